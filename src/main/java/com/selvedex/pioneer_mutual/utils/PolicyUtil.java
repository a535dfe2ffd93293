/*
 * Static helpers that turn policy data into display values: a green or red color for the status,
 * and a comma-separated list of insured contact names.
 */
package com.selvedex.pioneer_mutual.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Contact;
import com.selvedex.pioneer_mutual.data.model.Policy;

public final class PolicyUtil {

    // Private constructor to force static method use
    private PolicyUtil(){}

    public static int getStatusColor(Context context, Policy policy) {
        return getStatusColor(context, policy.getStatus());
    }

    public static int getStatusColor(Context context, String status) {
        // Only a case-insensitive "Active" gives green; any other value, null included, gives red.
        return ContextCompat.getColor(context, "Active".equalsIgnoreCase(status) ? R.color.pioneer_green : R.color.pioneer_red);
    }

    public static String getAllInsuredContacts(Policy policy) {
        if (ListUtils.isEmpty(policy.getContacts())) {
            return null;
        }
        StringBuilder builder = new StringBuilder();

        for (Contact contact : policy.getContacts()) {
            if ("insured".equalsIgnoreCase(contact.getContactType())) {
                builder.append(contact.getFullName())
                        .append(", ");
            }
        }

         // Each name is followed by ", ", so the last two characters are cut, e.g. A and B give
         // "A, B"; null means no contact is insured.
         if (builder.length() == 0) {
             return null;
         } else {
             builder.delete(builder.length()-2, builder.length());
             return builder.toString();
         }
    }

}
