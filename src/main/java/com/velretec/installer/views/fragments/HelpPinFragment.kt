/*
 * Shows the PIN-help bottom sheet but opens no further screens itself: taps on the subject row and
 * on get-in-touch are forwarded to methods of the host activity, which decides what to show next.
 * The close row only dismisses the sheet. Each forwarding call first treats the host as
 * PinSetUpActivity and falls back to LoginPinActivity.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velretec.installer.R
import com.velretec.installer.views.activities.LoginPinActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpPinFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "HelpPinFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_help_pin, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host is either PinSetUpActivity or LoginPinActivity
        requireView().findViewById<TextView>(R.id.txtSheetSub).setOnClickListener {
            // A cast to the wrong activity type throws ClassCastException, which the catch turns
            // into a second attempt through LoginPinActivity; an exception thrown inside
            // PinSetUpActivity's own method also lands there. The row's text is passed as the
            // argument.
            try {
                (activity as PinSetUpActivity).showDetailsBottomSheet(requireView().findViewById<TextView>(
                    R.id.txtSheetSub).text.toString())
            } catch (ignored: Exception) {
                (activity as LoginPinActivity).showDetailsBottomSheet(requireView().findViewById<TextView>(
                    R.id.txtSheetSub).text.toString())
            }

        }

        requireView().findViewById<TextView>(R.id.txtCloseSheet).setOnClickListener { this@HelpPinFragment.dismiss() }

        requireView().findViewById<ImageView>(R.id.btnGetInTouch).setOnClickListener {
            // Same fallback order as above: PinSetUpActivity first, then LoginPinActivity if the
            // cast or the call throws.
            try {
                (activity as PinSetUpActivity).showGetInTouchBottomSheet()
            } catch (ignored: Exception) {
                (activity as LoginPinActivity).showGetInTouchBottomSheet()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
