// Stand-in replacement for the vendor NFC SDK interface of the same name, written from its callers in this app.
package com.st.st25sdk;

/**
 * A tag whose user memory is split into numbered areas (1, 2, ...).
 */
public interface MultiAreaInterface {
    int getAreaFromByteAddress(int address) throws STException;
}
