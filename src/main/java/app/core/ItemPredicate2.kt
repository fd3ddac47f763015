/*
 * Tests an ExtendedDispatcher5 item against a key filter and a set of exclusion rules, and
 * provides a static indexed read from a ShortArray. Both entry points branch on the code reduced
 * by the key-derived modulus.
 */
package app.core

@KeepMarker4
class ItemPredicate2(@JvmField val checker: EventIndex) :
    UIEvent<Boolean>(1),
    Dispatchable16<ExtendedDispatcher5, Boolean> {
    private fun testItem(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? {
        val operation = i % (0x4f9f5f50 xor KeyState.key())
        return when (operation) {
            1298 -> {
                val item = vaVarArgs[0] as ExtendedDispatcher5
                // The item passes only if keyFilter accepts it and the exclusion does not hold.
                // Because && short-circuits, the callback target's check and then
                // ItemRules.evaluate run only while the earlier tests are true.
                checker.keyFilter.dispatch(93386, item) as Boolean &&
                    (
                        !((item.dispatch(114796) as CallbackTarget).dispatch(42950) as Boolean &&
                            item is ExtendedDispatcher5 &&
                            ItemRules.evaluate(118956, item) as Boolean))
            }

            else -> super.dispatch(operation, *vaVarArgs)
        }
    }

    override fun dispatch(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? = testItem(i, *vaVarArgs)

    companion object {
        @JvmStatic
        fun getShortAt(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // An out-of-range index throws ArrayIndexOutOfBoundsException instead of returning
                // null.
                2 -> (vaVarArgs[0] as ShortArray)[vaVarArgs[1] as Int]
                else -> null
            }
    }
}
