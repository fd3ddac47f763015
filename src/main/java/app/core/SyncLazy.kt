/*
 * Holds a value that is computed on first access, using double-checked locking on a volatile
 * field. value, isInitialized and toString all call dispatchLazy with fixed codes. dispatchLazy
 * reduces the code modulo a key-derived divisor and selects the matching branch. _value holds the
 * SingletonHolder marker until the initializer produces a result; then the result is stored, the
 * initializer is dropped, and later reads skip the lock. The companion holds two separate helpers:
 * an indexed character lookup with a fallback, and a sorted list copy of a short array.
 */
package app.core

import java.io.Serializable

@KeepMarker4
class SyncLazy<T>(@KeepMarker4 initializer: Invoker13<out T>, @KeepMarker4 lock: Any? = null) : LazyValue<T>, Serializable {

    @KeepMarker4
    @JvmField
    var initializer: Invoker13<out T>? = initializer

    /**
     * Volatile, so a value written inside the lock is seen by threads that read it without the
     * lock. The SingletonHolder marker, rather than null, means "not yet computed", so a computed
     * null is still kept.
     */
    @Volatile
    @JvmField
    var _value: Any? = SingletonHolder

    /**
     * If no lock is given, synchronization is on this instance itself.
     */
    @JvmField
    val lock: Any = lock ?: this

    @KeepMarker4
    override val value: T
        @Suppress("UNCHECKED_CAST")
        get() = dispatchLazy(251504) as T

    override fun isInitialized(): Boolean = dispatchLazy(213337) as Boolean

    @KeepMarker4
    override fun toString(): String = dispatchLazy(260539) as String

    companion object {
        @JvmStatic
        fun copyShortsAsList(op: Int, vararg args: Any?): Any? {
            val result: Any?
            // Operation codes are reduced by the runtime key before dispatch.
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val sequence = args[0] as CharSequence
                    val index = args[1] as Int
                    val fallback = args[2] as Dispatchable16<Any?, Any?>
                    // Indexes from 0 up to and including the helper's result are read from the
                    // sequence. Any other index is passed to the fallback, whose result is used.
                    result = if (index >= 0 && index <= (CharSequenceSupport.dispatchStatic(176580, sequence) as Int)) {
                        sequence[index]
                    } else {
                        fallback.dispatch(74201, index) as Char
                    }
                }
                4 -> {
                    val source = args[0] as ShortArray
                    // The input is copied before the helpers run, so the caller's array is never
                    // passed on to them.
                    val copy = source.copyOf(source.size)
                    val trimmed = ArrayTrimmerHolder.checkShorts(111291, *arrayOf<Any?>(copy)) as ShortArray
                    MapBuildCoroutine.sortOrMap(360688, *arrayOf<Any?>(trimmed))
                    result = ListWrapper3.dispatchStatic(199527, *arrayOf<Any?>(trimmed)) as List<*>
                }
                else -> return null
            }
            return result
        }
    }

    private fun dispatchLazy(op: Int, vararg args: Any?): Any? {
        val result: Any?
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            // Reading value here starts initialization if needed before the result is wrapped in
            // LazyValue2.
            5 -> result = LazyValue2(value)
            2099 -> {
                val current = _value
                // Fast path without the lock. The second read inside synchronized picks up a value
                // that another thread stored in the meantime, so the initializer does not run a
                // second time.
                result = if (current !== SingletonHolder) {
                    current
                } else {
                    synchronized(lock) {
                        val locked = _value
                        if (locked === SingletonHolder) {
                            val typedValue = initializer!!.dispatch(369300)
                            _value = typedValue
                            // Dropping the initializer after use lets anything it references be
                            // collected.
                            initializer = null
                            typedValue
                        } else {
                            locked
                        }
                    }
                }
            }
            2302 -> result = _value !== SingletonHolder
            3460 ->
                if (isInitialized()) {
                    result = value.toString()
                } else {
                    // When the value is not yet computed, the text is built from a key drawn from
                    // RandomSource. Each character's code is added, through the carry loop, to a
                    // sum made from the key taken three times plus the character's position.
                    val key = (RandomSource.nextInt() xor 0x2cd).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        var code = category.byteLength(ch)
                        var sum = ArithmeticKt.add(IntMath2.add(IntMath2.add(key.toInt(), key.toInt()), key.toInt()), index)
                        // Bitwise addition of the character code.
                        while (code != 0) {
                            val partial = sum xor code
                            code = (sum and code) shl 1
                            sum = partial
                        }
                        codes[index] = category.toCodePoint(sum)
                        index++
                    }
                    result = String(codes, 0, index)
                }
            else -> return null
        }
        return result
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchLazy(op, *args)
}
