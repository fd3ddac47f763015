/*
 * Decodes a bitmap from an optional file descriptor off the main thread, posts the outcome to the
 * callback's handler, then blocks until the latch is released.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import java.io.IOException
import java.util.concurrent.CountDownLatch

class BitmapLoader(private val callback: ImageLoader,
                   private val uri: Uri,
                   private val descriptor: ParcelFileDescriptor?) : Runnable {

    override fun run() {
        if (Looper.getMainLooper().thread == Thread.currentThread())
            // Refuses to run on the main thread, because decoding and the latch wait both block.
            throw IllegalStateException(dHi.A("", Mo.P(cdl.i(), 26084).toShort(), Oak.Q(cdl.i(), 9805).toShort()))

        var bitmap: Bitmap? = null
        var isOut = false
        descriptor?.let {fd ->
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(fd.fileDescriptor)
            }
            catch (e: OutOfMemoryError) {
                // A null descriptor and an out-of-memory failure both leave bitmap null; only
                // isOut tells them apart.
                isOut = true
            }
            try {
                // Closed whether or not decoding succeeded; close errors are ignored.
                fd.close()
            }
            catch (e: IOException) {
            }
        }

        val latch = CountDownLatch(1)
        callback.handler.post(Qg(callback, uri, bitmap, isOut, latch))
        try {
            latch.await()
        }
        catch (e: InterruptedException) {
        }
    }
}

/**
 * Adds, in order, each value failing the predicate; empty input returns destination unchanged.
 */
fun <C : MutableCollection<in Int>> addRejected(values: IntArray, destination: C, predicate: Dispatchable16<*, *>): C {
    for (value in values) {
        if (!predicate.test(value))
            destination.add(value)
    }
    return destination
}
