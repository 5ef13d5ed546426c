/*
 * Opens DeviceDetailsActivity from the devices list, once for the seeded gateway and once for one
 * of its sensors, each with a fault seeded first. The sensor also gets a stored image. Each test
 * edits the location, changes the photo strip and saves, then checks the backend once the devices
 * list is back. Photo upload and removal finish after the save, so backend image state is polled
 * rather than read once.
 */
package com.velretec.installer.gateway

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DevicesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Base64
import standin.gallery.GalleryProvider

/** A gateway's or sensor's details: location, faults and photos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the picked photo is decoded for its preview
class DeviceDetailsTest {

    /**
     * The key under which these checks read the gateway's images from the backend.
     */
    private val gatewayImages = "00000A1B2C3D4E5F_0002_00"

    private fun faults(details: DeviceDetailsActivity) = details.findViewById<RecyclerView>(R.id.recycleFaults).adapter!!.itemCount

    @Test
    fun gatewayLocationIsChangedAndAPhotoUploaded() {
        // A null sensor attaches the fault to the gateway itself.
        val list = Gw.devicesList { Gw.backend().addFault("0A1B2C3D4E5F", null, 12, "Tamper switch open") }
        Gw.tapDevice(list, 0)
        val details = Journey.open(DeviceDetailsActivity::class.java)
        assertEquals("Hall", Journey.text(details, R.id.txtSensorLocation))
        assertEquals(1, faults(details))
        // With no stored images, the empty-state view shows.
        Journey.waitUntil { details.findViewById<View>(R.id.layoutNoImages).visibility == View.VISIBLE }

        // the picker returns a photo from the phone's gallery
        Journey.click(details, R.id.btnAddImage)
        // The pending request is kept so the picked photo can be returned as its result.
        val pick = shadowOf(details).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, Journey.nextStarted().action)
        // GalleryProvider holds the bytes as porch.png and returns a content uri for them, and
        // native graphics mode lets the preview decode them.
        val uri = GalleryProvider.add(details, "porch.png", Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        // Delivering RESULT_OK with the uri adds one thumbnail to the strip.
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(1, details.findViewById<ViewGroup>(R.id.layoutScrollImages).childCount)

        Journey.type(details, R.id.edtSensorLocation, "Front hall")
        // The policy toggle is switched on before saving.
        details.findViewById<ToggleButton>(R.id.toggleButtonPolicy).isChecked = true
        Journey.click(details, R.id.btnSaveChanges)
        Journey.awaitOpen(DevicesListActivity::class.java)

        assertEquals("Front hall", Gw.backend().gateway("0A1B2C3D4E5F").get("location").asString)
        // The upload completes after the save returns, so its record and success flag are polled.
        Journey.waitUntil { Gw.backend().images(gatewayImages).size() == 1 && Gw.backend().images(gatewayImages)[0].asJsonObject.get("upload_successful").asInt == 1 }
        val name = Gw.backend().images(gatewayImages)[0].asJsonObject.get("filename").asString
        // The stored name keeps the picked file name after a prefix ending in an underscore.
        assertTrue(name.endsWith("_porch.png"))
        assertTrue(Gw.backend().upload(name)!!.isNotEmpty())
    }

    @Test
    fun sensorLocationIsChangedAndAPhotoRemoved() {
        val list = Gw.devicesList {
            Gw.backend().addFault("0A1B2C3D4E5F", "10000001", 3, "Low battery")
            Gw.backend().addImage("10000001", "20240101120000_ceiling.jpg", ByteArray(16))
        }
        // Index 1 is the first sensor under the gateway, WST-630.
        Gw.tapDevice(list, 1)
        val details = Journey.open(DeviceDetailsActivity::class.java)
        assertEquals("WST-630", Journey.text(details, R.id.txtSensorName))
        assertEquals(1, faults(details))
        val strip = details.findViewById<ViewGroup>(R.id.layoutScrollImages)
        Journey.waitUntil { strip.childCount == 1 }
        // performClick returns true only when a listener handled the tap, so check fails if the
        // close button has no listener.
        check(strip.getChildAt(0).findViewById<View>(R.id.imgClose).performClick())

        Journey.type(details, R.id.edtSensorLocation, "Kitchen")
        Journey.click(details, R.id.btnSaveChanges)
        Journey.awaitOpen(DevicesListActivity::class.java)
        val sensor = Gw.backend().sensors("0A1B2C3D4E5F")[0].asJsonObject
        assertEquals("Kitchen", sensor.get("location").asString)
        // The removal reaches the backend after the save, so the sensor's image list is polled
        // until empty.
        Journey.waitUntil { Gw.backend().images("10000001").size() == 0 }
    }
}
