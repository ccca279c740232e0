/*
 * Models a financing offer with an APR, a term and optional bonus cash, and renders it as one
 * display line. getFormattedOffer needs a term and an apr. It turns the apr into a fraction for
 * percent formatting and appends the bonus cash only when it is above zero. Any parse or format
 * error is logged and gives an empty string. writeToParcel and the Parcel constructor share one
 * field order.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

import java.text.NumberFormat;

public class FinanceOffer extends AbstractOffer implements Parcelable {

  private String apr;
  private String bonusCash;
  private String financeId;
  private String term;

  public FinanceOffer(){
  }

  public String getApr() {
    return apr;
  }

  public void setApr(String apr) {
    this.apr = apr;
  }

  public String getBonusCash() {
    return bonusCash;
  }

  public void setBonusCash(String bonusCash) {
    this.bonusCash = bonusCash;
  }

  public String getFinanceId() {
    return financeId;
  }

  public void setFinanceId(String financeId) {
    this.financeId = financeId;
  }

  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }

  @Override
  public String toString() {
    return "FinanceOffer [apr=" + apr + ", bonusCash=" + bonusCash + ", financeId=" + financeId
        + ", ordinal=" + ordinal + ", term=" + term + "]";
  }

  // Parcelable implementation
  public static final Parcelable.Creator<FinanceOffer> CREATOR = new Parcelable.Creator<FinanceOffer>() {
    @Override
    public FinanceOffer createFromParcel(Parcel p) {
      return new FinanceOffer(p);
    }

    @Override
    public FinanceOffer[] newArray(int i) {
      return new FinanceOffer[i];
    }
  };

  /**
   * The order must match writeToParcel: apr, bonusCash, financeId, ordinal, term.
   */
  public FinanceOffer(Parcel p) {
    this.apr = p.readString();
    this.bonusCash = p.readString();
    this.financeId = p.readString();
    this.ordinal = p.readInt();
    this.term = p.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeString(apr);
    p.writeString(bonusCash);
    p.writeString(financeId);
    p.writeInt(ordinal);
    p.writeString(term);
  }

  @Override
  public String getFormattedOffer() {
    String result = "";
    try { 

      // Bonus cash is parsed before the result is assigned. A bonusCash that is empty or not a
      // number, such as "", therefore throws and leaves the whole result empty even when apr and
      // term are valid.
      if (!StringUtils.isNullOrEmpty(term)
          && !StringUtils.isNullOrEmpty(apr)) {

        // If bonusCash is null, set bonusCash to 0.
        float bonusCashAmount =  Float.parseFloat(bonusCash == null ? "0" : bonusCash);
        float termF =  Float.parseFloat(term);
        // The percent formatter multiplies by 100, so apr "2.9" is divided here to 0.029 and then
        // prints as "2.9%".
        float aprF = Float.parseFloat(apr) / 100F;
        
        // Format terms and amount.
        NumberFormat percentageFormatter = NumberFormat.getPercentInstance();
        // Keeping one or two fraction digits makes apr "3" print as "3.0%" and "2.345" print as
        // about "2.35%".
        percentageFormatter.setMinimumFractionDigits(1);
        percentageFormatter.setMaximumFractionDigits(2);
        String aprPercentFormatted = percentageFormatter.format(aprF);
        
        // Integer formatting rounds a fractional term; under half-even rounding "36.5" becomes
        // "36".
        String termFormatted = NumberFormat.getIntegerInstance().format(termF);

        result = String.format("%s APR for %s months", 
            aprPercentFormatted,
            termFormatted);
        
        // Add bonus cash, if bonusCash value is set.
        if (bonusCashAmount > 0) {
          NumberFormat currFormat = NumberFormat.getCurrencyInstance();
          currFormat.setMaximumFractionDigits(0);
          currFormat.setMinimumFractionDigits(0);
          String formattedBonusCash = currFormat.format(bonusCashAmount);
          
          result = String.format("%s + %s Bonus Cash", result, formattedBonusCash);
        }
      }
    } catch(Exception e){
      // Each input is echoed, with "NULL" for missing values, so the log shows which one could not
      // be parsed.
      String error = String.format("Unable to format FinanceOffer - financeId [%s] apr [%s] term [%s] bonusCash [%s] ordinal [%s]", 
          financeId == null ? "NULL" : financeId,
          apr == null ? "NULL" : apr,
          term == null ? "NULL" : term,
          bonusCash == null ? "NULL" : bonusCash,
          String.valueOf(ordinal));
      CarsLogger.logError(this, error, e);
    }
    return result;
  }
}
