/*
 * Reads a "vehicle" member into a list of Vehicles, given either an array of objects or one
 * object. One lazily created VehicleDetailModeler fills each entry from this shared reader. The
 * reader must sit just before that member's name, and any other name yields an empty list.
 */
package com.torsavex.android.common.data.search.vehicle.json;

import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VehicleListModeler {

	private JsonReader reader;
	private VehicleDetailModeler detailModeler;
	
	public List<Vehicle> modelVehicleList(JsonReader in) throws IOException{
		reader = in;
		reader.setLenient(true);
		return readVehicles();
	}

	private List<Vehicle> readVehicles() throws IOException {
		List<Vehicle> vehicleList = new ArrayList<Vehicle>();
		
		if(reader.nextName().equals("vehicle")){
			try {
				// A non-array value makes beginArray throw before consuming it, so the catch reads
				// it as one object.
				reader.beginArray();
				while (reader.hasNext()) {
					reader.beginObject();
					vehicleList.add(readVehicle());
					reader.endObject();
				}
				reader.endArray();
			}catch(IllegalStateException e){
				// A single vehicle is sent as an object instead of an array
				reader.beginObject();
				vehicleList.add(readVehicle());
				reader.endObject();
			}
			
		}else{
			reader.skipValue();
		}

		return vehicleList;
	}
	
	

	private Vehicle readVehicle() throws IOException {
		if(detailModeler == null){
			detailModeler = new VehicleDetailModeler();
		}
		return detailModeler.modelVehicleWithReader(reader);
	}
}
