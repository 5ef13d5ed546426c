// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * ISO/IEC 14443-A wake-up commands. REQA (0x26) and WUPA (0x52) are 7-bit short frames; the answer
 * is the ATQA.
 */
public class Iso14443aCommand {

    public enum iso14443aFrameMode {
        ISO14443A_STANDARD_FRAME,
        ISO14443A_SHORT_FRAME
    }

    public static final byte ISO14443A_CMD_REQA = 0x26;
    public static final byte ISO14443A_CMD_WUPA = 0x52;

    protected RFReaderInterface mReaderInterface;

    public Iso14443aCommand(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
    }

    public byte[] reqA() throws STException {
        return mReaderInterface.transceive(iso14443aFrameMode.ISO14443A_SHORT_FRAME, "reqA", new byte[]{ISO14443A_CMD_REQA});
    }

    public byte[] wupA() throws STException {
        return mReaderInterface.transceive(iso14443aFrameMode.ISO14443A_SHORT_FRAME, "wupA", new byte[]{ISO14443A_CMD_WUPA});
    }
}
