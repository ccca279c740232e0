/*
 * Parcelable model of one expert review, holding its headline, author and publish details, review
 * text and vehicle overview text. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.torsavex.android.data.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.model.YMMData;

import java.util.ArrayList;

public class ExpertReviewDetail implements Parcelable{
	public String id;
	public String headline;
	public String previewText;
	public YMMData dataForMMY;
	public String publishDate;
	public String assetType;
	public String url;
	public ArrayList<String> authorName;
	public String freelanceAuthor;
	public String authorAffiliate;
	public String reviewText;
	public String vehicleOverview;
	
	/**
	 * Leaves every field null until it is set.
	 */
	public ExpertReviewDetail(){
		
	}
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field in
	 * one place but not the other misaligns every later read.
	 */
	public ExpertReviewDetail(Parcel in){
		this.id = in.readString();
		this.headline = in.readString();
		this.previewText = in.readString();
		// The nested YMMData is read with its own class loader, matching writeParcelable on the
		// write side.
		this.dataForMMY = in.readParcelable(YMMData.class.getClassLoader());
		this.publishDate = in.readString();
		this.assetType = in.readString();
		this.url = in.readString();
		// authorName comes back as a new ArrayList, or as null if null was written.
		this.authorName = in.createStringArrayList();
		this.freelanceAuthor = in.readString();
		this.authorAffiliate = in.readString();
		this.reviewText = in.readString();
		this.vehicleOverview = in.readString();
	}

	public String getAuthorAffiliate() {
		return authorAffiliate;
	}
	
	public ArrayList<String> getAuthorName() {
		return authorName;
	}
	
	public String getId() {
		return id;
	}
	
	public String getPublishDate() {
		return publishDate;
	}
	
	/**
	 * Falls back to vehicleOverview when reviewText is null or empty. For example, reviewText ""
	 * with vehicleOverview "Solid sedan" returns "Solid sedan"; if both are missing the result is
	 * vehicleOverview, possibly null.
	 */
	public String getReviewText() {
		if(reviewText == null || reviewText.isEmpty()){
			return vehicleOverview;
		}
		
		return reviewText;		
	}
	
	public String getVehicleOverview() {
		return vehicleOverview;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setVehicleOverview(String vehicleOverview) {
		this.vehicleOverview = vehicleOverview;
	}
	
	@Override
	public String toString() {
		return "ExpertReviewDetail{" +
				"id=" + id +
				", headline='" + headline + '\'' +
				", previewText='" + previewText + '\'' +
				", dataForMMY=" + dataForMMY +
				", publishDate='" + publishDate + '\'' +
				", assetType='" + assetType + '\'' +
				", url='" + url + '\'' +
				", authorName=" + authorName +
				", freelanceAuthor='" + freelanceAuthor + '\'' +
				", authorAffiliate='" + authorAffiliate + '\'' +
				", reviewText='" + reviewText + '\'' +
				", vehicleOverview='" + vehicleOverview + '\'' +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.headline);
		dest.writeString(this.previewText);
		dest.writeParcelable(this.dataForMMY, flags);
		dest.writeString(this.publishDate);
		dest.writeString(this.assetType);
		dest.writeString(this.url);
		dest.writeStringList(this.authorName);
		dest.writeString(this.freelanceAuthor);
		dest.writeString(this.authorAffiliate);
		dest.writeString(this.reviewText);
		dest.writeString(this.vehicleOverview);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to report.
		return 0;
	}

	public static final Parcelable.Creator<ExpertReviewDetail> CREATOR = new Parcelable.Creator<ExpertReviewDetail>() {
		@Override
		public ExpertReviewDetail createFromParcel(Parcel source) {
			return new ExpertReviewDetail(source);
		}

		@Override
		public ExpertReviewDetail[] newArray(int size) {
			return new ExpertReviewDetail[size];
		}
	};
}
