/*
 * Sends media browser results to a MediaBrowserService.Result. Values that arrive as Parcels are
 * read back into MediaBrowser.MediaItem objects, one at a time or as a list, and then sent.
 * Another branch detaches the result. Each Parcel is rewound before reading and recycled
 * afterwards. The companion appendOrIterate either appends to a StringBuilder or walks a
 * ShortArray with a callback.
 */
package app.core

import android.media.browse.MediaBrowser
import android.os.Parcel
import android.service.media.MediaBrowserService

@KeepMarker4
open class MediaResultSender<T>(@JvmField var result: MediaBrowserService.Result<Any?>) {

    // Routes the call by its key reduced against the runtime key state
    open fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> detachResult()
            // Only this branch returns the converted list; the other branches end with null.
            2 -> return sendResult(args[0] as List<Parcel?>?)
            // args[0] is typed Any?, so this call resolves to the single-value overload, which
            // also accepts lists.
            3 -> sendResult(args[0])
        }
        return null
    }

    private fun sendResult(value: Any?) {
        when (value) {
            is List<*> -> result.sendResult(dispatch(145808, value) as List<*>?)
            is Parcel -> {
                // A written Parcel's position sits at its end, so it is rewound before reading. It
                // is recycled only after the item is built and must not be used again.
                value.setDataPosition(0)
                val res = MediaBrowser.MediaItem.CREATOR.createFromParcel(value as Parcel?)
                result.sendResult(res)
                value.recycle()
            }
            else -> {
                // Null, and any value that is neither a List nor a Parcel, sends a null item.
                result.sendResult(null as MediaBrowser.MediaItem?)
            }
        }
    }

    private fun sendResult(items: List<Parcel?>?): MutableList<MediaBrowser.MediaItem>? {
        items ?: return null
        val mediaItems = mutableListOf<MediaBrowser.MediaItem>()
        items.forEach { item ->
            item!!.setDataPosition(0)
            mediaItems.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(item))
            item.recycle()
        }
        return mediaItems
    }

    private fun detachResult() {
        // Detaching lets the result be sent later rather than before the service callback returns.
        result.detach()
    }

    companion object {
        @JvmStatic
        fun appendOrIterate(key: Int, vararg args: Any?): Any? {
            var builder: StringBuilder? = null
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    builder = args[0] as StringBuilder
                    builder.append(args[1])
                }
                6 -> {
                    val slices = args[0] as ShortArray
                    val block = args[1] as BinaryOp<Any?, Any?, Any?>
                    var index = 0
                    var i = 0
                    // Passes each element with its position
                    while (i < slices.size) {
                        val element = slices[i]
                        val current = index
                        index++
                        block.invoke(current, ShortValues.wrap(element))
                        i = IntSum.apply(i, 1)
                    }
                }
                else -> return null
            }
            // Only the append branch returns the builder; the iteration branch leaves it null.
            return builder
        }
    }
}
