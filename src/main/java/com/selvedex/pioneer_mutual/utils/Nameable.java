/*
 * Interface for objects that expose a first and a last name.
 */
package com.selvedex.pioneer_mutual.utils;

public interface Nameable {
    public String getFirstName();
    public String getLastName();
}
