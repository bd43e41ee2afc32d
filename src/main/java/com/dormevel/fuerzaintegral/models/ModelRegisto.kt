/*
 * Describes a registration record as a Gson-mapped data class, where each SerializedName
 * annotation fixes the JSON key a property is read from and written to.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null. The class therefore has a no-argument
 * constructor, and a JSON object missing any key still deserializes with that field left null. The
 * age and id keys map to Int.
 */
data class ModelRegisto(
    @SerializedName("email") var email: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("ap_paterno") var ap_paterno: String? = null,
    @SerializedName("ap_materno") var ap_materno: String? = null,
    @SerializedName("uid_firebase") var uid_firebase: String? = null,
    @SerializedName("uid_token") var uid_token: String? = null,
    @SerializedName("profile_picture") var profile_picture: String? = null,
    @SerializedName("age") var age: Int? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("origenciudad") var origenciudad: String? = null,
    @SerializedName("origenpais") var origenpais: String? = null,
    @SerializedName("seminario") var seminario: String? = null,
    @SerializedName("id") var id: Int? = null

): Serializable
