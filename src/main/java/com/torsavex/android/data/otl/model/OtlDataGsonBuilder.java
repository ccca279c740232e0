/*
 * Builds a new Gson on each call and registers GenericDefensiveAdapter for the exact generic types
 * List<Number> and List<Dealers>. Gson matches these registrations by exact type, so OtlData's
 * dealer id and dealer lists use them, while its List<String> makes does not.
 */
package com.torsavex.android.data.otl.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.List;

public final class OtlDataGsonBuilder {

  /**
   * The anonymous TypeToken subclass keeps the generic argument, which a plain List.class would
   * lose.
   */
  public static Type dealerListType = new TypeToken<List<Dealers>>() {}.getType();
  public static Type numberListType = new TypeToken<List<Number>>() {}.getType();

  public static Gson getGson() {
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapter(numberListType, new GenericDefensiveAdapter(Number.class));
    builder.registerTypeAdapter(dealerListType, new GenericDefensiveAdapter(Dealers.class));
    return builder.create();
  }
}
