/*
 * Shows the signed-in account's name and id above a RecyclerView of installations, and links to
 * the profile, help and account-editing screens. The account comes from AccountData.currentAccount
 * when the screen is created. Editing sets refreshAccount before opening CreateAccountActivity.
 * The next onResume then fetches the account once, replaces the shared AccountData.currentAccount
 * and redraws the name.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.views.adapters.InstallationListAdapter
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_installation_list.*

class InstallationListActivity : AppCompatActivity() {

    // A local reference to AccountData.currentAccount; getRefreshedAccount reassigns both together
    // so they point at the same object.
    lateinit var account: com.velretec.installer.repositories.model.Account
    lateinit var installationListAdapter: InstallationListAdapter
    // Set only by showEditAccount and cleared in onResume.
    var refreshAccount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation_list)
        account = AccountData.currentAccount
        edtUserName.text = "${account.firstName} ${account.lastName}"
        edtUserId.text = account.accountId

        imglogo.setOnClickListener {
            finish()
        }

        btnAccount.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        }

        btnHelp.setOnClickListener {
            setHelpView()
        }

        edtUserName.setOnClickListener {

            showEditAccount()
        }

        val layoutManager = LinearLayoutManager(applicationContext)
        rvLocations.layoutManager = layoutManager
        rvLocations.itemAnimator = DefaultItemAnimator()
        installationListAdapter = InstallationListAdapter(this)
        rvLocations.adapter = installationListAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, but the flag is false then, so only a return from the
        // edit screen triggers a fetch.
        if (refreshAccount) {
            getRefreshedAccount()
            // Cleared as soon as the request starts rather than when it completes, so each edit
            // causes exactly one fetch.
            refreshAccount = false
        }
    }

    fun showEditAccount() {
        refreshAccount = true
        val intent = Intent(this, CreateAccountActivity::class.java)
        intent.putExtra("isEdit", true)
        startActivity(intent)
    }

    fun setHelpView() {
        HelpMainFragment.newInstance("devices").show(supportFragmentManager, "HelpMainFragment")
    }

    fun getRefreshedAccount() {
        // The id comes from the account held before the edit, so the request targets the same
        // account.
        AccountServiceRepository.getAccount(this, "${account.accountId}").observe(this, {
            // A null response leaves the account and the name unchanged. Only the name is redrawn;
            // edtUserId keeps its earlier text.
            if (it.response != null) {
                val account = Gson().fromJson(it.response, Account::class.java)
                AccountData.currentAccount = account
                this.account = AccountData.currentAccount
                edtUserName.text = "${account.firstName} ${account.lastName}"
            }
        })
    }
}
