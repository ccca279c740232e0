/*
 * Orders several list item types by name without regard to case, with item1's type picked by a
 * fixed order of checks. SimilarModel pairs go by make, then model, then year from high to low;
 * FavoriteVehicle by title; ApigeeSavedVehicle by a built label; VehicleSearch by search name;
 * CSSDealer by origin, then favorites name. A null name sorts before a present one, and missing
 * nested data or unmatched types compare equal.
 */
package com.torsavex.android.data.sort;

import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.FavoriteVehicle;
import com.torsavex.android.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.request.custom.VehicleSearch;

import java.util.Comparator;

public class SortByName implements Comparator<Object> {

	@Override
	public int compare(Object item1, Object item2) {
		
		 if (item1 instanceof SimilarModel && item2 instanceof SimilarModel) {
			 try {
				 int comparison = 0;
				 
				 comparison = ( compareIgnoreCase(((SimilarModel)item1).getOverview().getModelInfo().getMake(), ((SimilarModel)item2).getOverview().getModelInfo().getMake() ) );
				 
				 if (comparison != 0) {
					 return comparison;
				 }
				 
				 comparison = compareIgnoreCase(((SimilarModel)item1).getOverview().getModelInfo().getModel(), ((SimilarModel)item2).getOverview().getModelInfo().getModel());
				 if (comparison != 0) {
					 return comparison;
				 }
				 
				 // sort reverse order of years
				 comparison = ( compareIgnoreCase(((SimilarModel)item1).getOverview().getModelInfo().getYear(), ((SimilarModel)item2).getOverview().getModelInfo().getYear())); 
				 // After negation, a null year sorts after a present one, since compareIgnoreCase
				 // puts null first.
				 return -comparison;
				 
			 } catch (NullPointerException e) { return 0; }
		 }
		 
		 if (item1 instanceof FavoriteVehicle) {
			 try {
				 return (compareIgnoreCase(((FavoriteVehicle)item1).getTitle(), ((FavoriteVehicle)item2).getTitle()));
			 } catch (NullPointerException e) { return 0; }
		 }
		 
		 if (item1 instanceof ApigeeSavedVehicle) {
			 try {
				 
					 // Active vehicles build "make model year". Inactive ones take the label from
					 // index 5 onward, then a space, then its first four characters; for example,
					 // "ABCD Rest" becomes "Rest ABCD".
					 return ( ((ApigeeSavedVehicle)item1).isActive() ? ((ApigeeSavedVehicle)item1).getMake() + " " + ((ApigeeSavedVehicle)item1).getModel() + " " + ((ApigeeSavedVehicle)item1).getYear() :
							((ApigeeSavedVehicle)item1).getVehicleLabel().substring(5) + " " + ((ApigeeSavedVehicle)item1).getVehicleLabel().substring(0,4) ).compareToIgnoreCase(
							  	 ((ApigeeSavedVehicle)item2).isActive() ? ((ApigeeSavedVehicle)item2).getMake() + " " + ((ApigeeSavedVehicle)item2).getModel() + " " + ((ApigeeSavedVehicle)item2).getYear() :
								 ((ApigeeSavedVehicle)item2).getVehicleLabel().substring(5) + " " + ((ApigeeSavedVehicle)item2).getVehicleLabel().substring(0,4) );
				 
			 }catch (NullPointerException e) { return 0; }
		 }
		 
		 if (item1 instanceof VehicleSearch) {
			 try {
				 return ( compareIgnoreCase(((VehicleSearch)item1).getSearchName(), ((VehicleSearch)item2).getSearchName()) );
			 } catch(NullPointerException e) { return 0; }
		 }
		 
		 // Dealers from CPS are ordered by their favorites name and sort ahead of the other CSS
		 // dealers, which compare equal.
		 if (item1 instanceof CSSDealer) {
			 if (((CSSDealer)item1).isFromCPS() && ((CSSDealer)item2).isFromCPS()) {
				 try {
					 return ( compareIgnoreCase(((CSSDealer)item1).getNameFromFavorites(), ((CSSDealer)item2).getNameFromFavorites()) );
				 } catch (NullPointerException e) { return 0; }
			 }
			 // Passing item2 first puts a CPS dealer ahead: a CPS item1 against a non-CPS item2
			 // gives -1, and two non-CPS dealers give 0.
			 return Boolean.compare(((CSSDealer)item2).isFromCPS(), ((CSSDealer)item1).isFromCPS());
		 }
		 
		return 0;
	}

	/**
	 * Compares without regard to case and accepts nulls: null equals null and sorts before any
	 * string, so (null, "a") gives -1.
	 */
	private static int compareIgnoreCase(String a, String b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		return a.compareToIgnoreCase(b);
	}

}
