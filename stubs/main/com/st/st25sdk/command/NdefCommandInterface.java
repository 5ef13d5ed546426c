// Stand-in replacement for the vendor NFC SDK interface of the same name, written from its callers in this app.
package com.st.st25sdk.command;

import com.st.st25sdk.STException;
import com.st.st25sdk.ndef.NDEFMsg;

public interface NdefCommandInterface {
    void writeNdefMessage(NDEFMsg msg) throws STException;

    NDEFMsg readNdefMessage() throws STException;
}
