/*
 * Pairs an integer code with a response of any type, or null.
 */
package com.velretec.installer.repositories.model

class ServerResponse(
        val code: Int,
        val response: Any?
)
