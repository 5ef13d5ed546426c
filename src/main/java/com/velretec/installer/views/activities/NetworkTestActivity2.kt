/*
 * Runs a two-phase gateway network test for the current installation site and shows the resulting
 * sensor list. onCreate fills the account fields, loads the sensors and records a baseline count,
 * then startTest asks the gateway to start a test and checkNetworkTestActive polls its status
 * every 10 s. Once the gateway reports the test complete, two sensor reloads 10 s apart feed
 * enableNetworkTestDelete. That method either declares success or, if sensors are missing or
 * offline, starts a second test with delete and polls checkNetworkTestDeleteCompleted. The fields
 * tries, sensorList, offlineSensors and the baseline count are shared across these callbacks, and
 * most failure paths show a toast and end the activity.
 */
package com.velretec.installer.views.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Sensor
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.adapters.DevicesListAdapter2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Each step hands off to the next through LiveData observers and Handler delays on the main
 * looper, so every UI and field update runs on the main thread.
 */
class NetworkTestActivity2 : AppCompatActivity() {
    lateinit var account: Account
    /**
     * Replaced with a new adapter on every sensor reload instead of being updated in place.
     */
    lateinit var deviceListAdapter: DevicesListAdapter2
    var foundAllTheSensors = false
    /**
     * Offline count from the latest refreshLoad or secondDevicelistreloadSensorsForNetworkTest;
     * enableNetworkTestDelete treats any value of 1 or more as a reason for the second test.
     */
    var offlineSensors = 0
    /**
     * Poll counter shared by both status loops; it is reset to 0 when each test request is
     * accepted, and a loop stops at 120 polls, which is about 20 minutes at 10 s apiece.
     */
    var tries = 0
    /**
     * Sensor count before testing, compared with the list size after the test; 0 means no baseline
     * has been recorded yet.
     */
    var sensorCountBeforeNetworkTest: Int? = 0
    var offlineSensorList: ArrayList<Sensor> = ArrayList()
    var onlineSensorList: ArrayList<Sensor> = ArrayList()
    /**
     * Adapter data: offline sensors first, then online ones, or only offline sensors once
     * enableNetworkTestDelete decides on a second test.
     */
    var sensorList: ArrayList<Sensor> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_network_steps)
        account = AccountData.currentAccount

        findViewById<TextView>(R.id.edtUserName).text = account.getFirstName() + " " + account.getLastName()
        findViewById<TextView>(R.id.edtUserId).text = account.getAccountId()
        findViewById<EditText>(R.id.edtTxtProperty).setText(AccountData.currentInstallationSite.addressLine1)
        // Only the first gateway of the site is used; getOrNull and the safe calls skip the
        // initial load when the list is missing or empty.
        val macAddress = AccountData.currentInstallationSite.gatewayList?.getOrNull(0)?.macAddress
        macAddress?.let { refreshLoad(it) }
        // Reads AccountData.currentSensors as held now; refreshLoad replaces them only when its
        // response arrives.
        sensorCountBeforeNetworkTest = AccountData.currentSensors.size

        startTest()
    }

    fun startTest() {
        // Online state comes from selectedGateway, but the request goes to the first gateway in
        // the site's list; an offline gateway only shows a toast and leaves the screen open.
        if (AccountData.selectedGateway != null && AccountData.selectedGateway?.isOnline == true) {
            // The !! throws if the site has no gateway list; an empty list reaches the else branch
            // below instead.
            val size = AccountData.currentInstallationSite.gatewayList!!.size
            var macId: String? = null
            if (size > 0) {
                macId = AccountData.currentInstallationSite.gatewayList?.get(0)?.macAddress

                macId?.let {
                    // addGateway delivers only a status code; RESPONSE_OK and RESPONSE_CREATED
                    // both count as accepted.
                    GatewayRepository.addGateway(this, it, getNetworkTestUpateRequest()).observe(this) { statusCode ->
                        if (statusCode != Constants.RESPONSE_OK && statusCode != Constants.RESPONSE_CREATED) {
                            Toast.makeText(this, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                            finish()
                        } else {
                            // Starts the status loop with a fresh poll budget; the first status
                            // check runs 10 s later.
                            tries = 0

                            Handler(Looper.getMainLooper()).postDelayed({
                                checkNetworkTestActive()
                            }, 10000)

                        }
                    }
                }
            } else {
                Toast.makeText(this, R.string.a_network_test_cannot_be_initiated_as_no_gateway_is_found, Toast.LENGTH_LONG).show()
                finish()
            }
        } else {

            Toast.makeText(this, R.string.a_network_test_cannot_be_initiated_as_the_gateway_is_currently_offline, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Request body that starts the first test while keeping the existing sensors, since
     * removeAllSensors is false.
     */
    fun getNetworkTestUpateRequest(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("networkTest", true)
        jsonObject.addProperty("removeAllSensors", false)
        return jsonObject
    }

    /**
     * Body for the second test, sent by enableNetworkTestWithDelete; only the flag name differs
     * from getNetworkTestUpateRequest.
     */
    fun getNetworkTestWithDeleteRequest(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("networkTestWithDelete", true)
        jsonObject.addProperty("removeAllSensors", false)
        return jsonObject
    }

    /**
     * Each call reloads the sensors, then reads the gateway status; it reschedules itself 10 s
     * later until testComplete is true, then hands off to reloadSensorsForNetworkTest.
     */
    fun checkNetworkTestActive() {
        // get(0) throws on an empty gateway list, and the !! below throws when the list or its MAC
        // is null.
        val macAddress = AccountData.currentInstallationSite.gatewayList?.get(0)?.macAddress
        macAddress?.let { refreshLoad(it) }
        // Takes the baseline count from the stored sensors only when none was recorded before.
        if (sensorCountBeforeNetworkTest == 0) {
            sensorCountBeforeNetworkTest = AccountData.currentSensors.size
        }

        if (sensorCountBeforeNetworkTest == 0) {
            Toast.makeText(this, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
            finish()
        }
        GatewayRepository.getGateway(this, macAddress!!).observe(this) { responseModel ->
            var model_1: JsonObject? = null
            if (responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED) {
                model_1 = responseModel.response
                if (model_1 != null) {
                    // Example: on the 121st poll tries is already 120, so the loop stops with an
                    // error instead of rescheduling.
                    if (tries < 120) {
                        ++tries
                        // The response must contain testComplete; Gson returns null for a missing
                        // key, so asBoolean would throw.
                        if (model_1.get("testComplete").asBoolean) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                reloadSensorsForNetworkTest(macAddress)
                            }, 10000)
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                checkNetworkTestActive()
                            }, 10000)
                        }
                        // Returning here limits the error toast below to the case where the cap
                        // has been reached.
                        return@observe
                    }
                    Toast.makeText(this@NetworkTestActivity2, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    Toast.makeText(this@NetworkTestActivity2, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                    finish()
                }
            } else {
                // A failed status call still uses up a try and is retried after 10 s while the
                // cap allows; once it is reached, the activity ends with an error.
                if (tries < 120) {
                    ++tries
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkNetworkTestActive()
                    }, 10000)
                } else {
                    Toast.makeText(this@NetworkTestActivity2, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }

    /**
     * Fetches the gateway's sensors, stores them in AccountData and rebuilds the list with offline
     * sensors first, also updating offlineSensors; a failed status leaves everything unchanged.
     */
    fun refreshLoad(macAddress: String) {
        GatewayRepository.getSensors(this, macAddress).observe(this) { responseModel ->
            if (responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED) {
                val resposne = responseModel.response
                // The response must contain a sensorList array; a null response fails at the !!.
                val sensorStr = resposne!!.getAsJsonArray("sensorList")

                // create Gson instance
                val gson = Gson()

                // define a TypeToken for the sensor list
                val type = object : TypeToken<ArrayList<Sensor?>?>() {}.type

                // convert JSON array to list of sensors
                val sensorist: ArrayList<Sensor> =
                    gson.fromJson<ArrayList<Sensor>>(sensorStr, type)
                // The partition below reads AccountData.currentSensors rather than sensorist, so
                // it relies on setSensors having stored this list.
                AccountData.setSensors(sensorist)
                onlineSensorList.clear()
                offlineSensorList.clear()
                var i = 0
                // j is the last index; with no sensors it is -1 and the loop is skipped. Example:
                // 3 sensors give j = 2, and k visits 0, 1 and 2 before k == j breaks.
                val j = AccountData.currentSensors.size - 1
                if (i <= j) {
                    var k = 0
                    while (true) {
                        if (AccountData.currentSensors[k]!!.isOnline) {
                            onlineSensorList.add(AccountData.currentSensors[k])
                        } else {
                            offlineSensorList.add(AccountData.currentSensors[k])
                        }
                        if (k == j) {
                            break
                        }
                        k += 1
                    }
                }
                sensorList.clear()
                // clear() empties the list object the previous adapter received; the field then
                // points at a new copy of the offline sensors, with the online ones appended.
                // Example: A online, B offline and C online give B, A, C.
                sensorList = ArrayList(offlineSensorList)
                sensorList.addAll(onlineSensorList)

                // The layout manager, animator and a new adapter are set again on every reload.
                val mLayoutManager1 = LinearLayoutManager(applicationContext)
                findViewById<RecyclerView>(R.id.rvDevices).layoutManager = mLayoutManager1
                findViewById<RecyclerView>(R.id.rvDevices).itemAnimator = DefaultItemAnimator()
                deviceListAdapter = DevicesListAdapter2(this, false, sensorList)
                findViewById<RecyclerView>(R.id.rvDevices).adapter = deviceListAdapter
                deviceListAdapter.notifyDataSetChanged()
                offlineSensors = offlineSensorList.size


            }
        }
    }


    /**
     * Runs once the gateway reports testComplete. It refreshes the list like refreshLoad but
     * leaves offlineSensors unchanged, then schedules a second reload 10 s later whether or not
     * this fetch succeeded.
     */
    fun reloadSensorsForNetworkTest(macAddress: String) {
        GatewayRepository.getSensors(this, macAddress).observe(this) { responseModel ->

            if (responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED) {
                // Set only when the sensor fetch returns an accepted status.
                foundAllTheSensors = true
                val resposne = responseModel.response
                val sensorStr = resposne!!.getAsJsonArray("sensorList")

// create Gson instance
                val gson = Gson()

// define a TypeToken for the sensor list
                val type = object : TypeToken<ArrayList<Sensor?>?>() {}.type

// convert JSON array to list of sensors
                val sensorist: java.util.ArrayList<Sensor> = gson.fromJson<java.util.ArrayList<Sensor>>(sensorStr, type)
                AccountData.setSensors(sensorist)
                onlineSensorList.clear()
                offlineSensorList.clear()
                var i = 0
                val j = AccountData.currentSensors.size - 1
                if (i <= j) {
                    // i++ compares the old index with j, so for j = 2 the body runs with i = 0, 1
                    // and 2 and stops after i equals j.
                    do {
                        if ((AccountData.currentSensors[i] as Sensor).isOnline) {
                            onlineSensorList.add((AccountData.currentSensors[i]))
                        } else {
                            offlineSensorList.add((AccountData.currentSensors[i]))
                        }
                    } while (i++ != j)
                }
                sensorList.clear()
                sensorList = ArrayList(offlineSensorList)
                sensorList.addAll(onlineSensorList)

                val mLayoutManager1 = LinearLayoutManager(applicationContext)
                findViewById<RecyclerView>(R.id.rvDevices).layoutManager = mLayoutManager1
                findViewById<RecyclerView>(R.id.rvDevices).itemAnimator = DefaultItemAnimator()
                deviceListAdapter = DevicesListAdapter2(this, false, sensorList)
                findViewById<RecyclerView>(R.id.rvDevices).adapter = deviceListAdapter
                deviceListAdapter.notifyDataSetChanged()

                Handler(Looper.getMainLooper()).postDelayed({
                    secondDevicelistreloadSensorsForNetworkTest(macAddress)
                }, 10000)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    secondDevicelistreloadSensorsForNetworkTest(macAddress)
                }, 10000)
            }
        }

    }

    /**
     * Second reload after the test. Its result, or the earlier state if the fetch fails, is what
     * enableNetworkTestDelete judges.
     */
    fun secondDevicelistreloadSensorsForNetworkTest(macAddress: String) {


        GatewayRepository.getSensors(this, macAddress).observe(this) { responseModel ->
            if (responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED) {
                val resposne = responseModel.response
                val sensorStr = resposne!!.getAsJsonArray("sensorList")

    // create Gson instance
                val gson = Gson()

    // define a TypeToken for the sensor list
                val type = object : TypeToken<ArrayList<Sensor?>?>() {}.type

    // convert JSON array to list of sensors
                val sensorist: java.util.ArrayList<Sensor> = gson.fromJson<java.util.ArrayList<Sensor>>(sensorStr, type)
                AccountData.setSensors(sensorist)
                onlineSensorList.clear()
                offlineSensorList.clear()
                var i = 0
                val j = AccountData.currentSensors.size - 1
                if (i <= j) {
                    do {
                        if ((AccountData.currentSensors[i] as Sensor).isOnline) {
                            onlineSensorList.add((AccountData.currentSensors[i]))
                        } else {
                            offlineSensorList.add((AccountData.currentSensors[i]))
                        }
                    } while (i++ != j)
                }
                sensorList.clear()
                sensorList = ArrayList(offlineSensorList)
                sensorList.addAll(onlineSensorList)

                val mLayoutManager1 = LinearLayoutManager(applicationContext)
                findViewById<RecyclerView>(R.id.rvDevices).layoutManager = mLayoutManager1
                findViewById<RecyclerView>(R.id.rvDevices).itemAnimator = DefaultItemAnimator()
                deviceListAdapter = DevicesListAdapter2(this, false, sensorList)
                findViewById<RecyclerView>(R.id.rvDevices).adapter = deviceListAdapter
                deviceListAdapter.notifyDataSetChanged()
                // Only this reload and refreshLoad update offlineSensors, which drives the
                // decision in enableNetworkTestDelete.
                offlineSensors = offlineSensorList.size
                enableNetworkTestDelete(macAddress)
            } else {
                enableNetworkTestDelete(macAddress)
            }
        }

    }

    /**
     * Decides whether the test passed. Example: a baseline of 5 and a list of 5 with no offline
     * sensors shows success; a list of 4, or any offline sensor, shows only the offline sensors
     * and starts the delete test.
     */
    fun enableNetworkTestDelete(macAddress: String) {
        // tries is reset here and again when the delete-test request is accepted.
        tries = 0
        if (sensorCountBeforeNetworkTest != sensorList.size || offlineSensors >= 1) {

            onlineSensorList.clear()
            offlineSensorList.clear()
            var i = 0
            val j = AccountData.currentSensors.size - 1
            if (i <= j) {
                do {
                    if ((AccountData.currentSensors[i] as Sensor).isOnline) {
                        onlineSensorList.add((AccountData.currentSensors[i]))
                    } else {
                        offlineSensorList.add((AccountData.currentSensors[i]))
                    }
                } while (i++ != j)
            }
            sensorList.clear()
            // Unlike the reloads, the online sensors are not appended here, so the list shows only
            // the offline ones.
            sensorList = ArrayList(offlineSensorList)

            val mLayoutManager1 = LinearLayoutManager(applicationContext)
            findViewById<RecyclerView>(R.id.rvDevices).layoutManager = mLayoutManager1
            findViewById<RecyclerView>(R.id.rvDevices).itemAnimator = DefaultItemAnimator()
            deviceListAdapter = DevicesListAdapter2(this, false, sensorList)
            findViewById<RecyclerView>(R.id.rvDevices).adapter = deviceListAdapter
            deviceListAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_message_display).text = getString(R.string.second_scan_initiated)
            if (offlineSensors > 1) {
                findViewById<TextView>(R.id.txtDeviceCount).text = offlineSensors.toString() + getString(R.string.Devices)
            } else {
                findViewById<TextView>(R.id.txtDeviceCount).text = offlineSensors.toString() + getString(R.string.Devices)
            }
            enableNetworkTestWithDelete(macAddress)
        } else {
            findViewById<TextView>(R.id.tv_message_display).text = "All devices found successfully."
            // The !! assumes the baseline is non-null; the singular label is used for a count of 0
            // or 1.
            if (sensorCountBeforeNetworkTest!! > 1) {
                findViewById<TextView>(R.id.txtDeviceCount).text = sensorCountBeforeNetworkTest.toString() + " Devices"
            } else {
                findViewById<TextView>(R.id.txtDeviceCount).text = sensorCountBeforeNetworkTest.toString() + " Device"
            }
            val builder = AlertDialog.Builder(this)
            // The dialog cannot be cancelled, so the activity closes only through the Ok button,
            // while the toast repeats the message.
            builder.setMessage(R.string.network_test_is_completed_successfully).setCancelable(
                false
            ).setPositiveButton(
                "Ok"
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                finish()
            }
            val alert = builder.create()
            alert.setTitle("Completed")
            alert.show()

            Toast.makeText(
                this,
                R.string.network_test_is_completed_successfully,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Sends the delete-test request to the given gateway. On acceptance it resets tries and polls
     * checkNetworkTestDeleteCompleted 10 s later; otherwise it ends with an error.
     */
    fun enableNetworkTestWithDelete(macAddress: String) {
        GatewayRepository.addGateway(this, macAddress, getNetworkTestWithDeleteRequest()).observe(this) { statusCode ->
            if (statusCode != Constants.RESPONSE_OK && statusCode != Constants.RESPONSE_CREATED) {
                Toast.makeText(this, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                finish()
            } else {
                tries = 0

                Handler(Looper.getMainLooper()).postDelayed({
                    checkNetworkTestDeleteCompleted()
                }, 10000)
            }
        }
    }

    /**
     * Polls the first site gateway until it reports testComplete with networkTest false; unlike
     * checkNetworkTestActive, a failed status call ends the activity at once.
     */
    fun checkNetworkTestDeleteCompleted() {
        var gatewayEUID: String? = null

        val eUIDs = AccountData.currentInstallationSite.gatewayList
        if (eUIDs != null) {
            // eUIDs[0] throws on an empty list, and the !! below throws when no MAC was found.
            gatewayEUID = eUIDs[0]?.macAddress
        }

        GatewayRepository.getGateway(this, gatewayEUID!!).observe(this) { responseModel ->
            var model: JsonObject? = null
            if (responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED) {
                model = responseModel.response
                if (model != null) {
                    if (tries < 120) {
                        ++tries
                        // Both flags must agree. Example: testComplete true with networkTest still
                        // true counts as unfinished and is polled again.
                        if (model.get("testComplete").asBoolean && !model.get("networkTest").asBoolean) {
                            // On success tries is cleared and no further poll is scheduled.
                            tries = 0
                            findViewById<TextView>(R.id.tv_message_display).text = "All devices found successfully."
                            findViewById<TextView>(R.id.txtDeviceCount).text = ""
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage(R.string.network_test_is_completed_successfully).setCancelable(
                                false
                            ).setPositiveButton(
                                R.string.ok
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                finish()
                            }
                            val alert = builder.create()
                            alert.setTitle(getString(R.string.Completed))
                            alert.show()

                            Toast.makeText(
                                this,
                                R.string.network_test_is_completed_successfully,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                checkNetworkTestDeleteCompleted()
                            }, 10000)
                        }
                        return@observe
                    }
                    Toast.makeText(this@NetworkTestActivity2, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    Toast.makeText(this@NetworkTestActivity2, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                    finish()
                }
            } else {
                Toast.makeText(this@NetworkTestActivity2, R.string.network_test_could_not_be_completed_please_try_again, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }


}
