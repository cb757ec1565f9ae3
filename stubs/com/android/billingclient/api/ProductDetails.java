// Stand-in for Google Play Billing's ProductDetails: a product of the store (none is sold here unless
// a test puts one in BillingClient.products), with its subscription offers and their prices.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductDetails {
    private final String productId, title, description;
    private final java.util.List<SubscriptionOfferDetails> offers;

    public ProductDetails(String productId, String title, String description, SubscriptionOfferDetails... offers) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.offers = Arrays.asList(offers);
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

    /**
     * This is an empty list, never null, when no offers were given; the real class gives null for
     * a product that is not a subscription.
     */
    public java.util.List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    /** An offer of a subscription: its token and its pricing phases, one per formatted price given, in order. */
    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases = new PricingPhases();

        public SubscriptionOfferDetails(String offerToken, String... formattedPrices) {
            this.offerToken = offerToken;
            for (String price : formattedPrices) pricingPhases.list.add(new PricingPhase(price));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final java.util.List<PricingPhase> list = new ArrayList<>();

        public java.util.List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
