/*
 * Mutable description of one sensor, built with default values and filled property by property.
 */
package com.velretec.installer.repositories.model

import java.util.ArrayList

class Sensor {
    /**
     * The Boolean flags default to false and the integer fields to 0, so a fresh instance never
     * has nulls there.
     */
    var inNetwork = false
    var isOnline = false
    var sensorId: String? = null
    var unitId: String? = null
    var location: String? = null
    var sensorType: String? = null
    var description: String? = null
    var lastTested: String? = null
    var state = 0
    /**
     * Stays null until assigned, so callers must check it before reading it.
     */
    var faultList: ArrayList<Fault>? = null
    var lastNetworkRemoval: String? = null
    var imageUploaded = false
    var locate = false
    var markedForRemoval = false
    var bypass = false
    var zoneId = 0
    var sensorGroup: String? = null
}
