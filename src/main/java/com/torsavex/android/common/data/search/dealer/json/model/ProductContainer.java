/*
 * Holds a list of products plus extra key-value pairs and answers whether a given product code is
 * present. hasNCAP, hasPowerDrive, hasBaseDrive and hasPowerDriveNg each pass a ProductKeyCodes
 * name to hasProduct, which scans the product list. Both lists are parceled in order, products
 * first.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductContainer implements Parcelable {

    /**
     * Constant names are compared verbatim with product codes, so a product coded "ncap" does not
     * count as NCAP.
     */
    public enum ProductKeyCodes {
        NCAP, POWERDRIVE, BASEDRIVE, POWERDRIVENG

    }

    private List<Product> products;
    /**
     * Gson fills this field from the JSON key "ext".
     */
    @SerializedName("ext")
    private List<KeyValue> additionalInfo;

    public ProductContainer() {

    }

    public ProductContainer(Parcel in) {
        products = new ArrayList<Product>();
        in.readList(products, Product.class.getClassLoader());
        additionalInfo = new ArrayList<KeyValue>();
        in.readList(additionalInfo, KeyValue.class.getClassLoader());
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Null becomes an empty list, so after this call getProducts does not return null; a non-null
     * list is kept as the same instance, not copied.
     */
    public void setProducts(final List<Product> products) {
        if (products == null) {
            this.products = new ArrayList<Product>();
        } else {
            this.products = products;
        }
    }

    public List<KeyValue> getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(products);
        dest.writeList(additionalInfo);
    }

    public static final Parcelable.Creator<ProductContainer> CREATOR = new Parcelable.Creator<ProductContainer>() {
        public ProductContainer createFromParcel(Parcel incomingParcel) {
            return new ProductContainer(incomingParcel);
        }

        public ProductContainer[] newArray(int size) {
            return new ProductContainer[size];
        }
    };

    /**
     * Returns true at the first product whose code passes StringUtils.hasText and equals
     * productCode exactly; a null list, a null code or no match gives false.
     */
    private boolean hasProduct(final String productCode) {
        if (products != null && productCode != null) {
            for (Product p : products) {
                if (StringUtils.hasText(p.getProductCode()) && p.getProductCode().equals(productCode)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasNCAP() {
        return hasProduct(ProductKeyCodes.NCAP.name());
    }

    public boolean hasPowerDrive() {
        return hasProduct(ProductKeyCodes.POWERDRIVE.name());
    }

    public boolean hasBaseDrive() {
        return hasProduct(ProductKeyCodes.BASEDRIVE.name());
    }

    public boolean hasPowerDriveNg() {
        return hasProduct(ProductKeyCodes.POWERDRIVENG.name());
    }
}
