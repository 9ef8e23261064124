// Stand-in for SaveBitmapAndShareLib: saves a bitmap as a new JPEG in the app's pictures folder.
package `in`.myinnos.savebitmapandsharelib

import android.app.Activity
import android.graphics.Bitmap
import java.io.File

object SaveAndShare {
    fun save(activity: Activity, bitmap: Bitmap, name: String?, path: String?, type: String?) =
        File.createTempFile("sketch", ".jpg", activity.getExternalFilesDir("Pictures"))
            .outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}
