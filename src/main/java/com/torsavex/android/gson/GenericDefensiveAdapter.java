/*
 * Lets a field declared as a list accept a lone value. An array has each element deserialized as
 * classType, while a primitive or a null becomes a one-element list through the same context call.
 * Any other shape, such as a JSON object, throws a RuntimeException naming the element class.
 */
package com.torsavex.android.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes a JSON array, a single primitive or a null into a list.
 */
public class GenericDefensiveAdapter<T> implements JsonDeserializer<List<T>> {
	public final Class<T> classType;

	public GenericDefensiveAdapter(Class<T> classType) {
		this.classType = classType;
	}

	/**
	 * Builds the list type from a TypeToken; classType is not used here.
	 */
	public Type getListTypeForObject() {
		return new TypeToken<List<T>>() {
		}.getType();
	}

	@Override
	public List<T> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
		List<T> list = new ArrayList<>();

		if (json.isJsonArray()) {
			for (JsonElement element : json.getAsJsonArray()) {
				list.add(context.deserialize(element, classType));
			}
		} else if (json.isJsonPrimitive()) {
			list.add(context.deserialize(json, classType));
		} else if (json.isJsonNull()) {
			list.add(context.deserialize(json, classType));
		} else {
			throw new RuntimeException("Unexpected JSON type: " + json.getClass());
		}

		return list;
	}

}
