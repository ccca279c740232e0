package com.torsavex.android.common.data.search.vehicle.json;

import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Houses logic for reading a refinement information from a JSON stream.
 *
 */
public class RefinementsModeler {
	
	private JsonReader reader;
	
	/**
	 * The reader must be inside an object and just before a name. That first name is consumed
	 * here.
	 */
	public List<RefinementCategory> modelRefinementCategoryList(JsonReader in) throws IOException {
		// Set reader to be lenient
		reader = in;
		// Lenient mode lets the reader accept input that strict JSON parsing would reject.
		reader.setLenient(true);
		
		// Read the refinement categories
		return readRefinementCategories();
	}
	
	/**
	 * Reads refinement elements and their refinement objects into RefinementCategory objects.
	 */
	private List<RefinementCategory> readRefinementCategories() throws IOException {
		List<RefinementCategory> categoryList = new ArrayList<RefinementCategory>();
		
		// If the first name is not "category", its value is left unread and an empty list is
		// returned.
		if (reader.nextName().equals("category")) {
			try {
				// When the next token is an object, beginArray throws IllegalStateException
				// without consuming it, so the catch below can read it as a single category.
				reader.beginArray();

				while (reader.hasNext()) {

					// Read the category and put it in the list of categories
					reader.beginObject();
					categoryList.add(readCategory());
					reader.endObject();
				}

				reader.endArray();
			}
			// Handle case where instead of an Array, the reader encounters an object
			catch (IllegalStateException e) {
				// Read the category and put it in the list of categories
				reader.beginObject();
				categoryList.add(readCategory());
				reader.endObject();
			}
		}
		
		return categoryList;
	}
	
	/**
	 * Reads a Category of refinements into a RefinementCategory object.
	 * 
	 * @return RefinementCategory
	 * 
	 * @throws IOException
	 */
	private RefinementCategory readCategory() throws IOException {
		
		// Keys that are not recognised are skipped so later keys are still read. Keys that are
		// absent leave the matching fields unset.
		RefinementCategory category = new RefinementCategory();
		
		// Read the name value pairs
		while (reader.hasNext()) {
			String keyName = reader.nextName();
			
			if (keyName.equals("@allowmultiple")) {
				// parseBoolean gives true only for "true" in any letter case. Any other text, such
				// as "yes" or "1", gives false.
				category.setAllowMultiple(Boolean.parseBoolean(reader.nextString()));
			}
			else if (keyName.equals("name")) {
				category.setName(reader.nextString());
			}
			else if (keyName.equals("displayname")) {
				category.setDisplayName(reader.nextString());
			}
			else if (keyName.equals("value")) {
				category.setValue(reader.nextString());
			}
			else if (keyName.equals("refinement")) {
				// The "refinement" value may be an array or a single object, and both produce a
				// list.
				category.setRefinements(readRefinements());
			}
			else {
				reader.skipValue();
			}
		}
		
		return category;
	}
	
	/**
	 * Read each refinement node into a Refinement object and return the list of refinements.
	 * 
	 * @throws IOException
	 */
	private ArrayList<Refinement> readRefinements() throws IOException {
		ArrayList<Refinement> refinementList = new ArrayList<Refinement>();
		
		try {
			// A single refinement object instead of an array is handled by the catch and yields a
			// list of one.
			reader.beginArray();
			
			// Read each refinement element
			while (reader.hasNext()) {
				
				// Read the refinement value and put it in the list of refinements
				reader.beginObject();
				refinementList.add(readRefinement());
				reader.endObject();
			}
			
			reader.endArray();
		}
		// Handle case where instead of an Array, the reader encounters an object
		catch (IllegalStateException e) {
			// Read the refinement and put it in the list of refinements
			reader.beginObject();
			refinementList.add(readRefinement());
			reader.endObject();
		}
		
		return refinementList;
	}
	
	/**
	 * Reads the fields in the json stream and returns a Refinement object
	 * that represents a single refinement.
	 * 
	 * @return Refinement
	 * @throws IOException
	 */
	private Refinement readRefinement() throws IOException {
		Refinement refinement = new Refinement();
		
		// Iterate over the key values for this refinement
		while (reader.hasNext()) {
			String keyName = reader.nextName();
			
			if (keyName.equals("displayname")) {
				refinement.setDisplayName(reader.nextString());
			}
			else if (keyName.equals("qstradd")) {
				refinement.setQueryStringAddition(reader.nextString());
			}
			else if (keyName.equals("value")) {
				refinement.setValue(reader.nextString());
			}
			else if (keyName.equals("count")) {
				// The count is stored as text. A numeric count is returned as a string by
				// nextString.
				refinement.setCount(reader.nextString());
			}
			else {
				reader.skipValue();
			}
		}
		
		return refinement;
	}
}
