// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.ndef.NDEFMsg;

import java.util.List;

/**
 * NDEF message access on Type 2 tags. The app never reads or writes NDEF, so there is no NDEF
 * encoder here and every operation reports NOT_IMPLEMENTED.
 */
public class NdefType2Command {

    protected RFReaderInterface mReaderInterface;

    public NdefType2Command(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
    }

    public void writeNdefMessage(int address, NDEFMsg msg) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    public void writeNdefMessage(int address, NDEFMsg msg, List<int[]> lockAndReservedAreas) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    public NDEFMsg readNdefMessage(int address) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    public NDEFMsg readNdefMessage(int address, List<int[]> lockAndReservedAreas) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }
}
