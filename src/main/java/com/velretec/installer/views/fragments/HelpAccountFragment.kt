/*
 * Shows an account-help bottom sheet whose two subject rows each open HelpDetailsActivity, passing
 * the tapped row's own text as the "title" extra. A close row dismisses the sheet, and the
 * get-in-touch button stacks a HelpGetInTouchSheet on top of it through this fragment's child
 * fragment manager. Listeners are wired in onActivityCreated, which runs after onCreateView has
 * inflated the layout, so requireView has a view there. The dialog is built with the style that
 * getTheme returns.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velretec.installer.R
import com.velretec.installer.views.activities.HelpDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpAccountFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "HelpAccountFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_help_account, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title is read from the row at click time, so the extra carries whatever text the row
        // shows then rather than a fixed key.
        requireView().findViewById<TextView>(R.id.txtSheetSub).setOnClickListener {
            startActivity(
                Intent(context, HelpDetailsActivity::class.java)
                    .putExtra("title", requireView().findViewById<TextView>(R.id.txtSheetSub).text.toString())
            )
        }

        requireView().findViewById<TextView>(R.id.txtSheetSub2).setOnClickListener {
            startActivity(
                Intent(context, HelpDetailsActivity::class.java)
                    .putExtra("title", requireView().findViewById<TextView>(R.id.txtSheetSub2).text.toString())
            )
        }

        requireView().findViewById<TextView>(R.id.txtCloseSheet).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnGetInTouch).setOnClickListener {
            // Using childFragmentManager nests the new sheet under this fragment, so it is
            // destroyed along with it; this sheet stays open underneath.
            childFragmentManager
                .beginTransaction()
                .add(HelpGetInTouchSheet.newInstance(), HelpGetInTouchSheet.TAG)
                .commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
