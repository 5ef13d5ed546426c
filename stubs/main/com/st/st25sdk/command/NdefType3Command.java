// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.ndef.NDEFMsg;

/**
 * NDEF message access on Type 3 tags. The app never reads or writes NDEF, so there is no NDEF
 * encoder here and every operation reports NOT_IMPLEMENTED.
 */
public class NdefType3Command {

    protected RFReaderInterface mReaderInterface;

    public NdefType3Command(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
    }

    public void writeNdefMessage(byte[] uid, NDEFMsg msg) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    public NDEFMsg readNdefMessage(byte[] uid) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }
}
