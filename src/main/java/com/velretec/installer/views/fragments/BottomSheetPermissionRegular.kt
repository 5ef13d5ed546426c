/*
 * Shows a bottom sheet that back press and outside taps cannot cancel. The close icon only
 * dismisses it. The done button tells the HomeActivity host to accept terms and continue, then
 * dismisses the sheet and hides its content. Callers report the outcome through two public
 * methods: permissionNotAccepted hides the loading bar and brings the content back, and
 * permissionAccepted closes the sheet.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton

import com.velretec.installer.R
import com.velretec.installer.views.activities.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetPermissionRegular : BottomSheetDialogFragment() {
    companion object{
        const val TAG = "BottomSheetPermissionRegular"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_permission_regular, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false

        val fragment = this

        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
           fragment.dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnDonePermission)
            .setOnClickListener {
                (context as HomeActivity).acceptTermsAndContinue()
                fragment.dismiss()

                // permissionNotAccepted makes layoutContent visible again after this hides it.
                fragment.requireView().findViewById<LinearLayout>(R.id.layoutContent).visibility =
                    View.GONE
            }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Uses requireView, so it must be called while the sheet's view exists; otherwise it throws
     * IllegalStateException.
     */
    fun permissionNotAccepted(){
        requireView().findViewById<ProgressBar>(R.id.progrees_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutContent).visibility = View.VISIBLE

    }

    fun permissionAccepted(){
        dismiss()
    }


    override fun getTheme(): Int {
        return R.style.PermissionSheetDialogTheme
    }

}
