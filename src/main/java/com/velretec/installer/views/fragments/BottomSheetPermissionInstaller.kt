/*
 * Shows a bottom sheet that back press and outside taps cannot cancel, with one button that asks
 * the host activity to recheck terms acceptance and then closes the sheet. The host must be
 * HomeActivity or LandingPageActivity, and onCreateDialog styles the dialog with the value from
 * getTheme.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.velretec.installer.R
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetPermissionInstaller : BottomSheetDialogFragment() {
    companion object{
        const val TAG = "BottomSheetPermission"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_permision_installer, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isCancelable = false

        val activity = this

        requireView().findViewById<AppCompatButton>(R.id.btnApprovedAlready).setOnClickListener {

           // Here this.activity is the fragment's host activity, not the local val. Any host that
           // is not HomeActivity is cast to LandingPageActivity, so a third host type throws
           // ClassCastException.
           if (this.activity is HomeActivity){
               (this.activity as HomeActivity).checkTermsAccepted()
           }else{
               (this.activity as LandingPageActivity).checkTermsAccepted()
           }
            // The local val holds the fragment, so this closes the sheet, not the activity.
            activity.dismiss()
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.PermissionSheetDialogTheme
    }

}
