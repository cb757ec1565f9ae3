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
    private FirebaseRemoteConfigSettings settings;
    private int lastFetchStatus = 0;
    private long fetchTimeMillis = -1;

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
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

    public Task<Void> fetch() {
        return fetch(settings == null ? 43200 : settings.minimumFetchIntervalInSeconds);
    }

    /** Fails: no Remote Config server can be reached from this build. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        lastFetchStatus = 1;
        fetchTimeMillis = System.currentTimeMillis();
        return Task.failed(new Exception("Remote Config fetch failed: no Remote Config server."));
    }

    /** Nothing was ever fetched, so nothing new becomes active. */
    public Task<Boolean> activate() {
        return Task.succeeded(false);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return Task.failed(new Exception("Remote Config fetch failed: no Remote Config server."));
    }

    public Task<Void> reset() {
        defaults.clear();
        lastFetchStatus = 0;
        fetchTimeMillis = -1;
        return Task.succeeded(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(lastFetchStatus, fetchTimeMillis);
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
