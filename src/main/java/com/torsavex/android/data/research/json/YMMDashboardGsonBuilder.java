/*
 * Builds a Gson instance that uses GenericDefensiveAdapter for three list types: lists of String,
 * YMMTrim and PrimaryUseCategory. The TypeToken fields capture each full generic type, which a
 * plain class literal cannot do because of erasure.
 */
package com.torsavex.android.data.research.json;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.data.research.primaryuse.model.PrimaryUseCategory;
import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class YMMDashboardGsonBuilder {

	static public Type stringListType = new TypeToken<List<String>>() {
	}.getType();

	static public Type ymmTrimListType = new TypeToken<List<YMMTrim>>() {
	}.getType();

	static public Type primaryUseCategoryListType = new TypeToken<List<PrimaryUseCategory>>() {
	}.getType();

	/**
	 * Each call makes a new GsonBuilder and Gson. An adapter registered for a Type applies only
	 * where the declared type equals it exactly, so it covers List<String> but not
	 * ArrayList<String>.
	 */
	public static Gson getGson() {
		final GsonBuilder gsonBldr = new GsonBuilder();

		// Register defensive adapters for the list types
		gsonBldr.registerTypeAdapter(stringListType, new GenericDefensiveAdapter<String>(String.class));
		gsonBldr.registerTypeAdapter(primaryUseCategoryListType, new GenericDefensiveAdapter<PrimaryUseCategory>(
				PrimaryUseCategory.class));
		gsonBldr.registerTypeAdapter(ymmTrimListType, new GenericDefensiveAdapter<YMMTrim>(YMMTrim.class));

		return gsonBldr.create();
	}

}
