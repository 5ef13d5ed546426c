// Stand-in for holding a CO detector against the phone: builds the tag and the discovery intent Android would deliver.
package standin.detector;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Needs ShadowNfcV active for the app's NfcV traffic to reach the detector.
 */
public final class DetectorTap {

    /** TagTechnology.NFC_V (hidden constant). */
    private static final int TECH_NFC_V = 5;

    private DetectorTap() {
    }

    /**
     * Registers the detector for ShadowNfcV, puts it in the field and returns the intent Android
     * delivers for the tap: ACTION_TECH_DISCOVERED with EXTRA_TAG (and EXTRA_ID).
     */
    public static Intent present(Detector detector) {
        Tag tag = tag(detector);
        detector.setInField(true);
        Intent intent = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        intent.putExtra(NfcAdapter.EXTRA_ID, tag.getId());
        return intent;
    }

    /** An NfcV tag with the detector's UID (least significant byte first, as Android gives it), registered for ShadowNfcV. */
    public static Tag tag(Detector detector) {
        Bundle nfcVExtras = new Bundle();
        // Response flags and DSFID are fixed at 0 here, while a real tap fills both from the tag's
        // own inventory response.
        nfcVExtras.putByte(NfcV.EXTRA_RESP_FLAGS, (byte) 0);
        nfcVExtras.putByte(NfcV.EXTRA_DSFID, (byte) 0);
        byte[] id = detector.getTagId();
        int[] techs = {TECH_NFC_V};
        Bundle[] extras = {nfcVExtras};
        Tag tag;
        try {
            // hidden static; API 34+ takes a cookie as 4th argument
            Method createMockTag;
            try {
                createMockTag = Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class);
                tag = (Tag) createMockTag.invoke(null, id, techs, extras, 0L);
            } catch (NoSuchMethodException e) {
                createMockTag = Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class);
                tag = (Tag) createMockTag.invoke(null, id, techs, extras);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build a mock android.nfc.Tag", e);
        }
        ShadowNfcV.register(detector);
        return tag;
    }
}
