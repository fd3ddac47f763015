/*
 * Holds an enabled flag and a static dispatcher that chooses an operation from the index:
 * lowercasing a string, or finding the smallest byte of an array under a comparator. Any other
 * selector returns null.
 */
package app.core

import com.google.android.gms.common.annotation.KeepForSdk
import java.util.Locale

@Keep2
@KeepForSdk
class ByteUtils3 @Keep2 @KeepForSdk constructor(@Keep2 @KeepForSdk val enabled: Boolean) {
    companion object {
        fun dispatchHelper(index: Int, vararg args: Any?): Any? =
                when (index % (0x4f9f5f50 xor KeyMask.mask())) {
                    // Uses the device's default locale, so the result can differ between locales,
                    // as with the Turkish dotted and dotless i.
                    2 -> (args[(0)] as String).lowercase(Locale.getDefault())

                    3 -> {
                        val arr = args[(0)] as ByteArray
                        val cmp = args[(1)] as Comparator<Byte>
                        // An empty array has no minimum, so null is returned. For one element the
                        // range 1..0 is empty and that element is returned. Example: [5, 2, 2] in
                        // natural order takes 2 at index 1 and keeps it at index 2, because
                        // compare returns 0.
                        if (arr.isEmpty()) {
                            null
                        } else {
                            // Smallest element according to the comparator; the first one wins on ties.
                            val best =
                                    (1..arr.lastIndex).fold(arr[(0)]) { acc, i ->
                                        if (cmp.compare(acc, arr[i]) > (0)) arr[i] else acc
                                    }
                            best
                        }
                    }

                    else -> null
                }
    }
}
