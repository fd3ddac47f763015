/*
 * Abstract session base whose requests arrive as integer codes: dispatch hands them to a private
 * router that reduces the code modulo a key-derived value, serves a few codes itself and passes
 * the rest, already reduced, to the superclass. toString uses the same router and expects a String
 * back.
 */
package app.core

import app.core.ContextType
import app.core.ScopedName
import org.jetbrains.annotations.NotNull

/**
 * Construction casts config.call's answer to NamedFlag, so any other type fails here.
 */
abstract class BaseSession(
    @Preserve
    @NotNull("")
    transport: ContextType,
    @Preserve
    @NotNull("")
    val config: ScopedName,
) : AbstractDescriptor2(transport, ListWrapper5.EMPTY, config.call(241738) as NamedFlag, Dispatcher158.DEFAULT),
    DispatchTarget5 {
    // Routes an operation code to its handler; unknown codes go to the superclass.
    private fun handleRequest(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.value())
        val result: Any?
        when (code) {
            923 -> result = config
            // Reads the transport from the superclass; a null answer raises TypeCastException
            // rather than returning null.
            1005 -> {
                val transportHandle =
                    super.dispatch(331205, *emptyArray<Any?>()) as ConfigOne?
                if (transportHandle == null) {
                    val key = KeyTable.value()
                    throw TypeCastException(
                        MessageDecoder.decode(
                            "",
                            ((key or 0xeb4) and (key.inv() or 3764.inv())).toShort(),
                            KeyMixer.mix(KeyTable.value(), 22919).toShort(),
                        ),
                    )
                } else {
                    result = transportHandle as ContextType
                }
            }

            // Goes through the overridable dispatch, so a subclass can intercept it, and the code
            // is reduced again.
            1223 -> result = dispatch(169833, *emptyArray<Any?>()) as ContextType
            1698 -> {
                // os[0] must be a SessionHandler; it receives this session and os[1].
                val handler = os[0] as SessionHandler
                val argument = os[1]
                result = handler.dispatch(7917, this, argument)
            }

            1852 -> result = Dispatcher158.DEFAULT
            3460 -> result = LabelDecoder.decode(
                "",
                KeyMixer.mix(KeyRing.value(), 12925).toShort(),
                KeyFolder.fold(KeyRing.value(), 14051).toShort(),
            ) + config

            else -> return super.dispatch(code, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleRequest(i, *os)
    }

    @Preserve
    @NotNull("")
    override fun toString(): String {
        return handleRequest(291235) as String
    }
}
