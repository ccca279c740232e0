package com.torsavex.android.common.profiles.api;

import com.torsavex.ss.cp.client.api.Uid;

public class UidResponse 
{   
    private Uid uid;

	public String getUID() 
	{
		// Returns null when no uid object is present, instead of throwing.
		return uid == null ? null : uid.getValue(); 
	}
}
