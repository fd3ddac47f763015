/*
 * Appends entries built from a session and a name to a shared list, and runs callbacks on
 * closeable resources. Incoming codes are reduced modulo a value derived from KeyState.key()
 * before matching; unmatched remainders fall through to the base class or to null.
 */
package app.core

import java.io.Closeable
import java.io.IOException

@Keep2
class ItemCollector3(@JvmField val source: Session4, @JvmField val items: ArrayList<Any?>) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    // Routes an operation code to its handler; codes not handled here go to the base class.
    private fun dispatchOp(i: Int, vararg os: Any?): Any? {
        var mt: Unit? = null
        // Case labels match this remainder, not the raw code.
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> {
                val kind = os[0] as Kind7
                val name = os[1] as String
                // The size is read before add, so it equals the new entry's index: with three
                // items, 3 is passed.
                items.add(Builder3.dispatchStatic(245570, source, ItemList7.shared.dispatch(49883) as ItemList7, false, kind, ViewIds10.fromString(107438, name) as NamedFlag, items.size, Session4.dispatchStatic(69077, source) as Dispatchable98) as Badge)
            }
        2259 -> {
            dispatch(115111, os[0] as Kind7, os[1] as String)
            // Only this branch returns Unit; case 1 returns null.
            mt = Unit
        }
            else -> return super.dispatch(i1, *os)
        }
        return mt
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchOp(i, *os)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun useResource(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val closeable = os[0] as Closeable?
                   val bk = os[1] as Dispatchable16<*, *>
                   closeable.use {
                       // use closes the resource even if the callback throws, skips closing when
                       // it is null, and returns the callback's result.
                       bk.dispatch(173963, closeable)
                   }
                }
                else -> null
            }

    }

    /**
     * Both arguments are forwarded unchanged; the handlers cast them as Kind7 then String.
     */
    override fun invoke(first: Any?, second: Any?): Any? = dispatchOp(240153, first, second)

}
