/*
 * Shows a list of similar models passed in through the intent and lets the user reorder it and
 * open research for any entry. The adapter is built on the same modelList that every sort method
 * reorders in place, so each sort only has to call notifyDataSetChanged to refresh the rows. The
 * sort button opens a shared sort dialog; the index the user picks comes back through onClick,
 * which updates currentSort and runs the matching sort. Tapping a row builds a ResearchClient from
 * that model's make, model and year ids plus the stock type from the intent.
 */
package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.data.research.client.ResearchClient;
import com.torsavex.android.common.data.research.overview.model.YMMInfo;
import com.torsavex.android.common.data.research.similar.SimilarModel;
import com.torsavex.android.common.data.research.similar.SimilarModelAdapter;
import com.torsavex.android.common.data.sort.SortByBestBets;
import com.torsavex.android.common.data.sort.SortByConsumerRating;
import com.torsavex.android.common.data.sort.SortByMinMaxPrice;
import com.torsavex.android.common.data.sort.SortByName;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;

import java.util.ArrayList;
import java.util.Collections;

public class SimilarModelsActivity extends CarsFragmentActivity implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener
{
    /**
     * Intent extra keys read in onCreate: the parcelable model list, the HTML year/make/model
     * title and the stock type.
     */
    public static final String LIST_KEY = "modelList";
    public static final String VEHICLE_YMM_KEY = "ymmName";
    protected static final String VEHICLE_STOCK_TYPE = "stockType";

    private ListView list;
    private SimilarModelAdapter listAdapter;
    private ArrayList<SimilarModel> modelList;
    private ResearchClient researchClient = null;


    /**
     * Index into the similar_models_sort_options array. It starts at 0 because onCreate applies
     * the price-ascending sort, and it is passed to the dialog as the preselected option.
     */
    private int currentSort = 0;
    /**
     * Replaced in onCreate by the intent extra and forwarded unchanged to every research search
     * launched from a row.
     */
    private String stockType = "";

    /**
     * Listener for clicking on a list item. Launches a research search for the selected model.
     */
    private AdapterView.OnItemClickListener listListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // The adapter is built on modelList, so every item at a position is a SimilarModel and
            // the cast holds.
            SimilarModel model = (SimilarModel)getListView().getItemAtPosition(position);
            YMMInfo ymmInfo = model.getOverview().getYMMInfo();
            launchResearchSearch(ymmInfo.getMakeId(), ymmInfo.getModelId(), ymmInfo.getYearId(), stockType);
            trackCustomLink("Research Similar Model");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_models);

        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle("Similar Models");
        

        Button sortButton = (Button)findViewById(R.id.btn_sort);
        sortButton.setOnClickListener(sortListener);
        TextView ymmTitle = (TextView) findViewById(R.id.textview_sort_string);
        String ymmString = getIntent().getStringExtra(VEHICLE_YMM_KEY);
        stockType = getIntent().getStringExtra(VEHICLE_STOCK_TYPE);
        // The title extra is parsed as HTML, so markup in the passed string is rendered rather
        // than shown as text.
        ymmTitle.setText(Html.fromHtml(ymmString));

        // This list is handed to the adapter unchanged, so all later in-place sorts show up in the
        // ListView once the adapter is notified.
        modelList = getIntent().getParcelableArrayListExtra(LIST_KEY);

        list = (ListView) findViewById(android.R.id.list);
        listAdapter = new SimilarModelAdapter(this, modelList);
        list.setAdapter(listAdapter);
        // Applies the default order so that it matches currentSort's starting value of 0.
        sortListByPriceAscending();
        list.setOnItemClickListener(listListener);
    }

    private ListView getListView()
    {
        return list;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        trackCustomLink("Sort|" + "Cancel");
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so the sort bar, title and button are visible whenever the screen
        // returns to the foreground.
        bindSort();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        dialogInterface.dismiss();

        // Choosing the option that is already active does nothing and is not tracked. For example,
        // with currentSort 2 and which 2, the list is left as it is.
        if (currentSort != which)
        {
            currentSort = which;
            // The case numbers must follow the order of the options in
            // similar_models_sort_options. Any other index still updates currentSort, but it sorts
            // nothing and logs nothing.
            switch(which)
            {
                case 0:
                    sortListByPriceAscending();

                    trackCustomLink("Sort|" + "MSRP-ASC");
                    break;
                case 1:
                    sortListByPriceDescending();

                    trackCustomLink("Sort|" + "MSRP-DESC");
                break;
                case 2:
                    sortListByRatingDescending();
                    trackCustomLink("Sort|" + "Rating-DESC");
                    break;
                case 3:
                    sortListByRatingAscending();
                    trackCustomLink("Sort|" + "Rating-ASC");
                break;
                case 4:
                    sortListByBestBets();
                    trackCustomLink("Sort|" + "Best Bets");
                break;
                case 5:
                    sortListByNameAscending();
                    trackCustomLink("Sort|" + "Name-ASC");
                break;
                case 6:
                    sortListByNameDescending();
                    trackCustomLink("Sort|" + "Name-DESC");
                    break;
            }
        }
    }

    @Override
    public String getPageName()
    {
        return "Research/Similar Models";
    }


    private void bindSort()
    {
        findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(View.VISIBLE);

        findViewById(R.id.textview_sort_string).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_sort).setVisibility(View.VISIBLE);
    }

    public void sortListByPriceAscending()
    {
        Collections.sort(modelList, new SortByMinMaxPrice(true));
        listAdapter.notifyDataSetChanged();
    }
    public void sortListByPriceDescending()
    {
        // Sorts with the comparator built with false and then reverses the result. The final order
        // is therefore the reverse of that comparator's order.
        Collections.sort(modelList, new SortByMinMaxPrice(false));
        Collections.reverse(modelList);
        listAdapter.notifyDataSetChanged();
    }
    public void sortListByRatingAscending()
    {
        Collections.sort(modelList, new SortByConsumerRating());
        listAdapter.notifyDataSetChanged();
    }
    public void sortListByRatingDescending()
    {
        // The same comparator as the ascending rating sort, followed by a reverse. For example,
        // ratings sorted to 3, 4, 5 end up as 5, 4, 3.
        Collections.sort(modelList, new SortByConsumerRating());
        Collections.reverse(modelList);
        listAdapter.notifyDataSetChanged();
    }
    public void sortListByBestBets()
    {
        Collections.sort(modelList, new SortByBestBets());
        listAdapter.notifyDataSetChanged();
    }

    public void sortListByNameAscending()
    {
        Collections.sort(modelList, new SortByName());
        listAdapter.notifyDataSetChanged();
    }

    public void sortListByNameDescending()
    {
        // Name order is descended by reversing the ascending SortByName result, not by using a
        // separate comparator.
        Collections.sort(modelList, new SortByName());
        Collections.reverse(modelList);
        listAdapter.notifyDataSetChanged();
    }

    private void launchResearchSearch(int makeId, int modelId, int yearId, String stockType)
    {
        // Each tap creates a new client and replaces the one held in the field, so only the most
        // recent client stays referenced.
        researchClient  = new ResearchClient(this, makeId, modelId, yearId, stockType);
        researchClient.launchResearchSearch();
    }

    private View.OnClickListener sortListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
                // The activity is passed as both the click and the cancel listener, so a pick
                // reaches onClick and a dismissal reaches onCancel. currentSort marks the option
                // that is already applied.
                showDialogFragment(
                        DialogFragmentFactory.getSharedSortDialog(
                                SimilarModelsActivity.this,
                                SimilarModelsActivity.this,
                                currentSort, R.array.similar_models_sort_options),
                                "SortDialogTag");
        }
    };
}
