// Stand-in for Firebase's FirebaseRemoteConfig: there is no Remote Config server here, so fetches
// fail and every value is a default set by the app (or the static empty/zero/false value).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    public static final byte[] DEFAULT_VALUE_FOR_BYTE_ARRAY = new byte[0];
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** The settings tune fetches, and no fetch reaches a server: there is nothing to apply. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Task.succeeded(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Task.succeeded(null);
    }

    public Task<FirebaseRemoteConfigInfo> ensureInitialized() {
        return Task.succeeded(getInfo());
    }

    /** Fails: no Remote Config server can be reached from this build. */
    public Task<Void> fetch() {
        return Task.failed(new Exception("Remote Config fetch failed: no Remote Config server."));
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** Nothing was ever fetched, so nothing new becomes active. */
    public Task<Boolean> activate() {
        return Task.succeeded(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return Task.failed(new Exception("Remote Config fetch failed: no Remote Config server."));
    }

    public Task<Void> reset() {
        defaults.clear();
        return Task.succeeded(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(defaults.get(key));
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new LinkedHashMap<>();
        for (String key : defaults.keySet()) all.put(key, getValue(key));
        return all;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) if (key.startsWith(prefix)) keys.add(key);
        return keys;
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }
}
