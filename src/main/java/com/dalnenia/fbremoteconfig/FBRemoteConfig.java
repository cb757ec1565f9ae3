/*
 * Wraps Firebase Remote Config for B4A code. Initialize stores the BA and a lower-cased event
 * prefix, initializes the Firebase app and applies the fetch interval and timeout settings. Each
 * asynchronous call attaches a completion listener that raises "<prefix>_<suffix>" on success, or
 * "<prefix>_error" with the exception's localized message on failure. The getters read the active
 * values synchronously and wrap values and info in FBRemoteConfigValue and FBRemoteConfigInfo.
 * Every other method relies on state that only Initialize sets, so Initialize has to be called
 * first.
 */
package com.dalnenia.fbremoteconfig;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;

/**
 * The short name is the type name B4A code uses for this class.
 */
@BA.ShortName("FirebaseRemoteConfig")
@BA.Version(1.00f)
@BA.Author("Jonas Halvorsen")

public class FBRemoteConfig {

    /**
     * The last fetch request failed.
     */
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    /**
     * The last fetch request succeeded.
     */
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    /**
     * No attempt to fetch parameter values from the Remote Config backend has yet completed.
     */
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    /**
     * The last fetch request was throttled.
     */
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    /**
     * These are the source codes a config value can report: a static library default, an app-set
     * default, or a fetched remote value.
     */
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    /*
     * Default values
     */
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    /**
     * This is the same array reference as the library constant, not a copy.
     */
    public static final byte[] DEFAULT_VALUE_FOR_BYTE_ARRAY = FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BYTE_ARRAY;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    /**
     * This is static, so it is shared by every wrapper instance and assigned only in Initialize;
     * any method called before Initialize throws a NullPointerException when it dereferences it.
     */
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Because this is static, a later Initialize with another name also changes the names that
     * listeners of still-pending tasks raise, since each listener reads it only when it completes.
     */
    protected static String _eventName;
    /**
     * Unlike the static fields, this belongs to one instance; each listener reads the enclosing
     * instance's value when its task finishes.
     */
    private BA _ba;

    private static FirebaseRemoteConfigSettings configSettings;

    /**
     * Initializes Firebase Remote Config and applies its settings asynchronously.
     *
     * @param ba           BA
     * @param eventName    The name of the subs that will handle callback
     * @param timeinterval Minimum Fetch Interval in seconds.
     * @param timeout      Fetch Timeout should be passed in seconds.
     */


    public void Initialize(final BA ba, String eventName, long timeinterval, long timeout) {
        // The name is lower-cased because B4A matches event subs by lower-case name, and every
        // event raised here is built from it.
        _ba = ba;
        _eventName = eventName.toLowerCase(BA.cul);

        // The default Firebase app has to exist before getInstance below can return its Remote
        // Config singleton.
        FirebaseApp.initializeApp(BA.applicationContext);


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The minimum fetch interval is taken from timeinterval.
        configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(timeinterval)
                .setFetchTimeoutInSeconds(timeout)
                .build();
        // The settings are applied asynchronously, and _initialized is raised only after the
        // settings task completes successfully.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // The sender passed to raiseEvent is the anonymous listener, not this wrapper;
                    // the same holds for every event in this class.
                    _ba.raiseEvent(this, _eventName + "_initialized");
                } else {
                    // Every asynchronous method here reports a failure through this same _error
                    // event, with the message as its only argument.
                    _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                }
            }
        });
    }

    public void Activate() {
        mFirebaseRemoteConfig.activate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // The Boolean result is true when this call activated newly fetched
                            // values, and false when they were already active.
                            _ba.raiseEvent(this, _eventName + "_activated", task.getResult());
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    public void EnsureInitialized() {
        mFirebaseRemoteConfig.ensureInitialized()
                .addOnCompleteListener(new OnCompleteListener<FirebaseRemoteConfigInfo>() {
                    @Override
                    public void onComplete(Task<FirebaseRemoteConfigInfo> task) {
                        if (task.isSuccessful()) {
                            // The resulting info is wrapped so B4A code receives it as an
                            // FBRemoteConfigInfo.
                            _ba.raiseEvent(this, _eventName + "_configinforeceived", new FBRemoteConfigInfo(task.getResult()));
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    public void Fetch() {
        // Uses the configured minimum interval, so calls within that window may be served
        // from cache.
        mFirebaseRemoteConfig.fetch()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            _ba.raiseEvent(this, _eventName + "_fetched");
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * This works like Fetch, except that the given interval in seconds replaces the configured
     * minimum for this one call.
     */
    public void Fetch2(long timeinterval) {
        mFirebaseRemoteConfig.fetch(timeinterval)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            _ba.raiseEvent(this, _eventName + "_fetched");
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    public void FetchAndActivate() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // The Boolean result is true when the fetched values were activated by
                            // this call.
                            _ba.raiseEvent(this, _eventName + "_fetchedandactivated", task.getResult());
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Each entry is copied into a new B4A Map with its value wrapped; if there are no values, the
     * Map comes back empty but initialized.
     */
    public Map GetAll() {
        Map allValues = new Map();
        allValues.Initialize();
        for (java.util.Map.Entry<String, FirebaseRemoteConfigValue> entry : mFirebaseRemoteConfig.getAll().entrySet()) {
            allValues.Put(entry.getKey(), new FBRemoteConfigValue(entry.getValue()));
        }
        return allValues;
    }

    /**
     * This and the other typed getters read the active value synchronously; a key with no value
     * yields the library's static default, which the DEFAULT_VALUE_FOR_ constants mirror.
     */
    public boolean GetBoolean(String key) {
        return mFirebaseRemoteConfig.getBoolean(key);
    }

    public double GetDouble(String key) {
        return mFirebaseRemoteConfig.getDouble(key);
    }

    /**
     * The lower-case get prefix lets B4A expose this as a read-only Info property, and every read
     * builds a new wrapper.
     */
    public FBRemoteConfigInfo getInfo() {
        return new FBRemoteConfigInfo(mFirebaseRemoteConfig.getInfo());
    }

    /**
     * The matching keys are copied into a new B4A List; when none match, the List is empty but
     * initialized.
     */
    public List GetKeysByPrefix(String prefix) {
        List allkeys = new List();
        allkeys.Initialize();
        for (String key : mFirebaseRemoteConfig.getKeysByPrefix(prefix)) {
            allkeys.Add(key);
        }
        return allkeys;
    }

    public long GetLong(String key) {
        return mFirebaseRemoteConfig.getLong(key);
    }

    public String GetString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

    /**
     * A new wrapper is built on every call, so two calls with the same key return distinct
     * objects.
     */
    public FBRemoteConfigValue GetValue(String key) {
        return new FBRemoteConfigValue(mFirebaseRemoteConfig.getValue(key));
    }

    public void Reset() {
        // When this task succeeds, _resetcomplete is raised.
        mFirebaseRemoteConfig.reset()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            _ba.raiseEvent(this, _eventName + "_resetcomplete");
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * The B4A Map is converted to a java.util.Map by index, and each key is cast to String, so a
     * non-String key throws ClassCastException before anything is sent. For example, {"max": 5}
     * becomes a HashMap holding "max" mapped to 5.
     */
    public void SetDefaults(Map defaults) {
        java.util.Map<String, Object> defaultsForRemoteConfig = new HashMap<>();
        for (int i = 0; i < defaults.getSize(); i++) {
            defaultsForRemoteConfig.put((String) defaults.GetKeyAt(i), defaults.GetValueAt(i));
        }
        // _defaultsadded is raised only after the library has stored the defaults.
        mFirebaseRemoteConfig.setDefaultsAsync(defaultsForRemoteConfig)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            _ba.raiseEvent(this, _eventName + "_defaultsadded");
                        } else {
                            _ba.raiseEvent(this, _eventName + "_error", task.getException().getLocalizedMessage());
                        }
                    }
                });
    }
}
