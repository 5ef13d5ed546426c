/*
 * Wraps a Type 1 tag reached through a reader and forwards byte, 8-byte block, segment and
 * whole-memory reads and writes to a Type1Command built on that reader. Every one of these
 * commands is addressed with the first four UID bytes, which are captured once at construction and
 * shared by all calls. Construction also fetches the header bytes HR0 and HR1, and
 * isStaticMemoryMap later inspects them.
 */
package com.st.st25sdk.type1;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.Type1Command;
import com.st.st25sdk.ndef.NDEFMsg;

import java.util.Arrays;

/**
 * ST Type1 tag Java implementation class.
 */
public class Type1Tag extends NFCTag {

    /**
     * Filled once in the constructor from UID bytes 0..3, then passed as the addressing argument
     * to every Type1Command read and write.
     */
    protected byte[] mTagUidLSB = new byte[4];

    protected Type1Command mType1Cmd;

    /**
     * These stay 0 until readHR0HR1bytes receives a two-byte answer.
     */
    protected byte mHR0=0;
    protected byte mHR1=0;

    /**
     * Requires a non-null UID of at least 4 bytes, else BAD_PARAMETER is thrown before any reader
     * exchange. The constructor then talks to the tag, so an STException from the header read
     * escapes construction.
     */
    public Type1Tag(RFReaderInterface reader, byte[] itemUID) throws STException {
        super(reader);
        mName = "Type1 tag";
        mDescription = "Type1 on ISO/IEC 14443-A";

        // Check UID validity
        if ((itemUID == null) || (itemUID.length < 4)) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        // A 7-byte UID keeps its full length in mUid but gives only its first four bytes to
        // addressing.
        mUid = Arrays.copyOf(itemUID, itemUID.length);
        System.arraycopy(itemUID, 0, mTagUidLSB, 0, 4);

        mType1Cmd = new Type1Command(reader);

        readHR0HR1bytes();
    }
    /**
     * Returns the array the commands use, not a copy, so writing into it changes how later
     * commands address the tag.
     */
    public byte[] getLsbUID() {	return mTagUidLSB;	}

    public byte getHR0(){ return mHR0;}
    public byte getHR1(){ return mHR1;}

    /**
     * Only the low nibble of HR0 counts: 0x11 gives true, 0x12 false, and the initial 0 gives
     * false.
     */
    public boolean isStaticMemoryMap(){
        return (mHR0 & 0x0F) == 0x01;
    }

    /**
     * Compares the four UID bytes the tag returns now with the stored ones element by element;
     * another tag or a differently sized answer gives false.
     */
    public boolean checkType1TagPresence() throws STException {

        return Arrays.equals(mTagUidLSB, mType1Cmd.getUidLSB());
    }

    /**
     * The fields change only on an answer of exactly two bytes; any other length keeps the
     * previous HR0/HR1, yet the raw answer is still returned.
     */
    public byte[] readHR0HR1bytes() throws STException{

        byte[] hr0Hr1 = mType1Cmd.getHr0Hr1();
        if(hr0Hr1.length == 2){
            mHR0 = hr0Hr1[0];
            mHR1 = hr0Hr1[1];
        }
        return hr0Hr1;
    }

    public byte[] readAll() throws STException{
        return mType1Cmd.rall(mTagUidLSB);
    }

    /**
     * This method and the byte, segment and 8-byte methods below pass their arguments on unchanged
     * together with the stored UID bytes; no address or length check is made here.
     */
    public byte[] readByte(byte blockAdd) throws STException{
        return mType1Cmd.read(blockAdd,mTagUidLSB);
    }
    public void writeEraseByte(byte blockAdd, byte data) throws STException{
        mType1Cmd.writeErase(blockAdd,data,mTagUidLSB);
    }
    public void writeNoEraseByte(byte blockAdd, byte data) throws STException{
        mType1Cmd.writeNoErase(blockAdd,data,mTagUidLSB);
    }
    public byte[] readSegment(byte segAdd) throws STException{
        return mType1Cmd.rseg(segAdd,mTagUidLSB);
    }

    public byte[] read8Bytes(byte block8Address) throws STException {
        return mType1Cmd.read8(block8Address,mTagUidLSB);
    }
    public void writeErase8Bytes(byte blockNumber, byte[] data) throws STException {
        mType1Cmd.writeErase8(blockNumber, data,mTagUidLSB);
    }
    public void writeNoErase8Bytes(byte blockNumber, byte[] data) throws STException {
        mType1Cmd.writeNoErase8(blockNumber, data,mTagUidLSB);
    }

    /**
     * Returns the inherited size field without contacting the tag.
     */
    @Override
    public int getMemSizeInBytes() throws STException {
        return mMemSize;
    }

    @Override
    public byte getICRef() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public int getCCFileLength() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte getCCMagicNumber() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte getCCMappingVersion() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte getCCReadAccess() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte getCCWriteAccess() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public int getCCMemorySize() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

	@Override
    public void writeNdefMessage(NDEFMsg ndefMessage) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public NDEFMsg readNdefMessage() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte[] readCCFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public void writeCCFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public void writeCCFile(byte[] ccFileBuffer) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);

    }

    @Override
    public void initEmptyCCFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public int getSysFileLength() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    @Override
    public byte[] readBytes(int padd, int bNum) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);

    }

    @Override
    public void writeBytes(int padd, byte[] data) throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);

    }

    @Override
    public byte[] readSysFile() throws STException {
        throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);

    }

}
