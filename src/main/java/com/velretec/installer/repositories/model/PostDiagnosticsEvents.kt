/*
 * Serializable record of a single diagnostics event, collected by PostDiagnostics.Events.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class PostDiagnosticsEvents: Serializable {
	/**
	 * The Boolean flags are nullable, so each has three states: true, false or unset.
	 */
	var Current: Boolean? = null
	var UnitID: String? = null
	var Text: String? = null
	var Local: Boolean? = null
	var RemoteUnitID: String? = null
	var Code: Int? = null
	var Historic: Boolean? = null
	var Created: String? = null
	var Remote: Boolean? = null
}
