/*
 * Thin static wrappers over the platform Icon factory methods, each callable from Java and marked
 * as requiring API 26 or higher.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Creates [Icon]s from bitmaps, content URIs and encoded image data.
 */
@Keep
object IconFactory {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun fromBitmap(b: Bitmap): Icon = Icon.createWithBitmap(b)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun fromAdaptiveBitmap(b: Bitmap): Icon = Icon.createWithAdaptiveBitmap(b)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun fromUri(uri: Uri): Icon = Icon.createWithContentUri(uri)

    /**
     * The icon data spans the whole array, from offset 0 through bytes.size.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun fromBytes(bytes: ByteArray): Icon = Icon.createWithData(bytes, 0, bytes.size)
}
