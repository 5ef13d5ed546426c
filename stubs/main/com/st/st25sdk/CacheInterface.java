// Stand-in replacement for the vendor NFC SDK interface of the same name, written from its callers in this app.
package com.st.st25sdk;

public interface CacheInterface {
    void invalidateCache();

    void validateCache();

    void activateCache();

    void deactivateCache();

    void updateCache() throws STException;

    boolean isCacheValid();

    boolean isCacheActivated();
}
