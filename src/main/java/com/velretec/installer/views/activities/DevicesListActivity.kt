package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityDevicesListBinding
import com.velretec.installer.databinding.ContentDevicesListBinding
import com.velretec.installer.databinding.LayoutDevicesMenuBinding
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Gateway
import com.velretec.installer.repositories.model.Sensor
import com.velretec.installer.repositories.model.Standalone
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.adapters.DevicesListAdapter
import com.velretec.installer.views.adapters.StandAloneListadapter
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Devices of one property of the current account: its gateway and sensors, and its standalone
 * alarms. The property comes from the "propertyIndex" extra (a propertyId) and can be switched
 * with the property spinner. While the screen is resumed, the lists are fetched again every 25 s.
 */
class DevicesListActivity : AppCompatActivity() {

    lateinit var binding: ActivityDevicesListBinding
    lateinit var contentBinding: ContentDevicesListBinding
    lateinit var menuBinding: LayoutDevicesMenuBinding
    lateinit var account: Account
    lateinit var devicesListAdapter: DevicesListAdapter
    lateinit var reloadHandler: Handler
    /**
     * An index into account.installationSiteList, not a propertyId; it follows the spinner
     * position.
     */
    var propertyIndex = 0
    /**
     * Replaced, never changed in place. showDevices gives the current list to a new adapter.
     */
    var standaloneList: ArrayList<Standalone> = ArrayList()
    // Set only when edit-account or edit-address is opened, so onResume refetches the account only
    // on return from those screens.
    var refreshAccount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // content_devices_list is included in the drawer (its root is layoutContainer) and
        // layout_devices_menu is the header of the navigation view.
        contentBinding = ContentDevicesListBinding.bind(binding.drawerLayout.findViewById(R.id.layoutContainer))
        menuBinding = LayoutDevicesMenuBinding.bind(binding.navigationView.getHeaderView(0))

        // currentAccount must be set before this screen opens. An empty site list makes
        // setProperty throw on index 0.
        account = AccountData.currentAccount
        contentBinding.edtUserName.text = "${account.firstName} ${account.lastName}"
        contentBinding.edtUserId.text = account.accountId
        menuBinding.txtDrawerUserName.text =
            AppPreferences.getValueFromSharedPreference(this, Constants.key_display_name)

        // Main looper, so the reload and its view updates run on the main thread.
        reloadHandler = Handler(Looper.getMainLooper())

        val layoutManager = LinearLayoutManager(applicationContext)
        contentBinding.rvDevices.layoutManager = layoutManager
        contentBinding.rvDevices.itemAnimator = DefaultItemAnimator()
        val standaloneLayoutManager = LinearLayoutManager(applicationContext)
        contentBinding.rvDevicesStandalone.layoutManager = standaloneLayoutManager
        contentBinding.rvDevicesStandalone.itemAnimator = DefaultItemAnimator()

        // The site whose propertyId matches the extra is shown; an unknown id shows the first site.
        val propertyId = intent.getStringExtra("propertyIndex")
        // Example: sites with ids A, B, C and extra "B" give 1. A missing extra gives -1, shown as
        // 0.
        propertyIndex = account.installationSiteList.indexOfFirst { it.propertyId == propertyId }.coerceAtLeast(0)
        setProperty(propertyIndex)
        // The adapter reads AccountData.currentSensors, so it is set only after setProperty has
        // initialised them.
        devicesListAdapter = DevicesListAdapter(this, AccountData.selectedGateway != null)
        contentBinding.rvDevices.adapter = devicesListAdapter
        setSpinnerProperty()
        // Shows the site's cached standalone list. The fetch starts from onResume.
        showDevices()

        contentBinding.edtUserName.setOnClickListener { showEditAccount() }
        contentBinding.edtUserId.setOnClickListener { showEditAccount() }

        contentBinding.btnAccount.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        contentBinding.btnHelp.setOnClickListener {
            HelpMainFragment.newInstance("devices").show(supportFragmentManager, "HelpMainFragment")
        }
        contentBinding.imglogo.setOnClickListener {
            val intent = Intent(this, LandingPageActivity::class.java)
            // CLEAR_TOP drops the screens above an existing LandingPageActivity, and finish()
            // removes this one too.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        contentBinding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.navigationView)
        }

        setMenu()
    }

    /**
     * Fetches the gateway, sensors and standalone alarms, then schedules itself again 25000 ms
     * later. onResume starts the loop and onPause removes it.
     */
    private val reloadDevicesTask = object : Runnable {
        override fun run() {
            loadDevices()
            // Rescheduled right after loadDevices only enqueues its requests, so fetches start
            // every 25 s whether or not the last ones returned.
            reloadHandler.postDelayed(this, 25000)
        }
    }

    override fun onResume() {
        super.onResume()
        // The account refetch and the devices reload start together. The account reply replaces
        // the site list afterwards.
        if (refreshAccount) {
            getRefreshedAccount()
            refreshAccount = false
        }
        // post, not postDelayed: the first fetch runs at once on every resume. Paired with
        // onPause, so only one loop runs.
        reloadHandler.post(reloadDevicesTask)
    }

    override fun onPause() {
        super.onPause()
        // Removes only the pending run. Requests already sent still call back.
        reloadHandler.removeCallbacks(reloadDevicesTask)
    }

    override fun onBackPressed() {
        // Back first closes an open drawer.
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawer(binding.navigationView)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each drawer row closes the drawer and opens its screen for the current property.
     */
    fun setMenu() {
        menuBinding.closeDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
        }
        menuBinding.menuAddNewDevice.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            val intent = Intent(this, ConnectGatewayActivity::class.java)
            intent.putExtra("isAddNewDevice", true)
            intent.putExtra("isFromMenu", true)
            startActivity(intent)
        }
        menuBinding.menuAddNewGateway.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            startActivity(Intent(this, AddOrReplaceGateway::class.java))
        }
        menuBinding.menuEditAddress.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            refreshAccount = true
            val intent = Intent(this, EditLocationActivity::class.java)
            // The value is a Boolean: true when the current site has any standalone alarm.
            intent.putExtra("standaloneListCount", standaloneList.size > 0)
            startActivity(intent)
        }
        menuBinding.menuInstallationCert.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            startActivity(Intent(this, InstallationCertificateActivity::class.java))
        }
        menuBinding.menuNetworkTest.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            startActivity(Intent(this, StartNetworkTest::class.java))
        }
        menuBinding.menuSoundTest.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            startActivity(Intent(this, StartSoundTest::class.java))
        }
        menuBinding.menuRegisteredDevices.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            startActivity(Intent(this, InstallationListActivity::class.java))
        }
    }

    /**
     * Lists the account's sites by address line 1. Picking another site switches the screen to it;
     * the text view above the spinner opens it.
     */
    fun setSpinnerProperty() {
        // Spinner positions match installationSiteList indices, which setProperty relies on.
        val addresses = account.installationSiteList.map { it.addressLine1.toString() }
        val adapter = ArrayAdapter(this, R.layout.item_spinner_property, addresses)
        contentBinding.spinnerProperty.adapter = adapter
        // Set before the listener is attached, so the first reported selection equals
        // propertyIndex.
        contentBinding.spinnerProperty.setSelection(propertyIndex)
        contentBinding.spinnerProperty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner also reports its first selection, which is the site already shown.
                if (position != propertyIndex) {
                    // setProperty updates propertyIndex, so a repeat report of the same position
                    // is ignored.
                    setProperty(position)
                    showDevices()
                    // Fetches the new site at once; the 25 s timer keeps its own schedule.
                    loadDevices()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        contentBinding.edtPropertySelect.setOnClickListener {
            contentBinding.spinnerProperty.performClick()
        }
    }

    /**
     * Makes the site at index the current one, with its first gateway, no sensors until they are
     * fetched, and the standalone alarms the account list carried for it. The progress layout
     * stays until the site's standalone list has been fetched.
     */
    fun setProperty(index: Int) {
        propertyIndex = index
        // Throws for an index outside the list.
        val site = account.installationSiteList[index]
        AccountData.setSelectedInstallationSite(site)
        // Only a site's first gateway is used.
        AccountData.setCurrentGateway(if (site.gatewayList.isNullOrEmpty()) null else site.gatewayList!![0])
        // Cleared so the previous site's sensors never show under this one.
        AccountData.setSensors(ArrayList())
        standaloneList = site.standaloneDeviceList ?: ArrayList()
        contentBinding.edtPropertySelect.text = site.addressLine1
        contentBinding.progressLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the gateway row only when the site has a gateway; the count covers every row of both
     * lists.
     */
    fun showDevices() {
        // itemCount below depends on this, so it is set first.
        devicesListAdapter.setGatewayInclude(AccountData.selectedGateway != null)
        devicesListAdapter.notifyDataSetChanged()
        // A new adapter each call, since standaloneList may now be another list object.
        contentBinding.rvDevicesStandalone.adapter = StandAloneListadapter(this, standaloneList)
        // Example: an adapter count of 4 and 2 standalone alarms show "6" followed by the Devices
        // string.
        contentBinding.txtDeviceCount.text =
            (devicesListAdapter.itemCount + standaloneList.size).toString() + " " + getString(R.string.Devices)
    }

    /**
     * Fetches the current site's gateway and sensors (when it has a gateway) and its standalone
     * alarms. A reply that arrives after the user switched to another site is dropped.
     */
    fun loadDevices() {
        // Captured before the requests, so each reply is checked against the site that is current
        // when it arrives.
        val propertyId = AccountData.currentInstallationSite.propertyId
        val macAddress = AccountData.currentInstallationSite.gatewayList?.firstOrNull()?.macAddress
        // A site without a gateway fetches only its standalone alarms. Its sensors stay the empty
        // list setProperty gave.
        if (macAddress != null) {
            // 200 and 201 both count as success.
            GatewayRepository.getGateway(this, macAddress).observe(this) { responseModel ->
                if ((responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED)
                    && responseModel.response != null && propertyId == AccountData.currentInstallationSite.propertyId) {
                    AccountData.setCurrentGateway(Gson().fromJson(responseModel.response, Gateway::class.java))
                    showDevices()
                }
            }
            GatewayRepository.getSensors(this, macAddress).observe(this) { responseModel ->
                if ((responseModel.code == Constants.RESPONSE_OK || responseModel.code == Constants.RESPONSE_CREATED)
                    && responseModel.response != null && propertyId == AccountData.currentInstallationSite.propertyId) {
                    // The sensors sit under "sensorList" in the reply. TypeToken keeps the
                    // ArrayList<Sensor> element type that erasure would otherwise lose.
                    val type = object : TypeToken<ArrayList<Sensor>>() {}.type
                    val sensors: ArrayList<Sensor> =
                        Gson().fromJson(responseModel.response.getAsJsonArray("sensorList"), type)
                    AccountData.setSensors(sensors)
                    showDevices()
                }
            }
        }
        // Runs whether or not the site has a gateway.
        getStandaloneList(propertyId.toString())
    }

    fun getStandaloneList(propertyId: String) {
        val communicator = ServiceBuilder.buildService(ServerServices::class.java)
        val authToken = "Bearer " + AppPreferences.getValueFromSharedPreference(
            applicationContext, Constants.key_accesstoken
        )
        val request = communicator.getStandalonelist(authToken, account.accountId, propertyId)

        AppLog.log("\n\n\n*** getStandalonelist " + request.request().url)
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch
        // views.
        request.enqueue(object : Callback<List<Standalone>> {
            override fun onResponse(call: Call<List<Standalone>>, response: Response<List<Standalone>>) {
                AppLog.log("*** Res code: " + response.code())
                contentBinding.progressLayout.visibility = View.GONE
                // Only 200 counts here, unlike the gateway calls, which also accept 201.
                if (response.code() == Constants.RESPONSE_OK && response.body() != null
                    && propertyId == AccountData.currentInstallationSite.propertyId) {
                    // Copied into a new ArrayList, so the adapter never holds the list Retrofit
                    // returned.
                    standaloneList = ArrayList(response.body()!!)
                    showDevices()
                }
            }

            override fun onFailure(call: Call<List<Standalone>>, t: Throwable) {
                // On failure, the standalone list shown stays as it was.
                AppLog.error("*** Res Error: " + t.message)
                contentBinding.progressLayout.visibility = View.GONE
            }
        })
    }

    fun showEditAccount() {
        refreshAccount = true
        val intent = Intent(this, CreateAccountActivity::class.java)
        intent.putExtra("isEdit", true)
        startActivity(intent)
    }

    fun getRefreshedAccount() {
        // Uses the id of the account held before editing.
        AccountServiceRepository.getAccount(this, "${account.accountId}").observe(this) {
            if (it.response != null) {
                val account = Gson().fromJson(it.response, Account::class.java)
                // Updates the shared account too, so other screens see the edited data.
                AccountData.setAccount(account)
                this.account = account
                contentBinding.edtUserName.text = "${account.firstName} ${account.lastName}"
                // propertyIndex is reused, so the refetched site list must keep its order. A
                // shorter list throws here.
                val site = account.installationSiteList[propertyIndex]
                AccountData.setSelectedInstallationSite(site)
                contentBinding.edtPropertySelect.text = site.addressLine1
                // Rebuilds the spinner from the new addresses. The selection stays at
                // propertyIndex, so no reload follows.
                setSpinnerProperty()
            }
        }
    }
}
