/*
 * Provides a constant state that produces TintedDrawable instances, plus a static helper that
 * returns the single array element a predicate accepts. Both reduce their code modulo a runtime
 * key before choosing a branch. newDrawable and dispatch both go through wrapResources: remainder
 * 7 builds the drawable, and other remainders fall through to the parent's dispatch.
 */
package app.core

import android.content.res.Resources
import android.graphics.drawable.Drawable

@Keep2
open class DrawableWrapper2 @Keep2 constructor(
    @Keep2 state: TintedConstantState?,
    @Keep2 resources: Resources?
) : TintedConstantState(state, resources) {

    companion object {
        @JvmStatic
        fun findSingle(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            // Scans the whole array even after a match, so a second match is detected and rejected
            // rather than ignored.
            6 -> {
                val items = args[0] as Array<*>
                val predicate = args[1] as Dispatchable16<*, *>
                var result: Any? = null
                var found = false

                for (item in items) {
                    val matches = predicate.dispatch(304421, item) as Boolean
                    if (matches) {
                        // A second accepted element means the result is not unique, so an
                        // IllegalArgumentException is raised.
                        if (found) {
                            throw IllegalArgumentException(
                                StringDecoder.decode(
                                    "",
                                    KeyBlender.blend(CipherKey.get(), 9839).toShort()
                                )
                            )
                        }

                        found = true
                        result = item
                    }
                }

                // A matching null element still counts as found, which is why a separate flag is
                // used instead of checking result for null.
                if (found) {
                    result
                } else {
                    // Decode the message for the missing element.
                    val seed = KeyFolder.fold(StringKey.get(), 3509).toShort().toInt()
                    val offset = (StringKey.get() xor 0x6074).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[count] = codec.encode(codec.decode(codePoint) - IntAdder.add(seed, count) - offset)
                        count++
                    }
                    throw NoSuchElementException(String(codes, 0, count))
                }
            }
            else -> null
        }
    }

    private fun wrapResources(
        code: Int,
        vararg args: Any?
    ): Any? = when (val index = code % (0x4f9f5f50 xor DispatchKey.get())) {
        // Builds a TintedDrawable that shares this state and the given resources, which may be
        // null.
        7 -> {
            val resources = args[0] as Resources?
            TintedDrawable(this, resources)
        }
        else -> super.dispatch(index, *args)
    }

    override fun dispatch(owner: Int, vararg args: Any?): Any? = wrapResources(owner, *args)

    @Keep2
    override fun newDrawable(@Keep2 resources: Resources?): Drawable = wrapResources(299293, resources) as Drawable
}
