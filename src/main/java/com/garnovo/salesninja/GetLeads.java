package com.garnovo.salesninja;

/**
 * Returns a campaign's leads, as {"riders":[{fnm, mobile}, ...]}.
 */
public class GetLeads extends ServerTask {

    @Override
    protected String doInBackground(Object... values) {
        return call("leads", values, "campid", "flag");
    }
}
