/*
 * Builds a Gson instance for parsing dashboard responses. It registers a GenericDefensiveAdapter
 * for lists of strings, trims and primary use categories, and each adapter is given the element
 * class of its list. Every call to getGson returns a new Gson built from these three adapters.
 */
package com.torsavex.android.common.data.research.json;

import com.torsavex.android.common.data.research.overview.model.YMMTrim;
import com.torsavex.android.common.data.research.primaryuse.model.PrimaryUseCategory;
import com.torsavex.android.common.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Encapsulates the construction of a Gson object to be used when parsing
 * responses for the year make model dashboard call.
 * 
 */
public class YMMDashboardGsonBuilder {

	/**
	 * An anonymous TypeToken subclass keeps the full generic type, such as List<String>, which a
	 * plain class literal would lose. The adapter is registered against that exact type.
	 */
	private static Type stringListType = new TypeToken<List<String>>() {
	}.getType();
	private static Type ymmTrimListType = new TypeToken<List<YMMTrim>>() {
	}.getType();
	private static Type primaryUseCategoryListType = new TypeToken<List<PrimaryUseCategory>>() {
	}.getType();

	/**
	 * Gson matches these registrations to the declared type. Fields declared as List<String>,
	 * List<YMMTrim> or List<PrimaryUseCategory> use the defensive adapters, and other types use
	 * Gson's defaults.
	 */
	public static Gson getGson() {
		// @formatter:off
		return new GsonBuilder()
				.registerTypeAdapter(stringListType, new GenericDefensiveAdapter<String>(String.class))
				.registerTypeAdapter(primaryUseCategoryListType, new GenericDefensiveAdapter<PrimaryUseCategory>(PrimaryUseCategory.class))
				.registerTypeAdapter(ymmTrimListType, new GenericDefensiveAdapter<YMMTrim>(YMMTrim.class)).create();
		// @formatter:on

	}

}
