package com.torsavex.android.data.sort;

import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.FavoriteVehicle;
import com.torsavex.android.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.request.custom.VehicleSearch;

import java.util.Comparator;

/**
 * Orders by name per type, using case-insensitive text comparison. Most branches check only item1,
 * so both items must share a type. Unmatched types compare equal.
 */
public class SortByName implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		 if (item1 instanceof SimilarModel && item2 instanceof SimilarModel) {
			 try {
				 int comparison = 0;
				 
				 // Make decides first, then model, then year.
				 comparison = ( ((SimilarModel)item1).getOverview().getModelInfo().getMake().compareToIgnoreCase(((SimilarModel)item2).getOverview().getModelInfo().getMake() ) );
				 
				 if (comparison != 0) {
					 return comparison;
				 }
				 
				 comparison = ((SimilarModel)item1).getOverview().getModelInfo().getModel().compareToIgnoreCase(((SimilarModel)item2).getOverview().getModelInfo().getModel());
				 if (comparison != 0) {
					 return comparison;
				 }
				 
				 // sort reverse order of years
				 comparison = ( ((SimilarModel)item1).getOverview().getModelInfo().getYear().compareToIgnoreCase(((SimilarModel)item2).getOverview().getModelInfo().getYear())); 
				 // Years are compared as text and then negated, so newer years come first. For
				 // example, "2016" sorts before "2015" for four-digit years.
				 return -comparison;
				 
			 } catch (NullPointerException e) { return 0; }
		 }
		 
		 if (item1 instanceof FavoriteVehicle) {
			 try {
				 return (((FavoriteVehicle)item1).getTitle().compareToIgnoreCase(((FavoriteVehicle)item2).getTitle()));
			 } catch (NullPointerException e) { return 0; }
		 }
		 
		 if (item1 instanceof ApigeeSavedVehicle) {
			 try {
				 
					 // Active vehicles compare as "make model year". Inactive ones reorder the
					 // label, so "2014 Honda Civic" becomes "Honda Civic 2014". Labels need at
					 // least five characters.
					 return ( ((ApigeeSavedVehicle)item1).isActive() ? ((ApigeeSavedVehicle)item1).getMake() + " " + ((ApigeeSavedVehicle)item1).getModel() + " " + ((ApigeeSavedVehicle)item1).getYear() :
							((ApigeeSavedVehicle)item1).getVehicleLabel().substring(5) + " " + ((ApigeeSavedVehicle)item1).getVehicleLabel().substring(0,4) ).compareToIgnoreCase(
							  	 ((ApigeeSavedVehicle)item2).isActive() ? ((ApigeeSavedVehicle)item2).getMake() + " " + ((ApigeeSavedVehicle)item2).getModel() + " " + ((ApigeeSavedVehicle)item2).getYear() :
								 ((ApigeeSavedVehicle)item2).getVehicleLabel().substring(5) + " " + ((ApigeeSavedVehicle)item2).getVehicleLabel().substring(0,4) );
				 
			 }catch (NullPointerException e) { return 0; }
		 }
		 
		 if (item1 instanceof VehicleSearch) {
			 try {
				 return ( ((VehicleSearch)item1).getSearchName().compareToIgnoreCase( ((VehicleSearch)item2).getSearchName()) );
			 } catch(NullPointerException e) { return 0; }
		 }
		 
		 // Only dealers from CPS are ordered by their favorites name. Other CSS dealers fall
		 // through and compare equal.
		 if ((item1 instanceof CSSDealer) && ((CSSDealer)item1).isFromCPS()) {
			 try {
				 return ( ((CSSDealer)item1).getNameFromFavorites().compareToIgnoreCase(((CSSDealer)item2).getNameFromFavorites()) );
			 } catch (NullPointerException e) { return 0; }
		 }
		 
		return 0;
	}

}
