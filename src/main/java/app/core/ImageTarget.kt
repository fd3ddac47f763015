/*
 * Binds an image request to an ImageView that it holds only weakly, and routes its behaviour
 * through one keyed dispatcher. One branch places a drawable on the view, optionally wrapping it
 * in a cross-fade from the view's current image, and another compares two targets through their
 * views. Both constructors hand the view to SessionConfig3 and then store it in imageRef, which
 * every branch that uses the view reads and null-checks. equals, hashCode and the dispatch
 * override all go through dispatch2, and keys it does not handle go to ImageRequest's dispatcher.
 */
package app.core

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import java.lang.ref.WeakReference

class ImageTarget : ImageRequest {
    /**
     * Weak so that a pending request does not keep the view alive; get() returns null once the
     * view is collected, and the branches then leave it alone.
     */
    @KeepMarker4
    lateinit var imageRef: WeakReference<ImageView>

    /**
     * Resource-based request: the superclass gets a null Uri and the resource id.
     */
    constructor(imageView: ImageView, resourceId: Int) : super(null, resourceId) {
        SessionConfig3.dispatchStatic(379880, imageView)
        imageRef = WeakReference(imageView)
    }

    /**
     * Uri-based request: the superclass gets the Uri and 0 in place of a resource id.
     */
    constructor(imageView: ImageView, uri: Uri) : super(uri, 0) {
        SessionConfig3.dispatchStatic(379880, imageView)
        imageRef = WeakReference(imageView)
    }

    // Operations are selected by the id reduced modulo the runtime key.
    private fun dispatch2(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val key = id % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            3 -> {
                // Arguments arrive by position: drawable, placeholder flag, memory-cache flag,
                // instant flag; a wrong type at any position fails its cast.
                var drawable = args[0] as Drawable?
                val isPlaceholder = args[1] as Boolean
                val isMemoryCacheResult = args[2] as Boolean
                val isInstantResult = args[3] as Boolean
                val target = imageRef.get()
                // If the view has been collected the whole branch is skipped and the result stays
                // null.
                if (target != null) {
                    if (!isMemoryCacheResult && !isInstantResult && target is PlaceholderImageView) {
                        throw NoSuchMethodError()
                    }
                    // The fade setup further down tests this same value, so the cast to
                    // CrossFadeDrawable there only runs when the drawable was wrapped here.
                    val shouldCrossfade = dispatch(199528, isPlaceholder, isMemoryCacheResult) as Boolean
                    if (shouldCrossfade) {
                        var previous = target.drawable
                        if (previous != null) {
                            // Fading from an existing cross-fade starts from its
                            // universalCompatWrapper instead, so fades do not nest inside one
                            // another.
                            if (previous is CrossFadeDrawable) {
                                previous = previous.universalCompatWrapper
                            }
                        } else {
                            previous = null
                        }
                        drawable = CrossFadeDrawable(previous, drawable)
                    }
                    target.setImageDrawable(drawable)
                    if (target is PlaceholderImageView) {
                        if (isInstantResult) {
                            val uri = UriConstants.defaultUri
                        }
                        throw NoSuchMethodError()
                    }
                    if (shouldCrossfade) {
                        // Restart the fade from the beginning
                        val crossFade = drawable as CrossFadeDrawable
                        // These fields are set after setImageDrawable, so the view already holds
                        // this drawable when invalidateSelf asks its callback to redraw with the
                        // new values.
                        crossFade.fromAlpha = 0
                        crossFade.currentAlpha = crossFade.toAlpha
                        crossFade.startTime = 0
                        crossFade.duration = 250
                        crossFade.state = 1
                        crossFade.invalidateSelf()
                    }
                }
            }
            1749 -> {
                val other = args[0]
                val isTarget = other is ImageTarget
                var equal = false
                if (isTarget) {
                    // Identity decides first; otherwise both views must still be alive and
                    // ViewEquality must confirm them, so two distinct targets whose views were
                    // collected compare unequal.
                    if (this === other) {
                        equal = true
                    } else {
                        val otherTarget = other as ImageTarget
                        val view = imageRef.get()
                        val otherView = otherTarget.imageRef.get()
                        if (otherView != null && view != null && ViewEquality.staticDispatch(111275, otherView, view) as Boolean) {
                            equal = true
                        }
                    }
                }
                result = equal
            }
            // This branch yields the constant 0 whatever the arguments.
            2175 -> result = 0
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatch2(id, *args)
    }

    override fun equals(other: Any?): Boolean {
        return dispatch2(36282, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch2(370527) as Int
    }

    companion object {
        @JvmStatic
        fun combineResults(id: Int, vararg args: Any?): Any? {
            // Unzips the pairs in order: [(a,1),(b,2)] gives lists [a,b] and [1,2] wrapped in one
            // pair, and an empty array gives two empty lists; unmatched keys return null.
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val pairs = args[0] as Array<ValuePair>
                    val firsts = ArrayList<Any?>(pairs.size)
                    val seconds = ArrayList<Any?>(pairs.size)
                    for (pair in pairs) {
                        firsts.add(pair.first)
                        seconds.add(pair.second)
                    }
                    return ValueHolder7.createPair(333821, firsts, seconds) as ValuePair
                }
                else -> return null
            }
        }
    }
}
