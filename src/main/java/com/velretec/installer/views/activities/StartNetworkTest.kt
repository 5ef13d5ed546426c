/*
 * Intro screen for the network test: Proceed opens NetworkTestActivity2 and finishes this screen
 * so back from the test does not return here, close just finishes, and help opens the
 * "test_network" topic.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.views.fragments.HelpMainFragment

class StartNetworkTest : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_network)
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnProceed).setOnClickListener {
            startActivity(Intent(this, NetworkTestActivity2::class.java))
            finish()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("test_network").show(supportFragmentManager, "HelpMainFragment")
        }
    }
}
