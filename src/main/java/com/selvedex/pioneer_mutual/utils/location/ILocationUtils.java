/*
 * Single operation for starting a location lookup.
 */
package com.selvedex.pioneer_mutual.utils.location;

public interface ILocationUtils {
    void findLocation();
}
