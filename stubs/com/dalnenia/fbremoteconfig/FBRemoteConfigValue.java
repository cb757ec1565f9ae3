// Stand-in for the FBRemoteConfig library's FBRemoteConfigValue: the wrapper that FBRemoteConfig hands to
// B4A code for a FirebaseRemoteConfigValue (one value of the config).
package com.dalnenia.fbremoteconfig;

import anywheresoftware.b4a.AbsObjectWrapper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class FBRemoteConfigValue extends AbsObjectWrapper<FirebaseRemoteConfigValue> {
    public FBRemoteConfigValue(FirebaseRemoteConfigValue value) {
        setObject(value);
    }
}
