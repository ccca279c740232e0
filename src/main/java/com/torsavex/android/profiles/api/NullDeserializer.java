/*
 * Gson deserializer that ignores the JSON element, its type and the context and always returns
 * null, so any type it is registered for reads as null.
 */
package com.torsavex.android.profiles.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NullDeserializer<T> implements JsonDeserializer<T> {
	
	@Override
	public T deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
		return null;
	}

}
