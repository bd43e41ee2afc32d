/*
 * Gson reads seven day slots plus a semana number into nullable integers, one per same-named JSON
 * key.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys stay null rather than zero, so callers must check before doing arithmetic.
 */
data class RetoModel(
    @SerializedName("dayone") val dayone: Int? = null,
    @SerializedName("daytwo") val daytwo: Int? = null,
    @SerializedName("daythree") val daythree: Int? = null,
    @SerializedName("dayfour") val dayfour: Int? = null,
    @SerializedName("dayfive") val dayfive: Int? = null,
    @SerializedName("daysix") val daysix: Int? = null,
    @SerializedName("dayless") val dayless: Int? = null,
    @SerializedName("semana") val semana: Int? = null,
) : Serializable
