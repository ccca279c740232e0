package com.torsavex.android.data.research.json;

import c.g.e.c.a_2;
import c.g.e.q;
import c.g.e.r;

import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.data.research.primaryuse.model.PrimaryUseCategory;
import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class YMMDashboardGsonBuilder {

	/**
	 * Anonymous subclasses keep the List element type at runtime, which erasure would drop from a
	 * plain List.class.
	 */
	static public Type stringListType = new a_2<List<String>>() {
	}.getType();

	static public Type ymmTrimListType = new a_2<List<YMMTrim>>() {
	}.getType();

	static public Type primaryUseCategoryListType = new a_2<List<PrimaryUseCategory>>() {
	}.getType();

	/**
	 * Each Type above is paired with a GenericDefensiveAdapter of the same element class. A new
	 * list type needs both.
	 */
	public static q getGson() {
		final r gsonBldr = new r();

		// Register defensive adapters for the list types
		gsonBldr.a(stringListType, new GenericDefensiveAdapter<String>(String.class));
		gsonBldr.a(primaryUseCategoryListType, new GenericDefensiveAdapter<PrimaryUseCategory>(
				PrimaryUseCategory.class));
		gsonBldr.a(ymmTrimListType, new GenericDefensiveAdapter<YMMTrim>(YMMTrim.class));

		return gsonBldr.a();
	}

}
