/*
 * Lists the claim types and parses free text into them by lowercasing it and removing spaces.
 */
package com.selvedex.pioneer_mutual.data.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public enum ClaimType {
    Unknown,
    Auto,
    Property,
    WorkComp;

    private static final Map<String, ClaimType> CLAIM_NAME_MAP = new HashMap<>();

    static {

        // collate lowercase'd name to type mapping
        for (ClaimType x : values()) {
            CLAIM_NAME_MAP.put(x.name().toLowerCase(), x);
        }
    }

    public static ClaimType of(String t) {

        if (TextUtils.isEmpty(t)) {
            return Unknown;
        }

        // A non-empty string that matches no lowercase constant name yields null rather than
        // Unknown.
        return CLAIM_NAME_MAP.get(t.toLowerCase().replace(" ", ""));
    }

    @Override public String toString() {
        return name().toLowerCase();
    }
}
