/*
 * Reads a font Typeface from a TypedArray index on API 26 and later. The extension routes through
 * the id dispatcher, which has NotificationDimens2 check the index and then insists the font is
 * non-null.
 */
package app.core

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@Keep2
object TypefaceLoader2 {
    /**
     * 获取 TypedArray 中指定索引的字体资源
     *
     * @return 索引处的 Typeface，不存在时抛出 NullPointerException
     */
    @Keep2
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun TypedArray.getFont(@Keep2 @StyleableRes index: Int): Typeface {
        // If the reduced id does not match, the dispatcher returns null and this cast throws.
        return ContextualComparator(76741, this, index) as Typeface
    }

    @JvmStatic
    fun ContextualComparator(i: Int, vararg args: Any?): Any? {

        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val array = args[0] as TypedArray
                val index = args[1] as Int
                NotificationDimens2.checkHasValue(11513, array, index)
                // This call resolves to TypedArray's own getFont member, because a member takes
                // precedence over an extension. The !! throws when no font is found.
                return array.getFont(index)!!
            }
        }
        return null
    }
}
