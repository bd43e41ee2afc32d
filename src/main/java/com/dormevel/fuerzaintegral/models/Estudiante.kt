/*
 * Holds one student's profile as Gson maps it to and from JSON, and each @SerializedName binds a
 * property to its JSON key, so renaming a property leaves the wire format unchanged. Every field
 * is nullable and defaults to null, so an absent key leaves it null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties but profile_picture_presigned are var and can be reassigned after parsing. The
 * data class derives equals, hashCode and copy from all fourteen.
 */
data class Estudiante(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("email")
    var correo: String? = null,

    @SerializedName("name")
    var nombres: String? = null,

    @SerializedName("ap_paterno")
    var apPaterno: String? = null,

    @SerializedName("ap_materno")
    var apMaterno: String? = null,

    @SerializedName("uid_firebase")
    var uidFirebase: String? = null,

    @SerializedName("uid_token")
    var uidToken: String? = null,

    @SerializedName("profile_picture")
    var profile_picture: String? = null,

    @SerializedName("age")
    var age: Int? = null,

    @SerializedName("origenpais")
    var origenpais: String? = null,

    @SerializedName("origenciudad")
    var origenciudad: String? = null,

    @SerializedName("seminario")
    var seminario: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("profile_picture_presigned")
    val profile_picture_presigned: String? = null

) : Serializable
