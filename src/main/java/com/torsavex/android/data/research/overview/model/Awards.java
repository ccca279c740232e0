/*
 * Carries a vehicle's award flags, images and lifestyle award details, and moves them through a
 * Parcel. The layout is the best-bet image string, then both flags packed into one boolean array,
 * then the three lifestyle award strings. The Parcel constructor unpacks the flags by position.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Awards implements Parcelable {
    
    public boolean bestBet;
    public String bestBetImage;
    public boolean lifeStyle;
    public String lifeStyleAwardImage;
    public String lifeStyleAwardStory;
    public String lifeStyleAwardName;

    /**
     * Leaves lifeStyleAwardImage, lifeStyleAwardStory and lifeStyleAwardName null. Only the Parcel
     * constructor or direct field writes fill them.
     */
    public Awards(boolean bestBet, String bestBetImage, boolean lifeStyle) {
        this.bestBet = bestBet;
        this.bestBetImage = bestBetImage;
        this.lifeStyle = lifeStyle;
    }

    public String getBestBetImage() {
        return bestBetImage;
    }

    public boolean isBestBet() {
        return bestBet;
    }
    public boolean islifeStyle(){
        return lifeStyle;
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
        dest.writeString(this.bestBetImage);
        // Index 0 holds bestBet and index 1 holds lifeStyle. The Parcel constructor relies on this
        // position mapping.
        dest.writeBooleanArray(new boolean[]{this.bestBet,this.lifeStyle});
        dest.writeString(this.lifeStyleAwardImage);
        dest.writeString(this.lifeStyleAwardStory);
        dest.writeString(this.lifeStyleAwardName);
    }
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
    public Awards(Parcel in){
        this.bestBetImage = in.readString();
        // The length must stay 2 to match the written array, because readBooleanArray rejects an
        // array of a different length.
        boolean[] bools = new boolean[2];
        in.readBooleanArray(bools);
        // Reads by the same positions used in writeToParcel; swapping the indices would exchange
        // the two flags.
        this.bestBet = bools[0];
        this.lifeStyle = bools[1];
        this.lifeStyleAwardImage = in.readString();
        this.lifeStyleAwardStory = in.readString();
        this.lifeStyleAwardName = in.readString();
    }
}
