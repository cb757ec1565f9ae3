// Stand-in for Google Play Billing's PurchasesUpdatedListener: told of the purchases a flow ends with.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
