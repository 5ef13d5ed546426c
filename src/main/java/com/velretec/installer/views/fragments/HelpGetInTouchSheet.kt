/*
 * Shows a contact bottom sheet whose only wired behaviour is a close row that dismisses it.
 * HelpAccountFragment creates it through newInstance and adds it under TAG.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velretec.installer.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpGetInTouchSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "HelpGetInTouchSheet"

        fun newInstance(): HelpGetInTouchSheet {
            return HelpGetInTouchSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_getintouch, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The labelled this refers to the sheet, so dismiss closes this dialog and removes the
        // fragment.
        requireView().findViewById<TextView>(R.id.txtCloseSheet).setOnClickListener { this@HelpGetInTouchSheet.dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * onCreateDialog passes this style to BottomSheetDialog, so changing it restyles the dialog
     * window.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
