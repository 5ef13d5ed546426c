/*
 * Hands the login request body to LoginServiceRepository and returns its auth-token LiveData
 * unchanged, so views observe the repository's result directly.
 */
package com.velretec.installer.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.repository.LoginServiceRepository
import com.google.gson.JsonObject

class LoginViewModel : ViewModel() {
    fun getAuthToken(requestBody: JsonObject): LiveData<JsonResponse?> {
        return LoginServiceRepository.getAuthToken(requestBody)
    }
}
