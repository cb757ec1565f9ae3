// Stand-in for the FBRemoteConfig library's FBRemoteConfigInfo: the wrapper that FBRemoteConfig hands to
// B4A code for a FirebaseRemoteConfigInfo (the outcome of the last fetch).
package com.dalnenia.fbremoteconfig;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

public class FBRemoteConfigInfo extends AbsObjectWrapper<FirebaseRemoteConfigInfo> {
    public FBRemoteConfigInfo(FirebaseRemoteConfigInfo info) {
        setObject(info);
    }
}
