package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * Sends Picopass commands through the reader interface. The first byte of every frame is built by
 * formatOpcodeByte from the instruction, the search-tag flag and the current M1M0 bits.
 */
public class PicopassCommand implements PicopassCommandInterface {
    public enum picopassRfMode {
        PICOPASS_M1M0_00_MODE,
        PICOPASS_M1M0_01_MODE,
        PICOPASS_M1M0_10_MODE,
        PICOPASS_M1M0_11_MODE
    }

    public static final byte PICOPASS_INST_HALT = (byte) 0x00;
    public static final byte PICOPASS_INST_SELECT = (byte) 0x01;

    public static final byte PICOPASS_INST_PAGESEL = (byte) 0x04;

    public static final byte PICOPASS_INST_READ4BLOCK = (byte) 0x06;
    public static final byte PICOPASS_INST_UPDATE = (byte) 0x07;
    public static final byte PICOPASS_INST_READCHECK = (byte) 0x08;
    public static final byte PICOPASS_INST_CHECK = (byte) 0x05;
    public static final byte PICOPASS_INST_ACTALL = (byte) 0x0a;

    public static final byte PICOPASS_INST_ACT = (byte) 0x0e;
    /**
     * IDENTIFY and READBLOCK share opcode 0x0C. They differ only in frame length: identify sends
     * one byte, read adds a block-number byte.
     */
    public static final byte PICOPASS_INST_IDENTIFY = (byte) 0x0c;
    public static final byte PICOPASS_INST_READBLOCK = (byte) 0x0c;

    public static final byte PICOPASS_INST_DETECT = (byte) 0x0f;


    /**
     * Set together with mM1M0Bits by setPicopassRfMode and passed as the frame mode on every
     * transceive call.
     */
    protected picopassRfMode mPicopassRfFrameMode;

    /**
     * The 2-bit M1M0 value encoded into each opcode byte.
     */
    protected byte mM1M0Bits = 0;

    protected RFReaderInterface mReaderInterface;

    public PicopassCommand(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
        // With no coding byte given, the frame mode starts as 00 and the M1M0 bits as 0.
        setPicopassRfMode((byte) 0x00);
    }

    public PicopassCommand(RFReaderInterface readerInterface, byte cmdOpcodeByte) {
        mReaderInterface = readerInterface;
        setPicopassRfMode(cmdOpcodeByte);
    }

    /**
     * The frame mode is chosen by the exact byte value: 0x01, 0x10 and 0x11 map to their modes,
     * and any other value gives the 00 mode.
     */
    public void setPicopassRfMode(byte byteCmdAdvancedCoding) {
        if (byteCmdAdvancedCoding == (byte) 0x01) {
            mPicopassRfFrameMode = picopassRfMode.PICOPASS_M1M0_01_MODE;
        } else if (byteCmdAdvancedCoding == (byte) 0x10) {
            mPicopassRfFrameMode = picopassRfMode.PICOPASS_M1M0_10_MODE;
        } else if (byteCmdAdvancedCoding == (byte) 0x11) {
            mPicopassRfFrameMode = picopassRfMode.PICOPASS_M1M0_11_MODE;
        } else {
            mPicopassRfFrameMode = picopassRfMode.PICOPASS_M1M0_00_MODE;
        }
        // The M1M0 bits follow the frame mode just chosen, so the frame mode and the bits always
        // agree.
        setM1M0Bits((byte) mPicopassRfFrameMode.ordinal());
    }

    public picopassRfMode getPicopassRfMode() {
        return mPicopassRfFrameMode;
    }

    public void setM1M0Bits(byte bits) {
        // Masking keeps the stored value in the range 0..3 whatever the caller passes.
        mM1M0Bits = (byte) (bits & 0x03);
    }

    public byte getM1M0Bits() {
        return mM1M0Bits;
    }


    /**
     * Format the Opcode Byte
     *
     * @param opcode The opcode.
     * @param iASearchTags The search tag flag.
     * @return The formatted command
     */
    protected byte formatOpcodeByte(byte opcode, boolean iASearchTags) {
        // Result layout: bit 7 parity, bit 6 M1, bit 5 M0, bit 4 search tag, bits 3-0 opcode. Bits
        // above the low nibble of the opcode argument are dropped.
        byte newOpcode;

        // Without the search flag, bit 4 stays clear, so the low nibble alone forms bits 3-0.
        if (false == iASearchTags) {
            newOpcode = (byte) (opcode & (byte) 0x0F);
        } else {
            // Set Search tag
            newOpcode = (byte) (opcode & (byte) 0x0F | (byte) ((iASearchTags ? 0x01 : 0x00) << 4) & 0x10);
        }

        byte secondChunk;

        // Bit 7 is the parity of the opcode bits 3-0, the search tag bit and the M1 and M0 bits
        int tempParity = ((int) opcode & 0x0F);
        // These two folds leave in bit 0 the XOR of the four opcode bits. For 0x0C (1100):
        // 12^3=15, 15^7=8, so bit 0 is 0.
        tempParity ^= (tempParity >> 2);
        tempParity ^= (tempParity >> 1);
        // The search flag and both M1M0 bits join the parity, so changing any of them flips bit 7.
        tempParity ^= (iASearchTags ? 0x01 : 0x00);
        tempParity ^= (mM1M0Bits & 0x01) ^ ((mM1M0Bits >> 1) & 0x01);

        // Generate the value
        secondChunk = (byte) ((tempParity & 0x01) << 7 & 0xFF);
        // Bit 6 is the M1 bit
        secondChunk = (byte) (secondChunk | (byte) ((mM1M0Bits & 0x02) << 5 & 0xFF) & 0x40);
        // Bit 5 is the M0 bit
        secondChunk = (byte) ((mM1M0Bits & 0x01) << 5 & 0xFF | secondChunk);

        // Examples with M1M0 = 0: SELECT 0x01 has odd parity and gives 0x81. READCHECK 0x08 with
        // the search flag gives 0x18, because the flag cancels the parity bit.
        return (byte) (newOpcode | secondChunk);
    }

    /**
     * Transmit a hlt command. The HALT command places a card in a halt state.
     *
     * @throws STException .
     */
    @Override
    public void halt() throws STException {
        byte command[] = new byte[1];
        command[0] = formatOpcodeByte(PICOPASS_INST_HALT, false);
        try {
            // The reply is discarded. Only the two no-answer errors are tolerated; any other
            // STException still propagates.
            mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_halt", command);
        } catch (STException e) {
            // No response is expected for this command,
            // so RFREADER_NO_RESPONSE and TAG_NOT_IN_THE_FIELD are ignored
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }
    }

    /**
     * Transmit a act command. The ACT command selects one tag among a populated list.
     *
     * @throws STException .
     */
    @Override
    public void act() throws STException {
        byte command[] = new byte[1];
        command[0] = formatOpcodeByte(PICOPASS_INST_ACT, false);
        try {
            // As with halt, only no-response and tag-not-in-field are swallowed; other reader
            // errors are rethrown.
            mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_act", command);
        } catch (STException e) {
            // No response is expected for this command,
            // so RFREADER_NO_RESPONSE and TAG_NOT_IN_THE_FIELD are ignored
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }
    }

    /**
     * Transmit a actall command. The ACTALL command add all picopass tags in the field in a list.
     *
     * @throws STException .
     */
    @Override
    public void actall() throws STException {
        byte command[] = new byte[1];
        command[0] = formatOpcodeByte(PICOPASS_INST_ACTALL, false);
        try {
            // Same error filter as halt and act: silence from the tag is treated as success.
            mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_actall", command);
        } catch (STException e) {
            // No response is expected for this command,
            // so RFREADER_NO_RESPONSE and TAG_NOT_IN_THE_FIELD are ignored
            if (e.getError() != STException.STExceptionCode.RFREADER_NO_RESPONSE &&
                    e.getError() != STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)
                throw e;
        }
    }

    /**
     * Transmit a identify command. The identify command requests the card serial number.
     *
     * @throws STException .
     */
    @Override
    public byte[] identify() throws STException {
        byte command[] = new byte[1];
        command[0] = formatOpcodeByte(PICOPASS_INST_IDENTIFY, false);
        // The reply is returned unchanged. selectPicopassTag sends it straight back as the CSN.
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_identify", command);
    }

    /**
     * Transmit a SELECT command. The SELECT command select a picopass tag among a populated list.
     *
     * @throws STException .
     */
    @Override
    public byte[] select(byte[] csn) throws STException {
        // A null CSN is rejected before building the frame. An empty CSN is allowed and sends only
        // the opcode byte.
        if (csn == null)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);

        byte command[] = new byte[csn.length + 1];
        command[0] = formatOpcodeByte(PICOPASS_INST_SELECT, false);
        // Frame is the opcode byte followed by the CSN bytes in order, so the frame is csn.length
        // + 1 bytes long.
        System.arraycopy(csn, 0, command, 1, csn.length);
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_select", command);
    }

    /**
     * Transmit a DETECT command.
     *
     * @throws STException .
     */
    @Override
    public byte[] detect() throws STException {
        byte command[] = new byte[1];
        command[0] = formatOpcodeByte(PICOPASS_INST_DETECT, false);
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_detect", command);
    }

    /**
     * Transmit a READBLOCK command. The READBLOCK command reads one block.
     *
     * @throws STException .
     */
    @Override
    public byte[] read(byte blockNumber) throws STException {
        byte command[] = new byte[2];
        command[0] = formatOpcodeByte(PICOPASS_INST_READBLOCK, false);
        // The block number is sent as a raw byte; no range check is made here.
        command[1] = blockNumber;
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_read", command);
    }

    /**
     * Transmit a READ4BLOCK command. The READ4BLOCK command reads four blocks.
     *
     * @throws STException .
     */
    @Override
    public byte[] read4(byte blockNumber) throws STException {
        byte command[] = new byte[2];
        command[0] = formatOpcodeByte(PICOPASS_INST_READ4BLOCK, false);
        // Same two-byte layout as read; only the opcode differs.
        command[1] = blockNumber;
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_read4", command);
    }

    /**
     * Transmit a PAGESEL command. The PAGESEL command selects a page.
     *
     * @throws STException .
     */
    @Override
    public byte[] pagesel(byte pageNumber) throws STException {
        byte command[] = new byte[2];
        command[0] = formatOpcodeByte(PICOPASS_INST_PAGESEL, false);
        // The page number is passed through unchecked.
        command[1] = pageNumber;
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_pagesel", command);
    }



    /**
     * Transmit a UPDATE command. The UPDATE command writes data inside a block.
     *
     * @throws STException .
     */
    @Override
    public byte[] update(byte blockNumber, byte[] dataBlock) throws STException {
        // A null block is rejected; the data length is not checked, so any length is sent as
        // given.
        if (dataBlock == null )
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);

        byte command[] = new byte[dataBlock.length + 2];
        command[0] = formatOpcodeByte(PICOPASS_INST_UPDATE, false);
        command[1] = (byte)blockNumber;
        // Frame: opcode, block number, then the data bytes.
        System.arraycopy(dataBlock,0,command,2,dataBlock.length);
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_update", command);
    }

    /**
     * Transmit a UPDATE WITH MAC command. The UPDATE command writes data inside a block.
     *
     * @throws STException .
     */
    @Override
    public byte[] update(byte blockNumber, byte[] dataBlock,byte[] mac) throws STException {
        // Both arrays must be non-null; their lengths are not checked.
        if (dataBlock == null || mac == null)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);

        byte command[] = new byte[dataBlock.length + 2 + mac.length];
        command[0] = formatOpcodeByte(PICOPASS_INST_UPDATE, false);
        command[1] = (byte)blockNumber;
        System.arraycopy(dataBlock,0,command,2,dataBlock.length);
        // The MAC follows the data directly, starting at offset dataBlock.length + 2. For 8 data
        // bytes and a 4-byte MAC the frame is 14 bytes.
        System.arraycopy(mac,0,command,dataBlock.length+2,mac.length);
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_update", command);
    }

    /**
     * Transmit a READCHECK command on a block.
     *
     * @throws STException .
     */
    @Override
    public byte[] readCheck(byte blockNumber, boolean enc) throws STException {
        byte command[] = new byte[2];
        // Here the boolean becomes the search-tag bit 4 and also enters the parity bit.
        command[0] = formatOpcodeByte(PICOPASS_INST_READCHECK, enc);
        command[1] = (byte)blockNumber;
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_readcheck", command);
    }

    /**
     * Transmit a CHECK command with a challenge and a response.
     *
     * @throws STException .
     */
    @Override
    public byte[] check(byte[] challenge, byte[] resp) throws STException {
        if (challenge == null || resp == null)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);

        // Frame: opcode, challenge, response, with no separators. 4-byte arrays give a 9-byte
        // frame.
        byte command[] = new byte[1 + challenge.length + resp.length];
        command[0] = formatOpcodeByte(PICOPASS_INST_CHECK, false);
        System.arraycopy(challenge,0,command,1,challenge.length);
        System.arraycopy(resp,0,command,1+challenge.length,resp.length);
        return mReaderInterface.transceive(mPicopassRfFrameMode, "picopass_check", command);
    }

    /**
     * Transmit all command allowing to perform complete picopass tag select. Tag is ready to be used when sequence has run.
     *
     * @throws STException .
     */
    @Override
    public byte[] selectPicopassTag() throws STException {
        // Order matters: the tags are activated, one is picked, its CSN is read, and that CSN is
        // used to select it. An exception at any step aborts the rest.
        actall();
        act();
        byte csn[] = identify();
        return select(csn);
    }




}
