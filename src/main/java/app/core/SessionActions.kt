/*
 * Offers eleven no-argument entry points, each of which calls dispatch with its own fixed code and
 * no extra arguments. dispatch reduces the code by the key-derived modulus and acts only on index
 * 8. There it reads a NumberValue from a ValueSource and a key from a KeySource, then combines
 * them into a KeyedValue.
 */
package app.core

import kotlin.SinceKotlin

@Keep2
object SessionActions {

    @Keep2
    @JvmStatic
    fun init() { dispatch(3) }

    @Keep2
    @JvmStatic
    fun flush() { dispatch(3844) }

    @Keep2
    @JvmStatic
    fun wipe() { dispatch(107448) }

    @Keep2
    @JvmStatic
    fun bind() { dispatch(92098) }

    @Keep2
    @JvmStatic
    fun open() { dispatch(92094) }

    @Keep2
    @JvmStatic
    fun quit() { dispatch(376031) }

    @Keep2
    @JvmStatic
    fun vacuum() { dispatch(379874) }

    @Keep2
    @JvmStatic
    fun trimCache() { dispatch(241740) }

    @Keep2
    @JvmStatic
    fun pause() { dispatch(372193) }

    @Keep2
    @JvmStatic
    fun kill() { dispatch(95927) }

    @Keep2
    @JvmStatic
    fun lock() { dispatch(30697) }

    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            8 -> {
                val valueSource = os[0] as ValueSource
                val keySource = os[1] as KeySource
                val numberValue = valueSource.dispatch(560) as NumberValue
                val key = keySource.dispatch(948)
                // The number is cast to Double?, so a null result passes through. The third
                // KeyedValue argument is always null here.
                return KeyedValue(key, numberValue.dispatch(207199) as Double?, null)
            }
            else -> {}
        }
        // Every index other than 8 returns null.
        return null
    }
}
