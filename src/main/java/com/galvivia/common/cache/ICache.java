/*
 * Key-value cache contract: store, read, test for, remove one entry, or empty all.
 */
package com.galvivia.common.cache;

public interface ICache {

    void put(String key, Object object);

    Object get(String key);

    boolean contains(String key);

    void remove(String key);

    void clear();
}
