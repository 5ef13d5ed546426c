/*
 * Hosts a multi-screen gateway setup flow in one fragment container and shows the signed-in
 * account's name and id in its header. Its public navigate methods swap the screen in that
 * container: some stack the new screen over the current one with a back-stack entry, others
 * replace it outright. onCreate always starts on the gateway type choice, then may switch to
 * adding a device, or fetch network providers before stacking the third-gen connection screen for
 * a given MAC. The activity holds state its screens share: the current MAC address, the help topic
 * key and a one-shot flag for the Wi-Fi prompt. It also joins the phone to a gateway's access
 * point, with a saved WifiConfiguration before Android 11 and a system add-network screen from
 * Android 11 on.
 */
package com.velretec.installer.views.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.views.fragments.AddDeviceFragment
import com.velretec.installer.views.fragments.AddFirstDeviceFragment
import com.velretec.installer.views.fragments.CheckingLTESignalStrengthFragment
import com.velretec.installer.views.fragments.CheckingWifiSignalFragment
import com.velretec.installer.views.fragments.ChoosePrimaryCommsFragment
import com.velretec.installer.views.fragments.ConfigureWifiFragment
import com.velretec.installer.views.fragments.ConfirmConfigurationFragment
import com.velretec.installer.views.fragments.ConnectACgatewayFragment
import com.velretec.installer.views.fragments.ConnectedToPlatformFragment
import com.velretec.installer.views.fragments.ConnectingGatewayFragment
import com.velretec.installer.views.fragments.EnterMACaddressFragment
import com.velretec.installer.views.fragments.HegConfigurationErrorFragment
import com.velretec.installer.views.fragments.HelpMainFragment
import com.velretec.installer.views.fragments.NotConnectedFragment
import com.velretec.installer.views.fragments.SelectGatewayFragment
import com.velretec.installer.views.fragments.thirdGateway.ConfigureSimFragment
import com.velretec.installer.views.fragments.thirdGateway.SimConnectedFragment
import com.velretec.installer.views.fragments.thirdGateway.WifiConnectedFragment
import com.velretec.installer.utils.AppPreferences
import com.google.gson.JsonObject
import java.util.Locale

class ConnectGatewayActivity : AppCompatActivity() {

    lateinit var edtUserName: TextView
    lateinit var edtUserId: TextView
    lateinit var account: Account
    var isFromMenu : Boolean = false

    /**
     * Set by navigateToConnectingGatewayFragment and navigateToThirdGenGatewayFragment, and read
     * by getFormattedAddress; empty until one of those runs.
     */
    var macAddress = ""
    var jsonData = JsonObject()

    /**
     * Key passed to HelpMainFragment by setHelpView. Only some navigate methods change it, so
     * screens reached by the others show the last topic that was set.
     */
    var helpHandle = "select_gateway"

    // WPA2 passphrase of the gateway's own access point
    val networkPass = "YOUR_GATEWAY_WIFI_PASSWORD"

    /**
     * Per-instance flag for connectionHigherEnd, so a recreated activity shows the add-network
     * screen again on its next attempt.
     */
    var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_gateway)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Read once here, so account changes made later are not reflected in the header.
        account = AccountData.currentAccount

        edtUserName = findViewById(R.id.edtUserName)
        edtUserId = findViewById(R.id.edtUserId)

        edtUserName.text = account.firstName + " " + account.lastName
        edtUserId.text = account.accountId

        isFromMenu = intent.getBooleanExtra("isFromMenu",false)

        // The wizard starts on the gateway type choice; the extras below replace it or add on top.
        navigateToSelectGatewayType()

        // Uses replace with no back-stack entry, so this screen takes the place of the gateway
        // type choice, and back leaves the activity.
        if(intent != null && intent.getBooleanExtra("isAddNewDevice",false)){
            navigateToAddNewDeviceFragment()
        }

        if(intent != null && intent.getBooleanExtra("isNetworksettings",false)){
            // This local shadows the macAddress field, which is only set later, once the providers
            // arrive and navigateToThirdGenGatewayFragment runs. If the extra is missing, nothing
            // is fetched and the gateway type choice stays.
            val macAddress = intent.getStringExtra("macaddress")
            // Network settings are for third-gen gateways; the later screens read the generation
            // as EnterMACaddressFragment stores it.
            AppPreferences.setStandaloneInSharedPreference(this, "deviceGeneration", "3")
            // The third-gen fragment for this MAC is added once the providers arrive.
            macAddress?.let { getNetworkProviders(macAddress) }
        }

        // Closes the whole activity, whatever screens are stacked in the container.
        findViewById<ImageView>(R.id.btn1).setOnClickListener {
           this.finish()
        }
        findViewById<ImageView>(R.id.buttonHelp).setOnClickListener {
            setHelpView()
        }
    }

    fun getNetworkProviders(strMacAddress : String) {
        // Cleared before the fetch so the cache never holds providers from an earlier request
        // while this one is pending.
        AccountData.networkProvidersJson = null
        val observer = GatewayRepository.getNetworkProviders(applicationContext)
        // The observer is tied to this activity's lifecycle. Each non-null value is cached and
        // adds another third-gen connection screen for the same MAC.
        observer.observe(this) {
            if (it != null) {
                AccountData.networkProvidersJson = it
                navigateToThirdGenGatewayFragment(strMacAddress)
            } else {
                // On a null result the cache stays null and the user stays on the current screen.
                Toast.makeText(
                    applicationContext,
                    getString(R.string.error_in_fetching_network_providers),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun setHelpView() {
        var helpDialog = HelpMainFragment.newInstance(helpHandle)
        helpDialog.show(supportFragmentManager, "HelpMainFragment")
    }

    fun logoutAlert() {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.logout)
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_logout))

        builder.setPositiveButton(R.string.yes) { dialog, which ->
            doLogOut()
        }

        builder.setNegativeButton(R.string.no) { dialog, which ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        // Back or a tap outside dismisses the dialog without logging out.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    fun doLogOut() {
        startActivity(Intent(this, LoginPinActivity::class.java))
        setResult(Activity.RESULT_CANCELED)
        // Closes this activity and the ones below it that share its affinity, so the PIN login
        // screen started above is what remains.
        finishAffinity()
    }

    fun navigateToSelectGatewayType() {
        // Replaces whatever is in the container and adds no back-stack entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, SelectGatewayFragment.newInstance(), "SelectGatewayFragment").commit()
    }

    fun navigateToAddNewDeviceFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, AddDeviceFragment.newInstance(), "AddDeviceFragment").commit()
    }

    // navigateToConnectingGatewayFragment
    fun navigateToConnectingGatewayFragment(macAddress: String) {
        this.macAddress = macAddress
        // add plus addToBackStack leaves the previous screen underneath, so back pops straight
        // back to it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentGateway, ConnectingGatewayFragment.newInstance(), "ConnectingGatewayFragment").addToBackStack(null).commit()
    }

    fun navigateToAddingFirstDeviceFragment() {
        // The first-device screen is stacked the same way, with its own help topic.
        helpHandle = "add_first_device"
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentGateway, AddFirstDeviceFragment.newInstance(), "AddFirstDeviceFragment").addToBackStack(null).commit()
    }


    // Third Generation
    // ConnectACgatewayFragment
    fun navigateToThirdGenGatewayFragment(macAddress: String) {
        // Stores the MAC before committing; commit runs later, so the field is already set when
        // the new screen is created.
        helpHandle = "thirdgen_connect"
        this.macAddress = macAddress
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentGateway, ConnectACgatewayFragment.newInstance(), "ConnectACgatewayFragment").addToBackStack(null).commit()
    }

    fun navigateToConfigureSimFragment() {
        helpHandle = "thirdgen_sim"
        // From here the third-gen screens use replace without a back-stack entry, so back does not
        // return to the previous step.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, ConfigureSimFragment.newInstance(), "ConfigureSimFragment").commit()
    }

    /**
     * Leaves helpHandle unchanged, so help still shows the SIM topic set just before.
     */
    fun  navigateToCheckingSignalStrength() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, CheckingLTESignalStrengthFragment.newInstance(), "CheckingSignalFragment").commit()
    }

    fun navigateToSimConnected() {
        helpHandle = "thirdgen_sim_success"
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, SimConnectedFragment.newInstance(), "SimConnectedFragment").commit()
    }

    fun navigateToConfigureWifiFragment() {
        helpHandle = "thirdgen_wifi"
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, ConfigureWifiFragment.newInstance(), "ConfigureWifiFragment").commit()
    }

    fun navigateToCheckingWiFiSignalStrength() {
        // Like the LTE check, this keeps the Wi-Fi help topic from
        // navigateToConfigureWifiFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, CheckingWifiSignalFragment.newInstance(), "CheckingWifiSignalFragment").commit()
    }

    fun navigateToWifiConnected() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, WifiConnectedFragment.newInstance(), "WifiConnectedFragment").commit()
    }

    fun navigateToPrimaryCommsFragment(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, ChoosePrimaryCommsFragment.newInstance(), "ChoosePrimaryCommsFragment").commit()
    }

    // Settings sent to the gateway, shown for confirmation before the primary link is chosen
    fun navigateToConfirmConfiguration(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, ConfirmConfigurationFragment.newInstance(), "ConfirmConfigurationFragment").commit()
    }

    // A gateway configured over its hotspot that did not come online
    fun navigateToConfigurationError(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, HegConfigurationErrorFragment.newInstance(), "HegConfigurationErrorFragment").commit()
    }

    fun navigateToConnectedToPlatform(){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, ConnectedToPlatformFragment.newInstance(), "ConnectedToPlatformFragment").commit()
    }

    fun navigateToEnterMacAddressFragment(generation:Int) {
        val fragment = EnterMACaddressFragment.newInstance()
        val bundle = Bundle()
        // The generation goes to the screen as an int argument under the key "generation".
        bundle.putInt("generation", generation)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, fragment, "EnterMACaddressFragment").commit()
    }

    fun navigateToNotConnected() {
        // Unlike the other replace calls, this one records a back-stack entry, so back restores
        // the screen it replaced.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentGateway, NotConnectedFragment.newInstance(), "NotConnectedFragment").addToBackStack(null).commit()
    }

    fun finishMe() {
        this.finish()
    }

    fun isConnectedToDesiredWifi(desiredSsid: String): Boolean {
        val wifiManager: WifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WifiManager reports the SSID in double quotes when it decodes as UTF-8, so both the bare
        // and the quoted form are compared below. Example: desired MyGw matches either MyGw or
        // "MyGw".
        val connectedSsid = wifiManager.connectionInfo.ssid
        return connectedSsid.toString().equals(desiredSsid) || connectedSsid.toString()
            .equals("\"" + desiredSsid + "\"")
    }

    fun connectToDevice(networkSSID: String) {
        val wifiManager: WifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Wi-Fi scan and connection info need fine location. Without it this call only requests
        // the permission, with request code 101, and does not connect; a further call is needed
        // once it is granted.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                101
            )
        } else {
            // Android 11 (API 30) is where the system add-networks screen used by
            // connectionHigherEnd exists; older versions save a WifiConfiguration directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.v("AddDeviceFragment", "Higher versions")
                connectionHigherEnd(networkSSID)
            } else {
                Log.v("AddDeviceFragment", "Lower versions")
                connectLowerEnd(networkSSID)
            }
        }
    }

    private fun connectLowerEnd(networkSSID: String) {
        try {

            // WifiConfiguration expects the SSID and passphrase wrapped in double quotes, which is
            // why both are quoted here.
            val newWifi = WifiConfiguration()
            newWifi.preSharedKey = "\"$networkPass\""
            newWifi.SSID = "\"" + networkSSID + "\""
            newWifi.status = WifiConfiguration.Status.ENABLED
            // A higher priority makes the system prefer this network when several saved ones are
            // in range.
            newWifi.priority = 40

            // Both WPA and RSN (WPA2) protocols are allowed, with CCMP and TKIP ciphers, so the
            // profile matches either security mode of the access point.
            newWifi.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            newWifi.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            newWifi.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            newWifi.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            newWifi.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            newWifi.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            newWifi.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
            newWifi.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            newWifi.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            newWifi.preSharedKey = "\"$networkPass\""
            val wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // addNetwork returns the new network id, or -1 if the profile was not added.
            val netId = wifiManager.addNetwork(newWifi)

            Log.v("AddDeviceFragment", "Add result $netId")
            // The saved list is searched by quoted SSID instead of using netId, so a network saved
            // earlier under the same SSID is also found and enabled.
            val list = wifiManager.configuredNetworks
            for (i in list) {
                if (i.SSID != null && i.SSID == "\"" + networkSSID + "\"") {
                    Log.v("AddDeviceFragment", "WifiConfiguration SSID " + i.SSID)
                    // Disconnects first so the enable and reconnect below switch the phone to the
                    // gateway's network.
                    val isDisconnected = wifiManager.disconnect()
                    Log.v("AddDeviceFragment", "isDisconnected : $isDisconnected")
                    // Passing true also disables the other saved networks, so the phone does not
                    // roam back to them.
                    val isEnabled = wifiManager.enableNetwork(i.networkId, true)
                    Log.v("AddDeviceFragment", "isEnabled : $isEnabled")
                    val isReconnected = wifiManager.reconnect()
                    Log.v("AddDeviceFragment", "isReconnected : $isReconnected")
                    break
                }
            }
        } catch (e: Exception) {
            // Any failure is only printed; the caller is not told and the phone stays on its
            // current network.
            e.printStackTrace()
        }
    }

    private fun turnOnWifi(networkSSID :String) {
        // From Android 10 (Q) apps can no longer toggle Wi-Fi, so only older versions try to
        // enable it.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            turnOnWifiLowerEnd()
        }
    }

    private fun turnOnWifiLowerEnd() {
        val wifiManager: WifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            Toast.makeText(
                this,
                getString(R.string.wifi_is_disabled_making_it_enabled),
                Toast.LENGTH_LONG
            ).show()
            // Enabling is asynchronous; Wi-Fi may still be off when this method returns.
            wifiManager.isWifiEnabled = true
        }
    }

    private fun connectionHigherEnd(networkSSID: String) {
        val wifiNetworkSuggestionBuilder1 = WifiNetworkSuggestion.Builder()
            .setSsid(networkSSID)
            .setWpa2Passphrase(networkPass)
        val wifiNetworkSuggestions = ArrayList<WifiNetworkSuggestion?>()
        val suggestion1 = wifiNetworkSuggestionBuilder1.build()
        wifiNetworkSuggestions.add(suggestion1)
        val wifiManager: WifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Clears any earlier suggestion this app made for the same SSID and passphrase; the
        // returned status is not checked.
        val status =
            wifiManager.removeNetworkSuggestions(wifiNetworkSuggestions)

        // First attempt opens the system "add network" screen, later ones the internet panel
        if (isFirstTime) {
            // Cleared before starting, so a second call in this activity opens the internet panel
            // instead of adding the network again.
            isFirstTime = false
            val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
            intent.putParcelableArrayListExtra(
                Settings.EXTRA_WIFI_NETWORK_LIST,
                wifiNetworkSuggestions
            )
            // The add-networks screen runs as a separate task and asks the user to save the
            // suggested network.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        else {
            // Lets the user pick the gateway's network by hand from the system internet panel.
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            startActivity(panelIntent)
        }
    }

    // Turns a 12-digit MAC into lower case with '_' between each byte pair
    fun getFormattedAddress() : String {
        // The lower case form is returned as-is when the length is not 12, for example an address
        // that already has separators.
        var mac = macAddress.lowercase(Locale.getDefault())

        if(mac.length == 12) {
            var index = 12
            // Inserts run from the right, at 10, 8, 6, 4 and 2, so each '_' does not shift the
            // positions still to come. Example: AABBCCDDEEFF becomes aabbccddeeff, then
            // aabbccddee_ff, and ends as aa_bb_cc_dd_ee_ff.
            for (i in 0 until 5) {
                index -= 2
                try {
                    mac = StringBuilder(mac).insert(index, '_').toString()
                }
                catch (e: Exception) {
                }
            }
        }
        // The stored macAddress field itself is never changed; only this returned copy carries the
        // separators.
        return mac
    }
}
