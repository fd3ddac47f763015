/*
 * Gives static helpers chosen by the remainder of a selector: one stores a Rating into a
 * MediaMetadata.Builder under a string key, and the other runs NumberParser on text with three Int
 * values widened to Long. The constructors take no state, so the companion dispatch is the only
 * entry point.
 */
package app.core

import android.media.MediaMetadata
import android.media.Rating
import kotlin.jvm.internal.DefaultConstructorMarker

@Retained
class MediaMetadataHelper2 private constructor() {
    /**
     * The marker argument is ignored and only the private constructor runs.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // The operation is chosen by the remainder of the selector.
        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? {
            // Only remainder 4 sets this, so the rating action returns null.
            var result: Int? = null
            when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val builder = args[0]
                    val key = args[1] as String
                    val rating = args[2]
                    (builder as MediaMetadata.Builder).putRating(key, rating as Rating)
                }
                4 -> {
                    val text = args[0] as String
                    val first = args[1] as Int
                    val second = args[2] as Int
                    val third = args[3] as Int
                    // toInt keeps only the low 32 bits, so a parsed value outside the Int range
                    // comes back wrapped.
                    result = (NumberParser.dispatch(
                        38371,
                        text,
                        first.toLong(),
                        second.toLong(),
                        third.toLong()
                    ) as Long).toInt()
                }
                else -> return null
            }
            return result
        }
    }
}
