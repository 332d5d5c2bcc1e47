/*
 * Fetches the leads of the campaign named by the intent's campid and lists them in
 * android.R.id.list, one simple_list_item_1 row per lead. onCreate starts the GetLeads task and
 * then waits on it with get(), so the list is built only after the server answers or the call
 * fails.
 */
package com.garnovo.salesninja;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the leads of the campaign in the intent's campid, one row each with name and phone.
 */
public class EndActivity extends FragmentActivity {

    ListView listView;
    ArrayList<String> leads = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);
        listView = findViewById(android.R.id.list);
        String campid = getIntent().getStringExtra("campid");
        try {
            // Sends campid with flag 0; get() blocks until the body arrives, and an I/O failure
            // surfaces here as an ExecutionException.
            String result = new GetLeads().execute(campid, 0).get();
            JSONArray jsonArray = new JSONObject(result).getJSONArray("riders");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Two spaces separate name and phone, e.g. "Asha Rao  5550003333".
                leads.add(jsonObject.getString("fnm") + "  " + jsonObject.getString("mobile"));
            }
        } catch (Exception e) {
            // A failure is only printed: rows added before it stay, and the adapter below is still
            // set, possibly with no rows.
            System.out.println("Leads Report Error " + e);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, leads));
    }
}
