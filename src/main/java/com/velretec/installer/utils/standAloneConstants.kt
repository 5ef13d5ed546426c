package com.velretec.installer.utils

/**
 * Keys of the standalone device shared preferences (AppPreferences.StandaloneDevicepreferenceName).
 * The values are const, so they have no JVM getters, which leaves room for the function
 * getFromNetworksettings() next to the property fromNetworksettings (both forms are called).
 */
object standAloneConstants {
    /**
     * Each value equals its name. Changing one orphans preferences already stored under the old
     * key.
     */
    const val key_location = "key_location"
    const val key_property_id = "key_property_id"
    const val key_account_id = "key_account_id"
    const val scanned_unit_id = "scanned_unit_id"
    const val key_encodedBody = "key_encodedBody"
    const val key_addToDevice = "key_addToDevice"
    const val key_from_test = "key_from_test"
    const val key_step_one = "key_step_one"
    const val key_step_two = "key_step_two"
    const val key_step_three = "key_step_three"
    const val key_step_four = "key_step_four"
    const val key_step_five = "key_step_five"
    const val key_step_finish = "key_step_finish"
    const val installed_correctly = "installed_correctly"
    const val in_an_area_clear_of_furniture = "in_an_area_clear_of_furniture"
    const val in_good_condition = "in_good_condition"
    const val in_need_of_replacement = "in_need_of_replacement"
    const val additional_information = "additional_information"
    const val fromNetworksettings = "fromNetworksettings"

    /**
     * Same value as fromNetworksettings. A non-const property would get a getter with this same
     * JVM name and clash with it.
     */
    fun getFromNetworksettings(): String {
        return fromNetworksettings
    }
}
