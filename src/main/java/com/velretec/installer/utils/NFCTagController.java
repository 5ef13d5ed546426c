/*
 * Runs one shared controller for ST25DV NFC tags. processIntent passes the tag from an intent to
 * an asynchronous TagDiscovery, and its callback keeps the tag only for ST25DV product IDs before
 * telling the registered listener. Once a tag is stored, fixed framed commands or CRC-protected
 * EEPROM read requests go to it on background threads through ST25DVTransferTask, and EEPROM
 * replies come back through eepromData, which chains the reads section by section. Raw memory
 * reads run in the inner AsyncTask, which reports results or errors to the listener on the UI
 * thread. All state lives in the singleton, and resetNFCTag restores it between tags.
 */
package com.velretec.installer.utils;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velretec.installer.R;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.STException;
import com.st.st25sdk.TagHelper;
import com.st.st25sdk.type5.STType5Tag;
import com.st.st25sdk.type5.Type5Tag;
import com.st.st25sdk.type5.st25dv.ST25DVTag;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Acts as the discovery callback and the transfer callback for the tasks it starts, so replies to
 * its own EEPROM reads are routed back into this object.
 */
public class NFCTagController implements TagDiscovery.onTagDiscoveryCompletedListener,
        ST25DVTransferTask.OnEEPROMTransferListener, ST25DVTransferTask.OnTransferListener {

    private final int NBR_OF_BYTES_PER_RAW = 4;

    private static final String TAG = "NFCTagController";
    private static NFCTagController INSTANCE = null;
    /**
     * Holds the intent waiting to be handled; processIntent clears it after taking the tag, so the
     * same intent is not handled twice.
     */
    private Intent mIntent;
    /**
     * True only means a tag is being handled when a tag is also stored; see
     * isControllerProcessing.
     */
    private boolean isControllerProcessing;
    private NFCTagControllerListener listener;

    private AppCompatActivity activity;

    private NFCTag currentNfcTag;
    public ST25DVTag mST25DVTag;
    private ST25DVTransferTask mTransferTask;
    private ST25DVTransferTask.OnEEPROMTransferListener eepromTransferListener;
    /**
     * Size of each EEPROM section reply; replies of any other length are ignored by eepromData.
     */
    private static final int EEPROM_RESPONSE_LENGTH = 128;
    private int mAreaId;

    /**
     * Lazily creates the one instance on first use, and every later call returns that same object.
     */
    public static NFCTagController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NFCTagController();
        }
        return INSTANCE;
    }

    byte[] mMemoryReadBuffer = null;
    byte[] eepromBuffer = null;

    /**
     * Returns every piece of per-tag state to its starting value, including the framing bytes and
     * a zero CRC, so that a new tag starts clean; any running transfer is stopped first.
     */
    public void resetNFCTag() {
        resetCurrentNfcTag();
        resetST25DVTag();
        stopmTransferTask();

        INSTANCE.eepromTransferListener = null;
        INSTANCE.mStartAddress = 0;
        INSTANCE.mNumberOfBytes = 0;
        INSTANCE.stxVal = 2;
        INSTANCE.etxVal = 3;
        INSTANCE.escOffset = 32;
        INSTANCE.escVal = 27;
        INSTANCE.mAreaId = 0;
        INSTANCE.crcValue = 0;
        INSTANCE.mMemoryReadBuffer = null;
        INSTANCE.eepromBuffer = null;
    }

    private void resetCurrentNfcTag() {
        INSTANCE.currentNfcTag = null;
    }

    public void resetST25DVTag() {
        INSTANCE.mST25DVTag = null;
    }

    public void stopmTransferTask() {
        if (INSTANCE.mTransferTask != null) {
            INSTANCE.stopTransfer();
            INSTANCE.mTransferTask = null;
        }
    }

    public void setEepromTransferListener(ST25DVTransferTask.OnEEPROMTransferListener transferListener) {
        eepromTransferListener = transferListener;
    }

    @Override
    public void eepromData(byte[] data) {
        int idx;
        // Each reply is one 128-byte section, so the count of chunks in the buffer gives the index
        // of the section just received; with six commands the read ends after 6 × 128 = 768 bytes,
        // and the whole buffer then goes to the registered listener. A null buffer means no read
        // was started through readEEPROM, so stray replies are dropped.
        if (eepromBuffer != null && data.length == NFCTagController.EEPROM_RESPONSE_LENGTH) {
            eepromBuffer = combineArray(eepromBuffer, data);
            idx = (eepromBuffer.length / 128) - 1;
            if (idx == eepromCommands.length - 1) {
                Log.i("EEPROM READ COMPLETED", "Buffer Size = " + eepromBuffer.length);
                if (this.eepromTransferListener != null) eepromTransferListener.eepromData(eepromBuffer);
            } else {
                idx = idx + 1;
                // Requests the next section without restart, so the new reply is appended to what
                // has already been collected.
                readEEPROM(false, idx);
            }
        }
    }

    public void stopTransfer() {
        if ((mTransferTask != null)) mTransferTask.stop();
    }

    public Intent getCurrentIntent() {
        return this.mIntent;
    }

    public void setIntent(Intent mIntent){
        this.mIntent = mIntent;
    }

    // Send LED test answer
    public void sendLEDTest(ST25DVTransferTask.OnTransferListener listener) {

        if (this.isTagPresent()) {
            mST25DVTag = (ST25DVTag) currentNfcTag;
            // Already framed like getCommand output, beginning with the start byte 0x02 and ending
            // with the end byte 0x03, so it is sent as is without CRC or escaping.
            byte[] timmings = {0x02, 0x1B, 0x23, 0x01, 0x1B, 0x23, 0x1B, 0x22, 0x5A, 0x03};

            // The cast holds for tags stored by onTagDiscoveryCompleted, which keeps only ST25DV
            // products.
            mTransferTask = new ST25DVTransferTask(212, timmings, mST25DVTag);
            mTransferTask.setTransferListener(listener);
            new Thread(mTransferTask).start();
        }

    }
    /**
     * Call with restart true and idx 0 to begin a full EEPROM read; eepromData then drives the
     * remaining indices. Without a tag or with an index past the last command, nothing is sent.
     */
    public void readEEPROM(boolean restart, int idx) {
        if (!this.isTagPresent()) return;
        if (idx >= eepromCommands.length) return;

        if (eepromBuffer == null || restart) {
            eepromBuffer = new byte[0];
        }

        String eepromSection = eepromCommands[idx];

        mST25DVTag = (ST25DVTag) currentNfcTag;

        byte[] readCmd = getCommand(hexToByteArray(eepromSection));
        // Passing this as the EEPROM listener makes replies arrive in eepromData, which
        // accumulates them.
        mTransferTask = new ST25DVTransferTask(212, readCmd, mST25DVTag, this);
        mTransferTask.setTransferListener(this);
        new Thread(mTransferTask).start();
    }

    /**
     * Running CRC that crc16Calc builds up across calls; it must be zero before each new command,
     * which getCommand ensures by resetting it afterwards.
     */
    int crcValue;

    public NFCTagControllerListener getListener() {
        return listener;
    }

    /**
     * When the listener is an activity it is also used for UI-thread callbacks and dialogs, and
     * any previous memory-read result is discarded.
     */
    public void setListener(NFCTagControllerListener listener) {
        this.listener = listener;
        if(listener instanceof AppCompatActivity) {
            this.mMemoryReadBuffer = null;
            this.activity = (AppCompatActivity) listener;

        }
    }

    /**
     * Turns each character into its own byte rather than pairing digits, so "210" becomes {0x02,
     * 0x01, 0x00}; a character that is not a hex digit makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static byte[] hexToByteArray(String s) {
        byte[] hexArray = new byte[s.length()];
        for (int i = 0; i < s.length(); i++) {
            hexArray[i] = (byte) Integer.parseInt(String.valueOf(s.charAt(i)), 16);
        }
        return hexArray;
    }

    public void resetCRC() {
        crcValue = 0x00;
    }

    /**
     * Framing bytes: start and end markers, plus the escape byte and offset used when a payload
     * byte equals a marker.
     */
    byte stxVal = 0x02;
    byte etxVal = 0x03;
    byte escOffset = 0x20;
    byte escVal = 0x1B;
    /**
     * Section request codes read in order by readEEPROM; their count sets how many 128-byte
     * replies eepromData waits for.
     */
    private String[] eepromCommands = {
            "210",
            "211",
            "212",
            "213",
            "214",
            "215"
    };

    /**
     * Builds a frame as start byte, escaped payload plus CRC, then end byte. For "210" the payload
     * {0x02, 0x01, 0x00} is followed by the CRC low and high bytes, escaping turns the leading
     * 0x02 into 0x1B 0x22, and the frame becomes 0x02, 0x1B, 0x22, 0x01, 0x00, CRC bytes, 0x03.
     */
    public byte[] getCommand(byte[] value) {

        byte[] tempCMD = new byte[value.length];
        byte[] escaped;
        byte[] crc;

        crc16Calc(value);
        // numToBytes is big-endian, so index 3 is the low byte and index 2 the high byte of the
        // 16-bit CRC; appending them in that order puts the CRC in little-endian order.
        crc = numToBytes(crcValue);
        resetCRC();

        tempCMD = combineArray(value, crc[3]);                  // crc in LE
        tempCMD = combineArray(tempCMD, crc[2]);                // crc in LE
        // Escaping runs before the markers are added, so only bytes inside the frame are escaped
        // and the outer start and end bytes stay literal.
        escaped = doEscaping(tempCMD);
        tempCMD = combineArray(escaped, (byte) (etxVal));       // etx
        tempCMD = combineArray(stxVal, tempCMD);                // stx

        byte[] newCmd = new byte[tempCMD.length];
        System.arraycopy(tempCMD, 0, newCmd, 0, tempCMD.length);

        return newCmd;
    }

    byte[] combineArray(byte[] array1, byte[] array2) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[array1.length + array2.length]);
        bb.put(array1);
        bb.put(array2);
        return bb.array();
    }

    public byte[] numToBytes(int x) {
        byte[] bytes = ByteBuffer.allocate(4)
                .order(ByteOrder.BIG_ENDIAN)
                .putInt(x)
                .array();

        return bytes;
    }

    /**
     * Replaces any start or end marker inside the data with the escape byte followed by the marker
     * plus the offset, e.g. 0x03 becomes 0x1B, 0x23; every other byte is copied unchanged.
     */
    private byte[] doEscaping(byte[] command) {
        int x;
        ByteArrayOutputStream bArray = new ByteArrayOutputStream();
        for (x = 0; x < command.length; x++) {
            if ((command[x] == stxVal) || (command[x] == etxVal)) {
                bArray.write(escVal);
                bArray.write((byte) (command[x] + escOffset));
            } else {
                bArray.write(command[x]);
            }
        }
        return bArray.toByteArray();
    }

    byte[] combineArray(byte[] array, byte value) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[array.length + 1]);
        bb.put(array);
        bb.put(value);
        return bb.array();
    }

    protected byte[] combineArray(byte value, byte[] array) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[array.length + 1]);
        bb.put(value);
        bb.put(array);
        return bb.array();
    }

    /**
     * Folds each byte into crcValue: the running value is byte-swapped and masked to 16 bits,
     * XORed with the data byte, then mixed by three shift-and-XOR steps; the final mask keeps the
     * result to 16 bits.
     */
    public void crc16Calc(byte[] data) {
        for (byte dataByte : data) {
            int temp = dataByte ^ (crcValue << 8 | (crcValue >> 8)) & 0xffff;
            temp ^= (temp & 0xff) >> 4;
            temp ^= 0xffff & (temp << 12);
            temp ^= ((temp & 0xff) << 4) << 1;
            crcValue = temp;
        }
        crcValue &= 0xffff;
    }

    // Send ALARM test answer
    public void sendAlarmTest(ST25DVTransferTask.OnTransferListener listener) {
        if (this.isTagPresent()) {
            mST25DVTag = (ST25DVTag) currentNfcTag;
            // Sent unchanged as a framed command, the same way as in sendLEDTest.
            byte[] alarm = {0x02, 0x1B, 0x23, 0x01, 0x01, 0x40, 0x7A, 0x03};

            mTransferTask = new ST25DVTransferTask(212, alarm, mST25DVTag);
            mTransferTask.setTransferListener(listener);
            new Thread(mTransferTask).start();
        }
    }

    public void sendLowLevelWarning(ST25DVTransferTask.OnTransferListener listener) {

        if (this.isTagPresent()) {
            mST25DVTag = (ST25DVTag) currentNfcTag;
            byte[] timmings = {0x02, 0x1B, 0x23, 0x01, 0x1B, 0x22, 0x23, 0x4A, 0x03};

            mTransferTask = new ST25DVTransferTask(212, timmings, mST25DVTag);
            mTransferTask.setTransferListener(listener);
            new Thread(mTransferTask).start();
        }
    }

    public boolean isTagPresent() {
        return this.currentNfcTag != null;
    }

    public boolean isControllerAlreadyListening() {
        return listener != null;
    }

    /**
     * Reports processing only while a tag is stored, so a flag left set after the tag is reset
     * does not count.
     */
    public boolean isControllerProcessing() {
        return isControllerProcessing && (currentNfcTag != null);
    }

    public void setControllerProcessing(Boolean controllerProcessing) {
        isControllerProcessing = controllerProcessing;
    }

    public void setmNfcTag(NFCTag nfcTag) {
        this.currentNfcTag = nfcTag;
    }

    public NFCTag getCurrentNfcTag() {
        return currentNfcTag;
    }

    /**
     * Sets the processing flag even when there is no intent. Discovery runs asynchronously and
     * ends in onTagDiscoveryCompleted, so the tag is not stored when this method returns.
     */
    public NFCTagController processIntent(AppCompatActivity compatActivity){
        this.isControllerProcessing = true;
        if (mIntent == null) return this;
        if(compatActivity != null) this.activity = compatActivity;

        Log.d(TAG, "processIntent " + mIntent);

        Tag tag = mIntent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        mIntent = null;
        if(tag != null) new TagDiscovery(this).execute(tag);
        return this;
    }

    private void checkMailboxActivation() {

        // Asks the tag for its mailbox state on a background thread, because the call talks to the
        // tag over NFC.
        new Thread(new Runnable() {
            public void run() {

                try {
                    final ST25DVTag myTag = (ST25DVTag) NFCTagController.this.currentNfcTag;
                    if (myTag == null) {
                        return;
                    }

                    if (myTag.isMailboxEnabled(true)) {

                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                            }
                        });
                    }
                } catch (STException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onTagDiscoveryCompleted(NFCTag nfcTag, TagHelper.ProductID result, STException error) {
        if (error != null) {
            Log.i(TAG, error.toString());
            // Needs an activity set through setListener or processIntent to get the application
            // context for the toast.
            Toast.makeText(activity.getApplication(), R.string.error_while_reading_the_tag, Toast.LENGTH_LONG).show();
            return;
        }

        // The tag is stored only for recognised products, so isTagPresent stays false for
        // unrecognised ones.

        switch (result) {
            case PRODUCT_ST_ST25DV64K_I:
            case PRODUCT_ST_ST25DV64K_J:
            case PRODUCT_ST_ST25DV16K_I:
            case PRODUCT_ST_ST25DV16K_J:
            case PRODUCT_ST_ST25DV04K_I:
            case PRODUCT_ST_ST25DV04K_J: {
                this.currentNfcTag = nfcTag;
                checkMailboxActivation();

                //here saying good to read this tag.
                if (listener != null) {
                    this.listener.onTagDiscovered();
                }

                break;
            }

            default: {
                if (listener != null) {
                    this.listener.onTagReadError();
                }
                Log.e(TAG, "Product not recognized");
                break;
            }
        }
    }

    /**
     * If one of the tag queries throws, the dialog still appears with the lines collected before
     * the failure.
     */
    void showDeviceInfoAlert() {
        if (this.currentNfcTag == null || activity == null) return;

        String infoMessage = "";

        try {
            infoMessage = infoMessage + "\nManufacturer Name: " + this.currentNfcTag.getManufacturerName();
            infoMessage = infoMessage + "\nType: " + this.currentNfcTag.getType();
            infoMessage = infoMessage + "\nType Description: " + this.currentNfcTag.getTypeDescription();
            infoMessage = infoMessage + "\nUid String: " + this.currentNfcTag.getUidString();
            infoMessage = infoMessage + "\nCCFile Length: " + this.currentNfcTag.getCCFileLength();
            infoMessage = infoMessage + "\n";
            infoMessage = infoMessage + "\n";
        } catch (STException ex) {
            ex.printStackTrace();
        }
        showCopyableAlert(activity, this.currentNfcTag.getName(), infoMessage);

    }

    public void showCopyableAlert(Activity activity, String title, String message) {
        final TextView selectableTextView = new TextView(activity);
        selectableTextView.setText(message);
        selectableTextView.setTextIsSelectable(true);
        AlertDialog alert = new AlertDialog.Builder(activity)
                .setView(selectableTextView)
                .setTitle(title)
                .setCancelable(true)
                .show();
    }

    public ST25DVTag scanDevice(ST25DVTransferTask.OnTransferListener listener) {
        if (this.isTagPresent()) {
            mST25DVTag = (ST25DVTag) currentNfcTag;
            return mST25DVTag;
        }
        return null;
    }

    private int mStartAddress, mNumberOfBytes;

    /**
     * Area -1 makes the task work out the area from the start address; the constructor also clears
     * any earlier buffer so the tag is read again.
     */
    public void startMemoryRead(int startAddress, int numberOfBytes) {
        this.mStartAddress = startAddress;
        this.mNumberOfBytes = numberOfBytes;

        mContentView = new ContentViewAsync(this.currentNfcTag, -1);
        mContentView.execute();
    }

    private ContentViewAsync mContentView;

    /**
     * Async task which reads the memory content of a tag and hands it
     * to the listener.
     */
    class ContentViewAsync extends AsyncTask<Void, Integer, int[]> {
        NFCTag mTag;
        int mArea;

        public ContentViewAsync() {
            mArea = 1;
        }

        public ContentViewAsync(NFCTag tag, int area) {
            mTag = tag;
            mArea = area;
            mMemoryReadBuffer = null;
        }

        //used to rebuild the async to avoid system restriction to only execute 1 time the async
        private ContentViewAsync(NFCTag tag, int area, byte[] datas) {
            mTag = tag;
            mArea = area;
            mMemoryReadBuffer = datas;
        }

        @Override
        protected int[] doInBackground(Void... params) {
            int[] intArray = new int[0];

            // read data only once
            if (mMemoryReadBuffer == null) {
                try {
                    // Only Type 5 tags are read; for other tags the empty array makes
                    // onPostExecute skip the listener.
                    if (NFCTagController.this.currentNfcTag instanceof Type5Tag) {

                        if (this.mArea == -1) {
                            // When an explicit area was given, mAreaId keeps its earlier value
                            // instead of being recalculated.
                            mAreaId = getAreaIdFromAddressInBytesForType5Tag(NFCTagController.this.mStartAddress);
                        }
                        if (mAreaId == -1) {
                            triggerError();
                            return new int[0];
                        }

                        // Read Data from the tag using readBytes() method.
                        NFCTagController.this.mMemoryReadBuffer = NFCTagController.this.currentNfcTag.readBytes(NFCTagController.this.mStartAddress, NFCTagController.this.mNumberOfBytes);
                        // convert signed byte to unsigned int array
                        intArray = new int[NFCTagController.this.mMemoryReadBuffer.length];
                        for (int i = 0; i < NFCTagController.this.mMemoryReadBuffer.length; i++) {
                            // Masks away sign extension so bytes come out as 0 to 255, e.g. (byte)
                            // 0xF0 becomes 240 and not -16.
                            intArray[i] = NFCTagController.this.mMemoryReadBuffer[i] & 0xFF;
                        }

                        // A short read reports an error but still returns the converted bytes, so
                        // onPostExecute can deliver them as well.
                        if ((NFCTagController.this.mMemoryReadBuffer != null ? NFCTagController.this.mMemoryReadBuffer.length : 0) != NFCTagController.this.mNumberOfBytes) {
                            triggerError();
                        }

                    }

                } catch (STException e) {
                    switch (e.getError()) {
                        case TAG_NOT_IN_THE_FIELD: {
                            triggerTagNotInField();
                            break;
                        }

                        default: {
                            triggerError();
                            break;
                        }
                    }

                    Log.e(TAG, e.getMessage());
                }
            }

            return intArray;
        }

        @Override
        protected void onPostExecute(int[] result) {
            super.onPostExecute(result);
            // Delivers on the UI thread only when a read stored data and returned at least one
            // value.
            if (NFCTagController.this.mMemoryReadBuffer != null && result.length > 0) {

                if (listener != null) NFCTagController.this.listener.onTagMemoryReadComplete(result);

            }
        }

        /**
         * Because the rebuilt task gets the existing buffer, doInBackground skips the read and
         * returns an empty array, so onPostExecute does not call the listener again.
         */
        public void selfRestart() {
            mContentView = new ContentViewAsync(ContentViewAsync.this.mTag, mAreaId, mMemoryReadBuffer);
            mContentView.execute();
        }

        /**
         * Tags without multiple areas count as area 1; -1 means the tag could not map the address,
         * which doInBackground reports as an error.
         */
        private int getAreaIdFromAddressInBytesForType5Tag(int address) {
            int areaId = 1;
            if (NFCTagController.this.currentNfcTag instanceof MultiAreaInterface && NFCTagController.this.currentNfcTag instanceof STType5Tag) {
                MultiAreaInterface multiAreaTag = (MultiAreaInterface) NFCTagController.this.currentNfcTag;

                try {
                    areaId = multiAreaTag.getAreaFromByteAddress(address);
                } catch (STException e) {
                    areaId = -1;
                }
            }
            return areaId;
        }

        /**
         * Listener callbacks go through the activity's UI thread, so an activity must have been
         * set before a read fails.
         */
        public void triggerError() {
            activity.runOnUiThread(() -> {
                if (listener != null) NFCTagController.this.listener.onTagReadError();
            });
        }

        public void triggerTagNotInField() {
            activity.runOnUiThread(() -> {
                if (listener != null) NFCTagController.this.listener.onTagNotInField();
            });
        }
    }

    /**
     * Returns an empty array and leaves the other transfer callbacks below empty, so this
     * controller acts on EEPROM replies only through eepromData.
     */
    @Override
    public byte[] getDataToWrite() {
        return new byte[0];
    }

    @Override
    public void transferFinished(boolean isTransferOK, long mTransferTime, byte[] getmMessage) {
        }


    @Override
    public void onResponse(byte[] bytes) {
    }

    @Override
    public void transferOnProgress(double fraction) {
    }

    /**
     * Gets discovery, memory-read and error events; the memory-read and read-failure callbacks are
     * posted on the UI thread.
     */
    public interface NFCTagControllerListener {
        void onTagDiscovered();
        void onTagNotInField();
        void onTagMemoryReadComplete(int[] values);
        void onTagReadError();
    }
}
