// Stand-in for Google Play Billing's BillingClient and the store behind it. The store sells no
// product and the user owns no purchase; only a test's own call puts a product in `products` or an
// owned subscription in `purchases`. A purchase flow for a product of the store buys it: the
// purchase is kept and the listener is told of it.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public class BillingClient {
    /** The store's products and the user's purchases: empty unless a test puts some in. */
    public static final java.util.List<ProductDetails> products = new ArrayList<>();
    public static final java.util.List<Purchase> purchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** OK once the product is bought; "item unavailable" (4) when the store has no such product. */
    public BillingResult launchBillingFlow(Context context, BillingFlowParams flowParams) {
        ProductDetails product = flowParams.productDetailsParamsList.get(0).productDetails;
        if (!products.contains(product)) return new BillingResult(4);
        Purchase bought = new Purchase(product.getProductId(), UUID.randomUUID().toString());
        purchases.add(bought);
        // The listener is told inside this call, before the result is returned; the real flow
        // reports through the listener later, once the user has finished with the purchase screen.
        listener.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(bought));
        return new BillingResult(0);
    }

    /** OK and the purchase acknowledged; "item not owned" (8) for a token the user does not own. */
    public BillingResult acknowledgePurchase(String purchaseToken) {
        // The answer comes straight back; the real call takes AcknowledgePurchaseParams and
        // answers through a listener.
        for (Purchase p : purchases)
            if (p.getPurchaseToken().equals(purchaseToken)) {
                p.acknowledged = true;
                return new BillingResult(0);
            }
        return new BillingResult(8);
    }
}
