/*
 * Supplies a Gson set up to read local offer responses. Each list type of offer is described by a
 * TypeToken and paired with a GenericDefensiveAdapter for its element class. A new Gson with these
 * seven adapters is built on every getGson call, and all other types get Gson's default handling.
 */
package com.torsavex.android.common.data.search.localoffers.json;

import com.torsavex.android.common.data.search.localoffers.model.AddOnOffer;
import com.torsavex.android.common.data.search.localoffers.model.CashOffer;
import com.torsavex.android.common.data.search.localoffers.model.DealerPromoOffer;
import com.torsavex.android.common.data.search.localoffers.model.FinanceOffer;
import com.torsavex.android.common.data.search.localoffers.model.LeaseOffer;
import com.torsavex.android.common.data.search.localoffers.model.LocalOffer;
import com.torsavex.android.common.data.search.localoffers.model.ServiceOffer;
import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocalOffersInquiryGsonBuilder {

  /**
   * TypeTokens keep the generic element type that erasure would lose. registerTypeAdapter matches
   * the exact declared type, so this ArrayList token and the List tokens below each apply only to
   * targets declared with that same type.
   */
  private static Type localOfferListType = new TypeToken<ArrayList<LocalOffer>>() {}.getType();
  private static Type dealerPromoOfferListType = new TypeToken<List<DealerPromoOffer>>() {}.getType();
  private static Type cashOfferListType = new TypeToken<List<CashOffer>>() {}.getType();
  private static Type addOnOfferTrimListType = new TypeToken<List<AddOnOffer>>(){}.getType();
  private static Type financeOfferListType = new TypeToken<List<FinanceOffer>>() {}.getType();
  private static Type leaseOfferListType = new TypeToken<List<LeaseOffer>>() {}.getType();
  private static Type serviceOfferListType = new TypeToken<List<ServiceOffer>>() {}.getType();
  
  /**
   * A new offer list type needs both a token above and a matching registration here.
   */
  public static Gson getGson() {
    return new GsonBuilder()
    .registerTypeAdapter(localOfferListType, new GenericDefensiveAdapter<LocalOffer>(LocalOffer.class))
    .registerTypeAdapter(dealerPromoOfferListType, new GenericDefensiveAdapter<DealerPromoOffer>(DealerPromoOffer.class))
    .registerTypeAdapter(cashOfferListType, new GenericDefensiveAdapter<CashOffer>(CashOffer.class))
    .registerTypeAdapter(addOnOfferTrimListType, new GenericDefensiveAdapter<AddOnOffer>(AddOnOffer.class))
    .registerTypeAdapter(financeOfferListType, new GenericDefensiveAdapter<FinanceOffer>(FinanceOffer.class))
    .registerTypeAdapter(leaseOfferListType, new GenericDefensiveAdapter<LeaseOffer>(LeaseOffer.class))
    .registerTypeAdapter(serviceOfferListType, new GenericDefensiveAdapter<ServiceOffer>(ServiceOffer.class))
    .create();
  }
}
