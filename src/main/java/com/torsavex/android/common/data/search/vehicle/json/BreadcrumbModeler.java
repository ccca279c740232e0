package com.torsavex.android.common.data.search.vehicle.json;

import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Houses logic for reading breadcrumb information from a JSON stream.
 *
 */
public class BreadcrumbModeler {
		
	/**
	 * The reader is kept in a field for the duration of one model call, so one instance must not
	 * parse two streams at once.
	 */
	private JsonReader reader;
	
	/**
	 * The reader must be inside an object and just before a name. That first name is consumed
	 * here.
	 */
	public List<BreadcrumbCategory> modelBreadcrumbCategoryList(JsonReader in) throws IOException {
		// Set reader to be lenient
		reader = in;
		// Lenient mode lets the reader accept input that strict JSON parsing would reject.
		reader.setLenient(true);
		
		// Read the breadcrumb categories
		return readBreadcrumbCategories();
	}
	
	/**
	 * Reads crumb elements and their breadcrumb objects into Breadcrumb CategoryList objects.  
	 * The JSON can be an &quot;object&quot; or an &quot;array&quot; of objects.
	 */
	private List<BreadcrumbCategory> readBreadcrumbCategories() throws IOException {
		List<BreadcrumbCategory> categoryList = new ArrayList<BreadcrumbCategory>();
		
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
	 * Reads a Category of bread crumbs into a breadcrumb category object.
	 * 
	 * @return BreadcrumbCategory
	 * @throws IOException
	 */
	private BreadcrumbCategory readCategory() throws IOException {
		
		// Keys that are not recognised are skipped so later keys are still read. Keys that are
		// absent leave the matching fields unset.
		BreadcrumbCategory category = new BreadcrumbCategory();
		
		// Read the name value pairs
		while (reader.hasNext()) {
			String keyName = reader.nextName();
			
			if (keyName.equals("name")) {
				// nextString also accepts numbers and returns them as text.
				category.setName(reader.nextString());
			}
			else if (keyName.equals("displayname")) {
				category.setDisplayName(reader.nextString());
			}
			else if (keyName.equals("qstradd")) {
				category.setQueryStringAddition(reader.nextString());
			}
			else if (keyName.equals("value")) {
				category.setValue(reader.nextString());
			}
			else if (keyName.equals("breadcrumb")) {
				// The "breadcrumb" value may be an array or a single object, and both produce a
				// list.
				category.setBreadcrumbList(readBreadcrumbs());
			}
			else {
				reader.skipValue();
			}
		}
		
		return category;
	}
	
	/**
	 * Read each breadcrumb node into a Breadcrumb object and return the list of crumbs.
	 * 
	 * @throws IOException
	 */
	private List<Breadcrumb> readBreadcrumbs() throws IOException {
		List<Breadcrumb> breadcrumbList = new ArrayList<Breadcrumb>();
		
		try {
			// A single breadcrumb object instead of an array is handled by the catch and yields a
			// list of one.
			reader.beginArray();
			
			// Read each breadcrumb element
			while (reader.hasNext()) {
				
				// Read the breadcrumb value and put it in the list of breadcrumbs
				reader.beginObject();
				breadcrumbList.add(readBreadcrumb());
				reader.endObject();
			}
			
			reader.endArray();
		}
		// Handle case where instead of an Array, the reader encounters an object
		catch (IllegalStateException e) {
			// Read the breadcrumb and put it in the list of crumbs
			reader.beginObject();
			breadcrumbList.add(readBreadcrumb());
			reader.endObject();
		}
		
		return breadcrumbList;
	}
	
	/**
	 * Reads the fields in the json stream and returns a Breadcrumb object
	 * that represents a single breadcrumb.
	 * 
	 * @return Breadcrumb
	 * @throws IOException
	 */
	private Breadcrumb readBreadcrumb() throws IOException {
		// Only four keys are kept. Any other value, including a nested one, is skipped whole.
		Breadcrumb bcrumb = new Breadcrumb();
		
		// Iterate over the key values for this breadcrumb
		while (reader.hasNext()) {
			String keyName = reader.nextName();
			
			if (keyName.equals("displayname")) {
				bcrumb.setDisplayName(reader.nextString());
			}
			else if (keyName.equals("qstradd")) {
				bcrumb.setQueryStringAddition(reader.nextString());
			}
			else if (keyName.equals("value")) {
				bcrumb.setValue(reader.nextString());
			}
			else if (keyName.equals("displaynamerange")) {
				bcrumb.setDisplayNameRange(reader.nextString());
			}
			else {
				reader.skipValue();
			}
		}
		
		return bcrumb;
	}
}
