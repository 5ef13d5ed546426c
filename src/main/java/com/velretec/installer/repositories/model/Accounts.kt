/*
 * Finds an account by id in an optional list.
 */
package com.velretec.installer.repositories.model

class Accounts {
    var accountList: ArrayList<Account>? = null

    /**
     * Returns the first match, or null if the list is unset or has no match.
     */
    fun getAccount(accountId: String): Account? {
        accountList?.let {
            for (account in it) {
                if(account.accountId == accountId) return account
            }
        }
        return null
    }
}
