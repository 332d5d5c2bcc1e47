package com.garnovo.salesninja;

/**
 * Cancels a job with its rating, or deletes a campaign, and returns the server's code.
 */
public class CancelTask extends ServerTask {

    @Override
    protected String doInBackground(Object... values) {
        // (phone, campaign id) deletes the campaign; (phone, otp, rating, 0) cancels the job.
        if (values.length == 2)
            return call("deletecampaign", values, "phone", "campid");
        return call("cancel", values, "phone", "otp", "rating", "flag");
    }
}
