// Stand-in for the FirebaseAdMob library's AdViewWrapper: an empty banner view that never loads an
// ad; LoadAd raises <eventname>_failedtoreceivead(error) as the ad service would on "no fill".
// Its InterstitialAdWrapper fails the same way (_adfailedtoload) and MobileAdsWrapper reports ready.
// Its RewardedVideoAdWrapper loads (_receivead); shown, it shows nothing and gives the reward (_rewarded).
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    /** The error that AdMob reports for a request that got no ad, in the JSON form of its AdError. */
    static final String NO_FILL = "{\"Code\":3,\"Message\":\"No ad to show.\",\"Domain\":\"com.google.android.gms.ads\","
            + "\"Cause\":\"null\",\"Response Info\":{\"Response ID\":\"null\",\"Mediation Adapter Class Name\":\"\","
            + "\"Adapter Responses\":[],\"Response Extras\":{}}}";
    static final Handler main = new Handler(Looper.getMainLooper());

    @Override
    protected View createView(Context context) {
        return new FrameLayout(context);
    }

    /** adSize is the AdSize object; the empty banner takes whatever size its parent gives it. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        Initialize(ba, eventName);
    }

    public void LoadAd() {
        final View v = getObject();
        main.post(() -> ba.raiseEvent(v, eventName + "_failedtoreceivead", NO_FILL));
    }

    /** The view's parent, or null when it is in none. */
    public Object getParent() {
        return getObject().getParent();
    }

    public void RemoveView() {
        if (getObject().getParent() != null) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    /** The empty banner has no refresh to pause. */
    public void Pause() {
    }

    public void Resume() {
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase();
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd(BA ba) {
            main.post(() -> this.ba.raiseEvent(this, eventName + "_adfailedtoload", NO_FILL));
        }

        /** No ad ever loads. */
        public boolean getReady() {
            return false;
        }

        /** Shows the loaded ad: there never is one, so nothing opens and nothing closes. */
        public void Show(BA ba) {
        }
    }

    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String eventName;
        private boolean loaded;

        /** Loads the ad, then raises <eventname>_receivead on target (a class instance). */
        public void loadAd(String adUnitId, Object target, String eventName) {
            ba = ((anywheresoftware.b4a.B4AClass) target).getBA();
            this.eventName = eventName.toLowerCase();
            main.post(() -> {
                loaded = true;
                ba.raiseEvent(this, this.eventName + "_receivead");
            });
        }

        public boolean isLoaded() {
            return loaded;
        }

        /** Shows the loaded ad: nothing is shown, the ad is used up and its reward is given (_rewarded). */
        public void show() {
            if (!loaded) return;
            loaded = false;
            main.post(() -> ba.raiseEvent(this, eventName + "_rewarded", new RewardItem()));
        }

        /** The reward an ad gives, as the rewarded handler reads it: one unit of the type "reward". */
        public static class RewardItem {
            public int getAmount() {
                return 1;
            }

            public String getType() {
                return "reward";
            }
        }
    }

    public static class MobileAdsWrapper {
        /** Raises mobileads_ready on ba; returns the sender that Wait For filters on. */
        public Object Initialize(final BA ba) {
            main.post(() -> ba.raiseEvent(this, "mobileads_ready"));
            return this;
        }
    }
}
