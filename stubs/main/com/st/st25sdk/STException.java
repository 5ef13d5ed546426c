// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk;

/**
 * Checked error of every tag operation: a code plus, optionally, the raw bytes the tag answered.
 */
public class STException extends Exception {

    public enum STExceptionCode {
        BAD_PARAMETER,
        CMD_FAILED,
        INVALID_CCFILE,
        INVALID_DATA,
        INVALID_DATA_PARAM,
        NOT_IMPLEMENTED,
        NOT_SUPPORTED,
        NFC_TYPE2_NACK,
        NFC_TYPE2_WRONG_ACK_NACK,
        NFC_TYPE2_STATIC_LOCK_LOCKED,
        NFC_TYPE2_STATIC_LOCK_INVALID_VALUES,
        NFC_TYPE3_ERROR_EXCESSIVE_WRITES,
        NFC_TYPE3_ERROR_MEMORY_ERROR,
        NFC_TYPE3_ERROR_OUT_OF_SCOPE,
        NFC_TYPE3_ERROR_PROPRIETARY_ERROR_CONDITIONS,
        NFC_TYPE3_ERROR_RFU,
        RFREADER_NO_RESPONSE,
        TAG_NOT_IN_THE_FIELD
    }

    private final STExceptionCode mError;

    public STException(STExceptionCode error) {
        this(error, null);
    }

    public STException(STExceptionCode error, byte[] data) {
        super(error + (data != null ? " " + Helper.toHexString(data) : ""));
        mError = error;
    }

    public STExceptionCode getError() {
        return mError;
    }
}
