/*
 * Content provider whose data operations all return fixed values: query, getType and insert return
 * null, and delete and update return 0. onCreate runs ProviderInitializer with the provider's
 * context and reports false whatever the outcome. attachInfo finishes the normal attach first,
 * then throws IllegalStateException when the authority equals a decoded string. dispatch mirrors
 * each of these members by selector, and the companion finds the first array index that a
 * predicate accepts.
 */
package app.core

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

@Deprecated("")
open class LegacyContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // The result is cast and then discarded. A non-null result of another type throws
        // ClassCastException.
        ProviderInitializer.dispatchStatic(84421, context, null, null) as InitializedComponent?
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        // Runs before the authority check, so the superclass attach is already done when the
        // exception is thrown.
        super.attachInfo(context, info)
        if (info.authority == StringCipher.decode(
                "",
                (KeyRegister.read() xor 0x5096).toShort(),
                (KeyRegister.read() xor 0x2ad2).toShort()
            )
        ) {
            val base = (KeyState.key() xor 0xfb8).toShort()
            val shift = (KeyState.key() xor 0x2dd7).toShort()
            // Sized by the string's char count. A string never has more code points than chars, so
            // the array always has room.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = GlyphCodec.of(point)
                // Each code point's ordinal is shifted by shift minus (base + position). With
                // ordinal 100, base 10, shift 3 and position 2, this gives 100 - 12 + 3 = 91.
                codes[count] = codec.fromOrdinal(codec.toOrdinal(point) - (base + count) + shift)
                count++
            }
            throw IllegalStateException(String(codes, 0, count))
        }
    }

    /**
     * Cases 3 to 9 map to attachInfo, delete, getType, insert, onCreate, query and update. Only 3
     * and 7 have side effects, and the others return the same fixed values as their overrides.
     */
    open fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                attachInfo(args[0] as Context,args[1] as ProviderInfo)
                return null
            }
            4 -> {
                val uri = args[0] as Uri
                val selection = args[1] as String?
                val selectionArgs = args[2] as Array<String>?
                return 0
            }
            5 -> {
                val uri = args[0] as Uri
                return (null)
            }
            6 -> {
                val uri = args[0] as Uri
                val values = args[1] as ContentValues?
                return (null)
            }
            7 -> {
                ProviderInitializer.dispatchStatic(84421, context, null, null) as InitializedComponent?
                return (false)
            }
            8 -> {
                val uri = args[0] as Uri
                val projection = args[1] as Array<String>?
                val selection = args[2] as String?
                val selectionArgs = args[3] as Array<String>?
                val sortOrder = args[4] as String?
                return (null)
            }
            9 -> {
                val uri = args[0] as Uri
                val values = args[1] as ContentValues?
                val selection = args[2] as String?
                val selectionArgs = args[3] as Array<String>?
                return (0)
            }
        }
        return null
    }

    companion object {
        // Index of the first value the predicate accepts, or -1 when none does.
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Scans front to back and stops at the first match. [5.0, 1.0, 7.0] with a
                    // predicate that accepts values above 4 returns 0, and an empty array returns
                    // -1.
                    for (index in values.indices) {
                        if (predicate.dispatch(162452, values[index]) as Boolean) {
                            return index
                        }
                    }
                    return -1
                }
            }
            return null
        }
    }

}
