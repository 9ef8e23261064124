// Stand-in for Google Mobile Ads: no ad server here, so no ad ever loads.
package com.google.android.gms.ads

import android.content.Context

object MobileAds { fun initialize(context: Context) {} }

class AdRequest { class Builder { fun build() = AdRequest() } }

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    val isLoaded = false
    fun loadAd(request: AdRequest) {}
    fun show() {}
}
