// Stand-in for Google Play Billing's BillingFlowParams: the product that a purchase
// flow is launched for (built through the builders, as pageassina3 does by reflection).
package com.android.billingclient.api;

public class BillingFlowParams {
    final java.util.List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(java.util.List<ProductDetailsParams> list) {
        productDetailsParamsList = list;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private java.util.List<ProductDetailsParams> list;

        public Builder setProductDetailsParamsList(java.util.List<ProductDetailsParams> list) {
            this.list = list;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(list);
        }
    }

    public static class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /** The offer bought; the store here sells each product as it is. */
            public Builder setOfferToken(String offerToken) {
                return this;
            }

            /**
             * This builds without an offer token, whereas the real builder rejects a subscription
             * product that has none.
             */
            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
