/*
 * Describes where an Intent should go: by action with a package, or by an explicit ComponentName,
 * plus a flags value. handle builds the matching Intent, compares targets field by field, hashes
 * the same four fields and renders a label. equals, hashCode, toString and step route fixed codes
 * through handle, and the branch each reaches depends on the remainder after the KeyState-derived
 * modulus. The companion turns a File and two ints into a File, and adapts a BinaryOp.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.io.File
import java.util.Arrays

@Keep2
class IntentTarget {
    @JvmField val action: String?
    @JvmField val packageName: String?
    @JvmField val component: ComponentName?
    @JvmField val flags: Int

    constructor(component: ComponentName?, flags: Int) {
        action = null
        packageName = null
        // The component is stored as returned by AttrIds12.requireNonNull with code 38372.
        this.component = AttrIds12.requireNonNull(38372, component) as ComponentName?
        this.flags = 129
    }

    constructor(action: String?, flags: Int) {
        this.action = AttrIds12.requireNonNull(38372, action) as String?
        val key = (KeyState.key() xor 0x2013).toShort().toInt()
        val offset = KeyCombiner.combine(KeyState.key(), 8099).toShort().toInt()
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        // packageName here is not taken from a parameter. Each code point is shifted by key plus
        // its position, then offset is subtracted.
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextChar()
            val category = CodePointCategory.of(codePoint)
            decoded[index] = category.toCodePoint(category.byteLength(codePoint) - (key + index) - offset)
            index = IntAdder.add(index, 1)
        }
        packageName = String(decoded, 0, index)
        component = null
        this.flags = 129
    }

    constructor(action: String?, packageName: String?, flags: Int) {
        this.action = AttrIds12.requireNonNull(38372, action) as String?
        this.packageName = AttrIds12.requireNonNull(38372, packageName) as String?
        component = null
        this.flags = flags
    }

    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                args[0] as Context?
                if (action != null) {
                    Intent(action).setPackage(packageName)
                } else {
                    Intent().setComponent(component)
                }
            }
            1749 -> {
                val other = args[0]
                var same = true
                // The same instance is always equal, and a non-IntentTarget never is. Otherwise
                // all four fields must match, with the three nullable ones compared through
                // Equality.call.
                if (this !== other) {
                    if (other !is IntentTarget) {
                        same = false
                    } else if (!(Equality.call(111275, action, other.action) as Boolean)
                        || !(Equality.call(111275, packageName, other.packageName) as Boolean)
                        || !(Equality.call(111275, component, other.component) as Boolean)
                        || flags != other.flags
                    ) {
                        same = false
                    }
                }
                same
            }
            // Hashes the same four fields the equality branch compares, so targets that are equal
            // there also hash equal.
            2175 -> Arrays.hashCode(arrayOf<Any?>(action, packageName, component, flags))
            // The action is preferred. With no action, the component must be non-null or !! throws
            // NullPointerException.
            3460 -> action ?: component!!.flattenToString()
            else -> null
        }

    fun step(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun equals(other: Any?): Boolean = handle(70815, other) as Boolean

    override fun hashCode(): Int = handle(243906) as Int

    override fun toString(): String = handle(7297) as String

    companion object {
        // Routes an operation code to its implementation.
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val file = args[0] as File
                    val first = args[1] as Int
                    val second = args[2] as Int
                    (FileFactory.create(30699, file) as FileGroup).step(26864, first, second) as File
                }
                6 -> FunctionAdapters.adapt(args[0] as BinaryOp<Any?, Any?, Any?>)
                else -> null
            }
    }
}
