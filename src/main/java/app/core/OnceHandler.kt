/*
 * Pairs a cancellable with a throwable handler and makes sure the handler runs at most once per
 * instance, even when several threads dispatch at the same time. An atomic field updater swaps a
 * flag from 0 to 1, and only the caller that wins the swap invokes the handler. A second case
 * re-dispatches the throwable under another code and returns the unit value. toString builds a
 * bracketed description from a computed prefix, a debug name and an id.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Keep2
class OnceHandler(
    cancellable: Cancellable,
    @JvmField val handler: Dispatchable16<in Throwable, UnitValue>
) : AbstractHolder3<Cancellable>(cancellable) {
    @Volatile
    private var _invoked = 0
    companion object {
        /**
         * newUpdater finds its field reflectively when the class loads and needs a volatile int
         * field of OnceHandler; if no such field matches, class initialisation fails.
         */
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnceHandler> = AtomicIntegerFieldUpdater.newUpdater(
            OnceHandler::class.java,
            SaltSource.value().let { salt ->
                StringCodec.decode("", ((salt or 0xffff8ee7.toInt()) and (salt.inv() or (-28953).inv())).toShort())
            }
        )
    }

    private fun handle(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val key = code % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            22 -> {
                val throwable = args[0] as Throwable?
                // 处理器最多只调用一次
                if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
                    handler.dispatch(43505, throwable)
                }
            }
            1298 -> {
                dispatch(268612, args[0] as Throwable?)
                result = UnitValue.INSTANCE
            }
            3460 -> {
                val builder = StringBuilder()
                val seed = SeedSource.value()
                val s = ((28536.inv() and seed) or (seed.inv() and 0x6f78)).toShort()
                val s1 = KeyMixer.mix(SeedSource.value(), 16894).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val shifter = CharShifter.of(ch)
                    val shifted = shifter.toCode(ch) - Adder.add(s.toInt(), count)
                    codes[count] = shifter.fromCode((shifted and s1.toInt()) + (shifted or s1.toInt()))
                    count = Accumulator.sum(count, 1)
                }
                // The text is assembled as prefix, debug name, '@', id and a closing ']'.
                result = builder.append(String(codes, 0, count)).append(DebugNames.dispatchStatic(241733, this) as String)
                    .append('@').append(DebugIds.dispatchStatic(53721, this) as String).append(']').toString()
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    /**
     * The cast to String requires the selected case to produce a string.
     */
    override fun toString(): String = handle(114733) as String
}
