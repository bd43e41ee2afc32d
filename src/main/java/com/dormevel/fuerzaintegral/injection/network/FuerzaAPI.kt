/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method maps to one request whose path, form fields, query and headers
 * come from its annotations. Most methods give the Authorization header a default Bearer value
 * built from the token stored in Hawk. They also default the language header to the stored idioma
 * value or, failing that, the device language, so Kotlin callers usually pass only the payload.
 * Every method but prueba returns an RxJava Observable that sends its request when subscribed. The
 * country, region and city lookups, registration, login and reestablecerContrasena take no
 * Authorization parameter.
 */
package com.dormevel.fuerzaintegral.injection.network

import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.models.ClaseModulosIndividualModel
import com.dormevel.fuerzaintegral.models.CorreoElearning
import com.dormevel.fuerzaintegral.models.CorreoSuscripcion
import com.dormevel.fuerzaintegral.models.ReorderModel
import com.dormevel.fuerzaintegral.models.ResponseAcceptPlaylistSuggested
import com.dormevel.fuerzaintegral.models.ResponseAddedPlaylistResources
import com.dormevel.fuerzaintegral.models.ResponseAgregarDiaRetos
import com.dormevel.fuerzaintegral.models.ResponseCiudades
import com.dormevel.fuerzaintegral.models.ResponseClase
import com.dormevel.fuerzaintegral.models.ResponseCrearPlaylist
import com.dormevel.fuerzaintegral.models.ResponseEliminarElementoPlaylistModel
import com.dormevel.fuerzaintegral.models.ResponseEliminarPlaylist
import com.dormevel.fuerzaintegral.models.ResponseEstados
import com.dormevel.fuerzaintegral.models.ResponseEstudiante
import com.dormevel.fuerzaintegral.models.ResponseLogout
import com.dormevel.fuerzaintegral.models.ResponseModulosIndividualModel
import com.dormevel.fuerzaintegral.models.ResponseModulosModel
import com.dormevel.fuerzaintegral.models.ResponsePaises
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponsePlaylist
import com.dormevel.fuerzaintegral.models.ResponsePlaylistIndividual
import com.dormevel.fuerzaintegral.models.ResponsePresigned
import com.dormevel.fuerzaintegral.models.ResponseRecibo
import com.dormevel.fuerzaintegral.models.ResponseRecursoIndividual
import com.dormevel.fuerzaintegral.models.ResponseReestablecerContrasena
import com.dormevel.fuerzaintegral.models.ResponseRegistro
import com.dormevel.fuerzaintegral.models.ResponseRetos
import com.dormevel.fuerzaintegral.models.ResponseTemporada
import com.dormevel.fuerzaintegral.models.ResponseUpdatePassword
import com.dormevel.fuerzaintegral.models.ResponseVimeo
import com.dormevel.fuerzaintegral.models.VideoModel
import io.reactivex.Observable
import java.util.Locale
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method carries the static accept:application/json header. Kotlin default arguments such as
 * the token and language are evaluated again on every call, so a token saved to Hawk later is used
 * without rebuilding the service. For example, with token abc the request carries Authorization:
 * Bearer abc, and with no idioma stored on a Spanish device it carries language: es.
 */
interface FuerzaAPI {

    /**
     * Posts with no body, so only the Authorization and language headers accompany the request.
     */
    @POST("elearning")
    @Headers("accept:application/json")
    fun mandarCorreoElearning(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<CorreoElearning>

    /**
     * Another bodiless POST; the response type is the only thing that differs from the
     * neighbouring no-payload calls.
     */
    @POST("acceptnew")
    @Headers("accept:application/json")
    fun aceptarPlaylistSugerido(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAcceptPlaylistSuggested>

    /**
     * Five calls post to playlist/elements/{id} with the same response type and differ only in the
     * single form field they send. This one sends _clase_id; for example, clase_id 7 and id 3 give
     * POST playlist/elements/3 with body _clase_id=7.
     */
    @FormUrlEncoded
    @POST("playlist/elements/{id}")
    @Headers("accept:application/json")
    fun agregarClasePlaylist(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("_clase_id") clase_id:Int,
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAddedPlaylistResources>

    /**
     * Matches agregarClasePlaylist except that the field is named clase_id without the leading
     * underscore, so the two calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("playlist/elements/{id}")
    @Headers("accept:application/json")
    fun agregarClasePlaylistSinEliminar(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("clase_id") clase_id:Int,
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAddedPlaylistResources>

    /**
     * Bodiless POST to reto; the request carries only the headers.
     */
    @POST("reto")
    @Headers("accept:application/json")
    fun agregarDiaReto(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAgregarDiaRetos>

    /**
     * Sends a playlist id under _playlist_id to the element list selected by the path id.
     */
    @FormUrlEncoded
    @POST("playlist/elements/{id}")
    @Headers("accept:application/json")
    fun agregarPlaylistInicio(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("_playlist_id") playlist_id:Int,
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAddedPlaylistResources>

    /**
     * Sends the resource id under _recurso_id, with the underscore, to the same endpoint as the
     * class variants.
     */
    @FormUrlEncoded
    @POST("playlist/elements/{id}")
    @Headers("accept:application/json")
    fun agregarRecursoPlaylist(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("_recurso_id") recurso_id:Int,
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAddedPlaylistResources>

    /**
     * Same as agregarRecursoPlaylist but the field is recurso_id without the underscore.
     */
    @FormUrlEncoded
    @POST("playlist/elements/{id}")
    @Headers("accept:application/json")
    fun agregarRecursoPlaylistSinEliminar(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("recurso_id") recurso_id:Int,
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseAddedPlaylistResources>

    /**
     * The playlist name travels as the only form field; Retrofit form-encodes it, so callers pass
     * the raw text.
     */
    @FormUrlEncoded
    @POST("playlist")
    @Headers("accept:application/json")
    fun crearPlaylist(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("name") name:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseCrearPlaylist>


    /**
     * Deletes by path id alone. Unlike eliminarElementoPlaylist, it needs no pivot_id.
     */
    @DELETE("playlist/{id}")
    @Headers("accept:application/json")
    fun eliminarPlaylistCompleta(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseEliminarPlaylist>

    /**
     * The path id and the pivot_id query are both required.
     */
    @DELETE("playlist/elements/{id}")
    @Headers("accept:application/json")
    fun eliminarElementoPlaylist(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Path("id") id:Int,
        @Query("pivot_id") pivot_id:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseEliminarElementoPlaylistModel>




    /**
     * Bodiless POST to subscription/generate; the headers are the whole request.
     */
    @POST("subscription/generate")
    @Headers("accept:application/json")
    fun mandarCorreoSuscripcion(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<CorreoSuscripcion>

    /**
     * All seven purchase fields are typed String, so callers must turn numbers and flags into text
     * first; for example, acknowledged true is sent as acknowledged=true. Each field is required,
     * and a null argument would fail before sending.
     */
    @FormUrlEncoded
    @POST("receipt")
    @Headers("accept:application/json")
    fun mandarRecibo(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("orderId") orderId:String,
        @Field("packageName") packageName:String,
        @Field("productId") productId:String,
        @Field("purchaseTime") purchaseTime:String,
        @Field("purchaseState") purchaseState:String,
        @Field("purchaseToken") purchaseToken:String,
        @Field("acknowledged") acknowledged:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRecibo>

    /**
     * recurso is the only form field. Callers that omit it still send the field, using its default
     * value.
     */
    @POST("generatePresigned")
    @FormUrlEncoded
    @Headers("accept:application/json")
    fun generatePresigned(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("recurso") recurso:String="",
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)


    ):Observable<ResponsePresigned>

    /**
     * Sends neither Authorization nor language header, so it can be called before login.
     */
    @GET("countries")
    @Headers("accept:application/json")
    fun verPaises(
    ) :Observable<ResponsePaises>

    /**
     * A lookup done as a form POST; code is the only input, and the call has no auth or language
     * header.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("regions")
    fun verEstados(
        @Field("code") code:String
    ):Observable<ResponseEstados>

    /**
     * Takes the same code field as verEstados plus a region, both form-encoded.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("cities")
    fun verCiudades(
        @Field("code") code:String,
        @Field("region") region:String

    ):Observable<ResponseCiudades>

    /**
     * tipo is sent in the query string while all other data goes in the form body. For example,
     * tipo 2 gives POST estudiante?tipo=2. No Authorization is sent.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("estudiante")
    fun registroEstudiantes(
        @Field("email") email:String,
        @Field("name") name:String,
        @Field("ap_paterno") ap_paterno:String,
        @Field("password") password: String,
        @Field("age") age: String,
        @Field("gender") gender: String,
        @Field("origenciudad") origenciudad: String,
        @Field("origenpais") origenpais: String,
        @Field ("region") region:String,
        @Field("codigoPostal") codigoPostal: String,
        @Field("uid_firebase") uid_firebase: String,
        @Query("tipo") tipo: Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRegistro>

    /**
     * Posts to the same estudiante endpoint as registroEstudiantes but with a smaller field set:
     * no name, ap_paterno, age, gender or tipo.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("estudiante")
    fun registroEstudiantesGraduados(
        @Field("email") email:String,
        @Field("password") password: String,
        @Field("origenciudad") origenciudad: String,
        @Field("origenpais") origenpais: String,
        @Field ("region") region:String,
        @Field("codigoPostal") codigoPostal: String,
        @Field("uid_firebase") uid_firebase: String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRegistro>

    /**
     * The Kotlin parameter correo is sent as the form field email.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("estudiante/login")
    fun loginEstudiantes(
        @Field("email") correo:String,
        @Field("password") password:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)
    ):Observable<ResponseEstudiante>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL. It returns a Call rather than an Observable, so the caller must execute or
     * enqueue it; its response type matches perfil.
     */
    @GET("/api/v1/user/details")
    @Headers("accept:application/json")
    fun prueba(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)
    ):Call<ResponsePerfilEstudiante>

    /**
     * Logout is a GET that carries only the headers.
     */
    @GET("estudiante/logout")
    @Headers("accept:application/json")
    fun logout(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseLogout>

    /**
     * GET estudiante returns the same ResponsePerfilEstudiante model as prueba but through an
     * Observable.
     */
    @GET("estudiante")
    @Headers("accept:application/json")
    fun perfil(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponsePerfilEstudiante>

    /**
     * Uses the fixed path recursos/podcast, unlike verPodcast, which fills recursos/{id}.
     */
    @GET("recursos/podcast")
    @Headers("accept:application/json")
    fun obtenerPodcast(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseTemporada>

    /**
     * Lists modules with no parameters beyond the headers.
     */
    @GET("modulo")
    @Headers("accept:application/json")
    fun obtenerModulos(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseModulosModel>


    /**
     * The path is fixed at modulo/1. Authorization has no default, so the caller must pass the
     * whole header value, including any Bearer prefix.
     */
    @GET("modulo/1")
    @Headers("accept:application/json")
    fun obtenerModulosIndividual(
        @Header("Authorization") autorizacion:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)
    ):Observable<ResponseModulosIndividualModel>

    /**
     * GET vimeo with only the default headers.
     */
    @GET("vimeo")
    @Headers("accept:application/json")
    fun obtenerVimeo(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseVimeo>

    /**
     * Like obtenerVblog, this returns VideoModel and requires the caller to supply the full
     * Authorization value.
     */
    @GET("guiadas")
    @Headers("accept:application/json")
    fun obtenerGuiadas(
        @Header("Authorization") autorizacion:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<VideoModel>

    /**
     * Same shape as obtenerGuiadas but targets testimonios.
     */
    @GET("testimonios")
    @Headers("accept:application/json")
    fun obtenerVblog(
        @Header("Authorization") autorizacion:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<VideoModel>

    /**
     * The id goes in the path: id 5 gives GET clase/5.
     */
    @GET("clase/{id}")
    @Headers("accept:application/json")
    fun obtenerClases(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseClase>

    /**
     * The module id goes in the query under the name id: modulo_id 5 gives GET clase?id=5. The
     * response type also differs from obtenerClases.
     */
    @GET("clase")
    @Headers("accept:application/json")
    fun obtenerClaseModulos(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Query("id") modulo_id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)
    ):Observable<ClaseModulosIndividualModel>

    /**
     * Lists playlists with only the header defaults.
     */
    @GET("playlist")
    @Headers("accept:application/json")
    fun verPlaylist(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponsePlaylist>

    /**
     * Fetches one playlist by path id; for example, id 3 gives GET playlist/3.
     */
    @GET("playlist/{id}")
    @Headers("accept:application/json")
    fun verPlaylistIndividual(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponsePlaylistIndividual>

    /**
     * When id is omitted, the fixed default fills the path. Callers wanting another resource pass
     * id by name so the language default still applies.
     */
    @GET("recursos/{id}")
    @Headers("accept:application/json")
    fun verPodcast(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Path("id") id:Int=46,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRecursoIndividual>

    /**
     * GET reto returns ResponseRetos, the same type regresarSemana returns.
     */
    @GET("reto")
    @Headers("accept:application/json")
    fun verRetos(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRetos>

    /**
     * POST with the id in the path and no body. It returns ResponseRetos like verRetos, so both
     * can share one result handler.
     */
    @Headers("accept:application/json")
    @POST("reto/opcion/{id}")
    fun regresarSemana(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRetos>


    /**
     * Needs only the email and language, with no Authorization, so it can run while logged out.
     */
    @Headers("accept:application/json")
    @POST("password/create ")
    @FormUrlEncoded
    fun reestablecerContrasena(
        @Field("email") email:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseReestablecerContrasena>

    /**
     * Sends both mypassword and password as form fields together with the stored token.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("estudiante/updatepass")
    fun updatePassword(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("mypassword") mypassword:String,
        @Field("password") password:String,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseUpdatePassword>

    /**
     * pivot_id is an Int here but a String query value in eliminarElementoPlaylist. For example,
     * pivot_id 12, neworder 2 and id 3 give POST playlist/elements/edit/3 with body
     * pivot_id=12&neworder=2.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("playlist/elements/edit/{id}")
    fun reordenarPlaylist(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Field("pivot_id") pivot_id:Int,
        @Field("neworder") neworder:Int,
        @Path("id") id:Int,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ReorderModel>

    @Multipart
    @POST("estudiante/update")
    @Headers("accept:application/json")
    fun updatePhoto(
        @Header("Authorization") autorizacion:String="Bearer "+Hawk.get("token",""),
        @Part image: MultipartBody.Part,
        @Header("language")language: String = Hawk.get("idioma", Locale.getDefault().language)

    ):Observable<ResponseRegistro>

}
