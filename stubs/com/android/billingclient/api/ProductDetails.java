// Stand-in for Google Play Billing's ProductDetails: a product of the store (none is sold here unless
// a test puts one in BillingClient.products), with its subscription offers.
package com.android.billingclient.api;

import java.util.ArrayList;

public class ProductDetails {
    private final String productId, title, description;
    private final java.util.List<SubscriptionOfferDetails> offers = new ArrayList<>();

    public ProductDetails(String productId, String title, String description, String... offerTokens) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        for (String token : offerTokens) offers.add(new SubscriptionOfferDetails(token));
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public java.util.List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
