/*
 * Groups photo and video MediaType lists, a photo count kept as text, and extra key-value pairs.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import java.util.List;

public class Media {
    private List<MediaType> photoMedia;
    private List<MediaType> videoMedia;
    private String photoMediaCount;
    private List<KeyValue> additionalInfo;
}
