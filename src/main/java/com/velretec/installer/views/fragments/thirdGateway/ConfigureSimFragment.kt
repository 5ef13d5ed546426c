/*
 * Collects the SIM/LTE settings for a gateway setup flow and writes them into the host activity's
 * shared JSON object before moving to the next step. On start, it fills a provider spinner from
 * the account's provider list and reads the target network name from that same JSON. It then shows
 * a progress overlay and either sends a reset request to the gateway or asks the activity to
 * connect to that network. Choosing a provider clears the three text fields and refills them from
 * the provider's entry when that entry has an APN. Both buttons write the same five keys, and
 * every use of the host casts it to ConnectGatewayActivity.
 */
package com.velretec.installer.views.fragments.thirdGateway

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.Environment
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.ktor.http.HttpMethod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigureSimFragment : Fragment() {

    var listSimNetworks:  MutableList<String> = ArrayList<String>()
    /**
     * Holds the network name read from the activity's JSON in onActivityCreated; it is empty until
     * then.
     */
    var networkSSID: String = ""
    companion object {
        const val TAG = "ConfigureSimFragment"
        /**
         * Takes no arguments because the fragment reads its inputs from the host activity and
         * AccountData, not from a Bundle.
         */
        fun newInstance(): ConfigureSimFragment {
            return ConfigureSimFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_configure_sim, container, false)
    }

    /**
     * Setup is done here because it needs both the inflated view and the host's data; each view!!
     * throws if the view does not exist yet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shows the overlay and records the spinner choice, the three fields and usinglte 1, then
        // moves on to the signal check. addProperty replaces existing keys, so pressing again
        // overwrites earlier values.
        view!!.findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            view!!.findViewById<RelativeLayout>(R.id.lteProgressLayout).visibility = View.VISIBLE
            (activity as ConnectGatewayActivity).jsonData.addProperty("simprovider", view!!.findViewById<AppCompatSpinner>(R.id.spinnerProviders).selectedItem.toString())
            (activity as ConnectGatewayActivity).jsonData.addProperty("simapn", view!!.findViewById<EditText>(R.id.edtTxtAPN).text.toString())
            (activity as ConnectGatewayActivity).jsonData.addProperty("simpassword", view!!.findViewById<EditText>(R.id.edtTxtPassword).text.toString())
            (activity as ConnectGatewayActivity).jsonData.addProperty("simuserid", view!!.findViewById<EditText>(R.id.edtTxtUserID).text.toString())
            (activity as ConnectGatewayActivity).jsonData.addProperty("usinglte",1)
            (activity as ConnectGatewayActivity).navigateToCheckingSignalStrength()
        }

        // Writes the same keys as the next-step button, with empty strings and usinglte 0, so
        // later steps always find them. It then goes to Wi-Fi setup without showing the overlay.
        view!!.findViewById<Button>(R.id.txtSkip).setOnClickListener {
            (activity as ConnectGatewayActivity).jsonData.addProperty("simprovider", "")
            (activity as ConnectGatewayActivity).jsonData.addProperty("simapn","")
            (activity as ConnectGatewayActivity).jsonData.addProperty("simpassword","")
            (activity as ConnectGatewayActivity).jsonData.addProperty("simuserid", "")
            (activity as ConnectGatewayActivity).jsonData.addProperty("usinglte",0)
            (activity as ConnectGatewayActivity).navigateToConfigureWifiFragment()
        }

        setNetworkProviders()

        // A null element would throw here.
        networkSSID = (activity as ConnectGatewayActivity).jsonData.get("networkSSID").asString
        // Within this class, the overlay is hidden only by the delayed task in Resets, so in the
        // connectToDevice branch it stays visible here.
        view!!.findViewById<RelativeLayout>(R.id.lteProgressLayout).visibility = View.VISIBLE
        // If the phone is already on the gateway's Wi-Fi the reset is sent at once, without
        // blocking the main thread; otherwise only a connection attempt is made here and
        // no reset is sent.
        if((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)){
            CoroutineScope(Dispatchers.Main).launch {
                Resets()
            }
        }
        else{
            (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
        }
    }

    /**
     * Builds the spinner list from the Provider field of each entry, in array order. A null or
     * empty provider array leaves the spinner with no items.
     */
    fun setNetworkProviders() {
        var listSim:  MutableList<String> = ArrayList<String>()
        val networkProviders: JsonArray? = AccountData.networkProvidersJson

        if(networkProviders != null && !networkProviders.isJsonNull  && networkProviders.size() > 0) {
            for (provider in networkProviders) {
                val provide = provider.asJsonObject.get("Provider").asString
                listSim.add(provide)
            }
        }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, listSim)
        view!!.findViewById<AppCompatSpinner>(R.id.spinnerProviders).adapter  = adapter

        // Preselects a fixed provider name when present. For a list of [A, B, that name], index is
        // 2. indexOf returns -1 when the name is absent, which leaves the default first item
        // selected.
        val index = listSim.indexOf("Soracom")
        if (index >= 0) {
            view!!.findViewById<AppCompatSpinner>(R.id.spinnerProviders).setSelection(index)
        }

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerProviders).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>,
                arg1: View?,
                arg2: Int,
                arg3: Long
            ) {
                val selectedItem = view!!.findViewById<AppCompatSpinner>(R.id.spinnerProviders).selectedItem.toString()
                // The fields are cleared first, so choosing Other, or a provider without an APN,
                // leaves them blank for manual entry.
                view!!.findViewById<EditText>(R.id.edtTxtAPN).setText("")
                view!!.findViewById<EditText>(R.id.edtTxtPassword).setText("")
                view!!.findViewById<EditText>(R.id.edtTxtUserID).setText("")

                val e: EditText = view!!.findViewById<EditText>(R.id.edtTxtPassword)
                e.hideKeyboard()

                //IF NOT PROVIDER IS OTHER
                if(!"Other".equals(selectedItem, ignoreCase = true)) {
                    val provider: JsonObject = getNetworkProvider(selectedItem)
                    if (provider.has("APN")) {
                        view!!.findViewById<EditText>(R.id.edtTxtAPN).setText(provider.get("APN").asString)
                        view!!.findViewById<EditText>(R.id.edtTxtPassword).setText(provider.get("Password").asString)
                        view!!.findViewById<EditText>(R.id.edtTxtUserID).setText(provider.get("Username").asString)
                        // Puts the cursor at the end of the filled password after the keyboard was
                        // hidden above.
                        view!!.findViewById<EditText>(R.id.edtTxtPassword).requestFocus()
                        view!!.findViewById<EditText>(R.id.edtTxtPassword)
                            .setSelection(view!!.findViewById<EditText>(R.id.edtTxtPassword).length())
                    }
                }


                // The next-step button is shown after any selection, whether or not the fields
                // were filled.
                view!!.findViewById<Button>(R.id.btnNextStep).visibility = View.VISIBLE
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }
    }


    /**
     * Matches Provider exactly and with case, and the first match wins when names repeat. It
     * returns an empty JsonObject instead of null, so callers need no null check.
     */
    fun getNetworkProvider(provider: String): JsonObject {

        val networkProviders: JsonArray? = AccountData.networkProvidersJson
        if(networkProviders != null && !networkProviders.isJsonNull  && networkProviders.size() > 0) {
            for (item in networkProviders) {
                val currentProvider = item.asJsonObject.get("Provider").asString
                if (provider == currentProvider) {
                    return item.asJsonObject
                }
            }
        }
        return JsonObject()
    }

    /**
     * Extension visible only inside this class. It hides the soft keyboard for the window this
     * view is attached to.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Launched on Dispatchers.Main. Sends a request with a custom HTTP method named RESETS to the
     * gateway base URL with an empty reset_sigs query parameter.
     */
    suspend fun Resets() {
        val method = HttpMethod("RESETS")

        var urlSig = "${Environment.getGatewayUrl(context)}/?reset_sigs="
        AppLog.log( "*** ResetCall: $urlSig")
        // Any exception is caught and logged, so a failed call still reaches the overlay timer
        // below.
        try {
            val response = GatewayRepository.callGatwayApi(urlSig, method)
            AppLog.log( "*** ResetCall response: " + response)
            println("API response: $response")
        } catch (e: Exception) {
            AppLog.log( "*** ResetCall catch: " + e.message)
            println("API call failed: ${e.message}")
        }

        // The progress overlay stays up for 20 seconds after the reset call, whether it succeeded
        // or failed, and nothing is done if the fragment's view is gone by then.
        Handler().postDelayed({
            view?.findViewById<RelativeLayout>(R.id.lteProgressLayout)?.visibility = View.GONE
        }, 20000)
    }
}
