// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk;

import java.util.Arrays;

/**
 * One TLV block of NFC Forum Type 2 memory: type byte, length (1 byte, or 0xFF + 2 bytes big endian),
 * value. NULL TLV (0x00) has no length field; the Terminator TLV (0xFE) ends the list and reports a
 * size of 0 so that the TLV walks of the callers stop there.
 */
public class ControlTlv {

    private static final int NULL_TLV = 0x00;
    private static final int TERMINATOR_TLV = 0xFE;

    private final int mType;
    private final int mLength;
    private final int mTlvSize;
    private final byte[] mValue;

    public ControlTlv(byte[] buffer) throws STException {
        this(buffer, 0);
    }

    public ControlTlv(byte[] buffer, int offset) throws STException {
        if (buffer == null || offset < 0 || offset >= buffer.length) {
            throw new STException(STException.STExceptionCode.INVALID_DATA);
        }
        mType = buffer[offset] & 0xFF;
        if (mType == NULL_TLV || mType == TERMINATOR_TLV) {
            mLength = 0;
            mTlvSize = (mType == NULL_TLV) ? 1 : 0;
            mValue = new byte[0];
            return;
        }
        int lengthFieldSize;
        if (offset + 1 >= buffer.length) {
            throw new STException(STException.STExceptionCode.INVALID_DATA, buffer);
        }
        if ((buffer[offset + 1] & 0xFF) == 0xFF) {
            if (offset + 3 >= buffer.length) {
                throw new STException(STException.STExceptionCode.INVALID_DATA, buffer);
            }
            mLength = ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
            lengthFieldSize = 3;
        } else {
            mLength = buffer[offset + 1] & 0xFF;
            lengthFieldSize = 1;
        }
        mTlvSize = 1 + lengthFieldSize + mLength;
        // The value may run past the buffer (only the header was read); keep what is there.
        int valueStart = offset + 1 + lengthFieldSize;
        int valueEnd = Math.min(buffer.length, valueStart + mLength);
        mValue = valueStart < valueEnd ? Arrays.copyOfRange(buffer, valueStart, valueEnd) : new byte[0];
    }

    public int getType() {
        return mType;
    }

    public int getLength() {
        return mLength;
    }

    public int getTlvSize() {
        return mTlvSize;
    }

    public byte[] getValue() {
        return Arrays.copyOf(mValue, mValue.length);
    }
}
