/*
 * Lazily supplies an EmailHeaderViewModel built from the held ViewHost2 when dispatched with its
 * creation key. A companion helper picks a character within the given bounds.
 */
package app.core

@KeepMarker4
class ProviderHolder2(@JvmField val source: ViewHost2) : LambdaBase<EmailHeaderViewModel>(0), Invoker13<EmailHeaderViewModel>  {

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor SwitchKey.value())
        when(reduced) {
            948 -> {
                // A new instance is built on every call, with no caching.
                return EmailHeaderViewModel(source)
            }
            else ->  { return super.dispatch(reduced, *args) }
        }
    }

    companion object {
        @JvmStatic
        fun readCharacter(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val bounds = args[0] as CharBounds
                    // The bounds are passed along with the fixed argument 7 and Random2.Companion,
                    // and the result is cast to Char.
                    return (ItemKey2.firstChar(7, bounds, Random2.Companion) as Char)
                }
            }
            return null
        }
    }
}
