/*
 * Shared view model that turns screen actions into FuerzaAPI calls and exposes the results as
 * LiveData. Each do method builds an Observable from the injected fuerzaAPI and hands it to send
 * with its target LiveData. send subscribes on the io scheduler, delivers on the main thread and
 * keeps the subscription in one CompositeDisposable, which onCleared empties. Calls that pass a
 * bearer header build it from the token stored in Hawk when the method is called, not when the
 * view model is created. fuerzaAPI must be injected before any do method runs, or reading the
 * lateinit property throws.
 */
package com.dormevel.fuerzaintegral.ui.viewModel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dormevel.fuerzaintegral.base.BaseViewModel
import com.dormevel.fuerzaintegral.injection.network.FuerzaAPI
import com.dormevel.fuerzaintegral.models.CorreoElearning
import com.dormevel.fuerzaintegral.models.CorreoSuscripcion
import com.dormevel.fuerzaintegral.models.ReorderModel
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
import com.dormevel.fuerzaintegral.models.ResponseModulosModel
import com.dormevel.fuerzaintegral.models.ResponsePaises
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponsePlaylist
import com.dormevel.fuerzaintegral.models.ResponsePlaylistIndividual
import com.dormevel.fuerzaintegral.models.ResponseRecibo
import com.dormevel.fuerzaintegral.models.ResponseRecursoIndividual
import com.dormevel.fuerzaintegral.models.ResponseReestablecerContrasena
import com.dormevel.fuerzaintegral.models.ResponseRegistro
import com.dormevel.fuerzaintegral.models.ResponseRetos
import com.dormevel.fuerzaintegral.models.ResponseTemporada
import com.dormevel.fuerzaintegral.models.ResponseUpdatePassword
import com.dormevel.fuerzaintegral.models.ResponseVimeo
import com.dormevel.fuerzaintegral.models.VideoModel
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.InicioInmediatoAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.ReorderPlaylistAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.RetosSemanasAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VBlogAdapter
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * The one view model of every screen. Each do* method sends its FuerzaAPI request and posts the
 * response to its LiveData; a failure posts the Throwable's message to errorMessage instead.
 * loadingVisibility is VISIBLE while a request runs.
 */
class GeneralViewModel : BaseViewModel() {

    // Written directly by GeneralViewModel_MembersInjector, so it must not be private.
    @Inject
    lateinit var fuerzaAPI: FuerzaAPI

    /**
     * Holds every subscription made by send, so all of them can be disposed of at once in
     * onCleared.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * These adapters live as long as the view model rather than any single view; this class
     * creates them but never fills them.
     */
    val inicioInmediatoAdapter = InicioInmediatoAdapter()
    val materialesAdapter = MaterialesAdapter()
    val podcastAdapter = PodcastAdapter()
    val vblogAdapter = VBlogAdapter()
    val retosSemanaAdapter = RetosSemanasAdapter()
    val reorderPlaylistAdapter = ReorderPlaylistAdapter()

    /**
     * Starts as GONE. send sets VISIBLE at the start of each request and GONE at each finish, so
     * with overlapping requests it shows the latest start or finish, not whether any request is
     * still running.
     */
    val loadingVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * Receives the Throwable's message, which is null for an exception created without one.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Each LiveData keeps only its latest value, so an observer that registers later still
     * receives the last response, and a second call replaces the first one's result.
     */
    val responseEstudianteObserver = MutableLiveData<ResponseEstudiante>()
    val responsePerfilEstudiante = MutableLiveData<ResponsePerfilEstudiante>()
    val responseReestablecerContrasena = MutableLiveData<ResponseReestablecerContrasena>()
    val responseUpdatePassword = MutableLiveData<ResponseUpdatePassword>()
    val responseCorreoElearning = MutableLiveData<CorreoElearning>()
    val responseMandarCorreoSuscripcion = MutableLiveData<CorreoSuscripcion>()
    /**
     * Fed only by doProfileUpdate; it has the same ResponseRegistro type as the two registration
     * targets below, but none of their values.
     */
    val responseUdpateObserver = MutableLiveData<ResponseRegistro>()
    val responseLogout = MutableLiveData<ResponseLogout>()
    val responseModulosObserver = MutableLiveData<ResponseModulosModel>()
    val responseClasesObserver = MutableLiveData<ResponseClase>()
    val responsePlaylist = MutableLiveData<ResponsePlaylist>()
    val responseCreadaPlaylist = MutableLiveData<ResponseCrearPlaylist>()
    val responseEliminarElemento = MutableLiveData<ResponseEliminarElementoPlaylistModel>()
    val responseEliminarPlaylist = MutableLiveData<ResponseEliminarPlaylist>()
    /**
     * doAgregarRecursoPlaylist, doAgregarRecursoPlaylistSinEliminar and
     * doAgregarClasesPlaylistSinEliminar all post here, so an observer cannot tell which add
     * produced a value.
     */
    val responseResourcesAddesPlaylist = MutableLiveData<ResponseAddedPlaylistResources>()
    val responseAgregarPlaylistInicio = MutableLiveData<ResponseAddedPlaylistResources>()
    val responsePlaylistIndividual = MutableLiveData<ResponsePlaylistIndividual>()
    val responseTemporadaObserver = MutableLiveData<ResponseTemporada>()
    val responsePodcastIndividual = MutableLiveData<ResponseRecursoIndividual>()
    val responseVerRetos = MutableLiveData<ResponseRetos>()
    /**
     * Same type as responseVerRetos but fed only by doReiniciarReto, so a restart and a plain view
     * of the challenges can be observed apart.
     */
    val responseVerReinicioReto = MutableLiveData<ResponseRetos>()
    val responseAgregarDiaRetos = MutableLiveData<ResponseAgregarDiaRetos>()
    val responsePaises = MutableLiveData<ResponsePaises>()
    val responseEstados = MutableLiveData<ResponseEstados>()
    val responseCiudades = MutableLiveData<ResponseCiudades>()
    val responseRegistroObserver = MutableLiveData<ResponseRegistro>()
    val responseRegistroGraduadosObserver = MutableLiveData<ResponseRegistro>()
    val responseReorderPlaylist = MutableLiveData<ReorderModel>()
    val responseVimeoObserver = MutableLiveData<ResponseVimeo>()
    /**
     * doVlog and doPracticasGuiadas both post here, so the value shows whichever of the two
     * finished last.
     */
    val responseVlogObserver = MutableLiveData<VideoModel>()
    // Observed by MisMaterialesActivity; no request of this view model feeds it.
    val responseReciboObserver = MutableLiveData<ResponseRecibo>()

    /**
     * No header is passed here, unlike doUpdatePassword, doReorderPlaylist, doVlog and
     * doPracticasGuiadas, which pass an explicit bearer string.
     */
    fun doLogin(correo: String, password: String) =
        send(fuerzaAPI.loginEstudiantes(correo, password), responseEstudianteObserver)

    fun doPerfilEstudiante() = send(fuerzaAPI.perfil(), responsePerfilEstudiante)

    fun doLogout() = send(fuerzaAPI.logout(), responseLogout)

    fun doReestablecerContrasena(email: String) =
        send(fuerzaAPI.reestablecerContrasena(email), responseReestablecerContrasena)

    /**
     * The default autorizacion is evaluated on each call from the "token" entry in Hawk; if
     * nothing is stored, Hawk returns the supplied default and only the "Bearer " prefix is sent.
     */
    fun doUpdatePassword(
        autorizacion: String = "Bearer " + Hawk.get("token", ""),
        oldPassword: String,
        newPassword: String
    ) = send(
        fuerzaAPI.updatePassword(autorizacion, mypassword = oldPassword, password = newPassword),
        responseUpdatePassword
    )

    /**
     * Sends the picture as a JPEG in the multipart part "profile_picture". Without a picture
     * nothing is sent.
     */
    fun doProfileUpdate(bitmap: Bitmap?) {
        // A null bitmap returns before loadingVisibility changes, so no indicator shows and no
        // LiveData is posted.
        if (bitmap == null) return
        val bytes = ByteArrayOutputStream()
        // Compresses at quality 90 of 100 into memory; the whole JPEG is held as a byte array
        // before the part is built.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        // The second argument is the filename sent in the part's Content-Disposition header; the
        // body carries the image/jpeg media type.
        val part = MultipartBody.Part.createFormData(
            "profile_picture",
            "profile_picture.jpg",
            bytes.toByteArray().toRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        // Posts to responseUdpateObserver, so the registration observers never see this response.
        send(fuerzaAPI.updatePhoto(image = part), responseUdpateObserver)
    }

    /**
     * Registers a new (not graduated) student: tipo 1. No Firebase uid is kept by the app, so
     * uid_firebase is sent empty.
     */
    fun doRegistro(
        email: String, name: String, apPaterno: String, password: String, age: String,
        gender: String, origenciudad: String, origenpais: String, region: String,
        codigoPostal: String
    ) = send(
        fuerzaAPI.registroEstudiantes(
            email, name, apPaterno, password, age, gender, origenciudad, origenpais, region,
            codigoPostal, uid_firebase = "", tipo = 1
        ),
        responseRegistroObserver
    )

    /**
     * Unlike doRegistro, this sends no name, surname, age, gender or tipo, only credentials and
     * location plus the empty uid_firebase.
     */
    fun doRegistroGraduados(
        email: String, password: String, origenciudad: String, origenpais: String,
        region: String, codigoPostal: String
    ) = send(
        fuerzaAPI.registroEstudiantesGraduados(
            email, password, origenciudad, origenpais, region, codigoPostal, uid_firebase = ""
        ),
        responseRegistroGraduadosObserver
    )

    fun doVerPaises() = send(fuerzaAPI.verPaises(), responsePaises)

    fun doVerEstados(code: String) = send(fuerzaAPI.verEstados(code), responseEstados)

    fun doVerCiudades(code: String, region: String) =
        send(fuerzaAPI.verCiudades(code, region), responseCiudades)

    fun doModulos() = send(fuerzaAPI.obtenerModulos(), responseModulosObserver)

    fun doClases(idClase: Int) = send(fuerzaAPI.obtenerClases(id = idClase), responseClasesObserver)

    fun doTemporada() = send(fuerzaAPI.obtenerPodcast(), responseTemporadaObserver)

    fun doRecursoPodcastIndividual() = send(fuerzaAPI.verPodcast(), responsePodcastIndividual)

    fun doVerPlaylist() = send(fuerzaAPI.verPlaylist(), responsePlaylist)

    fun doVerPlaylistIndividual(id: Int) =
        send(fuerzaAPI.verPlaylistIndividual(id = id), responsePlaylistIndividual)

    fun doCrearPlaylist(name: String) =
        send(fuerzaAPI.crearPlaylist(name = name), responseCreadaPlaylist)

    fun doEliminarPlaylist(id: Int) =
        send(fuerzaAPI.eliminarPlaylistCompleta(id = id), responseEliminarPlaylist)

    /**
     * pivot is passed as a String here, while doReorderPlaylist takes its pivot id as an Int.
     */
    fun doEliminarElementoPlaylist(id: Int, pivot: String) =
        send(fuerzaAPI.eliminarElementoPlaylist(id = id, pivot_id = pivot), responseEliminarElemento)

    /** Replaces the contents of playlist idPlaylist with resource idRecurso ("_recurso_id"). */
    fun doAgregarRecursoPlaylist(idRecurso: Int, idPlaylist: Int) = send(
        fuerzaAPI.agregarRecursoPlaylist(recurso_id = idRecurso, id = idPlaylist),
        responseResourcesAddesPlaylist
    )

    /**
     * Differs from doAgregarRecursoPlaylist only in the FuerzaAPI method it calls; both post to
     * responseResourcesAddesPlaylist.
     */
    fun doAgregarRecursoPlaylistSinEliminar(recurso: Int, playListId: Int) = send(
        fuerzaAPI.agregarRecursoPlaylistSinEliminar(recurso_id = recurso, id = playListId),
        responseResourcesAddesPlaylist
    )

    /**
     * Adds a whole class by clase_id instead of a single resource, and posts to the same target as
     * the two resource adds.
     */
    fun doAgregarClasesPlaylistSinEliminar(claseId: Int, playlistId: Int) = send(
        fuerzaAPI.agregarClasePlaylistSinEliminar(clase_id = claseId, id = playlistId),
        responseResourcesAddesPlaylist
    )

    /** Puts playlist idPlaylist into the user's playlist idReto (the reto or the inicio one). */
    fun doAgregarPlaylistInicio(idPlaylist: Int, idReto: Int) = send(
        fuerzaAPI.agregarPlaylistInicio(playlist_id = idPlaylist, id = idReto),
        responseAgregarPlaylistInicio
    )

    /**
     * With a null target the response is dropped; only loadingVisibility and, on failure,
     * errorMessage change.
     */
    fun doAcceptSuggestedPlaylist() = send(fuerzaAPI.aceptarPlaylistSugerido(), null)

    /**
     * As in doUpdatePassword, the default header is read from Hawk on each call, so a token stored
     * after login is used; posicion travels as neworder.
     */
    fun doReorderPlaylist(
        autorizacion: String = "Bearer " + Hawk.get("token", ""),
        pivotId: Int,
        posicion: Int,
        idPlaylist: Int
    ) = send(
        fuerzaAPI.reordenarPlaylist(autorizacion, pivot_id = pivotId, neworder = posicion, id = idPlaylist),
        responseReorderPlaylist
    )

    fun doVerReto() = send(fuerzaAPI.verRetos(), responseVerRetos)

    /** tipo 1 restarts the week, 2 restarts the reto from the beginning. */
    fun doReiniciarReto(tipo: Int) = send(fuerzaAPI.regresarSemana(id = tipo), responseVerReinicioReto)

    fun doAgrearDiaReto() = send(fuerzaAPI.agregarDiaReto(), responseAgregarDiaRetos)

    fun doMandarCorreoElearning() = send(fuerzaAPI.mandarCorreoElearning(), responseCorreoElearning)

    fun doSendSubcriptionMail() =
        send(fuerzaAPI.mandarCorreoSuscripcion(), responseMandarCorreoSuscripcion)

    fun doVimeo() = send(fuerzaAPI.obtenerVimeo(), responseVimeoObserver)

    /**
     * The header is built inside the method, so callers cannot override it as they can in
     * doUpdatePassword or doReorderPlaylist.
     */
    fun doVlog() =
        send(fuerzaAPI.obtenerVblog("Bearer " + Hawk.get("token", "")), responseVlogObserver)

    fun doPracticasGuiadas() =
        send(fuerzaAPI.obtenerGuiadas("Bearer " + Hawk.get("token", "")), responseVlogObserver)

    /**
     * Runs the request on the io scheduler and delivers on the main thread: the response goes to
     * target (if any), a failure's message to errorMessage.
     */
    private fun <T : Any> send(request: Observable<T>, target: MutableLiveData<T>?) {
        // This is set on the calling thread before subscribing, so send must be called on the main
        // thread, where LiveData.setValue is allowed.
        loadingVisibility.value = View.VISIBLE
        subscriptions.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        loadingVisibility.value = View.GONE
                        // setValue is legal here because observeOn moved delivery to the main
                        // thread; a null target skips the post but the indicator still hides.
                        target?.value = response
                    },
                    { error ->
                        loadingVisibility.value = View.GONE
                        // Handling the error here keeps it from reaching RxJava's global error
                        // handler; one errorMessage serves every request, so observers cannot tell
                        // which call failed.
                        errorMessage.value = error.message
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every tracked subscription, so responses that arrive after the view model
        // is cleared are not delivered; unlike dispose, it leaves the container usable.
        subscriptions.clear()
    }
}
