/*
 * Holds only companion helpers: one creates a new OptionsBuilder, and the other calls an action on
 * each element of a long array, in order, with its position and boxed value.
 */
package app.core

import java.io.File

class FileSource(file: File) : FileException(file) {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            5 -> OptionsBuilder()
            6 -> {
                val values = args[0] as LongArray
                @Suppress("UNCHECKED_CAST")
                val action = args[1] as IndexedAction<Int, LongBox, *>
                var index = 0
                for (value in values) {
                    // Post-increment gives the first element index 0; an empty array calls the
                    // action zero times.
                    action.invoke(index++, LongBox.box(value))
                }
                null
            }
            else -> null
        }
    }
}
