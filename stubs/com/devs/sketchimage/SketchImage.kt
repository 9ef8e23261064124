// Stand-in for SketchImage: ten grey styles of a photo, one tenth darker per type.
package com.devs.sketchimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

class SketchImage(private val bitmap: Bitmap) {
    class Builder(context: Context, private val bitmap: Bitmap) { fun build() = SketchImage(bitmap) }

    fun getImageAs(type: Int, value: Int): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true).apply {
        for (x in 0 until width) for (y in 0 until height) {
            val c = getPixel(x, y)
            val grey = (Color.red(c) + Color.green(c) + Color.blue(c)) * (10 - type) / 30
            fun mix(v: Int) = v + (grey - v) * value / 100
            setPixel(x, y, Color.argb(Color.alpha(c), mix(Color.red(c)), mix(Color.green(c)), mix(Color.blue(c))))
        }
    }
}
