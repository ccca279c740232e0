/*
 * Holds the translated slugs and finds the first one whose slugType matches a given name, ignoring
 * case, or returns null when none match.
 */
package com.torsavex.android.data.urltranslate;

import java.util.ArrayList;
import java.util.List;

public class Content {

    public List<Slug> slugs = new ArrayList<>();

    public Slug getSlugType(String name) {
        for (Slug slug : slugs) {
            // A slug with a null slugType throws NullPointerException here, so the slugs before it
            // are the only ones searched safely.
            if (slug.slugType.equalsIgnoreCase(name)) {
                return slug;
            }
        }
        return null;
    }


    public List<Slug> getSlugs() {
        return slugs;
    }
}
