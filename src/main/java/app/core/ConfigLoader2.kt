/*
 * Loads a list through a chain of dispatch calls. The call entry point passes a fixed salt to
 * loadList, whose matching branch dispatches twice on source.asset and then asks the returned
 * ContextStore for a list built from first, second and third. The companion offers a char-array
 * copy helper.
 */
package app.core

import app.core.KeyState.key

import java.util.concurrent.Callable

@Keep2
class ConfigLoader2(
    @JvmField val source:   ServiceStub2,
    @JvmField val first:  String,
    @JvmField val second: String,
    @JvmField val third:  String
) : Callable<Any?> {
    companion object {
        @JvmStatic
        fun copyChars(salt: Int, vararg args: Any?): Any? {
            // The branch is chosen by the remainder of salt modulo a value mixed from key(); any
            // other remainder yields null.
            return when (salt % (0x4f9f5f50 xor key())) {
                2             -> {
                    val source = args[0] as CharArray
                    source.copyOf()
                }
                else -> null
            }
        }
    }

    private fun loadList(
        salt: Int,
        vararg args: Any?
    ): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            1_503 -> {
                source.asset.dispatch(149_663)
                // The first dispatch's result is discarded; only this second result is used as the
                // loader.
                val loader = source.asset.dispatch(379_877)
                (loader as ContextStore).dispatch(172_684, first, second, third) as List<*>
            }
            else -> null
        }
    }

    fun dispatch(salt: Int, vararg args: Any?): Any? = loadList(salt, *args)

    override fun call(): Any? = loadList(16_851)
}
