// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk;

import com.st.st25sdk.ndef.NDEFMsg;

/**
 * Base of every tag object. The operations a tag family does not offer throw NOT_SUPPORTED here;
 * the families override what they implement.
 */
public abstract class NFCTag {

    protected final RFReaderInterface mReaderInterface;

    protected String mName = "NFC tag";
    protected String mDescription = "";
    protected byte[] mUid;
    protected NDEFMsg mNdefMsg;
    protected int mMemSize;

    public NFCTag(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
    }

    public String getName() {
        return mName;
    }

    public String getTypeDescription() {
        return mDescription;
    }

    public String getType() {
        return getClass().getSimpleName();
    }

    public String getManufacturerName() {
        return "Unknown";
    }

    /** The UID in hex, most significant byte first. */
    public String getUidString() {
        return mUid != null ? Helper.toHexString(mUid) : "";
    }

    public int getMemSizeInBytes() throws STException {
        return mMemSize;
    }

    public byte getICRef() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte[] readBytes(int address, int nbBytes) throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public void writeBytes(int address, byte[] data) throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public NDEFMsg readNdefMessage() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public void writeNdefMessage(NDEFMsg msg) throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte[] readCCFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public void writeCCFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public void writeCCFile(byte[] data) throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public void initEmptyCCFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public int getCCFileLength() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte getCCMagicNumber() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte getCCMappingVersion() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte getCCReadAccess() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte getCCWriteAccess() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public int getCCMemorySize() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public byte[] readSysFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public int getSysFileLength() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }
}
