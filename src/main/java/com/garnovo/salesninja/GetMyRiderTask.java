package com.garnovo.salesninja;

/**
 * Returns the rider of the job with the given otp.
 */
public class GetMyRiderTask extends ServerTask {

    @Override
    protected String doInBackground(Object... values) {
        return call("rider", values, "otp");
    }
}
