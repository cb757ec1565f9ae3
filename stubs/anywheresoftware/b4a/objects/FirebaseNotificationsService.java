// Stand-in for the FirebaseNotifications library (FirebaseMessaging): no Firebase here, so the topic
// subscriptions are kept on the device (SharedPreferences) and no message ever arrives.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

import java.util.HashSet;
import java.util.Set;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        /** No message ever arrives, so there are no events to raise: nothing to keep. */
        public void Initialize(BA ba, String eventName) {
        }

        private static SharedPreferences prefs() {
            return BA.applicationContext.getSharedPreferences("firebase_messaging", 0);
        }

        /** The topics this device is subscribed to. */
        public static Set<String> topics() {
            return new HashSet<>(prefs().getStringSet("topics", new HashSet<>()));
        }

        public void SubscribeToTopic(String topic) {
            Set<String> t = topics();
            t.add(topic);
            prefs().edit().putStringSet("topics", t).apply();
        }

        public void UnsubscribeFromTopic(String topic) {
            Set<String> t = topics();
            t.remove(topic);
            prefs().edit().putStringSet("topics", t).apply();
        }
    }
}
