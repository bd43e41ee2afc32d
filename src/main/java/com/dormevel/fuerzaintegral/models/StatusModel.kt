/*
 * Gson maps the single privacyStatus JSON key here; absent means null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusModel (
        @SerializedName("privacyStatus") val privacyStatus : String? = null
) : Serializable {

}
