/*
 * Turns a vehicle search response into a VehicleSearchResult by streaming it once through a Gson
 * JsonReader. Both modelResult entry points wrap their input in a lenient reader and hand it to
 * readResult, which walks every token and dispatches on the queryResults and hyperDrive keys.
 * Those readers in turn dispatch on their own keys to small per-field readers or to the
 * refinement, breadcrumb and vehicle-list modelers. All of them share the reader and result
 * fields, so each must leave the reader just past the value it handled. The generic walks do not
 * stop at the end of their own object and keep reading later keys, which lets readDealer hand a
 * sibling key back to readHyperDrive.
 */
package com.torsavex.android.common.data.search.vehicle.json;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.data.search.vehicle.Criteria;
import com.torsavex.android.data.search.vehicle.HDDealer;
import com.torsavex.android.data.search.vehicle.HyperDrive;
import com.torsavex.android.data.search.vehicle.Inventory;
import com.torsavex.android.data.search.vehicle.Listing;
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VehicleSearchResultModeler {
	/**
	 * Shared cursor for every read method, so the order of calls decides what each one sees.
	 */
	private JsonReader reader;
	/**
	 * Rebuilt at the start of each readResult, so the instance keeps only the latest parse.
	 */
	private VehicleSearchResult result;
	
	public VehicleSearchResultModeler() {
		
	}
	
	/**
	 * Lenient mode lets the reader accept input that strict JSON rejects, such as unquoted names.
	 * readResult catches IOException itself, so a read failure inside it yields a partly filled
	 * result rather than an exception.
	 */
	public VehicleSearchResult modelResult(Reader in) throws IOException {
		reader = new JsonReader(in);
		reader.setLenient(true);
		readResult();
		reader.close();
		return result;
	}
	
	public VehicleSearchResult modelResult(JSONObject in) throws IOException {
		// The object is turned back into text and parsed through the same streaming path as the
		// Reader overload.
		reader = new JsonReader(new StringReader(in.toString()));
		reader.setLenient(true);
		readResult();
		reader.close();
		return result;
	}
	
	private void readResult()  {
		result = new VehicleSearchResult();
		try {
			String keyName = ""; 
			JsonToken token;
			// hasNext is false at a closing bracket or at the end of the document, so the loops
			// after the switch close brackets to let the walk go on into the enclosing container.
			while (reader.hasNext()) {
				token = reader.peek();
				switch(token) {
					// Only two keys are acted on; for any other key the value is left to the next
					// pass, which enters objects and arrays, so a queryResults or hyperDrive key
					// nested at any depth is still dispatched.
					case NAME:
						keyName = reader.nextName();
					
						if (keyName.equals("queryResults")) {
							readQueryResults();
						} else if (keyName.equals("hyperDrive")) {
							readHyperDrive();
						} 
						break;
					case STRING:
						reader.nextString();
						break;
					case NUMBER:
						reader.skipValue();
						break;
					case BEGIN_ARRAY:
						reader.beginArray();
						break;
					case END_ARRAY:
						reader.endArray();
						break;
					case BEGIN_OBJECT:
						reader.beginObject();
						break;
					case END_OBJECT:
						reader.endObject();
						break;
					case BOOLEAN:
						reader.nextBoolean();
						break;
					case END_DOCUMENT:
						return;
					case NULL:
						reader.nextNull();						
						break;
					default:
						reader.skipValue();
						break;
				}
				
				// Closing tokens are consumed here rather than by the switch because hasNext would
				// report false at them and end the loop early.
				token = reader.peek();
				while (token.equals(JsonToken.END_OBJECT)) {
					reader.endObject();
					token = reader.peek();
				}
				
				while (token.equals(JsonToken.END_ARRAY)) {
					reader.endArray();
					token = reader.peek();
				}
			}
			
		} catch (IOException e) {
			// Only IOException is caught; an IllegalStateException from a reader that meets an
			// unexpected token leaves through the finally block, which still closes the reader.
			e.printStackTrace();
		}  finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private void readQueryResults() {
		try {
			String keyName = ""; 
			JsonToken token;
			// Starts on the queryResults value, so the first pass usually enters its object. The
			// closing loops below also consume that object's closing brace, so the walk carries on
			// through later sibling keys until hasNext reports false.
			while (reader.hasNext()) {
				token = reader.peek();
				switch(token) {
					case NAME:
						keyName = reader.nextName();
					
						if (keyName.equals("baseqs")) {
							readBaseQS();
						} else if (keyName.equals("breadcrumbs")) {
							readBreadcrumbs();
						} else if (keyName.equals("groups")) {
							readGroups();
						} else if (keyName.equals("items")) {
							readVehicles();
						} else if (keyName.equals("maxReturnedPrice")) {
							readMaxPrice();
						} else if (keyName.equals("minReturnedPrice")) {
							readMinPrice();
						} else if (keyName.equals("queryString")) {
							readQueryString();
						} else if (keyName.equals("refinements")) {
							readRefinements();
						} else if (keyName.equals("searchCriteria")) {
							readSearchCriteria();
						} else if (keyName.equals("searchId")) {
							readSearchId();
						} else if (keyName.equals("searchType")) {
							readSearchType();
						} else if (keyName.equals("sessionId")) {
							readSessionId();
						} else if (keyName.equals("vehicleCount")) {
							readVehicleCount();
						} else if (keyName.equals("zipError")) {
							readZipError();
						} else if (keyName.equals("hyperDrive")) {
							readHyperDrive();
						} 
						break;
					case STRING:
						reader.nextString();
						break;
					case NUMBER:
						reader.skipValue();
						break;
					case BEGIN_ARRAY:
						reader.beginArray();
						break;
					case END_ARRAY:
						reader.endArray();
						break;
					case BEGIN_OBJECT:
						reader.beginObject();
						break;
					case END_OBJECT:
						reader.endObject();
						break;
					case BOOLEAN:
						reader.nextBoolean();
						break;
					case END_DOCUMENT:
						return;
					case NULL:
						reader.nextNull();						
						break;
					default:
						reader.skipValue();
						break;
				}
				
				
				
				token = reader.peek();
				while (token.equals(JsonToken.END_OBJECT)) {
					reader.endObject();
					token = reader.peek();
				}
				
				while (token.equals(JsonToken.END_ARRAY)) {
					reader.endArray();
					token = reader.peek();
				}
				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void readHyperDrive() {
		// A fresh HyperDrive replaces any earlier one, so a second hyperDrive key discards what
		// the first produced.
		result.setHyperDrive(new HyperDrive());
		try {
			String keyName = ""; 
			JsonToken token;
			while (reader.hasNext()) {
				token = reader.peek();
				switch(token) {
					case NAME:
						keyName = reader.nextName();
					
						if (keyName.equals("success")) {
							// The success value is consumed here; keyName still holds success
							// afterwards, so none of the checks below match it.
							reader.nextString();
						}
						
						if (result.getHyperDrive() != null) {
							if (keyName.equals("dealer")) {
								// readDealer walks past the end of the dealer object and returns
								// the first criteria, inventory or inventoryCount key it meets
								// with its value still unread, so the checks below dispatch that
								// key as if it had been read here.
								keyName = readDealer();
							}
							
							if (keyName.equals("criteria")) {
								readCriteria();
							} else if (keyName.equals("inventory")) {
								readInventory();
							} else if (keyName.equals("inventoryCount")) {
								// The count goes onto whatever Inventory the HyperDrive holds at
								// this point.
								result.getHyperDrive().getInventory().setInventoryCount(reader.nextString());
							}
						}
						
						break;
					case STRING:
						reader.nextString();
						break;
					case NUMBER:
						reader.skipValue();
						break;
					case BEGIN_ARRAY:
						reader.beginArray();
						break;
					case END_ARRAY:
						reader.endArray();
						break;
					case BEGIN_OBJECT:
						reader.beginObject();
						break;
					case END_OBJECT:
						reader.endObject();
						break;
					case BOOLEAN:
						reader.nextBoolean();
						break;
					case END_DOCUMENT:
						return;
					case NULL:
						reader.nextNull();						
						break;
					default:
						reader.skipValue();
						break;
				}
				
				
				
				token = reader.peek();
				while (token.equals(JsonToken.END_OBJECT)) {
					reader.endObject();
					token = reader.peek();
				}
				
				while (token.equals(JsonToken.END_ARRAY)) {
					reader.endArray();
					token = reader.peek();
				}
				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private String readDealer() throws IOException {
		result.getHyperDrive().setDealer(new HDDealer());
		try {
			String keyName = ""; 
			JsonToken token;
			while (reader.hasNext()) {
				token = reader.peek();
				switch(token) {
					case NAME:
						keyName = reader.nextName();
						
						// The value is peeked after the name so only string values are assigned;
						// other values, including nested objects, are walked on the next pass, so
						// keys inside them are matched too.
						token = reader.peek();
						// A key with a string value is always consumed in this branch, so
						// inventoryCount is handed back only when its value is not a string, for
						// example a number, which readHyperDrive then reads with nextString.
						if (token.equals(JsonToken.STRING)) {
							String value = reader.nextString();
							if (keyName.equals("customerId")) {
								result.getHyperDrive().getDealer().setCustomerId(value);
							} else if (keyName.equals("partyId")) {
								result.getHyperDrive().getDealer().setPartyId(value);
							} else if (keyName.equals("name")) {
								result.getHyperDrive().getDealer().setName(value);
							} else if (keyName.equals("totalReviewCount")) {
								result.getHyperDrive().getDealer().setTotalReviewCount(value);
							} else if (keyName.equals("dealerLogoURL")) {
								result.getHyperDrive().getDealer().setDealerLogoURL(value);
							} else if (keyName.equals("overallRating")) {
								result.getHyperDrive().getDealer().setOverallRating(value);
							} else if (keyName.equals("usedPhoneNumber")) {
								result.getHyperDrive().getDealer().setUsedPhoneNumber(value);
							} else if (keyName.equals("newPhoneNumber")) {
								result.getHyperDrive().getDealer().setNewPhoneNumber(value);
							} else if (keyName.equals("postalCode")) {
								// Address fields are written through the dealer's nested getters,
								// so those getters must return existing objects.
								result.getHyperDrive().getDealer().getStreetAddress().getPostalCode().setPostalCode(value);
							} else if (keyName.equals("typeCode")) {
								result.getHyperDrive().getDealer().getStreetAddress().getStateProvinceCode().setTypeCode(value);
							} else if (keyName.equals("cityName")) {
								result.getHyperDrive().getDealer().getStreetAddress().setCityName(value);
							} else if (keyName.equals("addressLine1")) {
								result.getHyperDrive().getDealer().getStreetAddress().setAddressLine1(value);
							} else if (keyName.equals("addressLine2")) {
								result.getHyperDrive().getDealer().getStreetAddress().setAddressLine2(value);
							}
						} else if (keyName.equals("criteria") || keyName.equals("inventory")  || keyName.equals("inventoryCount")) {
							// hand the sibling key back to the hyperDrive reader
							return keyName;
						}
						
						break;
					case STRING:
						reader.nextString();
						break;
					case NUMBER:
						reader.skipValue();
						break;
					case BEGIN_ARRAY:
						reader.beginArray();
						break;
					case END_ARRAY:
						reader.endArray();
						break;
					case BEGIN_OBJECT:
						reader.beginObject();
						break;
					case END_OBJECT:
						reader.endObject();
						break;
					case BOOLEAN:
						reader.nextBoolean();
						break;
					case END_DOCUMENT:
						return "";
					case NULL:
						reader.nextNull();						
						break;
					default:
						reader.skipValue();
						break;
				}
				
				
				
				token = reader.peek();
				while (token.equals(JsonToken.END_OBJECT)) {
					reader.endObject();
					token = reader.peek();
				}
				
				while (token.equals(JsonToken.END_ARRAY)) {
					reader.endArray();
					token = reader.peek();
				}
				
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Returning an empty key makes readHyperDrive's checks match nothing, so no sibling key is
		// dispatched.
		return "";
	}
	
	private void readCriteria() throws IOException {
		
		// The value must be an object; beginObject throws IllegalStateException otherwise, which
		// readHyperDrive does not catch. The matching endObject is left to the caller's walk,
		// whose closing loop consumes it.
		reader.beginObject();
		
		result.getHyperDrive().setCriteria(new Criteria());
		
		while (reader.hasNext()) {
			String keyName = reader.nextName();
			
			if (keyName.equals("modelIds")) {
				readModelIds();
			} else {
				// String values for prIds and clrIds are consumed and dropped; any other
				// non-string value is skipped whole.
				if (reader.peek() == JsonToken.STRING) {
					String value = reader.nextString();
					if (keyName.equals("stkType")) {
						result.getHyperDrive().getCriteria().setStkType(value);
					} else if (keyName.equals("zipCode")) {
						result.getHyperDrive().getCriteria().setZipCode(value);
					} else if (keyName.equals("makeId")) {
						result.getHyperDrive().getCriteria().setMakeId(value);
					} else if (keyName.equals("modelId")) {
						result.getHyperDrive().getCriteria().setModelId(value);
					} else if (keyName.equals("uId")) {
						result.getHyperDrive().getCriteria().setuId(value);
					} else if (keyName.equals("searchId")) {
						result.getHyperDrive().getCriteria().setSearchId(value);
					}  else if (keyName.equals("apikey")) {
						result.getHyperDrive().getCriteria().setApikey(value);
					}  else if (keyName.equals("prIds")) {
						
					}  else if (keyName.equals("clrIds")) {
						
					}
				} else {
					reader.skipValue();
				}
			}
		}
	}
	
	/**
	 * The values read before any failure are kept. A non-string element stops the read with
	 * IllegalStateException, which is logged here, and the rest of the array is skipped.
	 */
	private void readModelIds() throws IOException {
		List<String> values = new ArrayList<String>();

		reader.beginArray();
		try {
			while (reader.hasNext()) {
				// nextString also accepts numbers and returns their text, so for ["12", 34] the
				// list holds "12" and "34".
				values.add(reader.nextString());
			}
			reader.endArray();
		}
		catch (IllegalStateException ise) {
			CarsLogger.logError(this, "Error parsing array for Premier New Criteria. " + ise.getMessage());
			while (reader.hasNext()) {
				reader.skipValue();
			}
			reader.endArray();
		}
		
		// The list is stored even when empty or cut short by a failure.
		result.getHyperDrive().getCriteria().setModelIds(values);
	}
	
	/**
	 * Only a first key of "listings" (any case) is read, and its value must be an array of
	 * objects or a single object. Any other first key leaves the rest of the object to the caller's walk.
	 */
	private void readInventory() throws IOException {
		
		// The inventory object is opened here but never closed; readHyperDrive's closing loop
		// consumes its end after this returns.
		reader.beginObject();
		if (reader.nextName().equalsIgnoreCase("listings")) {
			
			// A new Inventory replaces any earlier one before listings are read.
			result.getHyperDrive().setInventory(new Inventory());
			
			List<Listing> listings = result.getHyperDrive().getInventory().getListings();
			try
			{
				// A null list from the new Inventory is replaced with a local one, which is stored
				// on the Inventory below.
				if (listings == null) {
					listings = new ArrayList<Listing>();
				}
				// For a single object value, beginArray throws IllegalStateException without
				// consuming anything, so the catch below can still open that object; for example
				// listings: {"id":"7"} ends with a one-element list.
				reader.beginArray();
	
				// Each element must be an object; readListing stops at the element's closing brace
				// and endObject consumes it.
				while (reader.hasNext()) {
					reader.beginObject();
					listings.add(readListing());
					reader.endObject();
				}
				
				reader.endArray();
				result.getHyperDrive().getInventory().setListings(listings);
			} catch (IllegalStateException e) {
				//  Handles single entries
				reader.beginObject();
				listings.add(readListing());
				result.getHyperDrive().getInventory().setListings(listings);
				reader.endObject();				
			}
		}
	}
	
	private Listing readListing() throws IOException {
		Listing listing = new Listing();
		// hasNext turns false at the listing's closing brace, which the caller consumes.
		while (reader.hasNext()) {
			String keyName = reader.nextName();
			// The value is read before the key is checked, so unknown keys are consumed too.
			// Numbers come back as their text, and an object, array, boolean or null value is
			// skipped.
			JsonToken token = reader.peek();
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
				continue;
			}
			String value = reader.nextString();
			if (keyName.equals("modelId")) {
				listing.setModelId(value);
			} else if (keyName.equals("makeName")) {
				listing.setMakeName(value);
			} else if (keyName.equals("id")) {
				listing.setId(value);
			} else if (keyName.equals("trimId")) {
				listing.setTrimId(value);
			} else if (keyName.equals("price")) {
				listing.setPrice(value);
			} else if (keyName.equals("removedModelName")) {
				listing.setRemovedModelName(value);
			} else if (keyName.equals("modelName")) {
				listing.setModelName(value);
			} else if (keyName.equals("modelYear")) {
				listing.setModelYear(value);
			} else if (keyName.equals("makeId")) {
				listing.setMakeId(value);
			} else if (keyName.equals("distanceFromBuyerZip")) {
				listing.setDistanceFromBuyerZip(value);
			} else if (keyName.equals("trimName")) {
				listing.setTrimName(value);
			} else if (keyName.equals("modelYearId")) {
				listing.setModelYearId(value);
			} else if (keyName.equals("admsPhotoLocation")) {
				listing.setAdmsColorPhotoLocation(value);
            } else if (keyName.equals("actualPhotoLocation")) {
            	listing.setActualPhotoImageLocation(value);
            }
		}
		
		return listing;
	}
	
	/**
	 * Values read with nextString must be strings or numbers; anything else throws
	 * IllegalStateException, which readQueryResults does not catch.
	 */
	private void readZipError() throws IOException {
		result.setZipError(reader.nextString());
	}
	
	private void readVehicleCount() throws IOException {
		result.setVehicleCount(reader.nextString());
	}
	
	private void readSessionId() throws IOException {
		result.setSessionId(reader.nextString());
		// The application-wide session id is set only once; later responses update the result but
		// not the stored id.
		if (MainApplication.getSessionId() == null) {
			MainApplication.setSessionId(result.getSessionId());
		}
	}
	
	private void readSearchType() throws IOException {
		result.setSearchType(reader.nextString());
	}
	
	private void readSearchId() throws IOException {
		final String searchId = reader.nextString();
		CarsLogger.logIds(this, "Setting vehicle search id : " + searchId);
		// Unlike the session id, the application-wide search id is overwritten by every response
		// that carries one.
		MainApplication.setVehicleSearchId(searchId);
		result.setSearchId(searchId);
	}
	
	private void readSearchCriteria() throws IOException {
		// Skips the whole value, whatever its type, so nothing from searchCriteria reaches the
		// result.
		reader.skipValue();
	}
	
	private void readRefinements() throws IOException {
		try
		{
			// RefinementsModeler reads from the shared reader inside this object and must stop at
			// its closing brace for endObject to succeed. When the value is not an object,
			// beginObject throws without consuming and skipValue drops the value.
			reader.beginObject();
			
			result.setRefinementCategories(new RefinementsModeler().modelRefinementCategoryList(reader));
			
			reader.endObject();
		}
		catch (IllegalStateException e)
		{
			reader.skipValue();
		}
	}
	
	private void readQueryString() throws IOException {
		result.setQueryString(reader.nextString());
	}
	
	private void readMinPrice() throws IOException {
		result.setMinPrice(reader.nextString());
	}
	
	private void readMaxPrice() throws IOException {
		result.setMaxPrice(reader.nextString());
	}
	
	private void readVehicles() throws IOException {
		reader.beginObject();
		// VehicleListModeler must stop at the items object's closing brace; a non-object value
		// makes beginObject throw, and nothing here catches it.
		result.setVehicles(new VehicleListModeler().modelVehicleList(reader));
		reader.endObject();
	}
	
	private void readGroups() throws IOException {
		// The groups value is skipped whole and never stored.
		reader.skipValue();		
	}
	
	private void readBreadcrumbs() throws IOException {
		try
		{
			// Same contract as readRefinements: the modeler works inside this object on the shared
			// reader and must leave it at the closing brace.
			reader.beginObject();
			
			result.setBreadcrumbCategories(new BreadcrumbModeler().modelBreadcrumbCategoryList(reader));
			
			reader.endObject();
		}
		catch (IllegalStateException e)
		{
			// Clears the categories explicitly, whereas readRefinements leaves its field as it was
			// on failure.
			result.setBreadcrumbCategories(null);
			reader.skipValue();
		}
	}
	
	private void readBaseQS() throws IOException {
		result.setBaseqs(reader.nextString());
	}
}
