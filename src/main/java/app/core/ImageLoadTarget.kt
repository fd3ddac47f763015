/*
 * Adapts an image request so load results reach an ImageLoadListener that is held only weakly,
 * letting the listener be collected while a load is pending. Construction registers the listener
 * through SessionConfig3. Two targets are equal only when both listeners are still alive and match
 * and both request keys match. Hash codes come from the request key alone, so equal targets hash
 * alike. Result delivery skips placeholder images and drops results once the listener is gone.
 */
package app.core

import android.graphics.drawable.Drawable
import android.net.Uri
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Arrays

class ImageLoadTarget(
    callback: ImageLoadListener,
    uri: Uri
) : ImageRequest(uri, 0) {

    @KeepMarker4
    @JvmField
    var callbackRef: WeakReference<ImageLoadListener> = WeakReference(callback.also {
        SessionConfig3.dispatchStatic(379880, it)
    })

    private fun route(action: Int, vararg a: Any?): Any? {
        val key = action % (0x4f9f5f50 xor RouteKey.value())
        when (key) {
            2175 -> return Arrays.hashCode(arrayOf<Any?>(requestKey))
            1749 -> {
                val other = a[0]
                return when {
                    other !is ImageLoadTarget -> false
                    this === other -> true
                    else -> {
                        val thisListener = callbackRef.get()
                        val otherListener = other.callbackRef.get()
                        // A cleared reference on either side makes two distinct targets unequal,
                        // even if both were built from the same listener.
                        if (otherListener == null || thisListener == null) {
                            false
                        } else if (!(Equality.dispatch(111275, otherListener, thisListener) as Boolean)) {
                            false
                        } else {
                            val otherKey = other.requestKey
                            val thisKey = requestKey
                            if (!(Equality.dispatch(111275, otherKey, thisKey) as Boolean)) {
                                false
                            } else {
                                true
                            }
                        }
                    }
                }
            }
            3 -> {
                val drawable = a[0] as Drawable?
                a[1] as Boolean
                // The second argument is only cast, and its value is not read; a placeholder flag
                // of true ends the case without calling the listener.
                val isPlaceholder = a[2] as Boolean
                val isFirstResource = a[3] as Boolean
                if (!isPlaceholder) {
                    // If the listener has been garbage-collected, this step does nothing.
                    callbackRef.get()?.let { listener ->
                        listener.onImageLoaded(requestKey.uri, drawable, isFirstResource)
                    }
                }
                return null
            }
        }
        return super.dispatch(key, *a)
    }

    override fun dispatch(action: Int, vararg a: Any?): Any? = route(action, *a)

    override fun equals(other: Any?): Boolean = route(82326, other) as Boolean

    override fun hashCode(): Int = route(113448) as Int

    companion object {
        @JvmStatic fun dispatchStatic(action: Int, vararg a: Any?): Any? {
            when (action % (0x4f9f5f50 xor RouteKey.value())) {
                6 -> {
                    // Returns the BigDecimal remainder, e.g. 10 remainder 3 is 1; a zero divisor
                    // throws ArithmeticException.
                    return (a[0] as BigDecimal).remainder(a[1] as BigDecimal)
                }
            }
            return null
        }
    }

}
