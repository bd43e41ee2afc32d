/*
 * Plays a queue of resources passed in the intent, one at a time, with ExoPlayer and the screen's
 * own controls. onCreate copies the "recursos" extra into playlist, points recurso at its head and
 * registers the view model observers. onResume calls onConfigMedia, which fills the texts and
 * background for the resource's tipo and then has exoConfig build a fresh player that prefers a
 * local copy in the hidden media folder over the presigned link. When the player reaches READY the
 * controls are wired and a 900 ms progress loop starts; when it ENDS, the head is dropped and the
 * next item plays, and on the last item a challenge day may be recorded, whose response can open a
 * share dialog. onPause stops the loop and releases the player, so every resume rebuilds playback
 * from recurso.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.databinding.PlayerActivityBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import kotlin.math.sqrt

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.connectivityManager
import org.jetbrains.anko.error
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * AnkoLogger supplies the error() calls used here for logging.
 */
class PlayerActivity : AppCompatActivity(),AnkoLogger{

    /**
     * Item being played; set from the head of playlist and left null when the list is empty, in
     * which case onResume never starts playback.
     */
    var recurso: ClasesRecursosModel? = null
    private lateinit var viewModel: GeneralViewModel
    private lateinit var binding: PlayerActivityBinding
    private lateinit var player: ExoPlayer
    private lateinit var runnable: Runnable
    /**
     * Single handler for the progress loop; onPause needs this same instance to remove the
     * runnable.
     */
    private val handler: Handler = Handler()
    /**
     * Queue whose head is always the playing item; items are removed from the front as they end or
     * are skipped.
     */
    var playlist: MutableList<ClasesRecursosModel> = mutableListOf()
    /**
     * Step in milliseconds for the forward and back buttons, e.g. a forward tap at 40000 ms seeks
     * to 55000.
     */
    val timeToSeek = 15000
    /**
     * Index of the first item to play, read once in onCreate.
     */
    var counter = 0
    private var playerNotificationManager: PlayerNotificationManager? = null
    private val notificationId = 1234
    var showedSnackbar = false

    /**
     * Size of the list as received, before items are consumed from playlist.
     */
    var maxSizeListaReproductor:Int = -1

    /**
     * Read from the "retoCumplido" extra and reset to false after a share.
     */
    private var validacionRetoCumplido:Boolean = false
    var numeroSemanaReto:Int = -1
    /**
     * When true, finishing the last queued item always records a challenge day.
     */
    var fromReto:Boolean = false
    /**
     * Profile read from Hawk at construction and replaced whenever a profile refresh succeeds.
     */
    var usuario = Hawk.get<ResponsePerfilEstudiante>("usuario")
    /**
     * Challenge playlist items loaded from the server; checked when the last item ends outside the
     * challenge flow.
     */
    var localRetos: MutableList<ClasesRecursosModel> = mutableListOf()

    /**
     * Builds a new player for recurso, attaches the listener and prepares the source; recurso must
     * already be set, which onConfigMedia ensures.
     */
    private fun exoConfig(){
        //player
        // The previous player, if any, is released before it is replaced.
        if (this::player.isInitialized) player.release()
        player = SimpleExoPlayer.Builder(this).build()

        binding.exoVideo.player = player

        // Playback is driven by the layout's own buttons and seek bar instead of the built-in
        // controller.
        binding.exoVideo.useController = false

        // ALLOW_CAPTURE_BY_NONE asks the system not to let other apps capture this playback's
        // audio.
        val audioAttributes = AudioAttributes.Builder()
            .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_NONE)
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_UNKNOWN)
            .build()

        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The second argument lets the player handle audio focus itself.
        player.audioComponent?.setAudioAttributes(audioAttributes, true)

        player.playWhenReady = true

        // One factory serves both local file paths and remote links.
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "FuerzaIntegral"))

        val mediaSource: MediaSource
        player.addListener(object : Player.Listener{

            // Both snackbars belong to this player's listener; the error one stays up until
            // playback resumes or it is acted on.
            val snackbarError = Snackbar.make(binding.root, getString(R.string.noHayConexion), Snackbar.LENGTH_INDEFINITE)
            val snackbarrReconnect = Snackbar.make(binding.root, getString(R.string.seHaVueltoAConectar), Snackbar.LENGTH_LONG)


            override fun onIsPlayingChanged(isPlaying: Boolean) {

                binding.imgPlay.setImageResource(if(isPlaying) R.drawable.ic_pause_v2 else R.drawable.ic_play_v2)

                // The reconnect message appears only if the error snackbar was showing, so
                // ordinary play and pause toggles never show it.
                if(isPlaying && snackbarError.isShown){
                    snackbarError.dismiss()
                    snackbarrReconnect.setTextColor(resources.getColor(android.R.color.holo_green_light))
                    snackbarrReconnect.show()

                }

            }

            override fun onPlayerError(
                error: PlaybackException
            ) {

                this@PlayerActivity.error(error.cause?.localizedMessage)

                when (error.errorCode) {
                    PlaybackException.ERROR_CODE_UNSPECIFIED -> {
                        this@PlayerActivity.error("ERROR SIN ESPECIFICAR")
                    }
                    // Connection failure: the persistent snackbar with a skip action is shown
                    // once, while a new prepare retry is scheduled on every such error.
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                        if (!snackbarError.isShown) {

                            snackbarError.setTextColor(resources.getColor(android.R.color.holo_red_light))

                            snackbarError.show()

                            snackbarError.setAction(getString(R.string.siguiente), View.OnClickListener {
                                // Only with two or more queued items is the playing head dropped
                                // and recurso repointed to the next one. The player is then
                                // rebuilt either way.
                                if (playlist.isNotEmpty() && playlist.size>=2){

                                    playlist.removeAt(0)
                                    recurso = playlist[0]

                                }
                                player.stop()
                                player.clearMediaItems()

                                // onConfigMedia releases this player and builds another, so stop
                                // and clear only halt the current output first.
                                onConfigMedia()

                            }).setActionTextColor(resources.getColor(R.color.colorAccent))
                        }


                        val handler = Handler()

                        handler.postDelayed({
                            // Retry playback after 5 seconds
                            player.prepare()
                        }, 5_000)
                    }
                    // Bad HTTP status skips only when another item is queued; with a single item
                    // the screen stays on the failed one.
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {

                        Snackbar.make(binding.root, "No se pudo conectar", Snackbar.LENGTH_LONG).show()

                        // Skip to the next element of the list; as when an item ends, the head
                        // of the queue is the failed item
                        if (playlist.size >= 2){
                            playlist.removeAt(0)
                            recurso = playlist[0]
                            onConfigMedia()
                        }

                    }
                }

            }

            // Drives the loading indicator, control setup and queue advance from the playback
            // state.
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                when(playbackState){

                    Player.STATE_IDLE->{

                    }

                    Player.STATE_BUFFERING->{
                        viewModel.loadingVisibility.value = View.VISIBLE

                    }

                    // Duration is only known once ready, so the seek bar range is set here rather
                    // than when the source is prepared.
                    Player.STATE_READY->{
                        viewModel.loadingVisibility.value = View.GONE
                        exoConfigReady()
                        configExoSeek()
                    }

                    // Example: queue [A, B, C] when A ends becomes [B, C] with recurso B.
                    Player.STATE_ENDED->{

                        if (playlist.isNotEmpty() && playlist.size>=2){

                            playlist.removeAt(0) //removemos el id 0, ya está reproducido
                            recurso = playlist[0] //cargamos el siguiente en la cola
                            player.stop()
                            player.clearMediaItems()

                            onConfigMedia() //inicia loop con el siguiente

                        } else{

                            //ÚLTIMO ELEMENTO DE LA LISTA
                            if (fromReto == true){
                                viewModel.doAgrearDiaReto()
                            }else{
                                // Outside the challenge flow, a day is recorded only when the user
                                // has reto set, localRetos holds at most one item and that item's
                                // id equals recurso's id.
                                if (usuario.reto == true && localRetos.size<=1){
                                    localRetos.forEach {

                                        // ?: binds tighter than ==, so a missing recurso id is
                                        // compared as -1.
                                        if(it.id == recurso?.id ?: -1){
                                            viewModel.doAgrearDiaReto()
                                        }

                                    }

                                }

                            }

                            //TÉRMINO LA REPRODUCCIÓN


                        }

                    }
                }
            }

        })

        "${Utils.validateHiddenFolderForMedia(this)}/.${recurso?.linkAWSS3}".also {
            // Local path is the hidden media folder plus "." and linkAWSS3; if that file exists it
            // plays without network, otherwise link_presigned is streamed.
            if (File(it).exists()){
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(it))

                // Both flags reset position and state, so each prepare starts the item from the
                // beginning.
                player.prepare(mediaSource, true, true)
            } else{
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(recurso?.link_presigned ?: ""))

                player.prepare(mediaSource, true, true)
            }
        }
    }

    /**
     * Wires the custom controls; each READY sets them again, and a new click listener replaces the
     * previous one.
     */
    private fun exoConfigReady(){

        binding.videoLayer.onClick {

            when(binding.layoutControls.visibility){
                // INVISIBLE is treated as hidden, so a tap always shows controls unless they are
                // VISIBLE.
                View.INVISIBLE,View.GONE->binding.layoutControls.visibility = View.VISIBLE
                View.VISIBLE->binding.layoutControls.visibility = View.GONE
            }
        }

        binding.backgroundPlayer.onClick {

                when(binding.layoutControls.visibility){
                    View.INVISIBLE,View.GONE->binding.layoutControls.visibility = View.VISIBLE
                    View.VISIBLE->binding.layoutControls.visibility = View.GONE
                }

        }


        binding.imgPlay.onClick {
            // Toggles from isPlaying, so a tap while buffering (isPlaying false) requests play
            // rather than pause.
            player.playWhenReady = !player.isPlaying
        }

        binding.imgStepForward.onClick {
            player.seekTo(player.currentPosition.plus(timeToSeek))
        }

        binding.imgStepBack.onClick {
            player.seekTo(player.currentPosition.minus(timeToSeek))
        }

    }

    /**
     * Fills the labels, picks the visual layout by tipo and then always calls exoConfig, even for
     * an unknown tipo.
     */
    private fun onConfigMedia(){
            viewModel.loadingVisibility.value = View.VISIBLE

            binding.txtTitulo.text = recurso?.titulo
            binding.txtSubtitulo.text = recurso?.titulopantalla
            binding.txtCapacidad.text = recurso?.marca
            binding.txtModulo.text = recurso?.description




            // Video shows the video layer; audio and podcast hide it and show an image, the tablet
            // image fitted and the phone image cropped for audio but fitted for podcast.
            when(recurso?.tipo){
                "video"->{

                    binding.videoLayer.visibility = View.VISIBLE


                }
                "audio"->{
                    binding.videoLayer.visibility = View.GONE
                    when(isDeviceTablet()){
                        true->{
                            //interfaz para tablet
                            Glide.with(this).load(recurso?.ipad_image_presigned ?: "").into(binding.backgroundPlayer)
                            binding.backgroundPlayer.scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                        else->{
                            //interfaz para celular
                            Glide.with(this).load(recurso?.app_image_presigned).into(binding.backgroundPlayer)
                            binding.backgroundPlayer.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }

                }
                "podcast"->{

                    binding.videoLayer.visibility = View.GONE
                    when(isDeviceTablet()){
                        true->{
                            //interfaz para tablet
                            Glide.with(this).load(recurso?.ipad_image_presigned ?: "").into(binding.backgroundPlayer)
                            binding.backgroundPlayer.scaleType = ImageView.ScaleType.FIT_CENTER
                        }

                        else->{
                            //interfaz para celular
                           error(recurso?.app_image_presigned)

                            Glide.with(this).load(recurso?.app_image_presigned ?: "").into(binding.backgroundPlayer)
                            binding.backgroundPlayer.scaleType = ImageView.ScaleType.FIT_CENTER
                        }                    }

                }

                else->viewModel.errorMessage.value = "Recurso desconocido"
            }

            exoConfig()
    }

    /**
     * Sets the seek bar and time labels from the player and starts the refresh loop; needs a ready
     * player for a valid duration.
     */
    private fun configExoSeek(){

        binding.txtEnd.text = String.format("-%s", getHMS(player.duration))
        // Duration in ms is narrowed to Int for the seek bar; values up to about 24 days fit.
        binding.seek.max = player.duration.toInt()
        binding.seek.progress = player.currentPosition.toInt()

        // Reschedules itself every 900 ms until onPause removes it.
        runnable = Runnable {

            binding.seek.progress = player.currentPosition.toInt()

            binding.txtStart.text = getHMS(player.currentPosition)

            // Remaining time, e.g. duration 180000 and position 45000 give "-02:15".
            val t = player.duration-player.currentPosition
            binding.txtEnd.text = String.format("-%s", getHMS(t))

            handler.postDelayed(runnable, 900)
        }

        handler.postDelayed(runnable,  900)

        binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic updates from the loop leave fromUser false, so only drags seek the
                // player.
                if (fromUser) {  // Only if progress is triggered by User

                    binding.txtStart.text = getHMS(progress)

                    val time = player.duration - progress.toLong()
                    binding.txtEnd.text = String.format("-%s", getHMS(time))

                    player.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

    }

    /**
     * Formats ms as mm:ss with minutes not wrapped at 60, so 3723000 gives "62:03"; Int overload
     * for seek bar progress.
     */
    fun getHMS(milisec : Int): String {
        var output = ""

        output += String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(milisec.toLong()))
        output += ":" + String.format("%02d",TimeUnit.MILLISECONDS.toSeconds(milisec.toLong()) % 60)

        return output
    }


    /**
     * Long overload for player positions and durations, same format.
     */
    fun getHMS(milisec : Long): String {
        var output = ""

        output += String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(milisec))
        output += ":" + String.format("%02d",TimeUnit.MILLISECONDS.toSeconds(milisec) % 60)

        return output
    }

    /**
     * Order matters: the binding and view model must exist before observers and the queue are set
     * up, and recurso is ready before onResume runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.player_activity)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        seguridadApp(this)
        binding.viewModel = viewModel

        // The challenge playlist is requested only while connected; a missing idreto is sent as
        // -1.
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected){

            viewModel.doVerPlaylistIndividual(id = usuario.idreto ?: -1)

        }


        // All four extras are required: a missing one makes its non-null cast throw.
        val lista = intent.getSerializableExtra("recursos") as ArrayList<ClasesRecursosModel>
        validacionRetoCumplido = (intent.getSerializableExtra("retoCumplido") as Boolean)
        numeroSemanaReto = (intent.getSerializableExtra("numeroSemana") as Int)
        fromReto = intent.getSerializableExtra("fromRetos") as Boolean

        // On success the profile is refreshed; on failure with popup it is refreshed too and the
        // share dialog offered for the reported week, or -1 when none is given.
        viewModel.responseAgregarDiaRetos.observe(this) {

            if (it.success == true){
                viewModel.doPerfilEstudiante()
            }


            if (it.success == false && it.popup == true){
                viewModel.doPerfilEstudiante()

                alertShare(it.semana ?: -1)

            }
        }

        // Keeps Hawk and usuario in step so later endings read the current reto flag.
        viewModel.responsePerfilEstudiante.observe(this){

            if (it.success == true){
                Hawk.put("usuario", it)
                usuario = it

            }



        }
        // Appends every resource of the challenge playlist; a null entry makes the !! throw.
        viewModel.responsePlaylistIndividual.observe(this){
            if (it.success == true){

                it.playlist?.recursos?.forEach {
                    localRetos.add(it!!)

                }
            }

        }

        // Known messages map to specific dialogs, with 401 and 500 also wiping Hawk;
        // return@observe skips the general dialog, which every other non-null message reaches.
        viewModel.errorMessage.observe(this){

            when(it){
                "HTTP 401 "->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(this)
                    return@observe
                }

                "Unable to resolve host app.example: No address associated with hostname"->{
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(this)
                    return@observe
                }

                "HTTP 500"->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this,it)
                    return@observe
                }

                "HTTP 500 Internal Server Error"->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this, it)
                    return@observe
                }

                "HTTP 401 Unauthorized"->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(this)
                    return@observe
                }
            }

            it?.let {msg ->
                AlertDialogsComunes().alertError500YGeneral(this, error = msg)
            }

        }

        // Copies the extras list so items can be consumed from the queue.
        playlist.clear()
        maxSizeListaReproductor = lista.size
        for (r in lista){
            playlist.add(r)
        }
        if (playlist.isEmpty()){
            // With nothing to play the error dialog is shown and recurso stays null.
            viewModel.errorMessage.value = "Sin elementos de reproducción" //End Playlist
        }
        else{
            recurso = playlist[counter]
        }




    }


    /**
     * Keeps the screen on while visible and rebuilds playback from the start of recurso, since the
     * player was released in onPause.
     */
    override fun onResume() {
        super.onResume()

        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        if (recurso != null){
            onConfigMedia()

        }

        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // On Android 10 and later the system-wide capture policy is also set to none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audio.allowedCapturePolicy = android.media.AudioAttributes.ALLOW_CAPTURE_BY_NONE
        }

    }

    /**
     * The loop is removed before the player is released because the runnable reads the player's
     * position.
     */
    override fun onPause() {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (this::runnable.isInitialized){
            handler.removeCallbacks(runnable)
        }

        if (this::player.isInitialized){
            player.release()
        }

        super.onPause()
    }

    /**
     * Estimates the screen diagonal in inches from pixels and dpi; e.g. 1080x2340 at 400 dpi gives
     * 2.7 by 5.85, about 6.44, so not a tablet.
     */
    fun isDeviceTablet():Boolean{

        val dm: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        val yInches = dm.heightPixels / dm.ydpi
        val xInches = dm.widthPixels / dm.xdpi
        val diagonalInches = sqrt(xInches * xInches + yInches.toDouble() * yInches.toDouble())

        if (diagonalInches >= 6.5 ){
            // 6.5inch device or bigger
            return true
        } else{
            return false
        }


    }

    /**
     * Option one writes the badge for the given week to a PNG in the external cache and shares it
     * with the text; for weeks outside 1 to 4 no image is written into the file.
     */
    fun alertShare(semana:Int){
        val v = LayoutInflater.from(this).inflate(R.layout.alert_share, null)
        val dialog = AlertDialog.Builder(this,R.style.MyDialogThemeBG)
            .setView(v)
            .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnOpcion1 = v.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = v.findViewById<Button>(R.id.btnOpcion2)

        btnOpcion1.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)

            // A timestamp name keeps each share in its own file.
            val file = File(externalCacheDir, (System.currentTimeMillis()).toString() + ".png")
            val out = FileOutputStream(file)

            val bitmap : Bitmap? = when(semana) {
                1-> {
                    // The drawable must be a BitmapDrawable for the cast to succeed.
                    val bitmap = resources.getDrawable(R.drawable.reto__1)
                     (bitmap as BitmapDrawable).bitmap
                }
                2-> {
                    val bitmap = resources.getDrawable(R.drawable.reto__2)
                    (bitmap as BitmapDrawable).bitmap
                }
                3-> {
                    val bitmap = resources.getDrawable(R.drawable.reto__3)
                    (bitmap as BitmapDrawable).bitmap
                }
                4-> {
                    val bitmap = resources.getDrawable(R.drawable.reto__4)
                    (bitmap as BitmapDrawable).bitmap
                }
                else -> {
                    null
                }
            }


             bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()

            // Shared through the app's FileProvider, as a content URI the receiver may read.
            val image = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

            // A wildcard type lets receivers take both the text and the image stream.
            share.type = "*/*"
            share.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.mensaje_share))
            share.putExtra(Intent.EXTRA_STREAM, image )
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Compartir logro"))
            dialog.dismiss()
            // The reset happens only after sharing; option two just closes the dialog.
            validacionRetoCumplido = false
            numeroSemanaReto = -1
        }
        btnOpcion2.setOnClickListener { 
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Wraps the base context with the language stored in Hawk before any resources are loaded.
     */
    override fun attachBaseContext(context: Context?) {

        val idioma:String = Hawk.get("idioma", "")

        super.attachBaseContext(ApplicationLanguageHelper.wrap(context!!, idioma))

    }
}
