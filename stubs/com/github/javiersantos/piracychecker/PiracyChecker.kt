// Stand-in for PiracyChecker: no licence can be verified here, so it always reports unlicensed.
package com.github.javiersantos.piracychecker

import android.app.Activity
import android.app.AlertDialog
import com.github.javiersantos.piracychecker.enums.InstallerID

class PiracyChecker(private val activity: Activity) {
    fun enableInstallerId(installerId: InstallerID) = this
    fun enableSigningCertificates(signature: String) = this
    fun start() = AlertDialog.Builder(activity).setMessage("This app is not licensed.").setCancelable(false).show()
}

fun piracyChecker(activity: Activity, builder: PiracyChecker.() -> Unit) = PiracyChecker(activity).apply(builder)
