/*
 * Lets the user pick a photo, render it as sketch effects and save the current result. On creation
 * it starts two piracy checks, loads an interstitial ad and opens the image picker straight away.
 * A picked file is stored in photo, and setSketch fills ten thumbnails with effects 0 through 9 at
 * strength 100, with effect 0 as the main image. Later slider releases or thumbnail taps go
 * through showStyle, which decodes photo again and redraws the chosen style at the current
 * strength. Save shows the ad if it has loaded, then writes sketch.
 */
package com.example.sketchphotomaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.devs.sketchimage.SketchImage
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.piracyChecker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import `in`.myinnos.savebitmapandsharelib.SaveAndShare
import kotlinx.android.synthetic.main.activity_main.*
import java.io.File

class FirstActivity : AppCompatActivity() {



    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set only when the picker returns a file; showStyle checks isInitialized before reading it.
     */
    lateinit var photo: File
    /**
     * Strength passed to getImageAs; reset to 100 for each new image and updated from the slider
     * when a drag ends.
     */
    var strength=100
    /**
     * Index of the selected effect; setSketch resets it to 0 to match the bitmap it shows.
     */
    var style=0
    /**
     * Bitmap currently displayed and saved; replaced by setSketch and by every showStyle call.
     */
    lateinit var sketch:Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Each checker gets one condition and is started on its own, one for the installer and one
        // for the signing certificate.
        piracyChecker(this) {

            enableInstallerId(InstallerID.GOOGLE_PLAY)

        }
                .start()

        piracyChecker(this) {

            enableSigningCertificates("V+P5smi21ws0vVm+NPOyRPtf+xQ=")

        }.start()



        MobileAds.initialize(this)
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd?.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
        // The picker opens at once, so the first thing shown is the image chooser.
        pickImage()
        range.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // Only the left thumb is read, and toInt truncates; releasing it at 62.7 gives
                // strength 62 before the current style is redrawn.
                strength = view.leftSeekBar.progress.toInt()
               showStyle(style)
            }

        })
        gallery.setOnClickListener {
            pickImage()
        }
        save.setOnClickListener {
            if (mInterstitialAd!!.isLoaded) {
                mInterstitialAd!!.show()
            }
            // Nothing to save until an image has been picked
            if (::sketch.isInitialized) {
                SaveAndShare.save(this, sketch,null,null,null );
            }

        }
    }

    private fun pickImage() {

        // Loading placeholder stays until the picker callback replaces it.
        imgProfile.setImageResource(R.drawable.loading)
        ImagePicker.with(this)
                .compress(1024)         //Final image size will be less than 1 MB(Optional)
                .maxResultSize(1080, 1080)  //Final image resolution will be less than 1080 x 1080(Optional)
                .start { resultCode: Int, data: Intent? ->
                    if (resultCode == Activity.RESULT_OK) {
                        // On success the file becomes photo and all previews are rebuilt; a null
                        // file leaves earlier state as it was.
                        val file = ImagePicker.getFile(data)
                        if (file != null) {
                            photo = file
                            setSketch()
                        }
                    } else if (resultCode == ImagePicker.RESULT_ERROR) {
                        Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                        imgProfile.setImageResource(R.drawable.select)
                    } else {
                        Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                        imgProfile.setImageResource(R.drawable.select)
                    }
                    // Runs after every outcome, so on cancel or error an earlier sketch replaces
                    // the select placeholder and stays on screen.
                    if (::sketch.isInitialized) imgProfile.setImageBitmap(sketch)
                }
    }

    private fun setSketch(){
        // Slider, strength and style are reset together so the controls match effect 0 at 100.
        range.setProgress(100.0f)
        strength = 100
        style = 0
        // One decoded and built image serves all ten previews below.
        val image = SketchImage.Builder(this, BitmapFactory.decodeFile(photo.path)).build()

        // Effect 0 at strength 100 is both the main image and the first thumbnail.
        val b = image.getImageAs(0, 100)

        sketch=b
        imgProfile.setImageBitmap(b)
        img1.setImageBitmap(b)
        val b1 = image.getImageAs(1, 100)
        img2.setImageBitmap(b1)
        val b2 = image.getImageAs(2, 100)
        img3.setImageBitmap(b2)
        val b3 = image.getImageAs(3, 100)
        img4.setImageBitmap(b3)
        val b4 = image.getImageAs(4, 100)
        img5.setImageBitmap(b4)
        val b5 = image.getImageAs(5, 100)
        img6.setImageBitmap(b5)
        val b6 = image.getImageAs(6, 100)
        img7.setImageBitmap(b6)
        val b7 = image.getImageAs(7, 100)
        img8.setImageBitmap(b7)
        val b8 = image.getImageAs(8, 100)
        img9.setImageBitmap(b8)
        val b9 = image.getImageAs(9, 100)
        img10.setImageBitmap(b9)
    }
    private fun showStyle(type:Int){

        // No image picked yet, so there is nothing to redraw
        if (!::photo.isInitialized) {
            return
        }

        val image = SketchImage.Builder(this, BitmapFactory.decodeFile(photo.path)).build()
        // After tapping a thumbnail tagged 3 and releasing the slider at 40, this draws effect 3
        // at strength 40.
        val b = image.getImageAs(type, strength)
        imgProfile.setImageBitmap(b)
        sketch=b

    }


    // Effect type comes from the tag of the tapped thumbnail
    fun adib(view: View) {
        // The tag must hold an integer string; any other text makes toInt throw
        // NumberFormatException.
        style=view.tag.toString().toInt()
        showStyle(style)
    }
}
