/*
 * Reads and writes string and boolean values in private SharedPreferences. General settings go in
 * the app_pref file, and standalone-device entries go in a separate StandaloneDevice file, where
 * they can be removed one key at a time or all at once. Missing keys read back as an empty string
 * or false.
 */
package com.velretec.installer.utils

import android.content.Context

object AppPreferences {

    fun getValueFromSharedPreference(context: Context, key : String): String {
        val sharedPreferences =context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, "").toString()
    }

    fun setValueInSharedPreference(context: Context, key: String, value: String): Boolean {
        val sharedPreferences =context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply queues an asynchronous write, and commit then writes synchronously; the Boolean
        // returned is the result of commit.
        editor.apply()
        return editor.commit()
    }

    fun getBooleanValueFromSharedPreference(context: Context, key: String): Boolean {
        val sharedPreferences =context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // If the key holds a string, getBoolean throws ClassCastException instead of returning the
        // default.
        return sharedPreferences.getBoolean(key, false)
    }

    fun setBooleanValueInSharedPreference(context: Context, key: String, value:Boolean):Boolean {
        val sharedPreferences =context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
        return editor.commit()
    }

    /**
     * Changing either file name leaves values saved under the old name unread.
     */
    val preferenceName = "app_pref"
    val StandaloneDevicepreferenceName = "StandaloneDevice"

    fun setStandaloneInSharedPreference(context: Context, key: String, value: String):Boolean{
        val sharedPreferences =context.getSharedPreferences(StandaloneDevicepreferenceName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
        return editor.commit()


    }

    fun getStandaloneValueFromSharedPreference(context: Context, key : String): String {
        val sharedPreferences =context.getSharedPreferences(StandaloneDevicepreferenceName, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, "").toString()
    }
    /**
     * Deleting all standalone device values from shared preferences
     */
    fun deletStandaloneValueFromSharedPreference(context: Context):Boolean{
        val sharedPreferences =context.getSharedPreferences(StandaloneDevicepreferenceName, Context.MODE_PRIVATE)
        return try {
            // Only the StandaloneDevice file is cleared. The result is true whenever no exception
            // is thrown, whatever commit returns.
            sharedPreferences.edit().clear().commit()
            true

        }catch (e:Exception){
            false

        }

    }
    fun deletSpecificStandaloneValueFromSharedPreference(context: Context, key:String):Boolean{
        val sharedPreferences =context.getSharedPreferences(StandaloneDevicepreferenceName, Context.MODE_PRIVATE)
        return try {
            // Removing a key that is not present still yields true.
            sharedPreferences.edit().remove(key).commit()
            true
        }catch (e:Exception){
            false
        }

    }

}
