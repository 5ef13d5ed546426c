package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * Type 1 commands framed with a trailing UID. REQA and WUPA go through an Iso14443aCommand sharing
 * the same reader.
 */
public class Type1Command implements Type1CommandInterface {

    public enum type1FrameMode {
        TYPE1_STANDARD_FRAME,
        TYPE1_NOCRC_FRAME
    }

    public static final byte TYPE1_CMD_RALL = 0x00;
    public static final byte TYPE1_CMD_READ = 0x01;
    public static final byte TYPE1_CMD_READ8 = 0x02;

    public static final byte TYPE1_CMD_RSEG = 0x10;

    public static final byte TYPE1_CMD_WRITE_E = (byte) 0x53;
    public static final byte TYPE1_CMD_WRITE_E8 = (byte) 0x54;
    public static final byte TYPE1_CMD_WRITE_NE = 0x1A;
    public static final byte TYPE1_CMD_WRITE_NE8 = 0x1B;
    public static final byte TYPE1_CMD_RID = (byte) 0x78;

    public static final byte TYPE1_CMD_WUPA = (byte) 0x52;
    public static final byte TYPE1_CMD_REQA = (byte) 0x26;

    protected RFReaderInterface mReaderInterface;
    /**
     * Never assigned here; every transceive passes TYPE1_STANDARD_FRAME directly.
     */
    protected type1FrameMode mFrameMode;

    private Iso14443aCommand mIso14443aCommand;

    public Type1Command(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
        mIso14443aCommand = new Iso14443aCommand(readerInterface);
    }


    /**
     * Transmit a REQA command.
     *
     * @throws STException .
     */
    @Override
    public byte[] reqA() throws STException {
        return mIso14443aCommand.reqA();
    }

    /**
     * Transmit a WUPA command.
     *
     * @throws STException .
     */
    @Override
    public byte[] wupA() throws STException {
        return mIso14443aCommand.wupA();
    }

    /**
     * Transmit a RID command.
     *
     * @return the card response, starting with HR0 and HR1.
     * @throws STException .
     */
    @Override
    public byte[] rid() throws STException {
        // RID frame: opcode followed by six zero bytes.
        byte[] command = {TYPE1_CMD_RID, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        try {
            return mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_rid", command);
        } catch (Exception otherExceptions) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
    }


    /**
     * Transmit a READ command.
     *
     * @param blockAddress The start block address to read.
     * @return the data read.
     * @throws STException .
     */
    @Override
    public byte[] read(byte blockAddress, byte[] uid) throws STException {
        //put the argument to the command data
        if (uid == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Frame: opcode, block address, one zero data byte, then the UID. A 4-byte UID gives a
        // 7-byte frame.
        byte[] command = new byte[3 + uid.length];

        command[0] = TYPE1_CMD_READ;
        command[1] = blockAddress;
        command[2] = (byte) 0x00;

        System.arraycopy(uid, 0, command, 3, uid.length);

        try {
            return mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_read", command);
        } catch (Exception otherExceptions) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
    }

    /**
     * Transmit a RALL command.
     *
     * @param uid The UID bytes appended to the command.
     * @return the card response.
     * @throws STException .
     */
    @Override
    public byte[] rall(byte[] uid) throws STException {
        if (uid == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Frame: opcode, two zero bytes, then the UID.
        byte[] command = new byte[3 + uid.length];

        command[0] = TYPE1_CMD_RALL;
        command[1] = (byte) 0x00;
        command[2] = (byte) 0x00;

        System.arraycopy(uid, 0, command, 3, uid.length);

        try {
            return mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_rall", command);
        } catch (Exception otherExceptions) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
    }


    /**
     * Transmit a WRITE_E command.
     *
     * @param blockAddress The address of the block to write into.
     * @throws STException .
     */
    @Override
    public void writeErase(byte blockAddress, byte value, byte[] uid) throws STException {
        if (uid == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        byte[] command = new byte[3 + uid.length];

        command[0] = TYPE1_CMD_WRITE_E;
        command[1] = blockAddress;
        command[2] = value;

        System.arraycopy(uid, 0, command, 3, uid.length);

        try {
            // No reply is returned. Only no-response and tag-not-in-field are swallowed; other
            // STExceptions propagate unchanged, unlike the read paths.
            mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_write_E", command);
        } catch (STException e) {
            // When writing, an answer is sent back to the reader but it can't be transmitted as the reader is sending its last bit byt continuous modulation.
            // The answer string is thus corrupted and we always catch RFREADER_NO_RESPONE and TAG_NOT_IN_THE_FIELD
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }

    }

    /**
     * Transmit a WRITE_NE command.
     *
     * @param blockAddress The address of the block to write into.
     * @throws STException .
     */
    @Override
    public void writeNoErase(byte blockAddress, byte value, byte[] uid) throws STException {
        if (uid == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        byte[] command = new byte[3 + uid.length];

        command[0] = TYPE1_CMD_WRITE_NE;
        command[1] = blockAddress;
        command[2] = value;

        System.arraycopy(uid, 0, command, 3, uid.length);

        try {
            // Same error filter as writeErase.
            mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_write_NE", command);
        } catch (STException e) {
            // When writing, an answer is sent back to the reader but it can't be transmitted as the reader is sending its last bit byt continuous modulation.
            // The answer string is thus corrupted and we always catch RFREADER_NO_RESPONE and TAG_NOT_IN_THE_FIELD
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }
    }

    /**
     * Transmit a RSEG command.
     *
     * @param blockAddressSegment The segment address to read.
     * @return the card response.
     * @throws STException .
     */
    @Override
    public byte[] rseg(byte blockAddressSegment, byte[] uid) throws STException {
        if (uid == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Frame: opcode, segment address, eight zero bytes, UID. A 4-byte UID gives a 14-byte
        // frame.
        byte[] command = new byte[10 + uid.length];

        command[0] = TYPE1_CMD_RSEG;
        command[1] = blockAddressSegment;
        command[2] = (byte) 0x00;
        command[3] = (byte) 0x00;
        command[4] = (byte) 0x00;
        command[5] = (byte) 0x00;
        command[6] = (byte) 0x00;
        command[7] = (byte) 0x00;
        command[8] = (byte) 0x00;
        command[9] = (byte) 0x00;

        System.arraycopy(uid, 0, command, 10, uid.length);

        try {
            return mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_rseg", command);
        } catch (Exception otherExceptions) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }

    }


    /**
     * Transmit a READ8 command.
     *
     * @param blockAddress The block address to read.
     * @return the data read.
     * @throws STException .
     */
    @Override
    public byte[] read8(byte blockAddress, byte[] uid) throws STException {
        //put the argument to the command data
        if (uid == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Same 10-byte header as rseg before the UID.
        byte[] command = new byte[10 + uid.length];

        command[0] = TYPE1_CMD_READ8;
        command[1] = blockAddress;
        command[2] = (byte) 0x00;
        command[3] = (byte) 0x00;
        command[4] = (byte) 0x00;
        command[5] = (byte) 0x00;
        command[6] = (byte) 0x00;
        command[7] = (byte) 0x00;
        command[8] = (byte) 0x00;
        command[9] = (byte) 0x00;


        System.arraycopy(uid, 0, command, 10, uid.length);

        try {
            return mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_read8", command);
        } catch (Exception otherExceptions) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
    }

    /**
     * Transmit a WRITE_E8 command.
     *
     * @param blockAddress The address of the block to write into.
     * @param uid The UID bytes.
     * @param value The data to write.
     * @throws STException .
     */
    @Override
    public void writeErase8(byte blockAddress, byte[] uid, byte[] value) throws STException {
        if (uid == null || value == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // As in the single-byte writes, the data comes directly after the address and the UID
        // follows it. A 4-byte UID and 8 data bytes give a 14-byte frame.
        byte[] command = new byte[2 + uid.length + value.length];

        command[0] = TYPE1_CMD_WRITE_E8;
        command[1] = blockAddress;

        System.arraycopy(value, 0, command, 2, value.length);
        System.arraycopy(uid, 0, command, value.length + 2, uid.length);


        try {
            mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_write_E8", command);
        } catch (STException e) {
            // When writing, an answer is sent back to the reader but it can't be transmitted as the reader is sending its last bit byt continuous modulation.
            // The answer string is thus corrupted and we always catch RFREADER_NO_RESPONE and TAG_NOT_IN_THE_FIELD
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }

    }

    /**
     * Transmit a WRITE_NE8 command.
     *
     * @param blockAddress The address of the block to write into.
     * @throws STException .
     */
    @Override
    public void writeNoErase8(byte blockAddress, byte[] uid, byte[] data) throws STException {
        if (uid == null || data == null) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        byte[] command = new byte[2 + uid.length + data.length];

        command[0] = TYPE1_CMD_WRITE_NE8;
        command[1] = blockAddress;

        // The data precedes the UID, the same layout as writeErase8.
        System.arraycopy(data, 0, command, 2, data.length);
        System.arraycopy(uid, 0, command, data.length + 2, uid.length);

        try {
            mReaderInterface.transceive(type1FrameMode.TYPE1_STANDARD_FRAME, "type1_write_NE8", command);
        } catch (STException e) {
            // When writing, an answer is sent back to the reader but it can't be transmitted as the reader is sending its last bit byt continuous modulation.
            // The answer string is thus corrupted and we always catch RFREADER_NO_RESPONE and TAG_NOT_IN_THE_FIELD
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }
    }


    /**
     * Get HR0 and HR1.
     *
     * @return HR0 and HR1.
     * @throws STException .
     */
    @Override
    public byte[] getHr0Hr1() throws STException {

        byte[] hr0Hr1 = new byte[2];

        // A fresh WUPA precedes RID so the tag is awake. The RID reply must hold at least 2 bytes,
        // or the copy throws.
        wupA();
        byte[] cmdResponse = rid();

        System.arraycopy(cmdResponse, 0, hr0Hr1, 0, 2);

        return hr0Hr1;
    }

    /**
     * Get the 4 least significant bytes of the UID.
     *
     * @return The 4 least significant bytes of the UID.
     * @throws STException .
     */
    @Override
    public byte[] getUidLSB() throws STException {

        byte[] uLSB = new byte[4];

        // UID LSB bytes are read from offsets 2..5 of the RID reply, just after HR0 and HR1, so
        // the reply needs at least 6 bytes.
        wupA();
        byte[] cmdResponse = rid();

        System.arraycopy(cmdResponse, 2, uLSB, 0, 4);

        return uLSB;
    }

    /**
     * Transmit all command allowing to perform complete type1 select. Tag is ready to be used when sequence has run.
     *
     * @throws STException .
     */
    @Override
    public byte[] selectType1Tag() throws STException {
        byte[] cmdResponse;

        // Get ULSB
        byte[] uLSB = new byte[4];
        byte[] selectResponse = new byte[7];

        wupA();
        // RID supplies the 4 UID bytes that RALL must carry.
        cmdResponse = rid();

        System.arraycopy(cmdResponse, 2, uLSB, 0, 4);
        // The RALL reply must hold at least 9 bytes for the copy below, or it throws.
        cmdResponse = rall(uLSB);

        // Answer is the 7 bytes following the first 2 bytes of the RALL response
        System.arraycopy(cmdResponse, 2, selectResponse, 0, 7);

        return selectResponse;
    }


}
