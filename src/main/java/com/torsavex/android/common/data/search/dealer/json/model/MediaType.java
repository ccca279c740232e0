/*
 * Describes one media item: identifier, stock flag, URL, ordinal position, coded type and
 * dimension, description, file name and extra pair.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

public class MediaType {
    private Long mediaIdentifier;
    private boolean isStock;
    private String mediaURL;
    private Integer mediaOrdinalNumber;
    private CSSCodeDescription mediaTyp;
    private String mediaDescription;
    private CSSCodeDescription mediaDimension;
    private String mediaFileName;
    private KeyValue ext;
}
