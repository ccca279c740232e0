/*
 * Gson JsonDeserializer that ignores the element, type and context it receives and returns null,
 * so any value deserialized through it comes out null.
 */
package com.torsavex.android.common.profiles.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserializes any element to null.
 */
public class NullDeserializer<T> implements JsonDeserializer<T>
{
  public T deserialize (JsonElement arg0, Type arg1, JsonDeserializationContext arg2)
    throws JsonParseException
  {
    return null;
  }
}
