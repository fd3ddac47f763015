/*
 * Abstract request body whose companion builds instances from byte arrays, array ranges or slices,
 * strings, files and byte strings, each with an optional media type. Every public creator packs
 * its arguments into an op code and argument array for dispatchStatic. dispatchStatic picks a
 * branch from the op modulo a key-derived divisor and forwards to one shared RequestBodyFactory,
 * sometimes reordering the arguments or calling createWithDefaults with fixed extra values. The
 * instance-level dispatch answers a single branch.
 */
package app.core

import java.io.File

@KeepMarker4
abstract class ClarityRequestBody {

    /**
     * Returns -1L for one branch and null for every other op; subclasses can add branches by
     * overriding the open dispatch.
     */
    private fun dispatchImpl(op: Int, vararg args: Any?): Any? = when (op % (0x4F9F5F50 xor KeyState.key())) {
        1 -> -1L
        else -> null
    }

    open fun dispatch(op: Int, vararg args: Any?): Any? = dispatchImpl(op, *args)

    companion object {
        @JvmField
        val factory: RequestBodyFactory = RequestBodyFactory()

        @JvmStatic
        fun dispatchStatic(op: Int, vararg args: Any?): Any? = when (op % (KeyState.key() xor 0x4F9F5F50)) {
            13 -> factory.dispatch(34534, args[0] as File, args[1] as MediaType?) as ClarityRequestBody
            14 -> factory.dispatch(99764, args[0] as String, args[1] as MediaType?) as ClarityRequestBody
            // Arguments arrive as media type then file and are swapped to file-first before they
            // reach the factory.
            15 -> {
                val contentType = args[0] as MediaType?
                val file = args[1] as File
                factory.dispatch(322309, file, contentType) as ClarityRequestBody
            }
            16 -> factory.dispatch(226386, args[0] as MediaType?, args[1] as String) as ClarityRequestBody
            // Same swap as the file case: the type comes first from the caller and is passed after
            // the byte string.
            17 -> {
                val contentType = args[0] as MediaType?
                val content = args[1] as ByteString2
                factory.dispatch(306967, content, contentType) as ClarityRequestBody
            }
            // The caller's type, array and limit are forwarded to createWithDefaults together with
            // the fixed values 0, 8 and null.
            18 -> {
                val ct = args[0] as MediaType?
                val cnt = args[1] as ByteArray
                val lim = args[2] as Int
                RequestBodyFactory.createWithDefaults(
                    95941, factory, ct, cnt, lim,
                    0, 8, null
                ) as ClarityRequestBody
            }
            // Forwards the type, array and both integers in the caller's order.
            19 -> factory.dispatch(191856, args[0] as MediaType?, args[1] as ByteArray, args[2] as Int, args[3] as Int) as ClarityRequestBody
            20 -> factory.dispatch(283945, args[0] as ByteString2, args[1] as MediaType?) as ClarityRequestBody
            // Cases 21 to 23 call the same factory op and differ in how many caller values they
            // forward. 21 sends the array with a null type and a zero count, 22 adds the caller's
            // type, and 23 also adds the caller's count. The integer after the 0 differs in each
            // case.
            21 -> {
                val buffer = args[0] as ByteArray
                RequestBodyFactory.createWithDefaults(
                    249423, factory, buffer, null, 0,
                    0, 7, null
                ) as ClarityRequestBody
            }
            22 -> {
                val bytes = args[0] as ByteArray
                val mt = args[1] as MediaType?
                RequestBodyFactory.createWithDefaults(
                    249423, factory, bytes, mt, 0,
                    0, 6, null
                ) as ClarityRequestBody
            }
            23 -> {
                val bytes = args[0] as ByteArray
                val mt = args[1] as MediaType?
                val len = args[2] as Int
                RequestBodyFactory.createWithDefaults(
                    249423, factory, bytes, mt, len,
                    0, 4, null
                ) as ClarityRequestBody
            }
            // Takes the same four values as case 19 but with the array first; the factory op
            // decides how they are read.
            24 -> factory.dispatch(130469, args[0] as ByteArray, args[1] as MediaType?, args[2] as Int, args[3] as Int) as ClarityRequestBody
            else -> null
        }

        // Several creators share this JVM name, so Java callers tell them apart only by parameter
        // types; JvmOverloads adds any default-argument variants.
        @JvmStatic
        @JvmName("IWIDVF")
        @JvmOverloads
        @KeepMarker4
        fun createFromBytesOnly(content: ByteArray): ClarityRequestBody = dispatchStatic(46065, content) as ClarityRequestBody

        @JvmStatic
        @JvmName("IWIDVF")
        @JvmOverloads
        @KeepMarker4
        fun createFromByteArrayWithType(content: ByteArray, contentType: MediaType?): ClarityRequestBody =
            dispatchStatic(126643, content, contentType) as ClarityRequestBody

        @JvmStatic
        @JvmName("IWIDVF")
        @JvmOverloads
        @KeepMarker4
        fun createFromByteArrayRange(content: ByteArray, contentType: MediaType?, byteCount: Int): ClarityRequestBody =
            dispatchStatic(107459, content, contentType, byteCount) as ClarityRequestBody

        @JvmStatic
        @JvmName("IWIDVF")
        @JvmOverloads
        @KeepMarker4
        fun createFromByteArraySlice(content: ByteArray, contentType: MediaType?, offset: Int, byteCount: Int): ClarityRequestBody =
            dispatchStatic(172689, content, contentType, offset, byteCount) as ClarityRequestBody

        // Deprecated type-first file form; the replacement points to the OkHttp file extension
        // instead.
        @JvmStatic
        @Deprecated(
            replaceWith = ReplaceWith("file.asRequestBody(contentType)", "okhttp3.RequestBody.Companion.asRequestBody"),
            message = "",
            level = DeprecationLevel.P
        )
        @KeepMarker4
        fun createFromFile(contentType: MediaType?, file: File): ClarityRequestBody =
            dispatchStatic(145821, contentType, file) as ClarityRequestBody

        // Deprecated type-first string form, with the OkHttp string extension as the replacement.
        @JvmStatic
        @Deprecated(
            replaceWith = ReplaceWith("content.toRequestBody(contentType)", "okhttp3.RequestBody.Companion.toRequestBody"),
            message = "",
            level = DeprecationLevel.P
        )
        @KeepMarker4
        fun createFromString(contentType: MediaType?, content: String): ClarityRequestBody =
            dispatchStatic(157333, contentType, content) as ClarityRequestBody

        // Deprecated type-first byte-string form, with the OkHttp extension as the replacement.
        @JvmStatic
        @Deprecated(
            replaceWith = ReplaceWith("content.toRequestBody(contentType)", "okhttp3.RequestBody.Companion.toRequestBody"),
            message = "",
            level = DeprecationLevel.P
        )
        @KeepMarker4
        fun createFromByteString(contentType: MediaType?, content: ByteString2): ClarityRequestBody =
            dispatchStatic(326162, contentType, content) as ClarityRequestBody

        @JvmStatic
        @JvmName("IWIDVF")
        @KeepMarker4
        fun createFromBuffer(content: ByteString2, contentType: MediaType?): ClarityRequestBody =
            dispatchStatic(92108, content, contentType) as ClarityRequestBody

        // The parameters run byte count then offset, and dispatchStatic receives them in that
        // order.
        @JvmStatic
        @Deprecated(
            replaceWith = ReplaceWith("content.toRequestBody(contentType, offset, byteCount)", "okhttp3.RequestBody.Companion.toRequestBody"),
            message = "",
            level = DeprecationLevel.P
        )
        @JvmOverloads
        @KeepMarker4
        fun createFromBytesRange(
            contentType: MediaType?,
            content: ByteArray,
            byteCount: Int,
            offset: Int
        ): ClarityRequestBody = dispatchStatic(314653, contentType, content, byteCount, offset) as ClarityRequestBody

        // File-first counterpart of createFromFile, under the shared JVM name.
        @JvmStatic
        @JvmName("IWIDVF")
        @KeepMarker4
        fun createFromFilePath(file: File, contentType: MediaType?): ClarityRequestBody =
            dispatchStatic(303136, file, contentType) as ClarityRequestBody

        @JvmStatic
        @Deprecated(
            replaceWith = ReplaceWith("content.toRequestBody(contentType, offset, byteCount)", "okhttp3.RequestBody.Companion.toRequestBody"),
            message = "",
            level = DeprecationLevel.P
        )
        // Type-first array form that takes a byte count but no offset.
        @JvmOverloads
        @KeepMarker4
        fun createFromBytes(
            contentType: MediaType?,
            content: ByteArray,
            byteCount: Int
        ): ClarityRequestBody = dispatchStatic(345348, contentType, content, byteCount) as ClarityRequestBody

        // String-first counterpart of createFromString.
        @JvmStatic
        @JvmName("IWIDVF")
        @KeepMarker4
        fun createFromText(content: String, contentType: MediaType?): ClarityRequestBody =
            dispatchStatic(379877, content, contentType) as ClarityRequestBody
    }
}
