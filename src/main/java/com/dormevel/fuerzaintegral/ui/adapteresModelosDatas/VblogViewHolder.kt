/*
 * Binds one video-list row: the item's title and description go into a per-holder view model that
 * the layout binding reads, and the YouTube player is set up only when the play button is tapped.
 * A stored "practicas" flag hides both text views.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.dormevel.fuerzaintegral.base.BaseViewModel
import com.dormevel.fuerzaintegral.databinding.ItemVblogBinding
import com.dormevel.fuerzaintegral.models.ResultsDetailsModel
import org.jetbrains.anko.AnkoLogger

class VblogViewHolder(val binding: ItemVblogBinding) :
    RecyclerView.ViewHolder(binding.root) , AnkoLogger {

    /**
     * One view model per holder, reused when the holder is rebound; each bind overwrites its
     * values.
     */
    private val viewModel = VBlogItemViewModel()
    class VBlogItemViewModel : BaseViewModel() , AnkoLogger {
        val tituloVblog = MutableLiveData<String>()
        val descripcionVblog = MutableLiveData<String>()

        fun bind(item: ResultsDetailsModel) {
            // A missing snippet gives empty strings, so a recycled row does not keep the previous
            // item's text.
            tituloVblog.value = item.snippet?.title ?: ""
            descripcionVblog.value = item.snippet?.description ?: ""
        }
    }

    fun bind(item: ResultsDetailsModel) {
        binding.viewModel = viewModel
        viewModel.bind(item)

        // The listener is replaced on each bind, so it always captures the current item.
        binding.btnPlay.setOnClickListener { v ->
            binding.btnPlay.visibility = View.GONE
            binding.youtubeView.visibility = View.VISIBLE
            binding.portadaVblog.setImageDrawable(null)
            binding.youtubeView.initialize({ youTubePlayer ->
                youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady() {
                        // Loads the video from position zero; a missing id is passed on as an
                        // empty string.
                        youTubePlayer.loadVideo(item.contentDetails?.videoId ?: "", 0f)
                        super.onReady()
                    }
                })
            }, true)
        }

        // Reads with a default of false, so an unset key leaves the text visible.
        if (Hawk.get<Boolean>("practicas", false) == true) {
            binding.tituloVblog.visibility = View.GONE
            binding.descripcionVblog.visibility = View.GONE
        }

    }
}
