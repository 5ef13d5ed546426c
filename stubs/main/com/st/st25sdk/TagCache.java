// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers which values a tag object holds in memory and whether they may still be used instead of
 * reading the tag again. Entries that are themselves a CacheInterface follow the cache state.
 */
public class TagCache {

    private final List<Object> mEntries = new ArrayList<>();
    private boolean mActivated = true;
    private boolean mValid = true;

    public synchronized void add(Object entry) {
        if (entry != null && !mEntries.contains(entry)) {
            mEntries.add(entry);
        }
    }

    public synchronized void remove(Object entry) {
        mEntries.remove(entry);
    }

    public synchronized boolean isCacheActivated() {
        return mActivated;
    }

    public synchronized boolean isCacheValid() {
        return mValid;
    }

    /** True when the entry is held and the cache is valid. */
    public synchronized boolean isCacheValid(Object entry) {
        return mValid && entry != null && mEntries.contains(entry);
    }

    public synchronized void invalidateCache() {
        mValid = false;
        for (Object entry : mEntries) {
            if (entry instanceof CacheInterface) ((CacheInterface) entry).invalidateCache();
        }
    }

    public synchronized void validateCache() {
        mValid = true;
        for (Object entry : mEntries) {
            if (entry instanceof CacheInterface) ((CacheInterface) entry).validateCache();
        }
    }

    public synchronized void activateCache() {
        mActivated = true;
        mValid = false;
        for (Object entry : mEntries) {
            if (entry instanceof CacheInterface) ((CacheInterface) entry).activateCache();
        }
    }

    public synchronized void deactivateCache() {
        mActivated = false;
        for (Object entry : mEntries) {
            if (entry instanceof CacheInterface) ((CacheInterface) entry).deactivateCache();
        }
    }

    /**
     * Entries that can refresh themselves are re-read; plain values are dropped, so their owner reads
     * them again on next use.
     */
    public synchronized void updateCache() throws STException {
        List<Object> kept = new ArrayList<>();
        for (Object entry : mEntries) {
            if (entry instanceof CacheInterface) {
                ((CacheInterface) entry).updateCache();
                kept.add(entry);
            }
        }
        mEntries.clear();
        mEntries.addAll(kept);
        mValid = true;
    }
}
