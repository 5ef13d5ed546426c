// Stand-in replacement for the vendor NFC SDK interface of the same name, written from its callers in this app.
package com.st.st25sdk;

/**
 * The radio link to one tag: sends a raw request frame and returns the raw answer.
 */
public interface RFReaderInterface {

    enum TransceiveMode {
        NORMAL,
        ISO14443A_TRANSPARENT
    }

    /**
     * @param frameMode framing hint of the caller's protocol (an enum of the command class, or null)
     * @param commandName label of the command, for logs
     * @param data the request frame, without CRC
     * @return the answer frame, without CRC
     */
    byte[] transceive(Object frameMode, String commandName, byte[] data) throws STException;

    TransceiveMode getTransceiveMode();
}
