/*
 * Models a lease offer with a monthly payment, a term and an amount due at signing, and renders it
 * as one sentence for display. getFormattedOffer needs all three values. It formats the money
 * values as whole-unit currency in the default locale and the term as an integer. A missing value
 * gives an empty string, and a parse error is logged and also gives an empty string. The Parcel
 * constructor and writeToParcel share one field order.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

import java.text.NumberFormat;

public class LeaseOffer extends AbstractOffer implements Parcelable {

  private String dueAtSigning;
  private String leaseId;
  private String monthlyPayment;
  private String monthlyTerm;

  public LeaseOffer(){

  }

  public String getDueAtSigning() {
    return dueAtSigning;
  }

  public void setDueAtSigning(String dueAtSigning) {
    this.dueAtSigning = dueAtSigning;
  }

  public String getLeaseId() {
    return leaseId;
  }

  public void setLeaseId(String leaseId) {
    this.leaseId = leaseId;
  }

  public String getMonthlyPayment() {
    return monthlyPayment;
  }

  public void setMonthlyPayment(String monthlyPayment) {
    this.monthlyPayment = monthlyPayment;
  }

  public String getMonthlyTerm() {
    return monthlyTerm;
  }

  public void setMonthlyTerm(String monthlyTerm) {
    this.monthlyTerm = monthlyTerm;
  }

  @Override
  public String toString() {
    return "LeaseOffer [dueAtSigning=" + dueAtSigning + ", leaseId=" + leaseId
        + ", monthlyPayment=" + monthlyPayment + ", monthlyTerm=" + monthlyTerm + ", ordinal="
        + ordinal + "]";
  }

  // Parcelable implementation
  public static final Parcelable.Creator<LeaseOffer> CREATOR = new Parcelable.Creator<LeaseOffer>() {
    @Override
    public LeaseOffer createFromParcel(Parcel p) {
      return new LeaseOffer(p);
    }

    @Override
    public LeaseOffer[] newArray(int i) {
      return new LeaseOffer[i];
    }
  };

  /**
   * The order must match writeToParcel: dueAtSigning, leaseId, monthlyPayment, monthlyTerm,
   * ordinal.
   */
  public LeaseOffer(Parcel p) {
    this.dueAtSigning = p.readString();
    this.leaseId = p.readString();
    this.monthlyPayment = p.readString();
    this.monthlyTerm = p.readString();
    this.ordinal = p.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeString(dueAtSigning);
    p.writeString(leaseId);
    p.writeString(monthlyPayment);
    p.writeString(monthlyTerm);
    p.writeInt(ordinal);
  }

  @Override
  public String getFormattedOffer() {
    // Example: $250/month for 36 months. $1,500 due at signing.
    String result = "";
    try { 
      // leaseId is not required here; it appears only in the error log.
      if (!StringUtils.isNullOrEmpty(monthlyPayment) 
          && !StringUtils.isNullOrEmpty(monthlyTerm)
          && !StringUtils.isNullOrEmpty(dueAtSigning)) {
        // A value that is not a number, such as "299/mo", throws here; the catch below logs it and
        // the result stays empty.
        float monthlyPaymentF =  Float.parseFloat(monthlyPayment);
        float monthlyTermF =  Float.parseFloat(monthlyTerm);
        float dueAtSigningF = Float.parseFloat(dueAtSigning);

        // One formatter serves both money values, so both are rounded to whole units;
        // monthlyPayment "299.99" prints as "$300" in a US locale.
        NumberFormat currFormat = NumberFormat.getCurrencyInstance();
        currFormat.setMaximumFractionDigits(0);
        currFormat.setMinimumFractionDigits(0);

        String formattedDueAtSigning = currFormat.format(dueAtSigningF);
        String formattedMonthlyPayment = currFormat.format(monthlyPaymentF);
        String formattedMonthlyTerm = NumberFormat.getIntegerInstance().format(monthlyTermF);

        // The arguments follow the placeholders: payment, term, then amount due. Inputs "299",
        // "36" and "1999" give "$299/month for 36 months. $1,999 due at signing."
        result = String.format("%s/month for %s months. %s due at signing.", 
            formattedMonthlyPayment,
            formattedMonthlyTerm,
            formattedDueAtSigning);
      }
    } catch(Exception e){
      // Each input is echoed along with the ordinal so the failing offer can be found in the log.
      String error = String.format("Unable to format LeaseOffer - leaseId [%s] monthlyPayment [%s] monthlyTerm [%s] dueAtSigning [%s] ordinal [%s]", 
          leaseId == null ? "NULL" : leaseId,
          monthlyPayment == null ? "NULL" : monthlyPayment,
          monthlyTerm == null ? "NULL" : monthlyTerm,
          dueAtSigning == null ? "NULL" : dueAtSigning,
          String.valueOf(ordinal));
      CarsLogger.logError(this, error, e);
    }
    return result;
  }
}
