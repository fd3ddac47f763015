/*
 * A FilenameFilter that accepts a file when the first 35 characters of its name appear in the
 * names set. accept goes through the same remainder-based handler as dispatch. The companion
 * copies an IntArray to a requested length.
 */
package app.core

import java.io.File
import java.io.FilenameFilter
import java.util.Arrays

@KeepMarker4
open class PrefixFilter(@JvmField val root: RequestContext, @JvmField val names: Set<Any?>) :
    FilenameFilter {

    // Accepts names whose first 35 characters are in the set.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            1349 -> {
                // The name is args[1] because accept passes dir first.
                val name = args[1] as String
                // A name shorter than 35 characters is rejected without a lookup. For a
                // 40-character name, only its first 35 characters are looked up.
                if (name.length >= 35) names.contains(name.substring(0, 35)) else false
            }

            else -> null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun accept(dir: File?, name: String?): Boolean = handle(158666, dir, name) as Boolean

    companion object {

        /**
         * Copies the given int array, trimmed or padded to the given length.
         */
        @JvmStatic
        fun copyInts(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    // Arrays.copyOf pads with zeros when the length is larger, truncates when it
                    // is smaller, and throws NegativeArraySizeException for a negative length.
                    val copy = Arrays.copyOf(args[0] as IntArray, args[1] as Int)
                    copy
                }

                else -> null
            }
        }

    }

}
