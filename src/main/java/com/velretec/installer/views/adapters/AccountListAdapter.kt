/*
 * Binds installation sites into account rows and routes a tap to the next setup screen.
 * onBindViewHolder uses getStatusOfAccount to pick a display: an installed date with a green tick,
 * or a status text with a caution icon. A tap first stores the chosen account, gateway and site in
 * the shared AccountData. It then opens a terms dialog, a gateway connection screen or the device
 * list, depending on the same status. In addToDevice mode the tap is handed to HomeActivity
 * instead. Rows come from installationsList only; accountList serves only as a lookup table for
 * the tapped row.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Gateway
import com.velretec.installer.repositories.model.InstallationSite
import com.velretec.installer.repositories.model.Standalone
import com.velretec.installer.views.activities.AddNewGateway
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.HomeActivity

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class AccountListAdapter(
    private var context: Context,
    private var installationsList: List<InstallationSite>,
    private var accountList: List<Account>,
    private var addToDevice: Boolean
) :
    RecyclerView.Adapter<AccountListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_account_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count follows the installation list, not the account list.
     */
    override fun getItemCount(): Int {
        return installationsList.size
    }

    /**
     * This only swaps the reference and makes no notify call, so rows that are already bound keep
     * their old data until they are bound again.
     */
    fun setAccounts(accList: List<Account>)
    {
        accountList = accList
    }
    fun setInstallations(instList: List<InstallationSite>)
    {
        installationsList = instList
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val installation = installationsList[position]
        holder.account_name.setText(
            "${installation.firstName} ${installation.lastName}"
        )
        holder.account_number.setText(
            installation.accountId
        )

        // The comparison with false treats a null emptyInstallation like true, which leaves the
        // address blank.
        if (installation.emptyInstallation == false)
        {
            holder.address_line.setText(
                "${installation.addressLine1} / ${installation.postCode}"
            )
        } else {
            holder.address_line.setText("")
        }


        // An empty status means the site needs no action, so the installed date is shown in place
        // of the status text.
        val statusOfAccount = getStatusOfAccount(installation)
        if (statusOfAccount.isEmpty()) {
            holder.txtStatus.visibility = View.GONE
            holder.txtDateInstalled.visibility = View.VISIBLE
            holder.txtDateInstalled.text = getDateInstalledFormatted(installation)
            Glide.with(context).load(R.drawable.greentick).into(holder.imgDevice)
        } else {
            holder.txtStatus.visibility = View.VISIBLE
            holder.txtDateInstalled.visibility = View.GONE
            holder.txtStatus.text = statusOfAccount
            Glide.with(context).load(R.drawable.caution).into(holder.imgDevice)
        }

        holder.layoutContainer.setOnClickListener {
            // In this mode the context must be a HomeActivity or the cast throws, and no
            // AccountData is updated.
            if (addToDevice)
            {
                (context as HomeActivity).getStandalone(installation.accountId.toString(), installation.propertyId.toString())
                return@setOnClickListener
            }
            val account = getAccount(installation.accountId)
            if (account != null) {
                // If no account matches the accountId, the previously selected account is left in
                // place.
                setCurrentAccount(account)
            }
            // Only the first gateway becomes current, and a site without gateways clears it to
            // null.
            setCurrentGateway(if (installation.gatewayList.isNullOrEmpty())  null else installation.gatewayList!![0])
            setCurrentProperty(installation)

            // The status is recomputed here and compared with literal strings, so the dialogs open
            // only when it equals these exact texts.
            if ("Pending T&C".equals(getStatusOfAccount(installation)) ) {
                // The !! throws if installerApproveTerms is null on a site that is pending terms.
                if (installation.installerApproveTerms!!)
                    (context as HomeActivity).openHAPermissionCheckDialog()
                else {
                    (context as HomeActivity).openRegularPermissionCheckDialog()
                }
            }
            else if ("Pending".equals(getStatusOfAccount(installation))){

                // A site with real address data goes to gateway connection, while an empty one
                // goes to AddNewGateway to create the gateway first.
                if (installation.emptyInstallation == false) {
                    val scanGatewayMac = Intent(context, ConnectGatewayActivity::class.java)
                    scanGatewayMac.putExtra("isAddNewDevice", false)
                    context.startActivity(scanGatewayMac)
                }
                else {
                    val scanGatewayMac = Intent(context, AddNewGateway::class.java)
                    scanGatewayMac.putExtra("use_this_account_address", false)
                    context.startActivity(scanGatewayMac)
                }

            }
            else {
                val intent = Intent(context, DevicesListActivity::class.java)
                intent.putExtra("propertyIndex", installation.propertyId)
                context.startActivity(intent)
            }

        }

    }

    /**
     * Runs a linear search and returns the first account with an equal accountId, or null when
     * there is none; a null id matches only an account whose id is null.
     */
    fun getAccount(accountId: String?) : Account? {
        for (account in accountList) {
            if (account.accountId == accountId)
                return account
        }
        return null
    }

    fun setCurrentAccount(account: Account) {
        AccountData.setAccount(account)
    }

    fun setCurrentGateway(gateway: Gateway?) {
        AccountData.setCurrentGateway(gateway)
    }

    fun setCurrentProperty(installation: InstallationSite) {
        AccountData.setSelectedInstallationSite(installation)
    }



    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var imgDevice: ImageView = view.findViewById(R.id.imggreentick)
        var account_name: TextView = view.findViewById(R.id.account_name)
        var account_number: TextView = view.findViewById(R.id.account_number)
        var address_line: TextView = view.findViewById(R.id.address_line)
        var txtStatus: TextView = view.findViewById(R.id.txtStatus)
        var txtDateInstalled: TextView = view.findViewById(R.id.txtDateInstalled)
        var layoutContainer: LinearLayout = view.findViewById(R.id.layoutContainer)
    }

    /**
     * Returns the literal "Pending T&C", the Pending string resource or an empty string, and the
     * empty string means the site is complete.
     */
    fun getStatusOfAccount(installation: InstallationSite): String {

        var status: String

        try {
            val list: List<Standalone> = installation.standaloneDeviceList!!
        } catch (e: NullPointerException) {
        }
        // Only an explicit false counts; a null terms flag falls through to the checks for
        // installed devices.
        if (installation.termsAcceptedApp == false || installation.termsAcceptedUser == false) {
            return "Pending T&C"
        } else {

            // Both flags are required once the terms are accepted; a null value throws here.
            val isSmokePresent = installation.standaloneDevicesPresent!!
            val pendingInstall = installation.pendingInstallation!!

            // In this branch standalone devices or any gateway MAC decide the result.
            if (pendingInstall) {
                status = context.getString(R.string.Pending)
                if (isSmokePresent) status = ""

               val gateways = installation.gatewayList

                if (!gateways.isNullOrEmpty()) {
                    // The status is overwritten on each pass, so the last gateway decides: with no
                    // standalone devices and MACs of length 0 and then 12, the result is empty; in
                    // the reverse order it is Pending.
                    for (gateway in gateways){
                        val day = gateway.macAddress?.length?:0
                        status = if (day > 0 || isSmokePresent) "" else  context.getString(R.string.Pending)
                    }
                }

            } else {
                // Outside pending installation the gatewayList is required, and the site counts as
                // Pending only when it has no gateways.
                status =
                    if (installation.gatewayList!!.size == 0) context.getString(
                        R.string.Pending
                    ) else ""
            }
        }

        return status
    }


    /**
     * Formats the first gateway's installedDate from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy and
     * returns an empty string when there is no gateway or no date.
     */
    fun getDateInstalledFormatted(installation: InstallationSite): String {
        var date = ""
        try {


            val dateInstalled = if (installation.gatewayList != null && installation.gatewayList!!.size > 0) {
                // A null installedDate throws here, and the catch below turns that into an empty
                // result, the same as a string that fails to parse.
                installation.gatewayList!![0].installedDate!!
            } else {
                ""
            }

            if (dateInstalled.length>0) {
                val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                val ourFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                date =
                    LocalDate.parse(dateInstalled, dateTimeFormatter).format(ourFormatter)
            }

        } catch (e: Exception) {

        }

        return date
    }

}
