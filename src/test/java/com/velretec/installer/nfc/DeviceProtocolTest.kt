package com.velretec.installer.nfc

import com.st.st25sdk.RFReaderInterface
import com.st.st25sdk.type5.st25dv.ST25DVTag
import com.velretec.installer.Journey
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.views.activities.scanview.ScanHoldDeviceActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.detector.Detector
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/** The device protocol the NFC jobs rest on: command frames, the chained EEPROM read, a tag that goes away. */
@RunWith(RobolectricTestRunner::class)
class DeviceProtocolTest {

    /**
     * Read each time from the singleton shared by the whole process, which setUp clears.
     */
    private val controller get() = NFCTagController.getInstance()

    @Before
    fun setUp() = Nfc.reset()

    private fun hex(bytes: ByteArray) = bytes.joinToString(" ") { "%02X".format(it) }

    /**
     * The hex text is turned into bytes first; only the payload is given, and the frame adds STX,
     * CRC and ETX.
     */
    private fun frame(command: String) = controller.getCommand(NFCTagController.hexToByteArray(command))

    /** STX payload+CRC (little endian, CRC-16/XMODEM) ETX, with 02 and 03 escaped as 1B 22 / 1B 23, in payload and CRC alike. */
    @Test
    fun commandsAreFramedEscapedAndChecked() {
        assertEquals("02 1B 22 01 00 51 5D 03", hex(frame("210")))
        assertEquals("02 1B 22 01 1B 23 32 6D 03", hex(frame("213")))
        assertEquals("02 1B 22 00 1B 23 1B 23 5E 03", hex(frame("203")))
        // the CRC-16/XMODEM check value of "123456789" is 0x31C3
        assertEquals("02 31 32 33 34 35 36 37 38 39 C3 31 03", hex(controller.getCommand("123456789".toByteArray())))
    }

    /** Six 128-byte sections are asked for in turn and handed on as one 768-byte image; a reply of another length stops the chain. */
    @Test
    fun eepromIsReadInSixChainedSectionsOfExactly128Bytes() {
        val detector = Detector.sample(42L)
        val image = AtomicReference<ByteArray>()
        controller.setmNfcTag(ST25DVTag(detector, detector.uid))
        controller.setEepromTransferListener { image.set(it) }
        controller.readEEPROM(true, 0)
        Journey.waitUntil { image.get() != null }
        assertArrayEquals(detector.eeprom, image.get())
        assertEquals(listOf(0, 1, 2, 3, 4, 5), detector.sectionsSent)

        // a reader through which the reply to section 2 is 100 bytes long
        val shortened = Detector.sample(43L)
        val reader = object : RFReaderInterface by shortened {
            override fun transceive(frameMode: Any?, commandName: String?, data: ByteArray?): ByteArray {
                val reply = shortened.transceive(frameMode, commandName, data)
                // The second byte of the request is the command code; only the message-length
                // reply is altered.
                val lengthAsked = data!![1] == ST25DVTag.ST_CMD_READ_MSG_LENGTH
                // Three sections sent means section 2 has just been asked for. In the ST25DV the
                // message length register holds the length minus one, so 99 stands for 100 bytes.
                return if (lengthAsked && shortened.sectionsSent.size == 3) byteArrayOf(0, 99) else reply
            }
        }
        image.set(null)
        controller.setmNfcTag(ST25DVTag(reader, shortened.uid))
        controller.readEEPROM(true, 0)
        Journey.waitUntil { shortened.sectionsSent.size == 3 }
        // A wait cannot show that nothing more happens, so the chain gets a fixed time in which to
        // ask for a fourth section.
        Thread.sleep(300)
        assertEquals(listOf(0, 1, 2), shortened.sectionsSent)
        assertNull(image.get())
    }

    /** A tag taken away while its memory is read is reported as gone from the field, not as an unreadable tag. */
    @Test
    fun tagLeavingTheFieldDuringAMemoryReadIsReported() {
        val screen = Robolectric.buildActivity(ScanHoldDeviceActivity::class.java).setup().get()
        val calls = CopyOnWriteArrayList<String>()
        controller.setListener(screen)
        // Set last, this listener is the one expected to receive the single callback.
        controller.setListener(object : NFCTagController.NFCTagControllerListener {
            override fun onTagDiscovered() { calls.add("discovered") }
            override fun onTagNotInField() { calls.add("not in field") }
            override fun onTagMemoryReadComplete(values: IntArray?) { calls.add("read") }
            override fun onTagReadError() { calls.add("error") }
        })
        val detector = Detector.sample(44L)
        controller.setmNfcTag(ST25DVTag(detector, detector.uid))
        // the three area registers are read, then the tag is gone
        detector.leaveFieldAfter(3)
        controller.startMemoryRead(0, 512)
        Journey.waitUntil { calls.isNotEmpty() }
        // Exactly one callback: no read error is reported alongside the lost tag.
        assertEquals(listOf("not in field"), calls)
    }
}
