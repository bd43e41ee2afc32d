/*
 * Gson parses a profile reply: an Estudiante under "data", a tipo string, reto fields (flag,
 * status, id, name), inicio fields (id, name) and a message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is nullable with a null default, so a reply that lacks a key leaves that field null;
 * being Serializable, the whole object can pass through Java serialization.
 */
data class ResponsePerfilEstudiante(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("data")
        var data: Estudiante? = null,
        @SerializedName("tipo")
        var tipo: String? = null,
        @SerializedName("reto")
        var reto: Boolean? = null,
        @SerializedName("statusreto")
        var statusreto: String? = null,
        @SerializedName("idinicio")
        var idinicio: Int? = null,
        @SerializedName("idreto")
        var idreto: Int? = null,
        @SerializedName("namereto")
        var namereto: String? = null,
        @SerializedName("nameinicio")
        var nameinicio: String? = null,
        @SerializedName("message")
        var message: String? = null


) : Serializable
