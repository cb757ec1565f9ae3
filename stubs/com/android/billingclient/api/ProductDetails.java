// Stand-in for Google Play Billing's ProductDetails: a product of the store (none is sold here).
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId, title, description;

    public ProductDetails(String productId, String title, String description) {
        this.productId = productId;
        this.title = title;
        this.description = description;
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
}
