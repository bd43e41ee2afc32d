/*
 * Gson fills each annotated property from the JSON key named in its @SerializedName, so a Kotlin
 * name may differ from the wire name, as linkAWSS3 reads "link_aws_s3". The nested "pivot" object
 * becomes a PlaylistPivotModel.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so absent keys stay null. Playlist, portada and isClickeable have
 * no annotation and are vars, so Gson matches them by their own names and callers may set them
 * after parsing. IsClickeable starts true.
 */
data class ClasesRecursosModel (
    @SerializedName("id")
    val id : Int? = null,
    @SerializedName("titulo")
    val titulo : String? = null,
    @SerializedName("titulopantalla")
    val titulopantalla : String? = null,
    @SerializedName("description")
    val description : String? = null,
    @SerializedName("order")
    val order : Int? = null,
    @SerializedName("marca")
    val marca : String? = null,
    @SerializedName("duration")
    val duration : String? = null,
    @SerializedName("tipo")
    val tipo :String? = null,
    @SerializedName("link")
    val link : String? = null,
    @SerializedName("link_aws_s3")
    val linkAWSS3 : String? = null,
    @SerializedName("pivot")
    val pivot : PlaylistPivotModel? = null,
    @SerializedName("app_image")
    val app_image : String? = null,
    @SerializedName("ipad_image")
    val ipad_image : String? = null,
    @SerializedName("fasttrans")
    val fasttrans : String? = null,
    @SerializedName("link_presigned")
    val link_presigned : String? = null,
    @SerializedName("app_image_presigned")
    val app_image_presigned : String? = null,
    @SerializedName("ipad_image_presigned")
    val ipad_image_presigned : String? = null,
    var playlist : String? = null,
    var portada : String? = null,
    var isClickeable : Boolean = true,
) : Serializable
