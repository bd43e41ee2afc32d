/*
 * Decodes a reply holding a success flag, a list of RetoModel entries, two Boolean flags named
 * casos and popup, a semana number and a message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class ResponseAgregarDiaRetos( @SerializedName("success") val success:Boolean? = null,
    @SerializedName("reto") val reto: List<RetoModel>?= null,
    @SerializedName("casos") val casos:Boolean?= null,
    @SerializedName("popup") val popup:Boolean?= null,
    @SerializedName("semana") val semana:Int?= null,
    @SerializedName("message") val message:String?= null): Serializable
