package com.velretec.installer.views.activities.maintenanceview.diagnostics

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity2
import com.velretec.installer.views.activities.maintenanceview.Step1DownloadDiagnosticsScreen1

/**
 * Diagnostics download started from a device details screen: the maintenance visit's step 1 screen,
 * passing the Base64 dump on to Screen2FromDiagnostics. "withUnitID" picks the details screen to
 * return to.
 */
class Step1DownloadDiagnosticsScreen1FromDiagnostics : Step1DownloadDiagnosticsScreen1() {

    override val nextScreen: Class<*> = Step1DownloadDiagnosticsScreen2FromDiagnostics::class.java
    /**
     * The label hiding below does not read this flag; it follows the caller's
     * "fromdevicedetailpage" extra.
     */
    override val fromDeviceDetailPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside the maintenance visit the step label is hidden, keeping its space.
        if (intent.getBooleanExtra("fromdevicedetailpage", false)) {
            binding.textView5.visibility = View.INVISIBLE
        }
    }

    /**
     * A missing extra counts as false, so close() then goes back to DeviceDetailsActivity2.
     */
    override fun withUnitID(): Boolean {
        return intent.getBooleanExtra("withUnitID", false)
    }

    override fun close() {
        if (withUnitID()) {
            val detailsaActivity = Intent(this, DeviceDetailsActivity::class.java)
            detailsaActivity.putExtra("standalone", "standalone")
            // CLEAR_TOP finishes whatever sits above an existing details screen in the task, so
            // back from it does not land on these diagnostics steps again.
            detailsaActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(detailsaActivity)
            finish()
        } else {
            val detailsaActivity = Intent(this, DeviceDetailsActivity2::class.java)
            detailsaActivity.putExtra("devicewithoutid", "devicewithoutid")
            detailsaActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(detailsaActivity)
            finish()
        }
    }
}
