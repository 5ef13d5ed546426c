// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.ndef;

/**
 * An NDEF message as raw bytes (the app never builds or reads one).
 */
public class NDEFMsg {

    private final byte[] mData;

    public NDEFMsg() {
        this(new byte[0]);
    }

    public NDEFMsg(byte[] data) {
        mData = data.clone();
    }

    public NDEFMsg copy() {
        return new NDEFMsg(mData);
    }
}
