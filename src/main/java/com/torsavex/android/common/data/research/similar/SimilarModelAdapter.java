/*
 * Fills each row of the listrow_similar_model layout from one SimilarModel. getView reuses
 * convertView when possible and points the shared aq field at the current row. bindThumbnail reads
 * aq, so it must run after aq is set for that row. The price shown follows the same MSRP-or-price
 * order that SimilarModel uses for its sort bounds.
 */
package com.torsavex.android.common.data.research.similar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.DateTimeUtils;
import com.torsavex.android.common.util.ViewUtils;

import java.util.ArrayList;

public class SimilarModelAdapter extends ArrayAdapter<SimilarModel>
{

    /**
     * The same list handed to the superclass. getCount and getView read it directly.
     */
    private ArrayList<SimilarModel> modelList;
    private AQuery aq;
    private ViewUtils viewUtil;

    public SimilarModelAdapter(Context context, ArrayList<SimilarModel> objects)
    {
        super(context, R.layout.listrow_similar_model, objects);
        modelList = objects;
        viewUtil = new ViewUtils(context);
    }

    @Override
    public int getCount()
    {
        return modelList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View v = convertView;

        if (v == null)
        {

            v = vi.inflate(R.layout.listrow_similar_model, parent, false);

        }

        SimilarModel model = modelList.get(position);

        // A new AQuery is made for every row and stored in the field that bindThumbnail uses.
        aq = new AQuery(v);

        if (model != null)
        {
            // getScaledPhotoUrl is called outside bindThumbnail's try block, so a null overview
            // throws from getView.
            String thumbUrl = model.getScaledPhotoUrl();
            bindThumbnail(thumbUrl);
            aq.id(R.id.ymm_string).text(model.getYMMString());

            String price;
            // Uses MSRP when isShowMsrp is true for the model year. Otherwise it tries the dealer
            // price, then MSRP, then the fixed "See Seller For Pricing" text.
            if(DateTimeUtils.getInstance().isShowMsrp(model.getYearFromOverView())){
                price = model.getMSRPPricingString();
            }else{
                price = model.getPricingString();
                if(TextUtils.isEmpty(price)){
                    price = model.getMSRPPricingString();
                    if(TextUtils.isEmpty(price)){
                        price = "See Seller For Pricing";
                    }
                }
            }
            aq.id(R.id.price_string).text(price);

            if (model.isBestBet())
            {
                aq.id(R.id.best_bet_indicator).visible();
            }
            else
            {
                aq.id(R.id.best_bet_indicator).gone();
            }

            aq.id(R.id.similar_rating).rating(model.getRating());
            aq.id(R.id.similar_rating_text).text(model.getRatingText());

            // Only null hides the row. An empty string still shows it with blank text.
            if (model.getCityMpg() != null)
            {
                aq.id(R.id.city_row).visible();
                aq.id(R.id.city_string).text(model.getCityMpg());
            }
            else
            {
                aq.id(R.id.city_row).gone();
            }
            
            if (model.getHwyMpg() != null)
            {
                aq.id(R.id.hwy_row).visible();
                aq.id(R.id.hwy_string).text(model.getHwyMpg());
            }
            else
            {
                aq.id(R.id.hwy_row).gone();
            }

        }
        
        return v;
    }
    
    private void bindThumbnail(String url)
    {
        try { 
            // Any exception from image binding is logged with the URL rather than thrown, so the
            // rest of the row still binds.
            viewUtil.bindImageViewWithProgress(aq, url, R.id.similar_thumbnail, R.drawable.image_no_result_small, R.id.progress, 
                    130, true, true);
       
        } catch (Exception e) {
            CarsLogger.logError(this, e, "bindThumbnail() - Unexpected exception for url [%s]", url);
        }
    }

}
