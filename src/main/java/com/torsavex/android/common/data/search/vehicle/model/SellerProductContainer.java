/*
 * Holds seller products that Gson may deliver either as a list or, for a single product, as a map
 * of name and value. On demand it turns both shapes into a list of VDPProduct. getProductList
 * replaces the stored object with that list, so later calls and parceling see only the list form.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SellerProductContainer implements Parcelable {
	/*
	 * Either a list of products or, for a single product, a map of its key/value pairs
	 */
	private Object product;

	public SellerProductContainer() {}
	
	/**
	 * Parceled data is written as a list, so it is read straight into a fresh ArrayList.
	 */
	public SellerProductContainer(Parcel in) {
		product = new ArrayList<VDPProduct>();
		in.readList((List) product, VDPProduct.class.getClassLoader());
	}

	public Object getProduct() {
		return product;
	}

	public void setProduct(Object product) {
		this.product = product;
	}
	
	/**
	 * List items that are maps become VDPProduct from their name and value keys, and other items
	 * are cast as they are. A lone map becomes a one-item list. Any other value, including null,
	 * returns null and leaves the field unchanged.
	 */
	public List<VDPProduct> getProductList() {
		List<VDPProduct> productList = null;
		
		if (product instanceof List) {
			productList = new ArrayList<VDPProduct>();
			for (Object item : (List<?>) product) {
				if (item instanceof Map) {
					Map<String, String> itemValues = (Map<String, String>) item;
					productList.add(new VDPProduct(itemValues.get("name"), itemValues.get("value")));
				} else {
					productList.add((VDPProduct) item);
				}
			}
			this.product = productList;
		} else if (product instanceof Map) {
			Map<String, String> innerProductValues = (Map<String, String>) product;
			VDPProduct thisProduct = new VDPProduct(innerProductValues.get("name"), innerProductValues.get("value"));
			this.product = new ArrayList<VDPProduct>();
			((List<VDPProduct>) product).add(thisProduct);
			productList = (List<VDPProduct>) product;
		}
		
		return productList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Goes through getProductList so that a map-shaped product is written as a list, which the
		// Parcel constructor can read.
		dest.writeList(this.getProductList());
	}
	
	public static final Parcelable.Creator<SellerProductContainer> CREATOR = new Parcelable.Creator<SellerProductContainer>() {
		
        public SellerProductContainer createFromParcel(Parcel in) {
            return new SellerProductContainer(in);
        }

        public SellerProductContainer[] newArray(int size) {
            return new SellerProductContainer[size];
        }
    };
}
