package com.garnovo.salesninja;

/**
 * Adds an amount to a phone's wallet (0 reads it) and returns the new balance.
 */
public class AddToWalletTask extends ServerTask {

    @Override
    protected String doInBackground(Object... values) {
        return call("wallet", values, "phone", "otp", "amount", "email", "currency");
    }
}
