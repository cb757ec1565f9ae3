// Stand-in for Google Play Billing's Purchase: a product the user bought, with its purchase token;
// acknowledged once the app says so through BillingClient.acknowledgePurchase.
package com.android.billingclient.api;

import java.util.Collections;

public class Purchase {
    private final String productId, purchaseToken;
    boolean acknowledged;

    public Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public java.util.List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /** 1 (purchased): a purchase enters the store here only once it is paid. */
    public int getPurchaseState() {
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
