/*
 * Shows three onboarding pages in a swipeable ViewPager2 linked to a TabLayout. It picks a light
 * or dark set of page layouts from the current night mode. setupView passes the chosen layout ids
 * to FeaturePagerAdapter, sets the adapter, then links the TabLayout to the pager. onNextClicked
 * moves on to SignUpActivity and removes this screen from the back stack.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.views.adapters.FeaturePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2

class FeatureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature)
        setupView()
    }

    fun setupView(){
        val featurePagerAdapter = FeaturePagerAdapter()
        val features = listOf<Int>(
            R.layout.feature_1,
            R.layout.feature_2,
            R.layout.feature_3
        )

        // The third dark page reuses the light feature_3 layout, so both lists have three entries
        // and the tab count is the same in either mode.
        val darkFeatures = listOf<Int>(
            R.layout.darkfeature_1,
            R.layout.darkfeature_2,
            R.layout.feature_3
        )


       val configuration = resources.configuration

        if (isDarkModeEnabled(configuration)) {
            featurePagerAdapter.setItem(darkFeatures)
            findViewById<ViewPager2>(R.id.feature_viewpager).adapter = featurePagerAdapter
            // The adapter is set before attach because TabLayoutMediator.attach needs the
            // ViewPager2 to already have one. It then creates one tab per page.
            TabLayoutMediator(
                findViewById<TabLayout>(R.id.tab_layout),
                findViewById<ViewPager2>(R.id.feature_viewpager)
            ) { tab, position ->
                // Tabs are left without titles or icons.
            }.attach()
        } else {
            featurePagerAdapter.setItem(features)
            findViewById<ViewPager2>(R.id.feature_viewpager).adapter = featurePagerAdapter
            TabLayoutMediator(
                findViewById<TabLayout>(R.id.tab_layout),
                findViewById<ViewPager2>(R.id.feature_viewpager)
            ) { tab, position ->
                // Tabs are left without titles or icons.
            }.attach()
        }


    }

    fun onNextClicked(view: View){
        val signupIntent = Intent(this, SignUpActivity::class.java)
        startActivity(signupIntent)
        // finish() drops this screen from the back stack, so pressing back from sign-up does not
        // return here.
        finish()
    }

    fun onBackClicked(view: View) {
        finish()
    }

    fun isDarkModeEnabled(configuration: Configuration): Boolean {
        // Keeps only the night bits of uiMode; the infix and binds tighter than ==. For example,
        // uiMode 0x21 (UI_MODE_NIGHT_YES 0x20 with UI_MODE_TYPE_NORMAL 0x01) masks to 0x20 and
        // returns true.
        return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
