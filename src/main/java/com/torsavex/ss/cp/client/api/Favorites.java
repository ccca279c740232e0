/*
 * Serializable wrapper around a list of Favorite entries, with no setter.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Favorites implements Serializable {
	private static final long serialVersionUID = -945396939778467356L;
	protected List<Favorite> favorite;

	/**
	 * Creates an empty list on first call and returns the live list, so callers add entries
	 * through it.
	 */
	public List<Favorite> getFavorite() {
		if (favorite == null) {
			favorite = new ArrayList<Favorite>();
		}
		return this.favorite;
	}

}
