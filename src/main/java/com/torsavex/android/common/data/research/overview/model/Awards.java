/*
 * Holds two award flags plus image, story and name strings, and moves them through an Android
 * Parcel. writeToParcel and the Parcel constructor share one fixed layout: bestBetImage, then a
 * two-element boolean array of bestBet and lifeStyle, then the three lifestyle strings. A field
 * that is added or moved must be changed in both methods together, or later values are read into
 * the wrong fields.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Awards implements Parcelable {

    private boolean bestBet;

    private String bestBetImage;

    private boolean lifeStyle;

    private String lifeStyleAwardImage;

    private String lifeStyleAwardStory;

    private String lifeStyleAwardName;

    public static final Parcelable.Creator<Awards> CREATOR = new Parcelable.Creator<Awards>() {

        @Override
        public Awards createFromParcel(Parcel source) {
            return new Awards(source);
        }

        @Override
        public Awards[] newArray(int size) {
            return new Awards[size];
        }
    };

    public Awards() {

    }

    /**
     * Sets only the two flags and the best-bet image; the three lifestyle award strings stay null.
     */
    public Awards(boolean bestBet, String bestBetImage, boolean iLifeStyle) {
        this.bestBet = bestBet;
        this.bestBetImage = bestBetImage;
        this.lifeStyle = iLifeStyle;
    }

    public Awards(Parcel parcel) {
        this.bestBetImage = parcel.readString();
        // The array must be sized 2 before the read, because readBooleanArray fills the array it
        // is given and throws when the stored length differs. Index 0 becomes bestBet and index 1
        // becomes lifeStyle, matching the order in writeToParcel.
        boolean[] boolArray = new boolean[2];
        parcel.readBooleanArray(boolArray);
        this.bestBet = boolArray[0];
        this.lifeStyle = boolArray[1];
        this.lifeStyleAwardImage = parcel.readString();
        this.lifeStyleAwardStory = parcel.readString();
        this.lifeStyleAwardName = parcel.readString();
    }

    public boolean isBestBet() {
        return bestBet;
    }

    public void setBestBet(boolean bestBet) {
        this.bestBet = bestBet;
    }

    public String getBestBetImage() {
        return bestBetImage;
    }

    public void setBestBetImage(String bestBetURL) {
        this.bestBetImage = bestBetURL;
    }

    public boolean islifeStyle() {
        return lifeStyle;
    }

    public void setIslifeStyle(boolean islifeStyle) {
        this.lifeStyle = islifeStyle;
    }

    public String getLifeStyleAwardImage() {
        return lifeStyleAwardImage;
    }

    public void setLifeStyleAwardImage(String lifeStyleAwardImage) {
        this.lifeStyleAwardImage = lifeStyleAwardImage;
    }

    public String getLifeStyleAwardStory() {
        return lifeStyleAwardStory;
    }

    public void setLifeStyleAwardStory(String lifeStyleAwardStory) {
        this.lifeStyleAwardStory = lifeStyleAwardStory;
    }

    public String getLifeStyleAwardName() {
        return lifeStyleAwardName;
    }

    public void setLifeStyleAwardName(String lifeStyleAwardName) {
        this.lifeStyleAwardName = lifeStyleAwardName;
    }

    @Override
    public String toString() {
        return "Awards [bestBet=" + bestBet + ", bestBetImage=" + bestBetImage
                + ", lifeStyle=" + lifeStyle + ", lifeStyleAwardImage="
                + lifeStyleAwardImage + ", lifeStyleAwardStory="
                + lifeStyleAwardStory + ", lifeStyleAwardName="
                + lifeStyleAwardName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bestBetImage);
        // Packs both flags into one array; the Parcel constructor depends on this length and this
        // order.
        dest.writeBooleanArray(new boolean[] { bestBet, lifeStyle });
        dest.writeString(lifeStyleAwardImage);
        dest.writeString(lifeStyleAwardStory);
        dest.writeString(lifeStyleAwardName);
    }
}
