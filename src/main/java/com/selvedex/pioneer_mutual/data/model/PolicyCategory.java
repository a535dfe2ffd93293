/*
 * Classifies a policy by the first two letters of its number and picks the icon and image
 * drawables shown for it. from and getPolicyPrefix share one rule: a number that is null or
 * shorter than two characters has no prefix.
 */
package com.selvedex.pioneer_mutual.data.model;

import com.selvedex.pioneer_mutual.R;

public enum PolicyCategory {
    Unknown,
    Auto,
    Property,
    Workmancomp,
    Umbrella,
    Commercial;

    /**
     * The leading (?i) makes both alternatives case-insensitive. matches requires the whole
     * two-letter prefix to equal one of them.
     */
    private static final String POLICY_PREFIX_AUTO_REGEX = "(?i)PA|CA";
    private static final String POLICY_PREFIX_WORKMANS_COMP = "WC";
    private static final String POLICY_PREFIX_UMBRELLA = "(?i)UP|UF|CU";

    /**
     * The checks run in order: workers' comp, then auto, then umbrella. Every other prefix, e.g.
     * "HO12", is Property, so this method never returns Commercial.
     */
    public static PolicyCategory from(String policyNumber) {
        if (policyNumber == null || policyNumber.length() < 2) return Unknown;

        String policyPrefix = policyNumber.substring(0, 2);

        if (policyPrefix.equalsIgnoreCase(POLICY_PREFIX_WORKMANS_COMP)) return Workmancomp;
        if (policyPrefix.matches(POLICY_PREFIX_AUTO_REGEX)) return Auto;
        if (policyPrefix.matches(POLICY_PREFIX_UMBRELLA)) return Umbrella;
        else return Property;
    }

    public static String getPolicyPrefix(String policyNumber) {
        if (policyNumber == null || policyNumber.length() < 2) return null;
        else return policyNumber.substring(0, 2);
    }

    public static int toDrawableIconResId(String prefix) {
        return toDrawableIconResId(prefix, false);
    }

    /**
     * Unlike from, these patterns are case-sensitive: "pa" misses every branch and gets the home
     * icon, the same default as any unlisted prefix. prefix must be non-null because matches is
     * called on it.
     */
    public static int toDrawableIconResId(String prefix, boolean white) {
        if (prefix.matches("PA")) return white ? R.drawable.policy_car_white : R.drawable.policy_car;
        if (prefix.matches("HA|HB|HC|HG|HH|HO|HP|IM|MH|DP"))
            return !white ? R.drawable.policy_home : R.drawable.policy_home_white;
        if (prefix.matches("BO|WC|BP|CB|CM|GB|CP|CR|GL|PK"))
            return white ? R.drawable.policy_commercial_white : R.drawable.policy_commercial;
        if (prefix.matches("CA"))
            return white ? R.drawable.policy_truck_white : R.drawable.policy_truck;
        if (prefix.matches("UF|UP|CU"))
            return white ? R.drawable.policy_umbrella_white : R.drawable.policy_umbrella_blue;
        if (prefix.matches("FE|FM|FS"))
            return white ? R.drawable.policy_barn_white : R.drawable.policy_barn;

        return !white ? R.drawable.policy_home : R.drawable.policy_home_white;

    }

    /**
     * Umbrella and Unknown fall through to the home image.
     */
    public static int toDrawableImageResId(PolicyCategory policyCategory) {
        if (policyCategory == Auto) return R.drawable.policy_image_car;
        if (policyCategory == Property) return R.drawable.policy_image_home;
        if (policyCategory == Commercial || policyCategory == Workmancomp)
            return R.drawable.policy_image_commercial;
        return R.drawable.policy_image_home;
    }
}
