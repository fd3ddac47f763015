/*
 * Prints an existing file by streaming its raw bytes to the print framework. The framework's
 * onLayout and onWrite callbacks both forward to one private dispatcher. The dispatcher picks a
 * case by reducing the call id modulo a key that only exists at run time. Layout reports a single
 * document named after the file. Write copies the file into the destination descriptor and reports
 * all pages. A companion helper boxes and sorts a BooleanArray.
 */
package app.core

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Comparator

/**
 * A [PrintDocumentAdapter] which prints a file.
 */
@KeepMarker4
class FilePrintAdapter(@JvmField val file: File) :
    PrintDocumentAdapter() {

    // The operation is picked from the call id modulo a runtime key.
    private fun dispatch(functionId: Int, vararg args: Any?): Any? {
        // The case is chosen by the remainder, so the ids passed by onLayout and onWrite only
        // reach cases 3 and 4 if the runtime key makes them land there.
        when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> {
                // Uses the onLayout argument order: index 2 is the signal and index 3 is the
                // callback. The attributes and extras are ignored.
                val cancellationSignal = args[2] as CancellationSignal
                val callback = args[3] as LayoutResultCallback
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                } else {
                    // No page count is set, so the framework learns the size only from the written
                    // data. Passing true says the layout changed, so the framework goes on to
                    // request a write.
                    callback.onLayoutFinished(
                        PrintDocumentInfo.Builder(file.name)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build(),
                        true
                    )
                }
            }
            4 -> {
                // Uses the onWrite argument order: index 1 is the destination and index 3 is the
                // callback. The requested pages and the cancellation signal are not read.
                val destination = args[1] as ParcelFileDescriptor
                val callback = args[3] as WriteResultCallback
                val mask = MaskSource.value()
                val closeMessage = TextUnmask.decode(
                    "",
                    (mask xor -4901).toShort(),
                    IntXor.of(MaskSource.value(), -14556).toShort()
                )
                // Decodes the log tag.
                val step = IntMix.of(SaltSource.value(), 29548).toShort().toInt()
                // The code array is sized from the source string's length. This works because each
                // code point fills at most one slot.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // Each code point is moved by an amount built from step and its position n, so
                    // equal characters at different positions map to different codes.
                    codes[n] = codec.fromCode(codec.toCode(c) - IntSum.of(IntSum.of(step + step, step), n))
                    n++
                }
                val tag = String(codes, 0, n)
                var `in`: InputStream? = null
                var out: OutputStream? = null
                try {
                    `in` = FileInputStream(file)
                    // Writes go straight to the descriptor supplied by the framework. Closing this
                    // stream in the finally block also closes that descriptor.
                    out = FileOutputStream(destination.fileDescriptor)
                    val buf = ByteArray(1024)
                    var bytesRead: Int
                    // Reads up to 1024 bytes at a time and stops when read returns 0 or -1. Only
                    // bytesRead bytes are written, because the last chunk is usually partial; a
                    // 2500-byte file is written as 1024, 1024 and 452 bytes.
                    while ((`in`.read(buf).also { bytesRead = it }) > 0) {
                        out.write(buf, 0, bytesRead)
                    }
                    // Reports ALL_PAGES whatever range was requested, since the whole file was
                    // copied.
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: Exception) {
                    val seed = SeedSource.value()
                    val failMessage = TextUnscramble.decode(
                        "",
                        (seed xor 7969).toShort(),
                        (SeedSource.value() xor 0x1b9).toShort()
                    )
                    // On any failure during open, read or write, the error is only logged with the
                    // tag, and the callback is not called.
                    LogRelay.log(268596, tag, failMessage, e) as Int
                } finally {
                    try {
                        // Either stream may still be null if opening failed, hence the safe calls.
                        `in`?.close()
                        out?.close()
                    } catch (e: IOException) {
                        LogRelay.log(241744, tag, closeMessage, e) as Int
                    }
                }
            }
            else -> return null
        }
        return null
    }

    /**
     * Public entry point that reaches the same private cases as the framework callbacks.
     */
    fun call(functionId: Int, vararg args: Any?): Any? = dispatch(functionId, *args)

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?, extras: Bundle?
    ) {
        // Forwards all five framework arguments unchanged, so their positions match the indices
        // read in the layout case.
        dispatch(42210, oldAttributes, newAttributes, cancellationSignal, callback, extras)
    }

    override fun onWrite(
        pages: Array<PageRange>?, destination: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback?
    ) {
        dispatch(161158, pages, destination, cancellationSignal, callback)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(functionId: Int, vararg args: Any?): Any? =
            when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
                // Copies each primitive into a Boolean array, sorts that copy with the caller's
                // comparator, and returns it as a list. For example, [true, false] with a
                // comparator that orders false first gives [false, true].
                2 -> {
                    val values = args[0] as BooleanArray
                    val comparator = args[1] as Comparator<*>
                    val boxed = arrayOfNulls<Boolean>(values.size)
                    val length = values.size
                    var index = 0
                    while (index < length) {
                        boxed[index] = values[index]
                        index = IntAdd.of(index, 1)
                    }
                    ArraySorting.sortWith(364517, boxed, comparator)
                    ArrayViews.asList(boxed)
                }
                else -> null
            }
    }
}
