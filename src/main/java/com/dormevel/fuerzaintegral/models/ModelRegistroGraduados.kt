/*
 * Holds a graduate record mapped from JSON by Gson, using the same key names as the general
 * registration record for a smaller set of fields.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * correo and nombres read the email and name keys. The two origin fields are val, so Kotlin code
 * cannot reassign them after construction.
 */
data class ModelRegistroGraduados(
    @SerializedName("email") var correo: String? = null,
    @SerializedName("name") var nombres: String? = null,
    @SerializedName("ap_paterno") var ap_paterno: String? = null,
    @SerializedName("uid_firebase") var uid_firebase: String? = null,
    @SerializedName("uid_token") var uid_token: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("origenciudad") val origenciudad: String?=null,
    @SerializedName("origenpais") val origenpais: String?=null
): Serializable
