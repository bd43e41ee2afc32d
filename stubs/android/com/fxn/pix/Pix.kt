// Stand-in for the Pix image picker (com.fxn.pix.Pix), which no registry here serves. A plain
// picker activity: it lists the image files in the device's Pictures folder (sub-folders included,
// newest first) and returns the chosen one's path as ArrayList<String> extra IMAGE_RESULTS with
// RESULT_OK to the caller, under Options' request code. Back returns RESULT_CANCELED.
// Needs a manifest entry: <activity android:name="com.fxn.pix.Pix" android:exported="false" />
package com.fxn.pix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

class Pix : Activity() {

    /** The image files offered, in the order shown. */
    var images: List<File> = emptyList()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Pictures"
        images = findImages()
        if (images.isEmpty()) {
            setContentView(TextView(this).apply {
                text = "No pictures found"
                gravity = Gravity.CENTER
            })
            return
        }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, images.map { it.name })
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> choose(position) }
        setContentView(list)
    }

    /** Returns the image at [position] to the caller and closes the picker. */
    fun choose(position: Int) {
        val result = Intent().putStringArrayListExtra(IMAGE_RESULTS, arrayListOf(images[position].absolutePath))
        setResult(RESULT_OK, result)
        finish()
    }

    private fun findImages(): List<File> {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (pictures == null || !pictures.isDirectory) return emptyList()
        return pictures.walkTopDown()
            .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
            .sortedByDescending { it.lastModified() }
            .toList()
    }

    companion object {
        const val IMAGE_RESULTS = "image_results"
        private const val EXTRA_OPTIONS = "options"
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")

        @JvmStatic
        fun start(context: FragmentActivity, options: Options) {
            context.startActivityForResult(intent(context, options), options.requestCode)
        }

        @JvmStatic
        fun start(context: Fragment, options: Options) {
            context.startActivityForResult(intent(context.requireContext(), options), options.requestCode)
        }

        private fun intent(context: android.content.Context, options: Options): Intent =
            Intent(context, Pix::class.java).putExtra(EXTRA_OPTIONS, options)
    }
}
