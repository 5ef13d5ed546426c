/*
 * Shows a full-screen diagnostics page with two tabs, "Information" and "Events", paging between
 * an InformationFragment and an EventFragment in a ViewPager2. Tab labels come from titles by
 * position, so the adapter's count and order have to match that array. The help icon opens the
 * help sheet with the "create_account" topic.
 */
package com.velretec.installer.views.activities

import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velretec.installer.databinding.ActivityDiagnosticsInformationEventsBinding
import com.velretec.installer.views.fragments.EventFragment
import com.velretec.installer.views.fragments.HelpMainFragment
import com.velretec.installer.views.fragments.InformationFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class Diagnostics_information_events : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; later reads rely on that with !!.
     */
    var binding: ActivityDiagnosticsInformationEventsBinding? = null

    val titles = arrayOf("Information", "Events")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityDiagnosticsInformationEventsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.btnHelp.setOnClickListener {
            val fragment = HelpMainFragment.newInstance("create_account")
            fragment.show(supportFragmentManager, "HelpMainFragment")
        }


        init()
        // Selects the Information tab after the adapter and mediator are attached.
        binding!!.viewPager.currentItem = 0


    }


    private fun init() {
        // The adapter is set before attach because TabLayoutMediator needs the pager to have an
        // adapter when it attaches.
        binding!!.viewPager.adapter = ViewPagerFragmentAdapter(this)
        TabLayoutMediator(
            binding!!.tabLayout, binding!!.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = titles[position] }.attach()
    }

    private class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Positions other than 0 and 1 fall back to InformationFragment; with a count of 2 that
         * branch is not reached.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> InformationFragment()
                1 -> EventFragment()
                else -> InformationFragment()
            }
        }
    }
}
