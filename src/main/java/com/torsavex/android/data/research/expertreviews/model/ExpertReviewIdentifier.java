/*
 * Parcelable record for one expert review holding an id, a publish date as a long, a list of
 * author names and an author affiliate. writeToParcel and the Parcel constructor handle these four
 * fields in one fixed order, which CREATOR relies on when rebuilding the object.
 */
package com.torsavex.android.data.research.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ExpertReviewIdentifier implements Parcelable {

	public String id;
	public long publishDate;
	public ArrayList<String> authorName;
	public String authorAffiliate;

	public ExpertReviewIdentifier(){}

	public String getAuthorAffiliate() {
		return authorAffiliate;
	}

	public ArrayList<String> getAuthorName(){
		return authorName;
	}

	public String getId() {
		return id;
	}

	public long getPublishDate() {
		return publishDate;
	}

	/**
	 * Set the id on a review
	 * @param id The id to set
	 */
	public void setId(String id){
		this.id = id;
	}

	@Override
	public String toString() {
		return "ExpertReviewIdentifier [id=" + id + ", publishDate="
				+ publishDate + ", authorName=" + authorName
				+ ", authorAffiliate=" + authorAffiliate + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeLong(publishDate);
		// A null author list is written as absent and comes back as an empty list, since the
		// constructor always creates one.
		dest.writeList(authorName);
		dest.writeString(authorAffiliate);
	}	

	public static final Parcelable.Creator<ExpertReviewIdentifier> CREATOR = new Parcelable.Creator<ExpertReviewIdentifier>(){
		@Override
		public ExpertReviewIdentifier createFromParcel(Parcel source) {
			return new ExpertReviewIdentifier(source);
		}

		@Override
		public ExpertReviewIdentifier[] newArray(int size) {
			return new ExpertReviewIdentifier[size];		
		}
	};

	public ExpertReviewIdentifier(Parcel in){
		id = in.readString();
		publishDate = in.readLong();
		// readList appends into an existing list, so it has to be allocated first.
		authorName = new ArrayList<String>();
		in.readList(authorName, String.class.getClassLoader());
		authorAffiliate = in.readString();
	}
}
