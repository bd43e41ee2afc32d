/*
 * Describes one record that Gson maps from JSON, holding answers about hours, schedule and
 * interests, plus the linked Estudiante.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so any JSON key that is absent stays null. Java serialization
 * also needs the nested Estudiante to be Serializable at runtime.
 */
data class Cualidades(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("horas")
    var horas: String? = null,
    @SerializedName("horario")
    var horario: String? = null,
    @SerializedName("quieres")
    var quieres: String? = null,
    @SerializedName("interes")
    var interes: String? = null,
    @SerializedName("estudiante")
    var estudiante: Estudiante? = null
): Serializable
