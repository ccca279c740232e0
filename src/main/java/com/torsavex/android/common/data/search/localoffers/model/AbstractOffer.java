/*
 * Base for offer models: each subclass stores an ordinal, is parcelable, and renders itself as
 * display text through getFormattedOffer.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import android.os.Parcelable;

public abstract class AbstractOffer implements Parcelable {

  protected int ordinal;

  public int getOrdinal() {
    return ordinal;
  }

  public void setOrdinal(int ordinal) {
    this.ordinal = ordinal;
  }

  /**
   * @return offer formatted for display
   */
  public abstract String getFormattedOffer();
}
