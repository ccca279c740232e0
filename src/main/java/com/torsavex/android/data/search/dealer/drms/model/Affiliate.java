package com.torsavex.android.data.search.dealer.drms.model;

/**
 * A dealer review's affiliate, as the review service sends it; nothing reads its contents.
 */
public class Affiliate {
}
