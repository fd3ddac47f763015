/*
 * Supplies a date adapter when asked for a handler for the Date type, and offers a helper that
 * reads styled attributes. The helper obtains a TypedArray from the context, passes it to the
 * caller's action, then recycles it, so the action must finish with the array before returning.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import java.util.Date

class TypeHandlerFactory : Dispatchable {

    // Supplies a date adapter only for the Date type.
    private fun createTypeHandler(
        key: Int,
        vararg args: Any?
    ): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            3806 -> {
                val attrProp = args[0] as JsonMapper?
                val raw = (args[1] as TypeDescriptor).rawType
                // The check is exact class equality, so subclasses of Date yield null.
                if (raw == Date::class.java) DateAdapter() else null
            }

            else -> null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return createTypeHandler(key, *args)
    }

    companion object {

        // Obtains the styled attributes, hands them to the reader and recycles them.
        @JvmStatic
        fun applyStyledAttributes(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                // Args are the context, a nullable attribute set, the attribute ids, two Int style
                // values, then the action.
                2 -> {
                    val context = args[0] as Context
                    val attrs = args[1] as AttributeSet?
                    val attrResId = args[2] as IntArray
                    val defStyle = args[3] as Int
                    val defStyleAttr = args[4] as Int
                    val action = args[5] as Dispatchable16<Any?, Any?>
                    val array: TypedArray = context.obtainStyledAttributes(
                        attrs,
                        attrResId,
                        defStyle,
                        defStyleAttr
                    )
                    action.dispatch(143267, array)
                    array.recycle()
                    null
                }

                else -> null
            }
        }
    }
}
