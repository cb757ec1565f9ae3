// Stand-in for Firebase's FirebaseRemoteConfigValue: one value, read as text, number or boolean.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    /** A default value, or null for a key without one (read as empty, 0 or false). */
    FirebaseRemoteConfigValue(Object value) {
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
}
