/*
 * Holds one diagnostics record as mutable properties, all empty at construction. Scalar properties
 * start as null, so a value that was never set stays distinct from zero or an empty string. The
 * collection properties start as empty lists instead, so callers can append without a null check.
 */
package com.velretec.installer.repositories.model

import java.util.ArrayList
import org.json.JSONObject

class PostDiagnostics {
	var SANum: String? = null

	var UnitID: String? = null
	var Firmware: String? = null
	var COVariance: Int? = null

	var CurrentBatteryLevel: Float? = null

	var DeviceType: String? = null

	var MonthCOMin: Int? = null

	var MonthCOAvg: Int? = null

	/**
	 * Alarm entries stay as untyped org.json objects, while Events below uses a typed class.
	 */
	var Alarms = ArrayList<JSONObject>()

	var ProductCode: String? = null

	var MonthHumidityAvg: Int? = null

	/**
	 * The event objects are Serializable, but this class is not.
	 */
	var Events = ArrayList<PostDiagnosticsEvents>()

	var CurrentBatteryImpedance: Int? = null

	var Comment: String? = null

	var AverageCO: Int? = null

	var TotalTimeInAlarm: Int? = null

	var MonthTempMax: Int? = null

	var AverageTemp: Int? = null

	var ID: Int? = null

	var BatteryImpedances = ArrayList<Int>()

	var MonthTempMin: Int? = null

	var MonthTempAvg: Int? = null

	var BatchNumber: String? = null

	var AlarmEventCount: Int? = null

	var FaultCount: Int? = null

	var FirstBatteryImpedance: Int? = null

	/**
	 * Each level here is an Int, while FirstBatteryLevel and CurrentBatteryLevel are Float.
	 */
	var BatteryLevels  = ArrayList<Int>()

	var FirstBatteryLevel: Float? = null

	var MonthHumidityMin: Int? = null

	var SelfTestCount: Int? = null

	var MonthCOMax: Int? = null

	var DateTimeManuf: String? = null

	var ReferenceNumber: String? = null

	var MonthHumidityMax: Int? = null

	var Created: String? = null

	var AverageHumidity: Int? = null

	var ActivationCount: Int? = null
}
