/*
 * Application entry class; its onCreate only defers to the multidex-enabled parent.
 */
package com.example.sketchphotomaker

import androidx.multidex.MultiDexApplication

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

    }
}
