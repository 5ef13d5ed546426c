/*
 * Entry screen for adding or replacing a gateway: the new-address button opens
 * AddNewLocationGateway with use_account_address false, and the help button opens the
 * "add_gateway" help dialog. This screen does not finish when it navigates, so back returns here,
 * and it passes no account extra.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.views.fragments.HelpMainFragment

class AddOrReplaceGateway : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_or_replace_gateway)
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnEnterNewAddress).setOnClickListener {
            val intent = Intent(this@AddOrReplaceGateway, AddNewLocationGateway::class.java)
            intent.putExtra("use_account_address", false)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            setHelpView()
        }
    }

    fun setHelpView() {
        HelpMainFragment.newInstance("add_gateway").show(supportFragmentManager, "HelpMainFragment")
    }
}
