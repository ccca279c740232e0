package com.torsavex.android.data.otl.model;

import c.g.e.c.a_2;
import c.g.e.q;
import c.g.e.r;

import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.List;

public final class OtlDataGsonBuilder {

  public static Type dealerListType = new a_2<List<Dealers>>() {}.getType();
  public static Type numberListType = new a_2<List<Number>>() {}.getType();

  /**
   * Defensive parsing covers only List<Number> and List<Dealers> fields. Each call builds a new
   * instance.
   */
  public static q getGson() {
    r builder = new r();
    builder.a(numberListType, new GenericDefensiveAdapter(Number.class));
    builder.a(dealerListType, new GenericDefensiveAdapter(Dealers.class));
    return builder.a();
  }
}
