/*
 * Drives the gateway-connection screen: it polls the backend for the gateway whose MAC address the
 * hosting ConnectGatewayActivity holds, under a 500-second deadline. Each poll either re-posts
 * itself 15 s later, fails, or moves on. A free, online gateway is linked to the current
 * installation site, the bar steps 53% then 78%, and success shows 2 s later. A nulled
 * countdown_timer ends the polling, and onDestroyView clears both the timer and the handler's
 * pending work. On success, the add button refreshes the account and navigates on; on failure,
 * retry and reconfigure buttons appear.
 */
package com.velretec.installer.views.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Gateway
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.HomeActivity
import com.google.gson.Gson
import com.google.gson.JsonObject

class ConnectingGatewayFragment : Fragment() {

    companion object {
        const val TAG = "ConnectingGatewayFragment"
        fun newInstance() = ConnectingGatewayFragment()
    }

    /**
     * Besides holding the running timer, its nullness is the "still waiting" signal: every poll
     * branch checks it and stops re-posting once stopTimer or onFinish has set it to null.
     */
    var countdown_timer: CountDownTimer? = null
    /**
     * Set only from a fetched gateway's JSON just before initializeGateway reads it; calling
     * initializeGateway earlier throws UninitializedPropertyAccessException.
     */
    lateinit var requestJson: JsonObject
    var deviceGeneration = 0
    /**
     * Bound to the main looper so delayed polls and the success step run on the UI thread, where
     * they touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_connecting_gateway, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val addGateWayBtn = requireView().findViewById<Button>(R.id.btnAddGateway)
        // Shown only by successAddingGateway; it reloads the account before moving to the
        // first-device step.
        addGateWayBtn.setOnClickListener {
            getRefreshedAccount()
        }

        // Starts the first poll and the overall deadline together; later polls are scheduled from
        // the observer.
        getGatewayWithMacAddress()
        startTimer()

        // A missing or non-numeric stored value becomes 0, which matches no branch below and
        // leaves the layout's default image.
        deviceGeneration = AppPreferences.getStandaloneValueFromSharedPreference(requireContext(), "deviceGeneration").toIntOrNull() ?: 0
        when (deviceGeneration) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.inside_imageview).setImageResource(R.drawable.device_first_gen)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.inside_imageview).setImageResource(R.drawable.device_second_gen)
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.inside_imageview).setImageResource(R.drawable.searchgatewayimage)
                requireView().findViewById<ImageView>(R.id.widget_title_icon).visibility = View.INVISIBLE
            }
        }

        val retryConnectionProcessBtn = requireView().findViewById<Button>(R.id.retryConnectionProcessBtn)
        // Retry re-enters this screen with the same MAC address, so polling and the timer start
        // over.
        retryConnectionProcessBtn.setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToConnectingGatewayFragment((activity as ConnectGatewayActivity).macAddress)
        }

        val btnReconfiguregateway = requireView().findViewById<Button>(R.id.btnReconfiguregateway)
        // Returns to MAC entry, passing the generation so that screen can match the device type.
        btnReconfiguregateway.setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToEnterMacAddressFragment(deviceGeneration)
        }
    }

    override fun onDestroyView() {
        // Cancelling the timer and removing every posted callback keeps a pending poll or success
        // step from calling requireView after the view is gone, which would throw.
        stopTimer()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun getGatewayWithMacAddress() {
        //check gateway is available for this MAC or not
        GatewayRepository.getGateway(activity?.baseContext, (activity as ConnectGatewayActivity).macAddress).observe(viewLifecycleOwner, Observer {
            // Any other code, or a null response, leads to another poll in 15 s while the timer is
            // still set.
            if (it.code == Constants.RESPONSE_OK || it.code == Constants.RESPONSE_CREATED) {
                val gateway = it.response
                if (gateway != null) {
                    // A non-empty propertyId means the gateway already belongs to a property.
                    if (gateway.get("propertyId").asString.isNotEmpty()) {
                        //gateway with entered MAC address is already linked to a property
                        AppLog.log("*** The gateway with MAC address linked with another account")

                        // Only when the stored flag is exactly the string "true" is a linked
                        // gateway expected; the screen then waits for it to come online instead of
                        // failing.
                        if(AppPreferences.getStandaloneValueFromSharedPreference(requireContext(), standAloneConstants.fromNetworksettings) == "true") {
                            val onlineStatus = gateway.get("isOnline").asString
                            if (onlineStatus == "true") {
                                //gateway is online
                                AppLog.log("*** The Gateway is Online...")
                                stopTimer()

                                // The flag is reset before leaving, so a later run of this screen
                                // treats a linked gateway as an error again.
                                AppPreferences.setStandaloneInSharedPreference(requireContext(), standAloneConstants.fromNetworksettings, "false")

                                startActivity(Intent(requireContext(), DevicesListActivity::class.java).apply {
                                    // Requires currentInstallationSite.propertyId to be non-null;
                                    // the !! throws otherwise.
                                    putExtra("propertyIndex", AccountData.currentInstallationSite.propertyId!!)
                                })
                                (activity as ConnectGatewayActivity).finish()
                            }
                            else {
                                //gateway is NOT online
                                if (countdown_timer == null) return@Observer
                                // 15000 ms between polls; each retry starts a new repository call
                                // and observation.
                                handler.postDelayed({
                                    getGatewayWithMacAddress()
                                }, 15000)
                            }
                        }
                        else {
                            //Show Error Page
                            failedAddingGateway()
                            stopTimer()
                            Toast.makeText(activity, getString(R.string.the_gateway_with_mac_address)+(activity as ConnectGatewayActivity).macAddress+" is already linked with another account.", Toast.LENGTH_LONG,
                            ).show()
                        }
                    } else {
                        val onlineStatus = gateway.get("isOnline").asString
                        if (onlineStatus == "true") {
                            //Successfully re-discovered gateway
                            AppLog.log("*** The MAC address is available...")
                            // The same JSON is parsed into a Gateway model for
                            // AccountData.selectedGateway, while the raw object is kept in
                            // requestJson.
                            val newGateway = Gson().fromJson(it.response, Gateway::class.java)
                            AppLog.log("learnmode: " + newGateway.learnMode)
                            AccountData.selectedGateway = newGateway

                            requestJson = gateway
                            initializeGateway()
                        } else {
                            if (countdown_timer == null) return@Observer
                            handler.postDelayed({
                                getGatewayWithMacAddress()
                            }, 15000)
                        }
                    }
                } else {
                    //No gateway data yet, poll again while the timer runs
                    if (countdown_timer == null) return@Observer
                    handler.postDelayed({
                        getGatewayWithMacAddress()
                    }, 15000)
                }
            } else {
                if (countdown_timer == null) return@Observer
                handler.postDelayed({
                    getGatewayWithMacAddress()
                }, 15000)
            }
        })

        // Runs on every call, including each re-poll, as soon as the request is issued and before
        // any result.
        HomeActivity.needReload = true
    }

    fun getRefreshedAccount() {
        // Reads the account id from AccountData.currentAccount; navigation happens whether or not
        // the fetch returned data.
        AccountServiceRepository.getAccount(activity?.baseContext, "${AccountData.currentAccount.accountId}").observe(viewLifecycleOwner, Observer {
            if (it.response != null) {
                // Only a non-null response replaces AccountData.currentAccount; otherwise the previous
                // account stays.
                val account = Gson().fromJson(it.response, Account::class.java)
                AccountData.currentAccount = account
            }
            (activity as ConnectGatewayActivity).navigateToAddingFirstDeviceFragment()
        })
    }

    fun failedAddingGateway() {
        if(AppPreferences.getStandaloneValueFromSharedPreference(requireContext(), standAloneConstants.fromNetworksettings) == "true") {
            // The wording depends on the same network-settings flag that decided between waiting
            // and failing.
            requireView().findViewById<TextView>(R.id.txtStatus).text = getString(R.string.gateway_is_not_connected)
        }
        else {
            requireView().findViewById<TextView>(R.id.txtStatus).text = getString(R.string.add_gateway_failed)
        }

        requireView().findViewById<ImageView>(R.id.widget_title_icon).setImageResource(R.drawable.fault)
        requireView().findViewById<ProgressBar>(R.id.progress_gateway).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textView31).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textViewHorizontalProgress).visibility = View.GONE
        // INVISIBLE keeps the button's layout space while the retry and reconfigure buttons are
        // shown.
        requireView().findViewById<Button>(R.id.btnAddGateway).visibility = View.INVISIBLE

        requireView().findViewById<Button>(R.id.retryConnectionProcessBtn).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnReconfiguregateway).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.inside_imageview).setImageResource(R.drawable.device_third_gen)
        requireView().findViewById<ImageView>(R.id.widget_title_icon).visibility = View.VISIBLE
    }

    fun initializeGateway() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Animated setProgress needs API 24 (N); on older versions the bar is not moved but
            // the text still reads 53%.
            requireView().findViewById<ProgressBar>(R.id.progress_gateway).setProgress(53, true)
        }
        requireView().findViewById<TextView>(R.id.textViewHorizontalProgress).text = "53%"
        requireView().findViewById<TextView>(R.id.txtStatus).text = getString(R.string.initializing_gateway)
        requireView().findViewById<ImageView>(R.id.widget_title_icon).setImageResource(R.drawable.gateway_initialising)
        requireView().findViewById<ImageView>(R.id.widget_title_icon).visibility = View.GONE

        //Update Account
        (activity as ConnectGatewayActivity).account
        // Adds the site's propertyId to the stored gateway JSON; the body actually sent below
        // comes from getGatewayRequest.
        requestJson.addProperty("propertyId", AccountData.currentInstallationSite.propertyId)
        GatewayRepository.addGateway(activity?.baseContext, (activity as ConnectGatewayActivity).macAddress, getGatewayRequest()).observe(viewLifecycleOwner, Observer {
            // Here the LiveData emits the status code itself rather than a wrapper with a
            // response.
            if (it == Constants.RESPONSE_OK || it == Constants.RESPONSE_CREATED) {
                updateFirmWare()
            } else {
                // Clears the selection made during polling so a gateway that failed to link is not
                // left selected.
                AccountData.selectedGateway = null
                failedAddingGateway()
            }
        })
    }

    fun startTimer() {
        // 500000 ms total with 1000 ms ticks, so about 8 min 20 s and 500 ticks; onTick only logs.
        countdown_timer = object : CountDownTimer(500000, 1000) {
            override fun onTick(l: Long) {
                Log.d(TAG, "onTick")
            }

            override fun onFinish() {
                Log.d(TAG, "onFinish")
                // Nulling the timer first stops any poll still in flight at its null check, before
                // the screen switches to an error.
                stopTimer()
                // A gateway configured over its hotspot in this wizard (its SSID is in jsonData)
                // has a configuration error; others get the failure page.
                if ((activity as ConnectGatewayActivity).jsonData.has("networkSSID"))
                    (activity as ConnectGatewayActivity).navigateToConfigurationError()
                else
                    failedAddingGateway()
            }
        }.start()
    }

    fun stopTimer() {
        // A call after the timer was already stopped does nothing.
        countdown_timer?.cancel()
        // Setting null, not just cancelling, is what polling reads as "stop".
        countdown_timer = null
    }

    fun updateFirmWare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 78% marks the firmware step, after the 53% of initialization.
            requireView().findViewById<ProgressBar>(R.id.progress_gateway).setProgress(78, true)
        }
        requireView().findViewById<TextView>(R.id.textViewHorizontalProgress).text = "78%"
        requireView().findViewById<TextView>(R.id.txtStatus).text = getString(R.string.updating_firmware)
        requireView().findViewById<ImageView>(R.id.widget_title_icon).setImageResource(R.drawable.gateway_firmware)

        //Show success after a short delay
        handler.postDelayed({
            // Runs 2000 ms later unless onDestroyView has removed it first.
            successAddingGateway()
        }, 2000)
    }

    fun getGatewayRequest(): JsonObject {
        // A fresh object holding only propertyId, taken from AccountData.currentInstallationSite
        // at call time.
        val request = JsonObject()
        request.addProperty("propertyId", AccountData.currentInstallationSite.propertyId)
        return request
    }

    fun successAddingGateway() {
        // Stopping the timer keeps onFinish from later replacing the success screen with a failure
        // or configuration error.
        stopTimer()
        requireView().findViewById<TextView>(R.id.txtStatus).text = getString(R.string.gateway_success)
        requireView().findViewById<ImageView>(R.id.widget_title_icon).setImageResource(R.drawable.gateway_complete)
        requireView().findViewById<ProgressBar>(R.id.progress_gateway).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textView31).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textViewHorizontalProgress).visibility = View.GONE
        // Revealing this button is the only way forward from success; its click refreshes the
        // account and moves to the first-device step.
        requireView().findViewById<Button>(R.id.btnAddGateway).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.inside_imageview).setImageResource(R.drawable.device_third_gen)
        requireView().findViewById<ImageView>(R.id.widget_title_icon).visibility = View.VISIBLE
    }
}
