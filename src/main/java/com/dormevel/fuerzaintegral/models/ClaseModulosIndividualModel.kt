package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The whole "clase?id=" response: the classes of one module.
 */
data class ClaseModulosIndividualModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: List<ClaseModulosModel?>? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
