// Stand-in for the B4A GooglePlayBilling library's BillingClientWrapper: connects at once, finds no
// products and no purchases (the app is "not subscribed"); results are raised on the caller's BA
// as <eventname>_connected(result) and <eventname>_skuquerycompleted(result, products).
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

public class BillingClientWrapper {
    /** The Play Billing client (read by the app through JavaObject.GetFieldJO("client")). */
    public BillingClient client;
    private String eventName;
    private static final Handler main = new Handler(Looper.getMainLooper());

    public void Initialize(BA ba, String eventName) {
        this.eventName = eventName.toLowerCase();
        client = new BillingClient();
    }

    private static BillingResultWrapper ok() {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(new BillingResult(0));
        return r;
    }

    /** Raises _connected(OK) on ba; returns the sender that Wait For filters on. */
    public Object ConnectIfNeeded(final BA ba) {
        final Object sender = new Object();
        main.post(() -> ba.raiseEvent(sender, eventName + "_connected", ok()));
        return sender;
    }

    /** Raises _skuquerycompleted(OK, empty list): the store knows none of the products. */
    public Object QuerySkuDetails(final BA ba, String skuType, List skus) {
        final Object sender = new Object();
        final List products = new List();
        products.Initialize();
        main.post(() -> ba.raiseEvent(sender, eventName + "_skuquerycompleted", ok(), products));
        return sender;
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getObject().getResponseCode() == 0;
        }

        public int getResponseCode() {
            return getObject().getResponseCode();
        }

        public String getResponseCodeString() {
            switch (getObject().getResponseCode()) {
                case 0: return "OK";
                case 4: return "ITEM_UNAVAILABLE";
                default: return String.valueOf(getObject().getResponseCode());
            }
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getSku() {
            return getObject().getProductId();
        }

        public String getTitle() {
            return getObject().getTitle();
        }

        public String getDescription() {
            return getObject().getDescription();
        }

        /** Subscriptions carry their price in their offers, so this is empty. */
        public String getPrice() {
            return "";
        }
    }
}
