// Stand-in for Firebase's FirebaseRemoteConfigValue: one value, read as text, number or boolean.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    /** 0 static (no value), 1 default. */
    private final int source;
    private final String value;

    FirebaseRemoteConfigValue(Object value) {
        this.source = value == null ? 0 : 1;
        this.value = value == null ? "" : String.valueOf(value);
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return value.matches("(?i)1|true|t|yes|y|on");
    }

    public double asDouble() {
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public long asLong() {
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    public int getSource() {
        return source;
    }
}
