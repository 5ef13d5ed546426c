// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.type5.st25dv;

import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;
import com.st.st25sdk.type5.STType5Tag;

import java.io.ByteArrayOutputStream;

/**
 * Dynamic NFC tag with a 256-byte mailbox shared between the RF side (this phone) and the host
 * side (the device's microcontroller).
 *
 * User memory: 4-byte blocks, 512 bytes (IC ref 0x24/0x25) or read with Extended Get System Info
 * (IC ref 0x26/0x27). Areas: static registers ENDA1 (0x05), ENDA2 (0x07), ENDA3 (0x09); area i
 * ends at byte 32 * ENDAi + 31, area 4 takes the rest.
 *
 * Mailbox (custom commands, manufacturer code 0x02):
 * Write Message 0xAA (params: length - 1, data; answer 0x00),
 * Read Message Length 0xAB (answer 0x00 + length - 1),
 * Read Message 0xAC (params: pointer, count - 1, where 0 means "up to the end"; answer 0x00 + data),
 * dynamic register MB_CTRL_Dyn (0x0D) read with Read Dynamic Configuration 0xAD.
 */
public class ST25DVTag extends STType5Tag implements MultiAreaInterface {

    public static final byte ST_CMD_WRITE_MSG = (byte) 0xAA;
    public static final byte ST_CMD_READ_MSG_LENGTH = (byte) 0xAB;
    public static final byte ST_CMD_READ_MSG = (byte) 0xAC;

    public static final int REGISTER_ENDA1 = 0x05;
    public static final int REGISTER_ENDA2 = 0x07;
    public static final int REGISTER_ENDA3 = 0x09;
    public static final int REGISTER_MB_CTRL_DYN = 0x0D;

    /** MB_CTRL_Dyn bits */
    public static final int MB_EN = 0x01;
    public static final int HOST_PUT_MSG = 0x02;
    public static final int RF_PUT_MSG = 0x04;

    public static final int MAILBOX_SIZE = 256;
    private static final int MAX_BYTES_PER_MSG_READ = 128;

    private int[] mAreaEnds;
    private Integer mMbCtrlDyn;

    /**
     * @param uid the 8-byte UID, most significant byte (0xE0) first; byte 2 is the IC reference
     */
    public ST25DVTag(RFReaderInterface readerInterface, byte[] uid) {
        super(readerInterface, uid);
        mName = "ST25DV";
        mDescription = "Dynamic NFC/RFID tag IC with mailbox - ISO/IEC 15693";
        int icRef = uid[2] & 0xFF;
        if (icRef == 0x24 || icRef == 0x25) {
            mMemSize = 512;
        }
    }

    @Override
    public int getMemSizeInBytes() throws STException {
        if (mMemSize == 0) {
            readSystemInfo(true);
        }
        return mMemSize;
    }

    @Override
    public int getAreaFromByteAddress(int address) throws STException {
        if (address < 0 || address >= getMemSizeInBytes()) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }
        if (mAreaEnds == null) {
            mAreaEnds = new int[]{
                    32 * readConfigurationRegister(REGISTER_ENDA1) + 31,
                    32 * readConfigurationRegister(REGISTER_ENDA2) + 31,
                    32 * readConfigurationRegister(REGISTER_ENDA3) + 31};
        }
        for (int i = 0; i < mAreaEnds.length; i++) {
            if (address <= mAreaEnds[i]) return i + 1;
        }
        return 4;
    }

    /**
     * @param refresh read MB_CTRL_Dyn again instead of using the last value read
     */
    public boolean isMailboxEnabled(boolean refresh) throws STException {
        if (refresh || mMbCtrlDyn == null) {
            readMailboxCtrlDyn();
        }
        return (mMbCtrlDyn & MB_EN) != 0;
    }

    /** Reads MB_CTRL_Dyn (see the MB_EN, HOST_PUT_MSG, RF_PUT_MSG bits). */
    public int readMailboxCtrlDyn() throws STException {
        mMbCtrlDyn = readDynamicRegister(REGISTER_MB_CTRL_DYN);
        return mMbCtrlDyn;
    }

    /** Puts one message (1..256 bytes) in the mailbox for the host. */
    public void writeMailboxMessage(byte[] message) throws STException {
        if (message == null || message.length == 0 || message.length > MAILBOX_SIZE) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }
        byte[] params = new byte[message.length + 1];
        params[0] = (byte) (message.length - 1);
        System.arraycopy(message, 0, params, 1, message.length);
        customCommand("writeMailboxMessage", ST_CMD_WRITE_MSG, params);
    }

    /** Length in bytes of the message in the mailbox. */
    public int readMailboxMessageLength() throws STException {
        byte[] response = customCommand("readMailboxMessageLength", ST_CMD_READ_MSG_LENGTH, new byte[0]);
        if (response.length != 2) {
            throw new STException(STExceptionCode.INVALID_DATA, response);
        }
        return (response[1] & 0xFF) + 1;
    }

    /**
     * Reads nbBytes of the mailbox message from offset, in requests of at most 128 bytes.
     */
    public byte[] readMailboxMessage(int offset, int nbBytes) throws STException {
        if (offset < 0 || nbBytes <= 0 || offset + nbBytes > MAILBOX_SIZE) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int pointer = offset;
        int remaining = nbBytes;
        while (remaining > 0) {
            int count = Math.min(remaining, MAX_BYTES_PER_MSG_READ);
            byte[] response = customCommand("readMailboxMessage", ST_CMD_READ_MSG,
                    new byte[]{(byte) pointer, (byte) (count - 1)});
            if (response.length != count + 1) {
                throw new STException(STExceptionCode.INVALID_DATA, response);
            }
            message.write(response, 1, count);
            pointer += count;
            remaining -= count;
        }
        return message.toByteArray();
    }
}
