/*
 * Holds one daily entry (average, practice and diary text) that Gson maps from JSON.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only uidToken uses a key that differs from its name, namely uid_token. All values are nullable
 * strings.
 */
data class Daily (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("average")
    var average: String? = null,
    @SerializedName("practice")
    var practice: String? = null,
    @SerializedName("diary")
    var diary: String? = null,
    @SerializedName("uid_token")
    var uidToken: String? = null
): Serializable
