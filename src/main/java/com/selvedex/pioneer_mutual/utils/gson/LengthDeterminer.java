/*
 * Contract for computing a long length for an item of one type.
 */
package com.selvedex.pioneer_mutual.utils.gson;

public interface LengthDeterminer<ItemType> {
    long getLength(ItemType item);
}
