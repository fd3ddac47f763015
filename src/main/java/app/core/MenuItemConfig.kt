/*
 * Holds a set of text fields for one menu entry and acts as a one-argument callable that registers
 * the entry's key with a NamedGroupSet. Calls arrive through execute, which hands them to
 * dispatch. Dispatch picks a branch from the call code reduced modulo a key-derived divisor, and
 * codes it does not match go to the LambdaBase execute.
 */
package app.core

import android.graphics.Rect

@Keep2
class MenuItemConfig(
    @JvmField val context: Keep2Holder,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val type: String,
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val hint: String,
    @JvmField val key: String,
    @JvmField val prefix: String,
    @JvmField val suffix: String
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    companion object {
        /**
         * Returns the bottom edge of the Rect passed first, but only when the reduced code is 2.
         * Any other code yields null.
         */
        @JvmStatic
        fun rectBottom(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val rect = os[0] as Rect
                    return rect.bottom
                }
                else -> {
                    return null
                }
            }
        }
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1298 -> {
                val groupSet = os[0] as NamedGroupSet
                // Passes this entry's key and a four-element array to the group set: the first
                // element comes from ElementDefaults and the other three are its standard value.
                // The group set's own result is dropped, and UnitValue is returned.
                groupSet.dispatch(
                    341494,
                    this.key,
                    arrayOf<GroupElement>(
                        ElementDefaults.dispatchStatic(42210) as GroupElement,
                        ElementDefaults.standard,
                        ElementDefaults.standard,
                        ElementDefaults.standard
                    )
                )
                UnitValue.INSTANCE
            }
            else -> {
                // Unmatched calls reach the base class with the already-reduced code, not the
                // original one.
                super.execute(code, *os)
            }
        }
    }

    override fun execute(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

}
