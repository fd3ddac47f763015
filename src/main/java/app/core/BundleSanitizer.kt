package app.core

import android.os.Bundle

/** Gives a bundle from another process this app's class loader, so its parcelables unparcel. */
object BundleSanitizer {
    @JvmStatic
    fun sanitize(bundle: Bundle?) {
        bundle?.classLoader = BundleSanitizer::class.java.classLoader
    }
}
