// Stand-in for the Pix image picker's options (com.fxn.pix.Options), which no registry here serves.
// Only the setters the app calls.
package com.fxn.pix

import java.io.Serializable

class Options private constructor() : Serializable {
    /** The code the picker's result comes back under in the caller's onActivityResult. */
    var requestCode: Int = 0
        private set
    var isExcludeVideos: Boolean = false
        private set
    /** Kept for the camera, which this picker does not have. */
    var isFrontfacing: Boolean = false
        private set

    fun setRequestCode(requestCode: Int): Options = apply { this.requestCode = requestCode }
    fun setExcludeVideos(excludeVideos: Boolean): Options = apply { isExcludeVideos = excludeVideos }
    fun setFrontfacing(frontfacing: Boolean): Options = apply { isFrontfacing = frontfacing }

    companion object {
        @JvmStatic
        fun init(): Options = Options()
    }
}
