/*
 * Serializable installation-site record linking an account and property to its address, owner
 * name, contacts, zones, sensors, gateways and standalone devices, with term-acceptance and state
 * flags.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class InstallationSite : Serializable {
    var zones: ArrayList<Zone>? = null
    var propertyId: String? = null
    var accountId: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var county: String? = null
    var country: String? = null
    var postCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /**
     * Every field is nullable, so callers must handle null even where a default is set.
     */
    var termsAcceptedApp: Boolean? = false
    var termsAcceptedUser: Boolean? = false
    var installerApproveTerms: Boolean? = false
    var contacts: ArrayList<Contact>? = null
    var timeZoneId: Int? = 56
    var pendingInstallation: Boolean? = false
    var risk: Int? = 3
    var sensors: ArrayList<Sensor>? = null
    /**
     * Offline sensors are held in a list separate from sensors.
     */
    var offlineSensors: ArrayList<Sensor>? = null
    var gatewayList: ArrayList<Gateway>? = null
    var linkType: Int? = 0
    var teleSupport: String? = null
    var standaloneDeviceList: ArrayList<Standalone>? = null
    var standaloneDevicesPresent: Boolean? = false
    var emptyInstallation:Boolean? = false

}
