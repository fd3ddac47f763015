/*
 * Gives subclasses value-style equality, hashing and a string form based on a captured
 * java.lang.reflect.Type. All three overrides go through one open dispatch that subclasses can
 * extend. A shared ReflectTypes instance is held in the companion.
 */
package app.core

import java.lang.reflect.Type

@Preserved
abstract class TypeCapture : MarkerInterface5 {

    override fun equals(@Preserved p0: Any?): Boolean {
        return dispatch(354753, p0) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(240069) as Int
    }

    @Preserved
    override fun toString(): String {
        return dispatch(160777) as String
    }

    open fun dispatch(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        when (magic % key) {
            1749 -> {
                val other = args[0]
                // Two instances are equal only when the other is a TypeCapture and both Types
                // compare equal. A null Type on both sides also counts as equal.
                return other is TypeCapture && (dispatch(122785) as Type?) == (other.dispatch(88252) as Type?)
            }
            2175 -> {
                // This cast is non-null, so a null Type throws here, while equals and toString
                // accept null.
                return (dispatch(379864) as Type).hashCode()
            }
            3460 -> {
                val name = javaClass.name
                val i1 = SeedState.seed()
                val i2 = SeedState.seed()
                // Joins the runtime class name, a segment produced by StringCipher from two
                // SeedState values, and the Type, so each subclass prints under its own name.
                return name + StringCipher.decode(
                    "?&",
                    ((1360.inv() and i1) or (i1.inv() and 0x550)).toShort(),
                    ((30135.inv() and i2) or (i2.inv() and 0x75b7)).toShort()
                ) + (dispatch(364516) as Type?)
            }
        }
        return null
    }

    companion object {
        @JvmField
        val reflectTypes = ReflectTypes(null)
    }
}
