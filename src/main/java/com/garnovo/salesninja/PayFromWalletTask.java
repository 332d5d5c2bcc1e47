package com.garnovo.salesninja;

/**
 * Moves points from the payer's wallet to the payee's and returns the payer's new balance.
 */
public class PayFromWalletTask extends ServerTask {

    @Override
    protected String doInBackground(Object... values) {
        return call("pay", values, "from", "to", "otp", "points", "cost");
    }
}
