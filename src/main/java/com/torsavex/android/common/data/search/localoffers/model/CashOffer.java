/*
 * Models a cash offer with an amount, an id and a label, and renders it as a currency amount
 * followed by the label. Parceling writes and reads the four fields in one fixed order. Formatting
 * failures are logged rather than thrown.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

import java.text.NumberFormat;

public class CashOffer extends AbstractOffer implements Parcelable {

  private String amount;
  private String cashId;
  private String cashLabel;

  public CashOffer(){

  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getCashId() {
    return cashId;
  }

  public void setCashId(String cashId) {
    this.cashId = cashId;
  }

  public String getCashLabel() {
    return cashLabel;
  }

  public void setCashLabel(String cashLabel) {
    this.cashLabel = cashLabel;
  }

  @Override
  public String toString() {
    return "CashOffer [amount=" + amount + ", cashId=" + cashId + ", cashLabel=" + cashLabel
        + ", ordinal=" + ordinal + "]";
  }

  // Parcelable implementation
  public static final Parcelable.Creator<CashOffer> CREATOR = new Parcelable.Creator<CashOffer>() {
    @Override
    public CashOffer createFromParcel(Parcel p) {
      return new CashOffer(p);
    }

    @Override
    public CashOffer[] newArray(int i) {
      return new CashOffer[i];
    }
  };

  /**
   * The field order must match writeToParcel: amount, cashId, cashLabel, then ordinal.
   */
  public CashOffer(Parcel p) {
    this.amount = p.readString();
    this.cashId = p.readString();
    this.cashLabel = p.readString();
    this.ordinal = p.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeString(amount);
    p.writeString(cashId);
    p.writeString(cashLabel);
    p.writeInt(ordinal);
  }

  @Override
  public String getFormattedOffer() {
    // Stays empty when the amount or label is missing or parsing fails, so callers get "" rather
    // than null.
    String result = "";
    try {
      
      // If amount and cashLabel are not null or empty, return formatted offer.
      if (!StringUtils.isNullOrEmpty(amount) && !StringUtils.isNullOrEmpty(cashLabel)) {
        // An amount that is not a number, such as "12k", throws here; the exception is caught
        // below and the result stays empty.
        float amountF =  Float.parseFloat(amount);
        
        // The currency symbol and grouping come from the device's default locale, and with no
        // fraction digits the amount is rounded. In a US locale, amount "1499.6" with label "Cash
        // Back" gives "$1,500 Cash Back".
        NumberFormat currFormat = NumberFormat.getCurrencyInstance();
        currFormat.setMaximumFractionDigits(0);
        currFormat.setMinimumFractionDigits(0);
        result =String.format("%s %s", currFormat.format(amountF) ,cashLabel);
      } 
    } catch(Exception e){
      // Each input is echoed together with its ordinal so the failing value can be found in the
      // log.
      String error = String.format("Unable to format CashOffer - cashId [%s] cashLabel [%s] amount [%s] ordinal [%s]", 
          cashId == null ? "NULL" : cashId,
          cashLabel == null ? "NULL" : cashLabel,
          amount == null ? "NULL" : amount,
          String.valueOf(ordinal));
      CarsLogger.logError(this, error, e);
    }
    return result;
  }
}
