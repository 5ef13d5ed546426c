package com.velretec.installer.views.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.customviews.HexKeyboard

class EnterMACaddressFragment : Fragment() , HexKeyboard.HexKeyboardListener{

    lateinit var keyboard: HexKeyboard
    lateinit var hexView: View
    lateinit var nestedScrollView: NestedScrollView
    /**
     * Defaults to 1 until onActivityCreated reads the argument.
     */
    var deviceGeneration: Int = 1

    companion object {
        const val TAG: String = "EnterMACaddressFragment"
        fun newInstance(): EnterMACaddressFragment {
            return EnterMACaddressFragment()
        }
    }

    /**
     * Only the keyboard and scroll views are kept here. The other views are looked up through
     * requireView once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_enter_mac, container, false)
        hexView  = root.findViewById(R.id.hexKeyboard)
        nestedScrollView = root.findViewById(R.id.nestedScrollView)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Retry button click, triggering the selection of the gateway type again
        requireView().findViewById<TextView>(R.id.retryConnectionProcessBtn).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToSelectGatewayType()
        }

        // Add Gateway button click, triggering the processing of the MAC address
        requireView().findViewById<Button>(R.id.btnAddGateway).setOnClickListener {
            processMacAddress()
        }

        // Retrieve the device generation from the fragment's arguments
        deviceGeneration = requireArguments().getInt("generation")

        // Save the device generation in shared preferences
        AppPreferences.setStandaloneInSharedPreference(
            requireContext(),
            "deviceGeneration",
            deviceGeneration.toString()
        )

        // Initially hide the hex view and show the MAC address input fields
        hexView.visibility = View.GONE
        // The mask starts visible so the first tap on it opens the hex keyboard.
        requireView().findViewById<LinearLayout>(R.id.layoutEditTextMask).visibility = View.VISIBLE

        // Initialize the keyboard, linking it to the EditText where the user will input the MAC address
        keyboard = HexKeyboard(requireView().findViewById(R.id.edtMac1))
        // The keyboard needs its view before the listener is set, because key presses come back
        // through this fragment's callbacks.
        keyboard.setKeyboardView(hexView)
        keyboard.setHexKeyboardListener(this)

        // Adjust the UI based on the device generation
        when (deviceGeneration) {
            1 -> {
                // For the first generation of devices
                requireView().findViewById<TextView>(R.id.txtTitleMacAddress).setText(R.string.connect_a_wg1_gateway)
                requireView().findViewById<ImageView>(R.id.imgDevice).setImageResource(R.drawable.device_first_gen)
            }
            2 -> {
                // For the second generation of devices
                requireView().findViewById<TextView>(R.id.txtTitleMacAddress).setText(R.string.connect_a_wg2_gateway)
                requireView().findViewById<ImageView>(R.id.imgDevice).setImageResource(R.drawable.device_second_gen)
            }
            3 -> {
                // For the third generation of devices
                requireView().findViewById<TextView>(R.id.txtTitleMacAddress).setText(R.string.connect_a_wg3_gateway)
                requireView().findViewById<ImageView>(R.id.imgDevice).setImageResource(R.drawable.device_third_gen)
                // Prefill the first four MAC address bytes
                requireView().findViewById<EditText>(R.id.edtMac1).setText("E4")
                requireView().findViewById<EditText>(R.id.edtMac2).setText("1E")
                requireView().findViewById<EditText>(R.id.edtMac3).setText("0A")
                requireView().findViewById<EditText>(R.id.edtMac4).setText("A0")
            }
        }


        // Disable the system soft keyboard on the MAC address fields
        requireView().findViewById<EditText>(R.id.edtMac1).showSoftInputOnFocus = false
        requireView().findViewById<EditText>(R.id.edtMac2).showSoftInputOnFocus = false
        requireView().findViewById<EditText>(R.id.edtMac3).showSoftInputOnFocus = false
        requireView().findViewById<EditText>(R.id.edtMac4).showSoftInputOnFocus = false
        requireView().findViewById<EditText>(R.id.edtMac5).showSoftInputOnFocus = false
        requireView().findViewById<EditText>(R.id.edtMac6).showSoftInputOnFocus = false

        // Set up the layout that displays the input fields. Clicking it shows the hex keyboard
        val layoutEditTextMask = requireView().findViewById<LinearLayout>(R.id.layoutEditTextMask)
        layoutEditTextMask.setOnClickListener {
            hexView.visibility = View.VISIBLE
            // The scroll is deferred to the next layout pass, after the keyboard view has become
            // visible and taken up space. Scrolling earlier would run against the old content
            // height.
            val callback = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Smoothly scroll the NestedScrollView to y = 500
                    nestedScrollView.smoothScrollTo(0, 500)

                    // Remove the listener to prevent it from being called again
                    nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

            // Attach the listener to the ViewTreeObserver
            nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(callback)

            // Now focus on the appropriate EditText field depending on the device generation
            if(deviceGeneration==3)
            {
                // Third-generation gateways start at edtMac5 because the first four bytes are
                // already filled in below.
                requireView().findViewById<EditText>(R.id.edtMac5).setFocusable(1)
                requireView().findViewById<EditText>(R.id.edtMac5).isCursorVisible = true
                requireView().findViewById<EditText>(R.id.edtMac5).requestFocus()
            }
            else
            {
                requireView().findViewById<EditText>(R.id.edtMac1).setFocusable(1)
                requireView().findViewById<EditText>(R.id.edtMac1).isCursorVisible = true
                requireView().findViewById<EditText>(R.id.edtMac1).requestFocus()
            }
            // The mask is hidden while the keyboard is open. onOkPress shows it again, so tapping
            // it can reopen the keyboard.
            requireView().findViewById<LinearLayout>(R.id.layoutEditTextMask).visibility=View.GONE
        }

        // Add a TextWatcher to the first MAC address field to move the cursor to the next field once 2 characters are entered
        requireView().findViewById<EditText>(R.id.edtMac1).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed here
            }

            // Only a forward move is needed here. edtMac1 is the first field, so there is nowhere
            // to step back to when it empties.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // If the length of input in edtMac1 reaches 2, move focus to edtMac2
                if(requireView().findViewById<EditText>(R.id.edtMac1).text.toString().length==2)
                {
                    requireView().findViewById<EditText>(R.id.edtMac2).requestFocus()
                }

            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed here
            }

        })

        // Similar behavior for edtMac2 to move focus to edtMac3 after 2 characters
        requireView().findViewById<EditText>(R.id.edtMac2).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Move focus to edtMac3 once edtMac2 has 2 characters
                if(requireView().findViewById<EditText>(R.id.edtMac2).text.toString().length==2)
                {
                    requireView().findViewById<EditText>(R.id.edtMac3).requestFocus()
                }
                // If edtMac2 becomes empty, return focus to edtMac1
                if(requireView().findViewById<EditText>(R.id.edtMac2).text.toString().length==0)
                {
                    requireView().findViewById<EditText>(R.id.edtMac1).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed here
            }

        })

        // Similar behavior for edtMac3 to move focus to edtMac4 after 2 characters
        requireView().findViewById<EditText>(R.id.edtMac3).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Move focus to edtMac4 once edtMac3 has 2 characters
                if(requireView().findViewById<EditText>(R.id.edtMac3).text.toString().length==2)
                {
                    requireView().findViewById<EditText>(R.id.edtMac4).requestFocus()
                }
                // If edtMac3 becomes empty, return focus to edtMac2
                if(requireView().findViewById<EditText>(R.id.edtMac3).text.toString().length==0)
                {
                    requireView().findViewById<EditText>(R.id.edtMac2).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed here
            }

        })

        // Similar behavior for edtMac4 to move focus to edtMac5 after 2 characters
        requireView().findViewById<EditText>(R.id.edtMac4).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Move focus to edtMac5 once edtMac4 has 2 characters
                if(requireView().findViewById<EditText>(R.id.edtMac4).text.toString().length==2)
                {
                    requireView().findViewById<EditText>(R.id.edtMac5).requestFocus()
                }
                // If edtMac4 becomes empty, return focus to edtMac3
                if(requireView().findViewById<EditText>(R.id.edtMac4).text.toString().length==0)
                {
                    requireView().findViewById<EditText>(R.id.edtMac3).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed here
            }

        })


        // Similar behavior for edtMac5 to move focus to edtMac6 after 2 characters
        requireView().findViewById<EditText>(R.id.edtMac5).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Move focus to edtMac6 once edtMac5 has 2 characters
                if(requireView().findViewById<EditText>(R.id.edtMac5).text.toString().length==2)
                {
                    requireView().findViewById<EditText>(R.id.edtMac6).requestFocus()
                }
                // If edtMac5 becomes empty, return focus to edtMac4
                if(requireView().findViewById<EditText>(R.id.edtMac5).text.toString().length==0)
                {
                    requireView().findViewById<EditText>(R.id.edtMac4).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed here
            }

        })

        // Similar behavior for edtMac6, but no need to move focus further
        requireView().findViewById<EditText>(R.id.edtMac6).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // If edtMac6 becomes empty, return focus to edtMac5
                if(requireView().findViewById<EditText>(R.id.edtMac6).text.toString().length==0)
                {
                    requireView().findViewById<EditText>(R.id.edtMac5).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed here
            }

        })
    }

    fun processMacAddress(){

        val macAddress = getMacAddress()
        if (macAddress.isEmpty()) {
            // Handle invalid MAC address input
            Toast.makeText(activity, getString(R.string.enter_a_valid_mac_address_and_retr), Toast.LENGTH_SHORT).show()
        } else if(deviceGeneration==3){
            // Only third-generation gateways store the address in "MyPrefs" and fetch network
            // providers before moving on. Other generations hand the address straight to the
            // activity.
            context?.saveString("macAddress",macAddress)
            getNetworkProviders(macAddress)
        }
        else {
            // Activity-specific navigation logic
            (activity as ConnectGatewayActivity).navigateToConnectingGatewayFragment(macAddress)
        }
    }

    // Extension function to save data in SharedPreferences
    fun Context.saveString(key: String, value: String) {
        val sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString(key, value)
            apply()
        }
    }


    // Get the MAC Address in HEX format, or an empty string if fewer than 12 digits were entered
    fun getMacAddress() : String{
        // Joins the six fields in order. Each field holds at most two characters because
        // onKeyPress refuses input into a field that already has two, so a complete address is
        // exactly 12 characters, for example "AB" six times gives "ABABABABABAB". Anything shorter
        // returns an empty string, which processMacAddress treats as invalid input.
        val checkMacAddress = requireView().findViewById<EditText>(R.id.edtMac1).text.toString() + requireView().findViewById<EditText>(R.id.edtMac2).text.toString() + requireView().findViewById<EditText>(R.id.edtMac3).text.toString() + requireView().findViewById<EditText>(R.id.edtMac4).text.toString() + requireView().findViewById<EditText>(R.id.edtMac5).text.toString() + requireView().findViewById<EditText>(R.id.edtMac6).text.toString()
        return if (checkMacAddress.length<12) {
           ""
        } else {
            checkMacAddress
        }
    }


    fun getNetworkProviders(strMacAddress: String) {

        requireView().findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        // Clears any earlier providers result first, so later screens never see one left over from
        // a previous request.
        AccountData.networkProvidersJson = null
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        // A null value is treated as a failed fetch.
        GatewayRepository.getNetworkProviders(context).observe(viewLifecycleOwner) { networkProvidersJson ->


            if (networkProvidersJson != null) {
                AccountData.networkProvidersJson = networkProvidersJson
                (activity as ConnectGatewayActivity).navigateToThirdGenGatewayFragment(strMacAddress)
            } else {
                // Handle the error or response mismatch
                Toast.makeText(
                    context,
                    R.string.error_in_fetching_network_providers,
                    Toast.LENGTH_SHORT
                ).show()

            }
            // Hidden in both branches, so the progress overlay never stays up after a response
            // arrives.
            requireView().findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE

        }
    }




    override fun onDeletePress() {
        keyboard.delete()
    }

    /**
     * OK hides the keyboard, scrolls back up once the next layout pass has happened, restores the
     * mask and then submits. An incomplete address only shows a toast, and the user can tap the
     * mask to reopen the keyboard.
     */
    override fun onOkPress() {
        hexView.visibility = View.GONE
        val callback = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Smoothly scroll the NestedScrollView to y = -500
                nestedScrollView.smoothScrollTo(0, -500)

                // Remove the listener to prevent it from being called again
                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        // Attach the listener to the ViewTreeObserver
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(callback)
        requireView().findViewById<LinearLayout>(R.id.layoutEditTextMask).visibility= View.VISIBLE
        processMacAddress()
    }

    override fun onKeyPress(character: CharSequence?) {
        try {
            val currentEditText = getCurrentActiveEditText()
            if (currentEditText != null) {
                // Insert the new character at the cursor position
                var charPos: Int = currentEditText.getSelectionStart()
                val str: String = currentEditText.getText().toString()
                // A field that already holds two characters ignores the key. Once the text reaches
                // two characters, the field's TextWatcher moves focus on, so the next key lands in
                // the following field.
                if(str.length<2) {
                    var startTagLog: String = str.substring(0, charPos)
                    var endTagLog: String = str.substring(charPos)
                    var tag: String = startTagLog + character + endTagLog
                    // setText fires this field's TextWatcher, which moves focus forward or back.
                    // The selection is set afterwards on the same field, so it stays valid for
                    // this text.
                    currentEditText.setText(tag)
                    charPos++
                    currentEditText.setSelection(charPos)
                }
            }

        }
        catch (e:Exception)
        {
            // Any failure while inserting drops that single key press and leaves the field as it
            // was.
            e.printStackTrace()
        }

    }
    /**
     * Returns the first focused field, checked from edtMac1 to edtMac6. It returns null when none
     * has focus, and onKeyPress then ignores the key. Input follows focus, not the EditText passed
     * to the HexKeyboard constructor.
     */
    private fun getCurrentActiveEditText(): EditText? {
        return  when{
            requireView().findViewById<EditText>(R.id.edtMac1).isFocused()-> requireView().findViewById<EditText>(R.id.edtMac1)
            requireView().findViewById<EditText>(R.id.edtMac2).isFocused()-> requireView().findViewById<EditText>(R.id.edtMac2)
            requireView().findViewById<EditText>(R.id.edtMac3).isFocused()-> requireView().findViewById<EditText>(R.id.edtMac3)
            requireView().findViewById<EditText>(R.id.edtMac4).isFocused()-> requireView().findViewById<EditText>(R.id.edtMac4)
            requireView().findViewById<EditText>(R.id.edtMac5).isFocused()-> requireView().findViewById<EditText>(R.id.edtMac5)
            requireView().findViewById<EditText>(R.id.edtMac6).isFocused()-> requireView().findViewById<EditText>(R.id.edtMac6)
            else -> null
        }
    }

    /**
     * Close only hides the keyboard. It shows the mask again and does not submit the address.
     */
    override fun onClose() {
        hexView.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutEditTextMask).visibility = View.VISIBLE
    }



}
