/*
 * Serializable gateway record holding its property link, network and service dates, sensor counts,
 * fault list and locations, plus flags and status codes for test, learn, locate, firmware and
 * sound operations.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class Gateway : Serializable {
    var zoneId: Int = 0
    var propertyId: String? = null
    var deviceType: String? = null
    var installedDate: String? = null
    var lastNetworkRemoval: String? = null
    var nextServiceDate: String? = null
    var macAddress: String? = null
    var location: String? = null
    var isOnline: Boolean = false
    var sensorCount: Int = 0
    var unknownSensorCount: Int = 0
    var certificateSensorCount: Int = 0
    var certificateGrade: String? = null
    var learnMode: Boolean = false
    var networkTest: Boolean = false
    var networkTestWithDelete: Boolean = false
    /**
     * Both lists stay null until assigned, so callers must handle null rather than an empty list.
     */
    var sensorsList: ArrayList<Sensor>? = null
    var faultList: ArrayList<Fault>? = null
    var locationCurrent: Location? = null
    var locationInitial: Location? = null
    var removeAllSensors: Boolean = false
    var testComplete = false
    var locateDevice: Boolean = false
    var firmwareName: String? = null
    /**
     * Firmware status and error codes both start at zero.
     */
    var firmwareUpdateStatus = 0
    var firmwareUpdateError = 0
    var imageUploaded: Boolean = false
    var soundTest: Boolean = false
    var silenceAll: Boolean = false

}
