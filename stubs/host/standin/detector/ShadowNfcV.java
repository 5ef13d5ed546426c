// Stand-in for the phone's NFC radio under Robolectric: android.nfc.tech.NfcV talks to a stand-in Detector.
package standin.detector;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcV;

import com.st.st25sdk.STException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shadow of android.nfc.tech.NfcV (enable with {@code @Config(shadows = ShadowNfcV.class)} or
 * {@code shadows=standin.detector.ShadowNfcV} in robolectric.properties). NfcV's connect, close and
 * isConnected are compiler-made bridges to the package-private BasicTagTechnology, which Robolectric
 * shadows with ShadowBasicTagTechnology (connection flag); this shadow extends it, so the same shadow
 * object serves both classes, and adds the detector check to connect.
 *
 * The detector is found by the tag's id (registered by {@link DetectorTap#present}); connect and
 * transceive throw TagLostException when there is none or it is out of the field, transceive
 * throws IOException when the detector does not answer, and IllegalStateException before connect
 * (as on a phone).
 */
@Implements(NfcV.class)
public class ShadowNfcV extends ShadowBasicTagTechnology {

    private static final Map<String, Detector> DETECTORS = new ConcurrentHashMap<>();

    @RealObject
    private NfcV realNfcV;

    /** Makes the detector answer for every tag whose id is its tag id. */
    public static void register(Detector detector) {
        DETECTORS.put(key(detector.getTagId()), detector);
    }

    public static Detector detectorFor(Tag tag) {
        return DETECTORS.get(key(tag.getId()));
    }

    @Resetter
    public static void reset() {
        DETECTORS.clear();
    }

    @Override
    @Implementation
    protected void connect() throws IOException {
        Detector detector = detectorFor(realNfcV.getTag());
        if (detector == null || !detector.isInField()) {
            throw new TagLostException("Tag was lost.");
        }
        super.connect();
    }

    @Implementation
    protected int getMaxTransceiveLength() {
        // Fixed here; on a phone NfcV reports the limit that the NFC controller gives, so it can
        // differ between devices.
        return 253;
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!isConnected()) {
            throw new IllegalStateException("Call connect() first!");
        }
        Detector detector = detectorFor(realNfcV.getTag());
        if (detector == null) {
            throw new TagLostException("Tag was lost.");
        }
        try {
            return detector.transceive(null, "NfcV", data);
        } catch (STException e) {
            if (e.getError() == STException.STExceptionCode.TAG_NOT_IN_THE_FIELD) {
                throw new TagLostException("Tag was lost.");
            }
            throw new IOException("Transceive failed");
        }
    }

    private static String key(byte[] id) {
        StringBuilder sb = new StringBuilder();
        for (byte b : id) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
