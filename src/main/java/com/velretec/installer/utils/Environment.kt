package com.velretec.installer.utils

import android.content.Context

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Server addresses for the environment stored under Constants.key_environment: "prod" (or empty,
 * or any other value), "stg" or "dev". "dev" is a server on this machine. A null context counts
 * as production.
 */
object Environment {

    /**
     * Used by every dev address except the authority, which has no scheme, and the gateway, which
     * uses another port.
     */
    private const val DEV_HOST = "http://127.0.0.1:8089"

    private fun environment(context: Context?): String {
        // No stored value and a null context both give "", which select maps to production.
        return context?.let { AppPreferences.getValueFromSharedPreference(it, Constants.key_environment) } ?: ""
    }

    private fun select(context: Context?, prod: String, stg: String, dev: String): String {
        // Exact, case-sensitive match: "DEV" or "Stg" fall through to production.
        return when (environment(context)) {
            "dev" -> dev
            "stg" -> stg
            else -> prod
        }
    }

    /**
     * Retrofit base URL; ends in "/".
     */
    @JvmStatic
    fun getBaseUrl(context: Context?): String {
        // Retrofit rejects a base URL whose path does not end in "/", so all three keep it.
        return select(context,
            "https://api.installer.example/",
            "https://api-stg.installer.example/",
            "$DEV_HOST/")
    }

    /**
     * Prefix of the image, certificate and audit log paths; no trailing "/".
     */
    @JvmStatic
    fun getApiGatewayUrl(context: Context?): String {
        return select(context,
            "https://apigw.installer.example",
            "https://apigw-stg.installer.example",
            "$DEV_HOST/apigw")
    }

    /**
     * No trailing "/"; the referer below keeps one in prod and stg.
     */
    @JvmStatic
    fun getImageFetchOriginUrl(context: Context?): String {
        return select(context,
            "https://portal.installer.example",
            "https://portal-stg.installer.example",
            DEV_HOST)
    }

    /**
     * Host and port only, as an authority has no scheme.
     */
    @JvmStatic
    fun getImageAuthorityUrl(context: Context?): String {
        // Keep the dev value in step with DEV_HOST's host and port.
        return select(context,
            "apigw.installer.example",
            "apigw-stg.installer.example",
            "127.0.0.1:8089")
    }

    @JvmStatic
    fun getImageRefererUrl(context: Context?): String {
        return select(context,
            "https://portal.installer.example/",
            "https://portal-stg.installer.example/",
            DEV_HOST)
    }

    @JvmStatic
    fun getImagePostOriginUrl(context: Context?): String {
        return select(context,
            "https://portal.installer.example",
            "https://portal-stg.installer.example",
            DEV_HOST)
    }

    /**
     * Full URL of the certificate PDF generator; the fields go in its query.
     */
    @JvmStatic
    fun getCertificateGenerateUrl(context: Context?): String {
        return select(context,
            "https://certificate.installer.example/generate",
            "https://certificate-stg.installer.example/generate",
            "$DEV_HOST/certificate/generate")
    }

    @JvmStatic
    fun getForgetPasswordUrl(context: Context?): String {
        return select(context,
            "https://id.installer.example/identity/Forgot",
            "https://id-stg.installer.example/identity/Forgot",
            "$DEV_HOST/identity/Forgot")
    }

    @JvmStatic
    fun getPasswordCallbackrUrl(context: Context?): String {
        return select(context,
            "https://id.installer.example/identity/ResetPassword",
            "https://id-stg.installer.example/identity/ResetPassword",
            "$DEV_HOST/identity/ResetPassword")
    }

    /**
     * Sign-up page.
     */
    @JvmStatic
    fun getIdServerUrl(context: Context?): String {
        return select(context,
            "https://id.installer.example/identity/account/register",
            "https://id-stg.installer.example/identity/account/register",
            "$DEV_HOST/identity/account/register")
    }

    /**
     * The gateway device's own HTTP interface; outside dev the address the gateway serves on its
     * Wi-Fi.
     */
    @JvmStatic
    fun getGatewayUrl(context: Context?): String {
        // prod and stg give the same address. Only dev differs, using port 2000 on this machine
        // rather than DEV_HOST's 8089.
        return select(context,
            "http://10.10.0.1:2000",
            "http://10.10.0.1:2000",
            "http://127.0.0.1:2000")
    }

    /**
     * In dev, the base URL, for pointing the absolute third-party URLs (address lookup) at this
     * machine; null in other environments.
     */
    @JvmStatic
    fun devHost(context: Context?): HttpUrl? {
        return if (environment(context) == "dev") getBaseUrl(context).toHttpUrl() else null
    }
}
