// Stand-in for the B4A GooglePlayBilling library's BillingClientWrapper: connects at once and asks the
// store of the BillingClient stand-in, which sells no product and holds no purchase (the app is "not
// subscribed") unless a test puts some in. Results are raised on the caller's BA as
// <eventname>_connected(result), _skuquerycompleted(result, products),
// _purchasesquerycompleted(result, purchases) and _acknowledgecompleted(result); a purchase flow's
// outcome as _purchasesupdated(result, purchases) on the BA given to Initialize.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

public class BillingClientWrapper {
    /** The Play Billing client (read by the app through JavaObject.GetFieldJO("client")). */
    public BillingClient client;
    private String eventName;
    private static final Handler main = new Handler(Looper.getMainLooper());

    public void Initialize(final BA ba, String eventName) {
        this.eventName = eventName.toLowerCase();
        client = new BillingClient((result, purchases) -> main.post(() ->
                ba.raiseEvent(this, this.eventName + "_purchasesupdated", wrap(result), list(purchases))));
    }

    private static BillingResultWrapper wrap(BillingResult result) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(result);
        return r;
    }

    private static BillingResultWrapper ok() {
        return wrap(new BillingResult(0));
    }

    private static List list(java.util.List<?> items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    /** Raises _connected(OK) on ba; returns the sender that Wait For filters on. */
    public Object ConnectIfNeeded(final BA ba) {
        final Object sender = new Object();
        main.post(() -> ba.raiseEvent(sender, eventName + "_connected", ok()));
        return sender;
    }

    /** Raises _skuquerycompleted(OK, the store's products among skus). */
    public Object QuerySkuDetails(final BA ba, String skuType, List skus) {
        final Object sender = new Object();
        final List products = list(BillingClient.products.stream().filter(p -> skus.IndexOf(p.getProductId()) > -1).toList());
        main.post(() -> ba.raiseEvent(sender, eventName + "_skuquerycompleted", ok(), products));
        return sender;
    }

    /** Raises _purchasesquerycompleted(OK, the user's purchases). */
    public Object QueryPurchases(final BA ba, String skuType) {
        final Object sender = new Object();
        final List purchases = list(BillingClient.purchases);
        main.post(() -> ba.raiseEvent(sender, eventName + "_purchasesquerycompleted", ok(), purchases));
        return sender;
    }

    /** Raises _acknowledgecompleted(result of acknowledging the purchase). */
    public Object AcknowledgePurchase(final BA ba, String purchaseToken) {
        final Object sender = new Object();
        final BillingResultWrapper result = wrap(client.acknowledgePurchase(purchaseToken));
        main.post(() -> ba.raiseEvent(sender, eventName + "_acknowledgecompleted", result));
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

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public static final int STATE_PURCHASED = 1;

        public List getSkus() {
            return list(getObject().getProducts());
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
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
