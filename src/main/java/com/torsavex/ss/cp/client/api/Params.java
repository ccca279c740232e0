package com.torsavex.ss.cp.client.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The params of a profile feature instance. getParam returns the live list, created on first use.
 */
public class Params implements Serializable {
	private static final long serialVersionUID = 1L;
	protected List<Param> param;

	public List<Param> getParam() {
		if (param == null) {
			param = new ArrayList<Param>();
		}
		return this.param;
	}
}
