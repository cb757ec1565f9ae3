// Stand-in for Firebase's FirebaseRemoteConfigInfo: the outcome of the last fetch, which the app only
// passes on (wrapped in FBRemoteConfigInfo) and never reads.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
}
