// Stand-in for Firebase's FirebaseRemoteConfigInfo: the outcome of the last fetch.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final int lastFetchStatus;
    private final long fetchTimeMillis;

    FirebaseRemoteConfigInfo(int lastFetchStatus, long fetchTimeMillis) {
        this.lastFetchStatus = lastFetchStatus;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    /** -1 success, 0 no fetch yet, 1 failure. */
    public int getLastFetchStatus() {
        return lastFetchStatus;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
