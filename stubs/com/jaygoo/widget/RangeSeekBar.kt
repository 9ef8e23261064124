// Stand-in for RangeSeekBar: a 0..100 slider on the platform SeekBar.
package com.jaygoo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)
    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}

class RangeSeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {
    val leftSeekBar get() = this

    fun setProgress(value: Float) = setProgress(value.toInt())

    /**
     * Only stop-tracking reaches the listener, always as the left thumb; onRangeChanged never
     * fires, unlike the library.
     */
    fun setOnRangeChangedListener(listener: OnRangeChangedListener) = setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(bar: SeekBar) {}
        override fun onStopTrackingTouch(bar: SeekBar) = listener.onStopTrackingTouch(this@RangeSeekBar, true)
    })
}
