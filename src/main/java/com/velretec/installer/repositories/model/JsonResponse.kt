/*
 * Pairs an integer code with an optional parsed Gson JSON object.
 */
package com.velretec.installer.repositories.model

import com.google.gson.JsonObject

data class JsonResponse(
	val code: Int,
	val response: JsonObject?
)
