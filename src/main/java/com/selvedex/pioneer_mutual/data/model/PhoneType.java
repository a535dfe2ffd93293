/*
 * Turns phone-type labels into constants and back. Every constant except Unknown holds a label
 * that toString returns, so Unknown prints as null.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.util.HashMap;
import java.util.Map;

public enum PhoneType {
    Unknown, HomePhone("Home Phone"), BusinessPhone("Business Phone"), MobilePhone("Mobile Phone"), OtherPhone("Other Phone");

    private static final Map<String, PhoneType> PHONE_MAP;

    static {
        PHONE_MAP = new HashMap<>();
        for (PhoneType phoneType : PhoneType.values()) {
            if (phoneType.phoneType != null)
                PHONE_MAP.put(phoneType.phoneType.toLowerCase(), phoneType);
        }
    }

    private final String phoneType;

    PhoneType() {
        phoneType = null;
    }

    PhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    @Override
    public String toString() {
        return phoneType;
    }

    /**
     * Matching ignores case, e.g. "MOBILE PHONE" lowercases to "mobile phone" and finds
     * MobilePhone; null or an unlisted label gives Unknown.
     */
    public static PhoneType from(String s) {
        if (s == null) return Unknown;

        String key = s.toLowerCase();
        return PHONE_MAP.containsKey(key) ? PHONE_MAP.get(key) : Unknown;
    }
}
