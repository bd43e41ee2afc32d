/*
 * Holds a region and its country, which Gson maps from JSON.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both properties are read-only vals, so they keep whatever values Gson assigned, or null if the
 * keys were absent.
 */
data class EstadosModel (
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("country")
    val country: String? = null
): Serializable
