// Stand-in for the vendor NFC SDK's Android radio link: an RFReaderInterface over android.nfc.tech.NfcV.
package com.st.st25sdk.type5;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcV;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;

import java.io.IOException;

/**
 * Connects on first use and keeps the connection. A lost tag (TagLostException, or connect failing)
 * is TAG_NOT_IN_THE_FIELD; any other I/O failure is RFREADER_NO_RESPONSE.
 */
public class NfcVReader implements RFReaderInterface {

    private final NfcV mNfcV;

    public NfcVReader(NfcV nfcV) {
        mNfcV = nfcV;
    }

    /** Null when the tag has no NfcV technology. */
    public static NfcVReader get(Tag tag) {
        NfcV nfcV = NfcV.get(tag);
        return nfcV != null ? new NfcVReader(nfcV) : null;
    }

    @Override
    public synchronized byte[] transceive(Object frameMode, String commandName, byte[] data) throws STException {
        if (!mNfcV.isConnected()) {
            try {
                mNfcV.connect();
            } catch (IOException e) {
                throw new STException(STExceptionCode.TAG_NOT_IN_THE_FIELD);
            }
        }
        try {
            return mNfcV.transceive(data);
        } catch (TagLostException e) {
            throw new STException(STExceptionCode.TAG_NOT_IN_THE_FIELD);
        } catch (IOException e) {
            throw new STException(STExceptionCode.RFREADER_NO_RESPONSE);
        }
    }

    @Override
    public TransceiveMode getTransceiveMode() {
        return TransceiveMode.NORMAL;
    }
}
