/*
 * Runs the fifth maintenance step, where the installer answers four checkbox questions about the
 * sensor and may add free text. Pressing continue saves a pass or fail flag under key_step_five,
 * asks for confirmation on a fail, and then calls proceed, which either uploads the answers or
 * goes straight on. getRequestJson turns the answers into stored preferences and a JsonObject.
 * updateMaintenanceData sends that object with a bearer token through Retrofit and, on an OK
 * response, hands its string form to Step6ConfirmationScreen1. The checkbox and message fields are
 * bound in onCreate, so proceed and getRequestJson depend on onCreate having run first.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityMaintenanceStep5Scr1Binding
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.activities.scanview.ScanDeviceFailedActivity
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject

import kotlin.UninitializedPropertyAccessException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Step5MaintenanceQuestionsScreen1 : AppCompatActivity() {

    var accountId = ""
    lateinit var account: Account
    private lateinit var binding: ActivityMaintenanceStep5Scr1Binding

    /**
     * These are read on each continue press and again in getRequestJson. Box four is the
     * replacement question, so it must be unchecked for a pass.
     */
    lateinit var Checkbox1: CheckBox
    lateinit var Checkbox2: CheckBox
    lateinit var Checkbox3: CheckBox
    lateinit var Checkbox4: CheckBox
    /**
     * Only the fail path hides this view; a pass leaves its visibility unchanged.
     */
    lateinit var Successtext : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceStep5Scr1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext, standAloneConstants.key_location
        )
        Checkbox1 = findViewById<CheckBox>(R.id.checkbox1)
        Checkbox2 = findViewById<CheckBox>(R.id.checkbox2)
        Checkbox3 = findViewById<CheckBox>(R.id.checkbox3)
        Checkbox4 = findViewById<CheckBox>(R.id.checkbox4)
        Successtext = findViewById<TextView>(R.id.textViewMsg)
        // hide status bar
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Initialize the button
        val btnContinue = findViewById<Button>(app.velretec.installer.R.id.btncontinue)
        btnContinue.setOnClickListener {
            // The answers pass only when boxes one to three are checked and box four is not. For
            // example, one, two and three checked with four clear gives "true" and proceeds with
            // no dialog. All four checked, or any of the first three left clear, takes the else
            // branch.
            if(Checkbox1.isChecked && Checkbox2.isChecked && Checkbox3.isChecked && !Checkbox4.isChecked){
                AppPreferences.setStandaloneInSharedPreference(applicationContext,standAloneConstants.key_step_five,"true")
                proceed()
            } else {
                // The "false" flag is written before the dialog appears, so it stays even if the
                // installer cancels.
                Successtext.setVisibility(View.GONE)
                // Save pass/fail to preferences
                AppPreferences.setStandaloneInSharedPreference(applicationContext,standAloneConstants.key_step_five,"false")
                // Show warning pass/fail dialog
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.are_you_sure_you_want_to_proceed)
                builder.setMessage("")
                builder.setIcon(android.R.drawable.ic_dialog_alert)

                // Yes runs the same proceed as a pass, so a failed answer set is still uploaded or
                // forwarded, with key_step_five already "false".
                builder.setPositiveButton(R.string.yes, DialogInterface.OnClickListener {
                        dialog, which ->
                    proceed()
                })

                builder.setNeutralButton(R.string.cancel, DialogInterface.OnClickListener {
                        dialog, which ->  builder.setCancelable(true)
                })
                val alertDialog: AlertDialog = builder.create()
                // With this set, a back press or an outside touch cannot dismiss the dialog; only
                // Yes or Cancel close it.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }

        // Initialize the button
        val btnClose = findViewById<ImageView>(app.velretec.installer.R.id.btnClose)
        btnClose.setOnClickListener {
            // NEW_TASK with CLEAR_TOP brings an existing landing screen forward and clears the
            // screens above it. finishAffinity then finishes this activity and those below it in
            // the task that share its affinity.
            val intent = Intent(this, LandingMaintenanceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            setResult(RESULT_CANCELED)
            finishAffinity()
        }

        // Initialize the button
        findViewById<View>(app.velretec.installer.R.id.backbtn).setOnClickListener { finish() }

        // Handle the help btn
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("maintenance_questions1")
                .show(supportFragmentManager, "HelpMainFragment")
        }
    }

    /**
     * Reads the scanned unit, account and property ids from standalone preferences to choose a
     * route. If there is an account id and the unit id is not "0", the answers are uploaded first.
     * Otherwise they go straight to the confirmation screen with no server call. For example, an
     * empty accId skips the upload.
     */
    private fun proceed() {
        var unitId : String = ""
        var accId : String = ""
        var prpId : String = ""
        try {
            unitId = AppPreferences.getStandaloneValueFromSharedPreference(
                this, standAloneConstants.scanned_unit_id
            )
            accId = AppPreferences.getStandaloneValueFromSharedPreference(
                this, standAloneConstants.key_account_id
                )
            prpId = AppPreferences.getStandaloneValueFromSharedPreference(
                this, standAloneConstants.key_property_id
            )
            // Only the literal "0" is excluded, so an empty unit id with a non-empty account id
            // still takes the upload branch.
            if (accId.isNotEmpty() && unitId != "0") {
                findViewById<RelativeLayout>(R.id.progressBarStep7RL).visibility = View.VISIBLE
                updateMaintenanceData(getRequestJson(), unitId ,accId, prpId)
            } else {
                val intent = Intent(applicationContext, Step6ConfirmationScreen1::class.java)
                // The key "requestJson" must match the one that Step6ConfirmationScreen1 reads
                // with getStringExtra.
                intent.putExtra("requestJson",getRequestJson().toString())
                startActivity(intent)
            }
        } catch (e: UninitializedPropertyAccessException) {
            Toast.makeText(applicationContext, getString(R.string.device_has_no_unit_id_account_not_selected), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Builds the upload body. As a side effect, it stores each answer as "true" or "false" under
     * its own standalone key, plus the raw free text, so every call rewrites those preferences.
     * Keys keep their trailing spaces and values get a leading space. For example, box one checked
     * gives "Installed correctly  ": " Yes", and an empty text box gives "Additional Information
     * ": " ".
     */
    private fun getRequestJson(): JsonObject {
        val requestJson = JsonObject()

        if (Checkbox1.isChecked)
        {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.installed_correctly, "true")
            requestJson.addProperty("Installed correctly  ", " Yes")
        } else {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.installed_correctly, "false")
            requestJson.addProperty("Installed correctly  ", " No")
        }

        if (Checkbox2.isChecked)
        {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.in_an_area_clear_of_furniture, "true")
            requestJson.addProperty("In an area clear of furniture   ", " Yes")
        } else {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.in_an_area_clear_of_furniture, "false")
            requestJson.addProperty("In an area clear of furniture   ", " No")
        }

        if (Checkbox3.isChecked)
        {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.in_good_condition, "true")
            requestJson.addProperty("In good condition  ", " Yes")
        } else {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.in_good_condition, "false")
            requestJson.addProperty("In good condition  ", " No")
        }

        if (Checkbox4.isChecked)
        {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.in_need_of_replacement, "true")
            requestJson.addProperty("In need of replacement  ", " Yes")
        } else {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.in_need_of_replacement, "false")
            requestJson.addProperty("In need of replacement  ", " No")
        }

        AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.additional_information,findViewById<EditText>(R.id.editTextTextMultiLine2).text.toString())
        requestJson.addProperty("Additional Information ",  " " + findViewById<EditText>(R.id.editTextTextMultiLine2).text)

        return requestJson
    }

    /**
     * The call is enqueued, so this method returns at once. The callbacks run later and update
     * this activity's views.
     */
    fun updateMaintenanceData(
        requestJson: JsonObject,
        unitId: String,
        accId: String,
        propertyId: String
    ) {
        /**  We build our custom communicator
        Pass its apiservice class as  parameter
        Creates the retrofit instance for us
         */
        val communicator = ServiceBuilder.buildService(ServerServices::class.java)
        // The token comes from the main preferences through getValueFromSharedPreference, not from
        // the standalone ones that hold the ids.
        val authToken = "Bearer " + AppPreferences.getValueFromSharedPreference(
            applicationContext, Constants.key_accesstoken
        )
        val request = communicator.updateMaintenanceData(authToken, accId, propertyId, unitId, requestJson)

        AppLog.log("\n\n\n*** getStandaloneDevice " + request.request().url)
        AppLog.log("*** updateMaintenanceData accoundId: " + accountId)
        AppLog.log("*** updateMaintenanceData propertyId: " + propertyId)
        AppLog.log("*** updateMaintenanceData requestJson: " + requestJson)

        request.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {

                AppLog.log("*** Res code: " + response.code())
                AppLog.log("*** Res Json: " + response.body()?.toString())
                findViewById<RelativeLayout>(R.id.progressBarStep7RL).visibility = View.GONE
                // Only a status equal to Constants.RESPONSE_OK moves on. Any other status, even
                // another 2xx, only shows "Upload failed" and leaves the installer here.
                if (response.code() == Constants.RESPONSE_OK) {

                    val intent = Intent(applicationContext, Step6ConfirmationScreen1::class.java)
                    intent.putExtra("requestJson",requestJson.toString())
                    startActivity(intent)
                } else {
                    Toast.makeText(applicationContext,"Upload failed",  Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.progressBarStep7RL).visibility = View.GONE
                AppLog.error("*** Res Error: " + t.message)
                // The failure screen is started before the toast, and this activity stays beneath
                // it.
                startActivity(Intent(applicationContext, ScanDeviceFailedActivity::class.java))
                // Only a Throwable whose message is exactly "timeout" gets the timeout toast.
                // Every other failure shows the unauthorised message, whatever its cause.
                if (t.message == "timeout") {
                    Toast.makeText(
                        applicationContext,
                        "timeout",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        R.string.api_error_401_unauthorised,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        })
    }
}
