// Stand-in for Google Play Billing's BillingClient: there is no store here, so no purchase flow
// can start.
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient {
    /** flowParams is the BillingFlowParams that the caller built; the answer is always "item unavailable". */
    public BillingResult launchBillingFlow(Context context, Object flowParams) {
        return new BillingResult(4);
    }
}
