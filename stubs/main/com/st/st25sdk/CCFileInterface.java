// Stand-in replacement for the vendor NFC SDK interface of the same name, written from its callers in this app.
package com.st.st25sdk;

/**
 * Access to the Capability Container file of a tag.
 */
public interface CCFileInterface {
    byte[] readCCFile() throws STException;

    void writeCCFile() throws STException;

    void writeCCFile(byte[] data) throws STException;

    void initEmptyCCFile() throws STException;

    int getCCFileLength() throws STException;
}
