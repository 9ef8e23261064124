// Stand-in for ImagePicker: starts the system image picker and hands on its result.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.io.File

class ImagePicker(private val activity: ComponentActivity) {
    /**
     * Size limits are ignored here, while the library would compress and downscale the picked
     * image.
     */
    fun compress(maxSize: Int) = this
    fun maxResultSize(width: Int, height: Int) = this

    fun start(completionHandler: (Int, Intent?) -> Unit) = activity.activityResultRegistry
        .register("ImagePicker", StartActivityForResult()) { completionHandler(it.resultCode, it.data) }
        .launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))

    companion object {
        const val RESULT_ERROR = 64
        fun with(activity: ComponentActivity) = ImagePicker(activity)
        fun getFile(data: Intent?) = data?.data?.path?.let(::File)?.takeIf { it.exists() }
        fun getError(data: Intent?) = "Error"
    }
}
