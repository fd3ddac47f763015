/*
 * Holds a request's Uri, start index, page size, a flag and a timeout as immutable public fields,
 * passing the Uri through NullChecks.checkNonNull first. A static coded helper forwards two
 * arguments to DrawableIds8.preferenceOp and returns its result.
 */
package app.core

import android.net.Uri
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.annotation.RestrictTo

@Keep2
open class UriRequest2 @Keep2 constructor(
    @Keep2 @NonNull uri: Uri,
    @Keep2 @IntRange(from = 0L) startIndex: Int,
    @Keep2 @IntRange(from = 1L, to = 1000L) pageSize: Int,
    enabled: Boolean,
    timeout: Int
) {
    @JvmField val uri : Uri = NullChecks.checkNonNull(uri)
    @JvmField val startIndex : Int  = startIndex
    @JvmField val pageSize : Int  = pageSize
    @JvmField val enableCache : Boolean  = enabled
    @JvmField val cacheTimeout : Int  = timeout

    companion object {
        @JvmStatic
        fun buildResult(code: Int, vararg args: Any?): Any? {
            // Any reduced code other than 2 returns null before the arguments are read.
            if (code % (0x4f9f5f50 xor KeyState.key()) != 2) return null
            val p: Dispatchable14? = args[0] as Dispatchable14?
            val xe: Argument = args[1] as Argument
            val ro: Outcome2? = DrawableIds8.preferenceOp(237896, p, xe) as Outcome2?

            return ro
        }
    }
}
