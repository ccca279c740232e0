/*
 * Holder for a listing's photo and video entries, a photo count kept as a string, and extra
 * key/value info.
 */
package com.torsavex.android.data.search.dealer.json.model;

import java.util.List;

@SuppressWarnings( "unused" )
public class Media {
	public List<KeyValue> additionalInfo;
	public List<MediaType> photoMedia;
	public List<MediaType> videoMedia;
	public String photoMediaCount;
}
