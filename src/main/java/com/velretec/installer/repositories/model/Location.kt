package com.velretec.installer.repositories.model

import java.io.Serializable

/**
 * Type of Gateway.locationCurrent and locationInitial. No screen reads its fields, so it carries
 * none; Serializable because the Gateway holding it is.
 */
class Location : Serializable
