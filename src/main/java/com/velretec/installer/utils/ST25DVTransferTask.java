package com.velretec.installer.utils;

import com.st.st25sdk.STException;
import com.st.st25sdk.type5.st25dv.ST25DVTag;

/**
 * Sends one already framed command to the device through the tag's mailbox and hands back the
 * device's reply message. Runs on the thread that runs it; every callback is made on that thread.
 *
 * Steps: mailbox enabled? (else transferFinished(false)); drop a reply left over from an earlier
 * exchange; write the frame unchanged as one message; poll MB_CTRL_Dyn until the device has put its
 * reply (HOST_PUT_MSG), at most REPLY_TIMEOUT_MS; read it. With an EEPROM listener the reply goes
 * to eepromData() only; otherwise to onResponse() and transferFinished(true). Any failure ends with
 * transferFinished(false, elapsed, empty array). After stop() no callback is made.
 */
public class ST25DVTransferTask implements Runnable {

    /** Write one mailbox message and read the device's reply: the only action the app uses (212). */
    public static final int MAILBOX_EXCHANGE = 0xD4;

    /**
     * Counted from the start of run(), so it also covers clearing the mailbox and writing the
     * frame, not only the wait.
     */
    private static final long REPLY_TIMEOUT_MS = 3000;
    /**
     * With 20 ms between polls, at most about 150 reads of MB_CTRL_Dyn fit into 3000 ms.
     */
    private static final long POLL_INTERVAL_MS = 20;

    public interface OnTransferListener {
        void transferOnProgress(double progress);

        void transferFinished(boolean success, long timeMs, byte[] buffer);

        byte[] getDataToWrite();

        void onResponse(byte[] response);
    }

    public interface OnEEPROMTransferListener {
        void eepromData(byte[] data);
    }

    private final int mAction;
    private final byte[] mData;
    private final ST25DVTag mTag;
    private final OnEEPROMTransferListener mEepromListener;
    /**
     * volatile, so a listener set or stop() called on another thread is seen by run(). Callbacks
     * read it once into a local.
     */
    private volatile OnTransferListener mListener;
    private volatile boolean mStopped;

    public ST25DVTransferTask(int action, byte[] data, ST25DVTag tag) {
        this(action, data, tag, null);
    }

    public ST25DVTransferTask(int action, byte[] data, ST25DVTag tag, OnEEPROMTransferListener eepromListener) {
        mAction = action;
        mData = data;
        mTag = tag;
        mEepromListener = eepromListener;
    }

    public void setTransferListener(OnTransferListener listener) {
        mListener = listener;
    }

    public void stop() {
        mStopped = true;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        byte[] reply;
        // Stopped before starting: no callback at all.
        if (mStopped) return;
        try {
            // Any other action, a missing tag or missing data fails at once, the same as a
            // disabled mailbox.
            if (mAction != MAILBOX_EXCHANGE || mTag == null || mData == null || !mTag.isMailboxEnabled(true)) {
                finished(false, start, new byte[0]);
                return;
            }
            // A reply still waiting would satisfy the poll below at once and be taken as the
            // answer to this frame.
            if ((mTag.readMailboxCtrlDyn() & ST25DVTag.HOST_PUT_MSG) != 0) {
                mTag.readMailboxMessage(0, mTag.readMailboxMessageLength());
            }
            mTag.writeMailboxMessage(mData);

            while ((mTag.readMailboxCtrlDyn() & ST25DVTag.HOST_PUT_MSG) == 0) {
                // Stopping mid-wait returns with no callback. A reply that arrives later is
                // cleared by the next exchange before it writes.
                if (mStopped) return;
                if (System.currentTimeMillis() - start > REPLY_TIMEOUT_MS) {
                    finished(false, start, new byte[0]);
                    return;
                }
                Thread.sleep(POLL_INTERVAL_MS);
            }
            reply = mTag.readMailboxMessage(0, mTag.readMailboxMessageLength());
        } catch (STException e) {
            // Covers a tag error at any step: the check, the clearing read, the write, a poll or
            // the final read.
            finished(false, start, new byte[0]);
            return;
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller. The listener hears nothing.
            Thread.currentThread().interrupt();
            return;
        }

        // A stop() during the final read also drops the reply.
        if (mStopped) return;
        // With an EEPROM listener, success never reaches transferFinished. Failures still go to
        // mListener through finished().
        if (mEepromListener != null) {
            mEepromListener.eepromData(reply);
        } else {
            OnTransferListener listener = mListener;
            if (listener != null) {
                listener.onResponse(reply);
                // timeMs runs up to the end of the reply read.
                listener.transferFinished(true, System.currentTimeMillis() - start, reply);
            }
        }
    }

    private void finished(boolean success, long start, byte[] buffer) {
        OnTransferListener listener = mListener;
        if (!mStopped && listener != null) {
            listener.transferFinished(success, System.currentTimeMillis() - start, buffer);
        }
    }
}
