/*
 * Supplies a ProfileShareViewModel built from the held ProfileShareFragment2 through
 * selector-based dispatch. Remainders it does not handle fall back to LambdaBase. The companion
 * adds a maximum of two Ints.
 */
package app.core

internal class ItemProvider(val source: ProfileShareFragment2) : LambdaBase<ProfileShareViewModel>(0),
    Invoker13<ProfileShareViewModel> {
    override fun dispatch(i: Int, vararg objArray: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            948 -> {
                return ProfileShareViewModel(source)
            }

            else -> return super.dispatch(
                i % (KeyState.key() xor 0x4F9F5F50),
                *objArray
            )
        }
    }

    companion object {
        fun max(i: Int, vararg objArray: Any?): Any? {
            return when (i % (KeyState.key() xor 0x4F9F5F50)) {
                2 -> {
                    // Both arguments must be Ints, or the casts throw ClassCastException.
                    val max1 = Math.max(objArray[0] as Int, (objArray[1] as Int))
                    max1
                }

                else -> null
            }
        }
    }
}
