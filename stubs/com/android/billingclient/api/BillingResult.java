// Stand-in for Google Play Billing's BillingResult: a response code.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** 0 OK, 4 item unavailable. */
    public int getResponseCode() {
        return responseCode;
    }
}
