package com.torsavex.android.common.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes a JSON array, object or primitive into a list of objects.
 *
 * @param <T> The type to deserialize.
 */
public class GenericDefensiveAdapter<T> implements JsonDeserializer<List<T>> {

    /**
     * Class object that is of the generic type.
     */
    private final Class<T> classType;

    /**
     * Constructor that grabs the class of the generic object T.
     *
     * @param type Class of the object to deserialize to.
     */
    public GenericDefensiveAdapter(final Class<T> type) {
        this.classType = type;
    }

    /**
     * Wraps whatever shape arrives into a list. An array gives one entry per element, and an empty
     * array gives an empty list. A single object or primitive gives a one-element list.
     */
    @Override
    public List<T> deserialize(final JsonElement json,
                               final Type typeOfT,
                               final JsonDeserializationContext ctx) {
        List<T> vals = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                // Each element is deserialized as classType through the context, so adapters
                // registered for that class still apply.
                vals.add((T)ctx.deserialize(e, this.classType));
            }
        } else if (json.isJsonObject()) {
            vals.add((T) ctx.deserialize(json, this.classType));
        } else if (json.isJsonPrimitive()) {
            vals.add((T) ctx.deserialize(json, this.classType));
        } else {
            // A JSON null is none of the three shapes and ends up here.
            throw new RuntimeException("Unexpected JSON type: " + json.getClass());
        }
        return vals;
    }

    /**
     * Gets the generic List type.
     * @return A List<T>
     */
    public Type getListTypeForObject() {
        return new TypeToken<List<T>>(){}.getType();
    }
}
