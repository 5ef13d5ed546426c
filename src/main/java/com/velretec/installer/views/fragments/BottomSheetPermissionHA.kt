/*
 * Presents a bottom sheet asking the user to accept terms, which can be closed only through its
 * own controls. onActivityCreated blocks cancelling and connects the close icon to dismiss. It
 * connects the Done button to a check of the terms checkbox. When the box is checked, the hosting
 * HomeActivity's acceptTermsAndContinue runs and the sheet closes; otherwise a short toast appears
 * and the sheet stays open.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.velretec.installer.R
import com.velretec.installer.views.activities.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetPermissionHA : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_permission_ha, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With this set, the back button and taps outside the sheet do not dismiss it.
        isCancelable = false
        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnDonePermission).setOnClickListener {
            // The context must be a HomeActivity for the cast inside this branch to succeed.
            if (requireView().findViewById<CheckBox>(R.id.chkTerms).isChecked) {
                (context as HomeActivity).acceptTermsAndContinue()
                dismiss()
            }
            else
                Toast.makeText(context,getString(R.string.accept_terms_and_conditions_to_continue),Toast.LENGTH_SHORT).show()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme property reads the getTheme override below, so the sheet uses
        // PermissionSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.PermissionSheetDialogTheme
    }

    companion object {
        const val TAG = "BottomSheetPermissionHA"
    }
}
