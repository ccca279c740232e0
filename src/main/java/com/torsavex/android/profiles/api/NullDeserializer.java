package com.torsavex.android.profiles.api;

import c.g.e.u;
import c.g.e.v;
import c.g.e.w;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Ignores its input: every element of the type it handles deserializes to null.
 */
public class NullDeserializer<T> implements v<T> {
	
	@Override
	public T deserialize(w element, Type type, u context) throws JsonParseException {
		T t = null;
		return t;
	}

}
