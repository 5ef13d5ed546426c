// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * NFC Forum Type 5 tag (ISO/IEC 15693). Requests are sent in addressed mode at high data rate:
 * flags 0x22, command code, the UID least significant byte first, parameters. An answer starts with
 * a flags byte: 0x00 then data, or bit 0 set then an error code (reported as CMD_FAILED with the
 * answer attached).
 *
 * ISO 15693 commands used: Read Single Block 0x20 / Read Multiple Blocks 0x23 (1-byte block numbers),
 * Extended Read Single Block 0x30 / Extended Read Multiple Blocks 0x33 (2-byte block numbers, LSB
 * first, for blocks above 255), Get System Info 0x2B / Extended Get System Info 0x3B.
 */
public class Type5Tag extends NFCTag {

    public static final byte ISO15693_FLAGS_ADDRESSED_HIGH_RATE = 0x22;
    public static final byte ISO15693_RESPONSE_ERROR_FLAG = 0x01;

    public static final byte ISO15693_CMD_READ_SINGLE_BLOCK = 0x20;
    public static final byte ISO15693_CMD_READ_MULTIPLE_BLOCKS = 0x23;
    public static final byte ISO15693_CMD_GET_SYSTEM_INFO = 0x2B;
    public static final byte ISO15693_CMD_EXT_READ_SINGLE_BLOCK = 0x30;
    public static final byte ISO15693_CMD_EXT_READ_MULTIPLE_BLOCKS = 0x33;
    public static final byte ISO15693_CMD_EXT_GET_SYSTEM_INFO = 0x3B;

    /** Blocks asked for in one Read Multiple Blocks request, so that an answer stays short. */
    private static final int MAX_BLOCKS_PER_READ = 32;

    protected int mBlockSize = 4;

    /**
     * @param uid the 8-byte UID, most significant byte (0xE0) first
     */
    public Type5Tag(RFReaderInterface readerInterface, byte[] uid) {
        super(readerInterface);
        mName = "NFC type5 tag";
        mDescription = "NFC type5 - ISO/IEC 15693";
        mUid = Arrays.copyOf(uid, uid.length);
    }

    /** The IC manufacturer code is the byte after 0xE0. */
    @Override
    public String getManufacturerName() {
        if (mUid.length > 1 && mUid[1] == 0x02) return "STMicroelectronics";
        return super.getManufacturerName();
    }

    /** Unknown until asked: then read with Get System Info. */
    @Override
    public int getMemSizeInBytes() throws STException {
        if (mMemSize == 0) {
            readSystemInfo(false);
        }
        return mMemSize;
    }

    @Override
    public byte[] readBytes(int address, int nbBytes) throws STException {
        if (address < 0 || nbBytes < 0) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }
        if (nbBytes == 0) {
            return new byte[0];
        }
        int firstBlock = address / mBlockSize;
        int lastBlock = (address + nbBytes - 1) / mBlockSize;
        byte[] blocks = readBlocks(firstBlock, lastBlock - firstBlock + 1);
        int offset = address - firstBlock * mBlockSize;
        return Arrays.copyOfRange(blocks, offset, offset + nbBytes);
    }

    /**
     * Reads whole blocks, splitting the range into requests of at most MAX_BLOCKS_PER_READ blocks.
     */
    public byte[] readBlocks(int firstBlock, int numberOfBlocks) throws STException {
        if (firstBlock < 0 || numberOfBlocks <= 0 || firstBlock + numberOfBlocks - 1 > 0xFFFF) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int block = firstBlock;
        int remaining = numberOfBlocks;
        while (remaining > 0) {
            int count = Math.min(remaining, MAX_BLOCKS_PER_READ);
            // 1-byte block numbers only reach block 255
            boolean extended = block + count - 1 > 0xFF;
            byte[] params;
            byte command;
            if (count == 1) {
                command = extended ? ISO15693_CMD_EXT_READ_SINGLE_BLOCK : ISO15693_CMD_READ_SINGLE_BLOCK;
                params = extended ? new byte[]{(byte) block, (byte) (block >> 8)} : new byte[]{(byte) block};
            } else {
                command = extended ? ISO15693_CMD_EXT_READ_MULTIPLE_BLOCKS : ISO15693_CMD_READ_MULTIPLE_BLOCKS;
                params = extended
                        ? new byte[]{(byte) block, (byte) (block >> 8), (byte) (count - 1), (byte) ((count - 1) >> 8)}
                        : new byte[]{(byte) block, (byte) (count - 1)};
            }
            byte[] response = transceive("readBlocks", buildRequest(command, null, params));
            if (response.length != 1 + count * mBlockSize) {
                throw new STException(STExceptionCode.INVALID_DATA, response);
            }
            data.write(response, 1, count * mBlockSize);
            block += count;
            remaining -= count;
        }
        return data.toByteArray();
    }

    /**
     * Get System Info (0x2B) or Extended Get System Info (0x3B, asking for the memory size only);
     * sets the block size and memory size from the answer.
     * Answer: flags, info flags, UID (8), then DSFID if info bit 0, AFI if bit 1, memory size if bit 2
     * (block count - 1 on 1 byte, or 2 bytes LSB first when extended; then block size - 1).
     */
    protected void readSystemInfo(boolean extended) throws STException {
        byte[] response;
        if (extended) {
            // the parameter request field comes before the UID
            byte[] request = new byte[11];
            request[0] = ISO15693_FLAGS_ADDRESSED_HIGH_RATE;
            request[1] = ISO15693_CMD_EXT_GET_SYSTEM_INFO;
            request[2] = 0x04;
            System.arraycopy(getUidLsbFirst(), 0, request, 3, 8);
            response = transceive("extendedGetSystemInfo", request);
        } else {
            response = transceive("getSystemInfo", buildRequest(ISO15693_CMD_GET_SYSTEM_INFO, null, new byte[0]));
        }
        if (response.length < 10) {
            throw new STException(STExceptionCode.INVALID_DATA, response);
        }
        int infoFlags = response[1] & 0xFF;
        int pos = 10;
        if ((infoFlags & 0x01) != 0) pos++;
        if ((infoFlags & 0x02) != 0) pos++;
        if ((infoFlags & 0x04) == 0 || response.length < pos + (extended ? 3 : 2)) {
            throw new STException(STExceptionCode.INVALID_DATA, response);
        }
        int numberOfBlocks;
        if (extended) {
            numberOfBlocks = ((response[pos] & 0xFF) | ((response[pos + 1] & 0xFF) << 8)) + 1;
            pos += 2;
        } else {
            numberOfBlocks = (response[pos] & 0xFF) + 1;
            pos += 1;
        }
        mBlockSize = (response[pos] & 0x1F) + 1;
        mMemSize = numberOfBlocks * mBlockSize;
    }

    protected byte[] getUidLsbFirst() {
        byte[] lsbFirst = new byte[mUid.length];
        for (int i = 0; i < mUid.length; i++) {
            lsbFirst[i] = mUid[mUid.length - 1 - i];
        }
        return lsbFirst;
    }

    /**
     * flags, command, [manufacturer code], UID LSB first, parameters.
     */
    protected byte[] buildRequest(byte command, Byte manufacturerCode, byte[] params) {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        request.write(ISO15693_FLAGS_ADDRESSED_HIGH_RATE);
        request.write(command);
        if (manufacturerCode != null) request.write(manufacturerCode);
        byte[] uid = getUidLsbFirst();
        request.write(uid, 0, uid.length);
        request.write(params, 0, params.length);
        return request.toByteArray();
    }

    /**
     * Sends a request; an empty answer is RFREADER_NO_RESPONSE, an answer with the error flag is
     * CMD_FAILED carrying the answer.
     */
    protected byte[] transceive(String commandName, byte[] request) throws STException {
        byte[] response = mReaderInterface.transceive(null, commandName, request);
        if (response == null || response.length == 0) {
            throw new STException(STExceptionCode.RFREADER_NO_RESPONSE);
        }
        if ((response[0] & ISO15693_RESPONSE_ERROR_FLAG) != 0) {
            throw new STException(STExceptionCode.CMD_FAILED, response);
        }
        return response;
    }
}
