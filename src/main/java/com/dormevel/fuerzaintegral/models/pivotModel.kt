/*
 * Pairs a user_id with a modulo_id as read by Gson; either may be null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class pivotModel(
        @SerializedName("user_id") val user_id: Int? = null,
        @SerializedName("modulo_id") val modulo_id: Int? = null
) : Serializable {

}
