package com.st.st25sdk.type2;

import com.st.st25sdk.CacheInterface;
import com.st.st25sdk.Helper;
import com.st.st25sdk.STException;

/**
 * Common CC file interface
 */
public abstract class CCFile implements CacheInterface {

    /**  Data area size description: data area size = (CC.MemSize x 8). */
    public static final int CCFILE_DATA_AREA_SIZE_MULTIPLIER = 8;
    // CC file: - cc.byte#0 (mMagicNumber): = 0xE1
    //          - cc.byte#1 (mMappingVersion)
    //          - cc.byte#2 (mT2tAreaSize): data area size / 8
    //          - cc.byte#3: read access (high nibble) | write access (low nibble)
    protected int mCCLength;
    protected byte mMagicNumber;
    protected byte mMappingVersion;
    protected byte mReadAccess;
    protected byte mWriteAccess;
    protected int mT2tAreaSize;
    protected int mBlockSize;
    /** Default ST CC file identifier */
    public static final byte CCFILE_SHORT_IDENTIFIER = (byte) 0xe1;

    protected boolean mCacheInvalidated = true;
    protected boolean mCacheActivated = true;

    /** Initialize an empty CC file */
    protected void initEmptyCCFile(int cardMemSize) {

        // Fixed 4-byte layout, the only length parseCCFile and rebuildBuffer accept.
        mCCLength = 4;
        mMagicNumber = (byte) CCFILE_SHORT_IDENTIFIER;
        mMappingVersion = 0x10;// (1.0 default version)
        // Stored in bytes, as parseCCFile does; rebuildBuffer divides it by 8.
        mT2tAreaSize = cardMemSize; // in bytes
        mReadAccess = 0;
        mWriteAccess = 0;
    }

    /** Return the CC file length */
    public int getCCLength() throws STException{
        checkCache();
        return mCCLength;
    }

    /**  Return the CC file magic number */
    public byte getMagicNumber() throws STException
    {
        checkCache();
        return mMagicNumber;
    }

    /** Return the CC mapping version */
    public byte getCCMappingVersion() throws STException{
        checkCache();
        return mMappingVersion;
    }

    /** Return the CC File T2TArea Size in byte */
    public int getT2TareaSize()throws STException{
        checkCache();
        return mT2tAreaSize;
    }

    /**  Return the read access conditions */
    public byte getCCReadAccess() throws STException{
        checkCache();
        return mReadAccess;
    }

    /**  Return the write access conditions */
    public byte getCCWriteAccess() throws STException{
        checkCache();
        return mWriteAccess;
    }

    public void invalidateCache() {
        mCacheInvalidated = true;
    }

    public void validateCache() {
        mCacheInvalidated = false;
    }

    public void activateCache() {
        mCacheActivated = true;
        mCacheInvalidated = true;
    }

    public void deactivateCache() {
        mCacheActivated = false;
    }

    /**
     * Does nothing while the cache is deactivated; otherwise rereads the tag and marks the fields
     * valid only after parsing succeeds.
     */
    public void updateCache() throws STException {
        if (isCacheActivated()) {
            invalidateCache();
            parseCCFile(read());
            mCacheInvalidated = false;
        }
    }

    public boolean isCacheValid() {
        return !mCacheInvalidated;
    }

    public boolean isCacheActivated() {
        return mCacheActivated;
    }

    /**  Parse a buffer and update the CC file content */
    public void parseCCFile(byte[] buffer)throws STException {

        if (buffer.length != 4) {
            throw new STException(STException.STExceptionCode.INVALID_CCFILE);
        }

        mCCLength = buffer.length;
        mT2tAreaSize = Helper.convertByteToUnsignedInt(buffer[2])*CCFILE_DATA_AREA_SIZE_MULTIPLIER;
        mMagicNumber = buffer[0];
        mMappingVersion = buffer[1];
        mReadAccess = (byte) (buffer[3] & 0xF0);
        mWriteAccess = (byte) (buffer[3] & 0x0F);
    }


    /**  Rebuild the CC file content and replace the content of the buffer. */

    public byte[] rebuildBuffer() throws STException{

        // Only the 4-byte layout can be rebuilt; byte 3 is the OR of the two nibbles as
        // parseCCFile split them.
        if(mCCLength != 4) throw new STException(STException.STExceptionCode.INVALID_CCFILE);

        byte[] buffer = new byte[mCCLength];

        buffer[0] = mMagicNumber;
        buffer[1] = mMappingVersion;
        //T2t Area Size. Stored value is multiple of 8 bytes
        buffer[2] = (byte) (mT2tAreaSize /  CCFILE_DATA_AREA_SIZE_MULTIPLIER);
        buffer[3] = (byte) (mReadAccess | mWriteAccess);

        return buffer;
    }

    /**  Read the current CC file and update the parameters */
    abstract public byte[] read() throws STException;

    /**
     * Write the current internal CC file parameter values to the tag.
     */
    abstract public void write() throws STException;

    abstract public void write(byte[] buffer) throws STException;

    /**
     * With the cache off, every getter reads the tag again; with it on, the tag is read only when
     * the cache was invalidated.
     */
    private void checkCache() throws STException {
        if (!isCacheActivated()) {
            parseCCFile(read());
        } else if (!isCacheValid()) {
            updateCache();
        }
    }
}//end CCFile
