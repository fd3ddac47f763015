/*
 * Wraps ImageDecoder, which needs API 28 or later, so that bitmap and drawable decoding both pass
 * through one selector-based dispatch. Each decode wraps the caller's three-argument function in a
 * header listener before decoding. dispatch also decodes nullable Base64 text. Its last branch
 * runs a suspend block that stores an initial image in a Box and passes a TransformBlock over that
 * box to f.dispatch. It then resumes with whatever value the box holds. The public decode methods
 * cast the result of dispatch, so a selector that misses its branch makes them throw.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Preserved
object ImageDecoderHelper {

    @Preserved
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun decodeDrawable(
        @Preserved source: ImageDecoder.Source,
        @Preserved wf: ThreeArgFunction<in ImageDecoder, in ImageDecoder.ImageInfo, in ImageDecoder.Source, UnitValue>
    ): Drawable {
        return dispatch(241734, source, wf) as Drawable
    }

    @Preserved
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun decodeBitmap(
        @Preserved source: ImageDecoder.Source,
        @Preserved wf: ThreeArgFunction<in ImageDecoder, in ImageDecoder.ImageInfo, in ImageDecoder.Source, UnitValue>
    ): Bitmap {
        return dispatch(23024, source, wf) as Bitmap
    }

    @JvmStatic
    fun dispatch(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        when (magic % key) {
            1 -> {
                val base64Encoded = args[0] as String?
                return base64Encoded?.let { Base64.decode(it, 11) }
            }
            2 -> {
                val source = args[0] as ImageDecoder.Source
                val wf = args[1] as ThreeArgFunction<in ImageDecoder, in ImageDecoder.ImageInfo, in ImageDecoder.Source, UnitValue>
                // ImageDecoder calls the listener after reading the image header and before
                // decoding the pixels. Decoding failures surface from this call as IOException.
                return ImageDecoder.decodeBitmap(source, ImageHeaderListener(wf))
            }
            3 -> {
                val source = args[0] as ImageDecoder.Source
                val wf = args[1] as ThreeArgFunction<in ImageDecoder, in ImageDecoder.ImageInfo, in ImageDecoder.Source, UnitValue>
                return ImageDecoder.decodeDrawable(source, HeaderDecodeListener(wf))
            }
            // Here args[3] must be the caller's continuation. The returned value follows the
            // coroutine convention rather than always being the image.
            4 -> {
                val f = args[0] as ValueStream
                val image = args[1]
                val wf = args[2] as ThreeArgFunction<in ImageDecoder, in ImageDecoder.ImageInfo, in ImageDecoder.Source, UnitValue>
                val continuation = args[3] as Continuation<Any?>
                // Suspends on the caller's continuation; the boxed value is the result once the stream is done.
                val collect: suspend () -> Any? = {
                    val imageState = Box<Any?>()
                    imageState.value = image
                    val imageRef = TransformBlock(imageState, wf)
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> f.dispatch(142584, imageRef, cont) }
                    imageState.value
                }
                // Returns COROUTINE_SUSPENDED if the block suspends, and the continuation is then
                // resumed later. Otherwise it returns the finished value directly.
                return collect.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
        return null
    }
}
