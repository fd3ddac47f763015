/*
 * Forwards a bundle, a binding target or an int to a delegate that must be set first. When binding
 * a target it also passes the stored dataSource and showTitle. Each forwarding case runs
 * invoke(99765) before it uses the delegate, and every case returns null. The companion tests
 * whether a ViewGroup has no children.
 */
package app.core

import android.os.Bundle
import android.view.ViewGroup

class ViewBinder5 @KeepMarker4 constructor(@field:KeepMarker4 @JvmField val dataSource:TypedKey<*>, @JvmField val showTitle: Boolean) : ConfigDispatchable,  Dispatcher4
{
    // Starts as null and must be assigned before any forwarding case runs, because those cases
    // dereference it with !!.
    @JvmField
    var delegate: Invokable10? = null

    override fun invoke(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // Ensures the delegate has been set before it is used.
                val current = delegate
                val key = (KeyState.key() xor 0x16e4).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val value = codec.toIndex(codePoint)
                    val offset = IntAdder.add(key, key) + key
                    codePoints[index] = codec.fromIndex(NumberOps.plus(IntAdder.add(offset, index), value))
                    index++
                }
                TimedRecord3.requireNonNull(345336, current, String(codePoints, 0, index))
            }
            836 -> {
                val bundle = args[0] as Bundle?
                invoke(99765)
                delegate!!.invoke(311633, bundle)
            }
            1473 -> {
                val target = args[0] as BindingTarget?
                invoke(99765)
                // Adds the constructor's dataSource and showTitle to the target, so the delegate
                // receives those same values on every bind.
                delegate!!.invoke(92046, target, dataSource, showTitle)
            }
            3686 -> {
                val value = args[0] as Int
                invoke(99765)
                delegate!!.invoke(49730, value)
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun staticInvoke(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val view = args[0] as ViewGroup
                    // True only for a view with zero children.
                    return view.childCount == 0
                }
            }
            return null
        }

    }
}
