/*
 * Feeds a ListView of campaigns: each getView call inflates list_single and fills its title,
 * subtitle and image from the three arrays at the same index. The row count comes from
 * campaignNames alone, through the super constructor, so campaignCounts and imageid must be at
 * least as long.
 */
package com.garnovo.salesninja;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The campaign list's adapter: row i shows campaignNames[i], campaignCounts[i] and imageid[i].
 */
public class CustomCountryList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] campaignNames;
    private final String[] campaignCounts;
    /**
     * Each entry is unboxed by setImageResource, so a null entry throws NullPointerException.
     */
    private final Integer[] imageid;

    public CustomCountryList(Activity context, String[] campaignNames, String[] campaignCounts, Integer[] imageid) {
        super(context, R.layout.list_single, campaignNames);
        this.context = context;
        this.campaignNames = campaignNames;
        this.campaignCounts = campaignCounts;
        this.imageid = imageid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and false leaves it unattached so the ListView can
        // add it itself.
        View row = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        ((TextView) row.findViewById(R.id.txt)).setText(campaignNames[position]);
        ((TextView) row.findViewById(R.id.txtsub)).setText(campaignCounts[position]);
        ((ImageView) row.findViewById(R.id.img)).setImageResource(imageid[position]);
        return row;
    }
}
