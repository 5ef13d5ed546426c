/*
 * Holds process-wide state for the current account, its sensors and installation site, plus the
 * chosen sensor, gateway and raw JSON, in one singleton; each setter only replaces the stored
 * reference.
 */
package com.velretec.installer.repositories.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object AccountData {
    /**
     * Reading any lateinit field before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentAccount: Account
    lateinit var currentSensors: ArrayList<Sensor>
    lateinit var currentInstallationSite: InstallationSite
    var networkProvidersJson: JsonArray? = null
    var selectedSensor: Sensor? = null
    var selectedGateway: Gateway? = null
    var certificateJson: JsonObject? = null

    fun setAccount(account: Account) {
        currentAccount = account
    }

    fun setSensors(sensors: ArrayList<Sensor>) {
        currentSensors = sensors
    }

    fun setSelectedSendor(sensor: Sensor?) {
        selectedSensor = sensor
    }

    fun setCurrentGateway(gateway: Gateway?) {
        selectedGateway = gateway
    }

    fun setSelectedInstallationSite(installationSite: InstallationSite) {
        currentInstallationSite = installationSite
    }

}
