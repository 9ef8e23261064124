// Stand-in for PiracyChecker's installers.
package com.github.javiersantos.piracychecker.enums

enum class InstallerID { GOOGLE_PLAY }
