/*
 * Lets the installer choose whether a new gateway uses the current account's address or a new one.
 * The account is taken from AccountData.currentAccount in onCreate. If the launching intent set
 * use_this_account_address, the account-address button goes straight to ConnectGatewayActivity.
 * Otherwise both buttons lead to AddNewLocationGateway, carrying the account and the choice that
 * was made. Every path finishes this screen, so pressing back does not return here.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.views.fragments.HelpMainFragment

import java.io.Serializable

class AddNewGateway : AppCompatActivity() {
    lateinit var account: Account
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_gateway)
        account = AccountData.currentAccount
        findViewById<Button>(R.id.btn_use_Account_address).setOnClickListener {
            // Reads the extra from the intent that started this screen; the local val below
            // shadows it only inside this branch.
            if (intent.getBooleanExtra("use_this_account_address", false)) {
                val intent = Intent(this@AddNewGateway, ConnectGatewayActivity::class.java)
                intent.putExtra("isAddNewDevice", false)
                startActivity(intent)
                finish()
            } else {
                navigateToNewLocationGateWay(true)
            }
        }
        findViewById<Button>(R.id.btn_enter_new_address).setOnClickListener {
            navigateToNewLocationGateWay(false)
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("add_new_gateway").show(supportFragmentManager, "HelpMainFragment")
        }
    }

    fun navigateToNewLocationGateWay(use_account_address: Boolean) {
        val addNewLocationGateway =
            Intent(this@AddNewGateway, AddNewLocationGateway::class.java)
        // The cast throws ClassCastException unless Account implements Serializable.
        addNewLocationGateway.putExtra("account", account as Serializable)
        addNewLocationGateway.putExtra("use_account_address", use_account_address)
        startActivity(addNewLocationGateway)
        finish()
    }
}
