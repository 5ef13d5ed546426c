package com.velretec.installer.utils;

import android.nfc.Tag;
import android.os.AsyncTask;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.STException;
import com.st.st25sdk.TagHelper;
import com.st.st25sdk.type5.NfcVReader;
import com.st.st25sdk.type5.Type5Tag;
import com.st.st25sdk.type5.st25dv.ST25DVTag;

/**
 * Builds the tag object for a tapped tag off the main thread and reports it on the main thread.
 *
 * ISO 15693 UID, most significant byte first: E0, IC manufacturer code (0x02), IC reference, serial.
 * IC reference 0x24/0x25 = 04K (-I/-J); 0x26/0x27 = 16K or 64K (-I/-J), told apart by the memory
 * size (2048 or 8192 bytes). Other ISO 15693 tags give a plain Type5Tag and PRODUCT_GENERIC_TYPE5;
 * tags without NfcV give no tag and PRODUCT_UNKNOWN. Radio errors are reported as the STException.
 */
public class TagDiscovery extends AsyncTask<Tag, Void, STException> {

    public interface onTagDiscoveryCompletedListener {
        void onTagDiscoveryCompleted(NFCTag nfcTag, TagHelper.ProductID productId, STException error);
    }

    private final onTagDiscoveryCompletedListener mListener;
    private NFCTag mNfcTag;
    private TagHelper.ProductID mProductId;

    public TagDiscovery(onTagDiscoveryCompletedListener listener) {
        mListener = listener;
    }

    @Override
    protected STException doInBackground(Tag... tags) {
        // Set before any return, so a tag without NfcV reports PRODUCT_UNKNOWN, a null tag and a
        // null error.
        mProductId = TagHelper.ProductID.PRODUCT_UNKNOWN;
        // Only the first tag is used; execute() must get at least one.
        NfcVReader reader = NfcVReader.get(tags[0]);
        if (reader == null) {
            return null;
        }

        // Android gives the NfcV UID least significant byte first
        byte[] id = tags[0].getId();
        // Example: id 08 07 06 05 04 24 02 E0 gives uid E0 02 24 04 05 06 07 08, so the IC
        // reference is 0x24.
        byte[] uid = new byte[id.length];
        for (int i = 0; i < id.length; i++) {
            uid[i] = id[id.length - 1 - i];
        }

        // Any UID other than an 8-byte E0, 0x02 one gets -1 and is built as a plain Type5Tag.
        boolean isST = uid.length == 8 && uid[0] == (byte) 0xE0 && uid[1] == 0x02;
        // Without & 0xFF a signed byte of 0x80 or above would come out negative.
        int icRef = isST ? uid[2] & 0xFF : -1;
        try {
            if (icRef >= 0x24 && icRef <= 0x27) {
                ST25DVTag tag = new ST25DVTag(reader, uid);
                switch (icRef) {
                    case 0x24:
                        mProductId = TagHelper.ProductID.PRODUCT_ST_ST25DV04K_I;
                        break;
                    case 0x25:
                        mProductId = TagHelper.ProductID.PRODUCT_ST_ST25DV04K_J;
                        break;
                    default:
                        // 16K has 2048 bytes and 64K has 8192, so anything above 2048 is 64K.
                        boolean is64K = tag.getMemSizeInBytes() > 2048;
                        if (icRef == 0x26) {
                            mProductId = is64K ? TagHelper.ProductID.PRODUCT_ST_ST25DV64K_I : TagHelper.ProductID.PRODUCT_ST_ST25DV16K_I;
                        } else {
                            mProductId = is64K ? TagHelper.ProductID.PRODUCT_ST_ST25DV64K_J : TagHelper.ProductID.PRODUCT_ST_ST25DV16K_J;
                        }
                        break;
                }
                mNfcTag = tag;
            } else {
                mNfcTag = new Type5Tag(reader, uid);
                mProductId = TagHelper.ProductID.PRODUCT_GENERIC_TYPE5;
            }
        } catch (STException e) {
            // mProductId is set only after the calls in each branch, so an error here always
            // leaves it PRODUCT_UNKNOWN.
            mNfcTag = null;
            return e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(STException error) {
        // Runs on the main thread. With no listener the result is dropped.
        if (mListener != null) mListener.onTagDiscoveryCompleted(mNfcTag, mProductId, error);
    }
}
