/*
 * Shows a scanning screen while the NFC tag memory passed in by the previous screen is checked by
 * the server, then sends the user to a completion or failure screen. onResume turns the 512-entry
 * int buffer into bytes, Base64-encodes it and calls validateDevice once. Depending on the
 * response, validateDevice goes straight to a completion screen, registers the device through
 * getStandalone, or reloads the installer's accounts through getAccountsList, which picks the
 * current account. Each completion screen gets a "continueTo" code plus the raw and encoded
 * buffer. Delayed navigation and progress updates all run through one shared handler, whose
 * pending callbacks onDestroy clears.
 */
package com.velretec.installer.views.activities.scanview

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Accounts
import com.velretec.installer.repositories.model.InstallationSite
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject
import com.st.st25sdk.NFCTag
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanDeviceScanningActivity : AppCompatActivity() {

    lateinit var mTag : NFCTag
    lateinit var listInstallations: ArrayList<InstallationSite>
    /**
     * Read from the "AccountSelected" extra in onCreate. It decides whether an unregistered device
     * is registered on the selected account, and it is passed on to every completion screen.
     */
    var intentValue :Boolean=false

    lateinit var edtUserName: TextView
    lateinit var edtUserId: TextView
    lateinit var macAddress:String
    /**
     * Byte form of the tag buffer, built in onResume before validateDevice runs. It is sent to
     * every completion screen as the "mBuffer" extra.
     */
    lateinit var mBuffer:ByteArray
    /**
     * Set only when intentValue is true. getStandalone dereferences it with !!, so it must only be
     * reached on that path, as validateDevice ensures.
     */
    var account : Account?= null

    private val SPLASH_TIME_OUT: Long = 33000// 33 sec
    /**
     * Created with the no-argument constructor during construction on the main thread, so its
     * callbacks run there. That is what lets them touch views.
     */
    private val handler = Handler()
    /**
     * Int form of the tag memory taken from the "mBuffer" extra. onResume accepts it only when it
     * has exactly 512 entries.
     */
    private lateinit var mBufferInt: IntArray
    lateinit var progressBar: ProgressBar
    /**
     * Progress counter shared between the background thread started in onCreate and the runnables
     * it posts.
     */
    private var i: Int = 0
    /**
     * Keeps onResume from encoding and sending the buffer again when the activity resumes a second
     * time.
     */
    private var validationStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scandevice_scanning)

        val imageToBeat=findViewById<ImageView>(R.id.image_to_beat)
        val demoAnimation = AnimationUtils.loadAnimation(this, R.anim.scanning_animation)
        imageToBeat.startAnimation(demoAnimation)

        // Whether an account was selected on the previous screen; if so, show its details here
        intentValue=intent.getBooleanExtra("AccountSelected",false)
        if(intentValue)
        {
            // The name fields below use account!!, so AccountData.currentAccount must already be
            // set whenever "AccountSelected" is true.
            account = AccountData.currentAccount
            edtUserName = findViewById<TextView>(R.id.edtUserName)
            edtUserId = findViewById<TextView>(R.id.edtUserId)
            edtUserName.text = account!!.firstName + " " + account!!.lastName
            edtUserId.text = account!!.accountId
        }

        progressBar = findViewById(R.id.progress_gateway) as ProgressBar
        // Counting starts from the bar's current value, normally 0, and the loop stops at 25. Each
        // posted runnable reads i when it runs, not when it was posted, so the bar may skip values
        // but still ends at 25. Views may only be changed on the main thread, so every update goes
        // through the handler.
        i = progressBar.progress
        Thread {
            while (i < 25) {
                i += 1
                // Update the progress bar
                handler.post {

                    progressBar.setProgress(i)
                }
            }
        }.start()


        // Back returns to ScanDeviceActivity, clears anything above it in the stack, and finishes
        // this screen.
        findViewById<ImageView>(R.id.backbutton).setOnClickListener{
            val intent=Intent(applicationContext, ScanDeviceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            val dialog = HelpMainFragment.newInstance("scandevice")
            dialog.show(supportFragmentManager, "HelpMainFragment")
        }

        // Clears the scanned unit id so that no value from an earlier scan remains. validateDevice
        // stores a new one when the server answers OK.
        AppPreferences.deletSpecificStandaloneValueFromSharedPreference(applicationContext,
            standAloneConstants.scanned_unit_id)
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the previous screen did not supply the extra.
        mBufferInt = intent.getIntArrayExtra("mBuffer")!!
        // Any other length only shows a toast. Nothing is sent and no navigation happens, so the
        // user stays on this screen.
        if(mBufferInt.size != 512)
        {
            Toast.makeText(application,getString(R.string.error_during_read_operation), Toast.LENGTH_LONG).show()
        }
        else if (!validationStarted) {
            validationStarted = true
            mBuffer = ByteArray(mBufferInt.size)
            // toByte keeps only the low 8 bits. For example, 200 becomes -56 and 255 becomes -1.
            for (i in 0 until mBufferInt.size) {
                mBuffer[i] = mBufferInt[i].toByte()
            }
            Log.i("Tag mBuffer Bytearray : ", Arrays.toString(mBuffer))
            // Base64 encoded text
            val description: String = Base64.encodeToString(mBuffer, Base64.DEFAULT)
            Log.i("Tag encoded mBuffer Bytearray : ", description)
            // The call is made in onResume, but only the first time; later resumes while the
            // activity is still open do not send it again.
            validateDevice(description)
            // The call is asynchronous, so the bar shows 30 before any response arrives. The
            // callbacks later move it to 50, 75, 89 or 100.
            progressBar.setProgress(30)
        }
    }

    /**
     * Sends the encoded tag to the validation endpoint and chooses the next step from the
     * response. A unitId of "0" means no device id. Empty propertyId and accountId mean the device
     * is not registered. Anything else means the device already belongs to an account. A non-OK
     * code goes to the failure screen, and a network error does the same after 4 seconds.
     */
    fun validateDevice(encodedBody : String){

        // The access token from preferences is sent as a Bearer authorization value.
        var call = ServiceBuilder.buildService(ServerServices::class.java).postValidate("Bearer "+
                AppPreferences.getValueFromSharedPreference(this, Constants.key_accesstoken)
            , encodedBody )

        AppLog.log("\n\n\n*** getStandaloneDevice "+call.request().url)

        AppLog.log("*** getStandaloneDevice encodedBody: "+ encodedBody)

        // Retrofit on Android delivers these callbacks on the main thread, so the progress bar can
        // be updated directly.
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressBar.setProgress(50)
                AppLog.log("*** Res code: " + response.code().toString())
                AppLog.log("*** Res Json: " + response.body()?.toString())
                if(response.code() == Constants.RESPONSE_OK) {
                    // All three fields are read as strings. The !! calls below throw if any of
                    // them is missing from the body.
                    var unitId = response.body()?.get("unitId")?.asString
                    var propertyId = response.body()?.get("propertyId")?.asString
                    var accountId = response.body()?.get("accountId")?.asString

                    // The ids are stored before branching, so they are saved in every OK case,
                    // including the "0" unit case.
                    AppPreferences.setStandaloneInSharedPreference(applicationContext,
                        standAloneConstants.key_property_id, propertyId!!)

                    AppPreferences.setStandaloneInSharedPreference(applicationContext,
                        standAloneConstants.key_account_id, accountId!!)

                    AppPreferences.setStandaloneInSharedPreference(applicationContext,
                        standAloneConstants.scanned_unit_id, unitId!!)

                    // Example: a body with unitId "0" leads, after 7000 ms, to the completion
                    // screen with the no-device-id message and continueTo "0".
                    if (unitId.equals("0")) {

                        // A TimerTask is a Runnable, so the handler runs it on the main thread
                        // after the delay. No Timer is involved.
                        handler.postDelayed(object : TimerTask() {
                            override fun run() {
                                progressBar.setProgress(100)


                                // once the timer is up the intent would be called

                                val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                                intent.putExtra("Message",getString(R.string.scanning_no_device_id))
                                intent.putExtra("AccountSelected",intentValue)
                                intent.putExtra("continueTo","0")
                                intent.putExtra("mBuffer",mBuffer)
                                intent.putExtra("encodedBody",encodedBody)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                finish()
                            }
                        }, 7000)

                    } else if(propertyId == "" && accountId == "") {

                        // With an account already selected, the device is registered on it at
                        // once. Without one, the completion screen opens with continueTo "1" and
                        // the not-yet-registered message.
                        if(intentValue)
                        {
                            progressBar.setProgress(100)
                            getStandalone(encodedBody,unitId)
                        }
                        else{
                            handler.postDelayed(object : TimerTask() {
                                override fun run() {
                                    progressBar.setProgress(100)

                                    val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                                    intent.putExtra("Message",
                                        getString(R.string.scanning_acc_not_yet_reg))
                                    intent.putExtra("AccountSelected",intentValue)
                                    intent.putExtra("continueTo","1")
                                    intent.putExtra("mBuffer",mBuffer)
                                    intent.putExtra("encodedBody",encodedBody)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                    finish()
                                }
                            }, 7000)
                        }
                    } else {
                        progressBar.setProgress(75)
                        // Example: the server returns accountId "A1" and the selected account is
                        // also "A1". The list is then reloaded without validation, and the
                        // caller's continueTo "5" is used. In every other case validateAcc is
                        // true, and "5" is ignored in favour of "3" or "2".
                        if(intentValue && (accountId ==AccountData.currentAccount.accountId)) {
                            getAccountsList(mBuffer,encodedBody, "5", accountId!!,propertyId!!,false)
                        }
                        else{
                            getAccountsList(mBuffer,encodedBody, "5", accountId!!,propertyId!!,true)
                        }
                    }
                }
                else{
                    openScanFailed()
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Both network failure paths wait 4000 ms, then open the failure screen. A
                // throwable message of exactly "timeout" shows that word; any other message shows
                // the unauthorised string.
                handler.postDelayed(object : TimerTask() {
                  override fun run() {
                     openScanFailed()

                      if ("timeout" == t?.message) {
                          Toast.makeText(applicationContext,"timeout",Toast.LENGTH_SHORT).show()
                      }
                      else{
                          Toast.makeText(applicationContext,R.string.api_error_401_unauthorised ,Toast.LENGTH_SHORT).show()
                      }
                  }
              }, 4000)
            }
        })

    }


    /**
     * Registers the scanned device under the selected account and the current installation site.
     * The ids and the unit id are saved whatever code comes back. OK continues to getAccountsList
     * with continueTo "3" and no validation. Any other code, after 7 seconds, shows the
     * already-exists message with continueTo "4".
     */
    fun getStandalone(encodedBody: String,unitId:String){

        // Both values are forced with !!, so this must only run when an account and an
        // installation site are set. validateDevice calls it only when intentValue is true.
        val account_id= account!!.accountId!!
        val property_id=AccountData.currentInstallationSite.propertyId!!

        val buildService = ServiceBuilder.buildService(ServerServices::class.java)
        var call = buildService.getStandaloneDevice(
            "Bearer "+AppPreferences.getValueFromSharedPreference(applicationContext,
            Constants.key_accesstoken), account_id, property_id, encodedBody)

        AppLog.log("\n\n\n*** getStandaloneDevice "+call.request().url)

        AppLog.log("*** getStandaloneDevice accoundId: "+ account_id)
        AppLog.log("*** getStandaloneDevice propertyId: "+ property_id)
        AppLog.log("*** getStandaloneDevice body: "+ encodedBody)

        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressBar.setProgress(75)

                AppPreferences.setStandaloneInSharedPreference(applicationContext,
                    standAloneConstants.key_property_id, property_id)

                AppPreferences.setStandaloneInSharedPreference(applicationContext,
                    standAloneConstants.key_account_id, account_id)

                AppPreferences.setStandaloneInSharedPreference(applicationContext,
                    standAloneConstants.scanned_unit_id, unitId!!)

                AppLog.log("*** Res code: " + response.code().toString())
                AppLog.log("*** Res Json: " + response.body()?.toString())
                if(response.code() == Constants.RESPONSE_OK) {
                    progressBar.setProgress(89)

                    getAccountsList(mBuffer,encodedBody, "3", account_id,property_id,false)

                }
              else{
                    handler.postDelayed(object : TimerTask() {
                         override fun run() {
                             progressBar.setProgress(100)


                             val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                             intent.putExtra("Message",
                                 getString(R.string.device_already_exists_on_a_property))
                             intent.putExtra("AccountSelected",intentValue)
                             intent.putExtra("continueTo","4")
                             intent.putExtra("mBuffer",mBuffer)
                             intent.putExtra("encodedBody",encodedBody)
                             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                             startActivity(intent)
                             finish()
                         }
                     }, 7000)
              }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                handler.postDelayed(object : TimerTask() {
                    override fun run() {
                        openScanFailed()

                        if ("timeout" == t?.message) {
                          Toast.makeText(applicationContext,"timeout",Toast.LENGTH_SHORT).show()
                      }
                      else{
                          Toast.makeText(applicationContext,R.string.api_error_401_unauthorised ,Toast.LENGTH_SHORT).show()
                      }
                  }
              }, 4000)
            }
        })
    }

    /**
     * Loads the installer's accounts and makes the account matching accountId the current one. It
     * then opens the completion screen after 7 seconds. With validateAcc the continueTo code
     * depends on whether a match was found; without it, the caller's continueTo is used.
     */
    fun getAccountsList(mBuffer:ByteArray,encodedBody: String,continueTo: String,accountId: String,propertyId:String,validateAcc:Boolean)
    {
        val liveData = AccountServiceRepository.getInstallerAccountsList(this, "")
        // The observer is tied to this activity's lifecycle and runs each time the repository
        // publishes a value.
        liveData.observe(this, Observer { responseData ->
            if (responseData != null) {
                if (responseData.code == Constants.RESPONSE_OK) {
                    val responseObject = responseData.response
                    if (responseObject != null) {
                        val installerAccounts = responseObject as Accounts
                        val listAccounts = installerAccounts.accountList
                        // If accountList is null, nothing further happens and the screen stays as
                        // it is.
                        listAccounts?.let {
                            if(validateAcc)
                            {
                                var isAccMatch :Boolean=false
                                // If several entries share the id, each one becomes current in
                                // turn, and the last one wins.
                                listAccounts.forEach { account ->
                                    if(account.accountId==accountId)
                                    {
                                        isAccMatch=true
                                        // The account becomes current only if its
                                        // installationSiteList is non-null. isAccMatch is set
                                        // either way.
                                        account.installationSiteList?.let {
                                            AppPreferences.setStandaloneInSharedPreference(applicationContext,
                                                standAloneConstants.key_property_id, propertyId)
                                            setCurrentAccount(account)
                                        }
                                    }
                                }
                                // A match means the device's account is one of this installer's
                                // accounts, giving continueTo "3". No match gives "2" with the
                                // another-account message.
                                if(isAccMatch)
                                {

                                    handler.postDelayed(object : TimerTask() {
                                    override fun run() {
                                        progressBar.setProgress(100)
                                        val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                                        intent.putExtra("Message",
                                            getString(R.string.scanning_with_this_acc))
                                        intent.putExtra("AccountSelected",intentValue)
                                        intent.putExtra("continueTo","3")
                                        intent.putExtra("mBuffer",mBuffer)
                                        intent.putExtra("encodedBody",encodedBody)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                        finish()
                                         }
                                   }, 7000)
                                }
                                else{
                                    handler.postDelayed(object : TimerTask() {
                                   override fun run() {
                                        progressBar.setProgress(100)
                                        val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                                        intent.putExtra("Message",
                                            getString(R.string.scanning_with_another_acc))
                                        intent.putExtra("AccountSelected",intentValue)
                                        intent.putExtra("continueTo","2")
                                        intent.putExtra("mBuffer",mBuffer)
                                        intent.putExtra("encodedBody",encodedBody)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                        finish()
                                    }
                                  }, 7000)
                                }
                            }
                            else{
                                // Without validation the same matching runs, but navigation
                                // happens whether or not a match was found.
                                listAccounts.forEach { account ->
                                    if(account.accountId==accountId)
                                    {
                                        account.installationSiteList?.let {
                                            AppPreferences.setStandaloneInSharedPreference(applicationContext,
                                                standAloneConstants.key_property_id, propertyId)
                                            setCurrentAccount(account)
                                        }
                                    }
                                }
                                handler.postDelayed(object : TimerTask() {
                                    override fun run() {
                                        progressBar.setProgress(100)
                                        val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                                        intent.putExtra("Message",
                                            getString(R.string.device_scanned_successfully_and_has_been_added_to_this_account))
                                        intent.putExtra("AccountSelected",intentValue)
                                        intent.putExtra("continueTo",continueTo)
                                        intent.putExtra("mBuffer",mBuffer)
                                        intent.putExtra("encodedBody",encodedBody)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                        finish()
                                    }
                                }, 7000)
                            }

                        }
                    } else {
                        openScanFailed()
                    }
                } else if (responseData.code == Constants.RESPONSE_UNAUTHORIZED) {
                    Toast.makeText(applicationContext, R.string.api_error_401_unauthorised, Toast.LENGTH_SHORT).show()
                    openScanFailed()
                } else {
                    openScanFailed()
                }
            }

        })


    }


    /**
     * Updates the shared AccountData, which onCreate and validateDevice read as the current
     * account.
     */
    fun setCurrentAccount(account: Account) {
        AccountData.setAccount(account)
    }

    /**
     * Used by every non-OK response and every network failure. It fills the bar, opens
     * ScanDeviceFailedActivity over a cleared stack, and finishes this screen.
     */
    private fun openScanFailed() {
        progressBar.setProgress(100)
        val intent = Intent(applicationContext, ScanDeviceFailedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback, including the 7-second and 4-second
        // navigations. A scan left before they fire then opens no further screen from this
        // handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
