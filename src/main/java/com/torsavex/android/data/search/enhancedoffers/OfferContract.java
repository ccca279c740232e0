/*
 * Holds one contract row of an offer as four display strings: term, rate, sign-on payment and
 * monthly payment. It also parcels them. The values stay text and are never parsed, so their
 * format is whatever the caller supplied.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferContract implements Parcelable {

	public String term;
	public String rate;
	public String signOnPayment;
	public String monthlyPayment;

	/**
	 * Leaves every field null; writeString and readString carry nulls through the Parcel
	 * unchanged.
	 */
	public OfferContract() {

	}

	public OfferContract(String term, String rate, String signOnPayment,
			String monthlyPayment) {
		super();
		this.term = term;
		this.rate = rate;
		this.signOnPayment = signOnPayment;
		this.monthlyPayment = monthlyPayment;
	}

	/**
	 * Reads in the order writeToParcel writes: term, rate, signOnPayment, monthlyPayment. Since
	 * all four are strings, reordering either side would swap values without any error.
	 */
	public OfferContract(Parcel in) {
		this.term = in.readString();
		this.rate = in.readString();
		this.signOnPayment = in.readString();
		this.monthlyPayment = in.readString();

	}

	public static final Parcelable.Creator<OfferContract> CREATOR = new Parcelable.Creator<OfferContract>() {
		public OfferContract createFromParcel(Parcel in) {
			return new OfferContract(in);
		}

		public OfferContract[] newArray(int size) {
			return new OfferContract[size];
		}
	};

	/**
	 * @return the monthlyPayment
	 */
	public String getMonthlyPayment() {
		return monthlyPayment;
	}

	/**
	 * @return the rate
	 */
	public String getRate() {
		return rate;
	}

	/**
	 * @return the signOnPayment
	 */
	public String getSignOnPayment() {
		return signOnPayment;
	}

	/**
	 * @return the term
	 */
	public String getTerm() {
		return term;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(term);
		out.writeString(rate);
		out.writeString(signOnPayment);
		out.writeString(monthlyPayment);
	}
}
