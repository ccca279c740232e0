/*
 * Callback the recent searches adapter calls with the clicked item and its adapter position.
 */
package com.torsavex.android.fragment.recentsearches;

import com.torsavex.android.data.search.recentsearchs.RecentSearchData;

public interface RecentSearchesClickListener
{
	void onRecentSearchItemClicked(RecentSearchData aRecentSearch, int position);
}
