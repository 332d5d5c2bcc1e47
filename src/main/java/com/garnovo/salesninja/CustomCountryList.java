package com.garnovo.salesninja;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The campaign list's adapter: row i shows countryNames[i], capitalNames[i] and imageid[i].
 */
public class CustomCountryList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] countryNames;
    private final String[] capitalNames;
    private final Integer[] imageid;

    public CustomCountryList(Activity context, String[] countryNames, String[] capitalNames, Integer[] imageid) {
        super(context, R.layout.list_single, countryNames);
        this.context = context;
        this.countryNames = countryNames;
        this.capitalNames = capitalNames;
        this.imageid = imageid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        ((TextView) row.findViewById(R.id.txt)).setText(countryNames[position]);
        ((TextView) row.findViewById(R.id.txtsub)).setText(capitalNames[position]);
        ((ImageView) row.findViewById(R.id.img)).setImageResource(imageid[position]);
        return row;
    }
}
