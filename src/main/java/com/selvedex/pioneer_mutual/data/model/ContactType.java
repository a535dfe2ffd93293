/*
 * Enumerates contact roles, each with a numeric id, and builds lookup tables keyed by id and by
 * lowercase name.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.util.HashMap;
import java.util.Map;

public enum ContactType {

    Unknown,
    Adjuster(1),
    Agent(2),
    Claimant(3),
    Driver(4),
    Insured(5),
    Miscellaneous(6),
    Payee(7),
    Primary(8),
    ThirdParty(9),

    Company(10),
    Employee(11),
    Employer(12),
    InsuranceCompany(13),
    Physician(14),
    TreatmentCenter(15);

    private static final Map<Integer, ContactType> CONTACT_ID_MAP = new HashMap<>();
    private static final Map<String, ContactType> CONTACT_NAME_MAP = new HashMap<>();

    static {

        // collate id to enum mapping
        for (ContactType x : values()) {
            // Unknown is stored under -1, so an id outside 1 to 15 gets null, not Unknown.
            CONTACT_ID_MAP.put(x.id, x);
        }

        // collate lowercase'd name to enum mapping
        for (ContactType x : values()) {
            CONTACT_NAME_MAP.put(x.name().toLowerCase(), x);
        }
    }

    /**
     * Fixed per constant, and -1 for Unknown.
     */
    private final int id;

    // for unknown ids
    ContactType() {
        this.id = -1;
    }

    ContactType(int id) {
        this.id = id;
    }

    private static ContactType of(int id) {
        return CONTACT_ID_MAP.get(id);
    }

    private static ContactType of(String name) {
        // Strips spaces after lowercasing, so Third Party finds ThirdParty; name must not be null.
        return CONTACT_NAME_MAP.get(name.toLowerCase().replace(" ", ""));
    }
}
