/*
 * One photo or video item: its URL, file name, order, dimension and type codes, and a key/value
 * extension. The id and order are boxed, so they can be null.
 */
package com.torsavex.android.data.search.dealer.json.model;

@SuppressWarnings( "unused")
public class MediaType {
	public Long mediaIdentifier;
	public boolean isStock;
	@SuppressWarnings("unused")
	public CSSCodeDescription mediaDimension;
	public String mediaDescription;
	public Integer mediaOrdinalNumber;
	public String mediaURL;
	public String mediaFileName;
	public KeyValue ext;
	public CSSCodeDescription mediaTyp;
}
