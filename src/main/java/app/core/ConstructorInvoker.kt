/*
 * Wraps one reflective constructor so that a dispatch call creates a new instance with no
 * arguments and turns reflection failures into unchecked errors. The companion returns the last
 * character of an array that a predicate callable accepts, and throws NoSuchElementException with
 * a decoded message when none is accepted. Selectors are reduced modulo a value derived from
 * KeyState.key(), and unmatched ones yield null.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

@Keep
open class ConstructorInvoker(val owner: ObjectConstructors, val ctor: Constructor<*>) :
    TypedDispatchable<Any?> {
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4F9F5F50 xor KeyState.key())) {
            3023 -> {
                // The two decoded strings are built before the call so they can surround the
                // constructor's text in either failure message.
                val msg1 = RetryOnError.decodeString("", (ForwardingCollection.xor(RandomSource.nextInt(), 0x1392).toShort()))
                val key = KeyState.key()
                val base = (3368.inv() and key) or (key.inv() and 0xd28)
                val prefix = ContentChangeObserver.decode("", base.toShort(), (KeyState.key() xor 0x11ba).toShort())
                try {
                    return ctor.newInstance()
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException("$prefix$ctor$msg1", e)
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is unwrapped, so the RuntimeException's
                    // cause is what the constructor threw rather than the reflection wrapper.
                    throw RuntimeException("$prefix$ctor$msg1", e.targetException)
                } catch (e: IllegalAccessException) {
                    throw AssertionError(e)
                }
            }
        }
        return null
    }
    companion object {
        @JvmStatic
        fun findLastMatching(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val ix = args[0] as CharArray
                    val pred = args[1] as Dispatchable16<*, *>
                    // Scanning from the end makes the first hit the last match: for ['a', 'b',
                    // 'a'] with a predicate for 'a' it returns the character at index 2. An empty
                    // array goes straight to the throw.
                    var i = ix.size - 1
                    while (i >= 0) {
                        val ch = ix[i]
                        val match = pred.dispatch(377324, ch) as Boolean
                        if (match) return ch
                        i -= 1
                    }
                    val m1 = PrefixFilteredLines.xor(KeySeed.current(), 30063).toShort()
                    val m2 = ViewStyle.mix(KeySeed.current(), 18073).toShort()
                    val arr = IntArray("".length)
                    var idx = 0
                    val cursor = CharCursor("")
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val cp = CodePointCategory.of(ch)
                        val code = IntMath2.sum((cp.byteLength(ch)) - (m1 + idx), m2.toInt())
                        arr[idx] = cp.toCodePoint(code)
                        idx = CacheLoadTask.add(idx, 0x1)
                    }
                    throw NoSuchElementException(String(arr, 0x0, idx))
                }
            }
                return null
        }
    }
}
