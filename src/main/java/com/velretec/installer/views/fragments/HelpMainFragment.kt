/*
 * Shows a help bottom sheet listing question-and-answer pairs for one screen, whose name arrives
 * in the arguments built by newInstance. onActivityCreated turns that name into string resource
 * names, resolves them with getResourceId and hands the resulting Help list to a HelpAdapter on a
 * vertical RecyclerView. The get-in-touch button opens the contact web page through a view intent
 * and then closes the sheet.
 */
package com.velretec.installer.views.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Help
import com.velretec.installer.views.adapters.HelpAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpMainFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "HelpMainFragment"
        const val SCREEN_NAME: String = "screen"

        /**
         * The screen name goes in the arguments bundle, which the framework keeps when it
         * recreates the fragment through its no-argument constructor.
         */
        fun newInstance(name: String): HelpMainFragment {
            val fragment = HelpMainFragment()
            val bundle = Bundle()
            bundle.putString(SCREEN_NAME, name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help_main, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val screenName = arguments?.getString(SCREEN_NAME)

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recHelp).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recHelp).itemAnimator = DefaultItemAnimator()

        val helpNames: MutableList<Help> = ArrayList()

        // Tries at most six numbered pairs: for screen "pin" it looks up help_pin_qn1,
        // help_pin_qn2 and so on, and if help_pin_qn3 has no resource the loop stops with two
        // entries, skipping any later numbers even if they exist. A null screen name is formatted
        // as the text null.
        for (index in 1..6) {
            val qnId = getResourceId("help_${screenName}_qn$index")

            if (qnId > 0) {
                val qns = getString(qnId)
                val ansId = getResourceId("help_${screenName}_ans$index")
                val ansText = getString(ansId)
                helpNames.add(Help(qns, ansText))
            } else {
                break
            }
        }

        val helpAdapter = HelpAdapter(requireContext(), helpNames)
        requireView().findViewById<RecyclerView>(R.id.recHelp).adapter = helpAdapter

        requireView().findViewById<ImageView>(R.id.btnGetInTouch).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alarmmaker.example/home/contact/")))
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * getIdentifier returns 0 when no string resource has that name, and the catch maps any thrown
     * exception to the same 0, so callers test for a positive id.
     */
    fun getResourceId(variableName: String): Int {
        return try {
            resources.getIdentifier(variableName, "string", requireContext().packageName)
        } catch (ignored: Exception) {
            0
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
