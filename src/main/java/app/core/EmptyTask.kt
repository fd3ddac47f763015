/*
 * Offers a static keyed entry point that returns null on every path; prepare calls it once with a
 * fixed key.
 */
package app.core

@Keep
open class EmptyTask public constructor() {

    public companion object {
        @JvmStatic
        fun dispatchEmpty(pk: Int, vararg args: Any?): Any? {
            when (pk % (KeyState.key() xor 0x4f9f5f50)) {
                7 ->
                    return null
                else -> { }
            }
            return null
        }

        @Keep @JvmStatic
        fun prepare() {
            dispatchEmpty(299293)
        }
    }
}
