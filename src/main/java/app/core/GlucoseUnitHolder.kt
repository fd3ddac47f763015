/*
 * A zero-argument supplier that creates a fresh GlucoseTirHelpCard from the held host and its
 * appGlucoseUnit on each matching dispatch. Its companion finds the first index of an element in
 * an array.
 */
package app.core

/**
 * Builds a [GlucoseTirHelpCard] from the host and its app glucose unit.
 */
@KeepMarker4
internal class GlucoseUnitHolder(@JvmField val settings: ViewHost2) : LambdaBase<GlucoseTirHelpCard>(0), Invoker13<GlucoseTirHelpCard> {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            948 -> {
                val card = GlucoseTirHelpCard(settings, settings.appGlucoseUnit)
                return card
            }
        }
        // Unmatched remainders fall through to the parent with the reduced key.
        return super.dispatch(key, *args)
    }

    companion object {
        @JvmStatic
        fun indexOfElement(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as Array<*>
                    val element = args[1]
                    // Comparison uses ==, so a null element matches the first null entry. The
                    // result is -1 when nothing matches.
                    return array.indexOfFirst { element == it }
                }
            }
            return null
        }
    }


}
