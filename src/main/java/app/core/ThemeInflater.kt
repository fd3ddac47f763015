/*
 * Inflates a resource through InflatedResource, using the context's resources, an XML parser, its
 * attributes and an optional theme. Any Exception from that call yields null. In that case two
 * texts are also decoded, and their results are discarded. The companion's maxBySelector returns
 * the array element whose selector value compares highest. Both operations are reached only
 * through dispatch methods that reduce the call code by a key-derived modulus.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

open class ThemeInflater : Invokable<Any?, Any?, Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun maxBySelector(
            fList: FloatArray,
            selector: Dispatchable16<*, *>,
        ): Float? {
            // Returns null for an empty array. When last is 0, the single element is returned
            // without calling the selector.
            if (fList.size == 0) return null
            var first = fList[0]
            var last = ArrayIndices.dispatch(84416, fList) as Int
            if (last == 0) return first

            var num = selector.invoke(312095, first) as Comparable<Any>
            if (1 <= last) {
                var index = 1
                do {
                    val i: Int = index + 1
                    val f2 = fList[index]
                    val f3 = selector.invoke(
                        120245,
                        f2,
                    ) as Comparable<Any>
                    // The comparison is strict, so on ties the earliest element wins. For [1, 3,
                    // 3] with an identity selector, the 3 at index 1 is returned.
                    if (num.compareTo(f3) < 0) {
                        first = f2
                        num = f3
                    }
                    index = i
                } while (i <= last)
            }
            return first
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg p0: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> maxBySelector(
                (p0[0] as FloatArray),
                (p0[1] as Dispatchable16<*, *>),
            )

            else -> null
        }
    }

    private fun inflate(
        context: Context,
        xmlPullParser: XmlPullParser,
        attributeSet: AttributeSet,
        theme: Resources.Theme?,
    ): InflatedResource? = try {
        InflatedResource.dispatch(
            287784,
            context.resources,
            xmlPullParser,
            attributeSet,
            theme,
        ) as InflatedResource?
    } catch (e: Exception) {
        val messageKey = KeyFold.fold(DispatchKey.value(), 26768).toShort()
        val mask = DispatchKey.value()
        // The exception is swallowed rather than rethrown, so callers see only a null result.
        MessageCipher.decode("", messageKey, (mask xor 0x53).toShort())
        TagCipher.decode(
            "",
            KeyMix.mix(MaskSource.value(), 14266).toShort(),
            (MaskSource.value() xor 0x559c).toShort(),
        )
        null
    }

    /**
     * theme may be null; the other three arguments are cast as non-null.
     */
    override fun invoke(i: Int, vararg p0: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        996 -> inflate(
            (p0[0] as Context),
            (p0[1] as XmlPullParser),
            (p0[2] as AttributeSet),
            (p0[3] as Resources.Theme?),
        )

        else -> null
    }
}
