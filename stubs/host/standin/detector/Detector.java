// Stand-in for the CO detector (a device with a dynamic NFC tag): no real device or firmware behind it.
package standin.detector;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A detector as its NFC tag (a 512-byte-user-memory dynamic tag with a mailbox, IC ref 0x24) answers
 * raw ISO 15693 request frames, plus the detector's microcontroller behind the mailbox.
 *
 * ISO 15693 requests answered (flags byte first; with the addressed flag 0x20 the UID, LSB first,
 * follows the command code, or the manufacturer code 0x02 for custom commands; a request for
 * another UID or another manufacturer gets no answer = RFREADER_NO_RESPONSE):
 * <ul>
 * <li>0x20 Read Single Block [block] -> 00 + 4 bytes; 0x23 Read Multiple Blocks [first, count-1] -> 00 + data</li>
 * <li>0xA0 Read Configuration [pointer]: ENDA1/2/3 (0x05, 0x07, 0x09) = 0x0F (all memory is area 1)</li>
 * <li>0xAD Read Dynamic Configuration [0x0D] -> MB_CTRL_Dyn (b0 MB_EN, b1 HOST_PUT_MSG, b2 RF_PUT_MSG)</li>
 * <li>0xAA Write Message [length-1, data] -> 00 (error 0F if the mailbox is off or holds a message)</li>
 * <li>0xAB Read Message Length -> 00 + length-1; 0xAC Read Message [pointer, count-1 (0 = to the end)] -> 00 + data;
 *     reading the last byte of the detector's reply empties the mailbox</li>
 * </ul>
 * Errors: 01 + code (01 unknown command, 02 malformed, 0F mailbox refused, 10 out of range).
 *
 * The microcontroller takes each message the phone writes as a frame 02 + escape(payload + CRC16
 * LE) + 03 (ESC 1B: 1B 22 = 02, 1B 23 = 03; CRC-16/XMODEM of the payload) and answers in the
 * mailbox, after {@link #setReplyDelay} reads of MB_CTRL_Dyn:
 * payload [02, 01, n] (n = 0..5) -> the 128 raw bytes of EEPROM section n;
 * payload [03, 01, t] (t = 1 alarm, 2 low-level warning, 3 LED) -> ACK (06), t is added to testsReceived;
 * anything else, or a bad frame or CRC -> NAK (15).
 */
public class Detector implements RFReaderInterface {

    public static final byte IC_REF = 0x24;
    public static final byte ACK = 0x06;
    public static final byte NAK = 0x15;

    private static final int BLOCK_SIZE = 4;
    private static final AtomicInteger SERIALS = new AtomicInteger(1);

    /** Test numbers received (1 alarm, 2 low-level warning, 3 LED), in order. */
    public final List<Integer> testsReceived = new CopyOnWriteArrayList<>();
    /** EEPROM sections sent, in order. */
    public final List<Integer> sectionsSent = new CopyOnWriteArrayList<>();
    /** Messages the microcontroller could not use (bad frame, CRC or command), as written. */
    public final List<byte[]> rejectedMessages = new CopyOnWriteArrayList<>();

    private final byte[] uid;
    private final byte[] userMemory;
    private final byte[] eeprom;

    private boolean inField = true;
    private int transceivesBeforeLeaving = -1;
    private boolean mailboxEnabled = true;
    private int replyDelay = 1;

    private byte[] mailbox;
    private boolean hostPutMsg;
    private boolean rfPutMsg;
    private byte[] pendingReply;
    private int pollsBeforeReply;

    /** A detector with a fresh UID E0 02 24 xx xx xx xx xx. */
    public Detector(byte[] userMemory512, byte[] eeprom768) {
        this(newUid(), userMemory512, eeprom768);
    }

    /**
     * @param uid 8 bytes, most significant (0xE0) first
     */
    public Detector(byte[] uid, byte[] userMemory512, byte[] eeprom768) {
        if (uid.length != 8 || userMemory512.length != DetectorMemory.USER_MEMORY_SIZE
                || eeprom768.length != DetectorMemory.EEPROM_SIZE) {
            throw new IllegalArgumentException("uid 8, user memory 512, eeprom 768 bytes");
        }
        this.uid = uid.clone();
        this.userMemory = userMemory512.clone();
        this.eeprom = eeprom768.clone();
    }

    /** A detector holding DetectorMemory.sample(unitId). */
    public static Detector sample(long unitId) {
        DetectorMemory.Builder memory = DetectorMemory.sample(unitId);
        return new Detector(memory.userMemory(), memory.eeprom());
    }

    private static byte[] newUid() {
        int serial = SERIALS.getAndIncrement();
        return new byte[]{(byte) 0xE0, 0x02, IC_REF, 0x51, 0x00, (byte) (serial >> 16), (byte) (serial >> 8), (byte) serial};
    }

    /** UID, most significant byte first. */
    public byte[] getUid() {
        return uid.clone();
    }

    /** UID as android.nfc.Tag.getId() gives it for NfcV: least significant byte first. */
    public byte[] getTagId() {
        byte[] id = new byte[8];
        for (int i = 0; i < 8; i++) id[i] = uid[7 - i];
        return id;
    }

    public byte[] getUserMemory() {
        return userMemory.clone();
    }

    public byte[] getEeprom() {
        return eeprom.clone();
    }

    public synchronized boolean isInField() {
        return inField;
    }

    /** Out of the field every transceive throws TAG_NOT_IN_THE_FIELD. */
    public synchronized void setInField(boolean inField) {
        this.inField = inField;
        transceivesBeforeLeaving = -1;
    }

    /** Answers n more requests, then leaves the field. */
    public synchronized void leaveFieldAfter(int n) {
        transceivesBeforeLeaving = n;
    }

    /**
     * Number of MB_CTRL_Dyn reads before the reply is in the mailbox (default 1). Negative: the
     * microcontroller stops answering (the phone's message stays in the mailbox, so later writes are
     * refused); setting it back to 0 or more lets the held reply arrive late on the next read.
     */
    public synchronized void setReplyDelay(int polls) {
        replyDelay = polls;
    }

    @Override
    public TransceiveMode getTransceiveMode() {
        return TransceiveMode.NORMAL;
    }

    @Override
    public synchronized byte[] transceive(Object frameMode, String commandName, byte[] request) throws STException {
        if (transceivesBeforeLeaving == 0) {
            inField = false;
            transceivesBeforeLeaving = -1;
        }
        if (!inField) {
            throw new STException(STExceptionCode.TAG_NOT_IN_THE_FIELD);
        }
        if (transceivesBeforeLeaving > 0) transceivesBeforeLeaving--;
        if (request == null || request.length < 2) {
            return error(0x02);
        }
        int flags = request[0] & 0xFF;
        int command = request[1] & 0xFF;
        int pos = 2;
        boolean custom = command >= 0xA0 && command <= 0xDF;
        if (custom) {
            if (request.length < 3 || request[2] != 0x02) {
                throw new STException(STExceptionCode.RFREADER_NO_RESPONSE);
            }
            pos = 3;
        }
        if ((flags & 0x20) != 0) {
            if (request.length < pos + 8 || !Arrays.equals(Arrays.copyOfRange(request, pos, pos + 8), getTagId())) {
                throw new STException(STExceptionCode.RFREADER_NO_RESPONSE);
            }
            pos += 8;
        }
        byte[] params = Arrays.copyOfRange(request, pos, request.length);

        switch (command) {
            case 0x20:
                // Flags other than 0x20 are ignored here. Under ISO 15693, the option flag 0x40 on
                // Read Single or Read Multiple Blocks makes the tag put a block security status
                // byte before each block's data. This stub never sends that byte.
                return params.length == 1 ? readBlocks(params[0] & 0xFF, 1) : error(0x02);
            case 0x23:
                return params.length == 2 ? readBlocks(params[0] & 0xFF, (params[1] & 0xFF) + 1) : error(0x02);
            case 0xA0:
                if (params.length != 1) return error(0x02);
                int pointer = params[0] & 0xFF;
                return (pointer == 0x05 || pointer == 0x07 || pointer == 0x09) ? ok(new byte[]{0x0F}) : error(0x10);
            case 0xAD:
                if (params.length != 1) return error(0x02);
                return (params[0] & 0xFF) == 0x0D ? ok(new byte[]{(byte) readMbCtrlDyn()}) : error(0x10);
            case 0xAA:
                return writeMessage(params);
            case 0xAB:
                if (mailbox == null) return error(0x0F);
                return ok(new byte[]{(byte) (mailbox.length - 1)});
            case 0xAC:
                return readMessage(params);
            default:
                return error(0x01);
        }
    }

    private byte[] readBlocks(int first, int count) {
        int blocks = userMemory.length / BLOCK_SIZE;
        if (first + count > blocks) return error(0x10);
        return ok(Arrays.copyOfRange(userMemory, first * BLOCK_SIZE, (first + count) * BLOCK_SIZE));
    }

    private int readMbCtrlDyn() {
        if (pendingReply != null && replyDelay >= 0) {
            if (pollsBeforeReply <= 0) {
                // the microcontroller has taken the phone's message and put its reply
                mailbox = pendingReply;
                pendingReply = null;
                rfPutMsg = false;
                hostPutMsg = true;
            } else {
                pollsBeforeReply--;
            }
        }
        // Only bits 0 to 2 are ever set. The tag's own MB_CTRL_Dyn also reports missed and current
        // messages in bits 4 to 7, which this stub always leaves at 0.
        return (mailboxEnabled ? 0x01 : 0) | (hostPutMsg ? 0x02 : 0) | (rfPutMsg ? 0x04 : 0);
    }

    private byte[] writeMessage(byte[] params) {
        if (params.length < 2 || (params[0] & 0xFF) + 1 != params.length - 1) return error(0x02);
        if (!mailboxEnabled || mailbox != null) return error(0x0F);
        mailbox = Arrays.copyOfRange(params, 1, params.length);
        rfPutMsg = true;
        pendingReply = answer(mailbox);
        pollsBeforeReply = replyDelay;
        return ok(new byte[0]);
    }

    private byte[] readMessage(byte[] params) {
        if (params.length != 2) return error(0x02);
        if (mailbox == null) return error(0x0F);
        int pointer = params[0] & 0xFF;
        int count = (params[1] & 0xFF) == 0 ? mailbox.length - pointer : (params[1] & 0xFF) + 1;
        if (pointer >= mailbox.length || pointer + count > mailbox.length) return error(0x10);
        byte[] data = Arrays.copyOfRange(mailbox, pointer, pointer + count);
        if (hostPutMsg && pointer + count == mailbox.length) {
            mailbox = null;
            hostPutMsg = false;
        }
        return ok(data);
    }

    /** The microcontroller's reply to one mailbox message. */
    private byte[] answer(byte[] message) {
        byte[] payload = decodeFrame(message);
        if (payload != null && payload.length == 3 && payload[1] == 0x01) {
            int arg = payload[2] & 0xFF;
            if (payload[0] == 0x02 && arg < DetectorMemory.EEPROM_SIZE / DetectorMemory.SECTION_SIZE) {
                sectionsSent.add(arg);
                return Arrays.copyOfRange(eeprom, arg * DetectorMemory.SECTION_SIZE, (arg + 1) * DetectorMemory.SECTION_SIZE);
            }
            if (payload[0] == 0x03 && arg >= 1 && arg <= 3) {
                testsReceived.add(arg);
                return new byte[]{ACK};
            }
        }
        rejectedMessages.add(message.clone());
        return new byte[]{NAK};
    }

    /** The payload of a frame whose CRC is right, else null. */
    public static byte[] decodeFrame(byte[] frame) {
        if (frame.length < 2 || frame[0] != 0x02 || frame[frame.length - 1] != 0x03) return null;
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (int i = 1; i < frame.length - 1; i++) {
            byte b = frame[i];
            if (b == 0x02 || b == 0x03) return null;
            if (b == 0x1B) {
                if (++i >= frame.length - 1) return null;
                b = (byte) (frame[i] - 0x20);
            }
            content.write(b);
        }
        byte[] c = content.toByteArray();
        if (c.length < 3) return null;
        byte[] payload = Arrays.copyOf(c, c.length - 2);
        int crc = (c[c.length - 2] & 0xFF) | ((c[c.length - 1] & 0xFF) << 8);
        return crc == crc16(payload) ? payload : null;
    }

    /** CRC-16/XMODEM: polynomial 0x1021, initial value 0, no reflection, no final XOR. */
    public static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    private static byte[] ok(byte[] data) {
        byte[] response = new byte[data.length + 1];
        System.arraycopy(data, 0, response, 1, data.length);
        return response;
    }

    private static byte[] error(int code) {
        return new byte[]{0x01, (byte) code};
    }
}
