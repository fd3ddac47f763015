/*
 * A static factory with no instances: a selector whose remainder is 3 returns a new ItemSequence,
 * and any other returns null.
 */
package app.core

@Keep2
class ObjectFactory6 private constructor() {

    companion object {
        @JvmStatic
        fun newInstance(i: Int, vararg vararg: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> ItemSequence()
                else -> null
            }
        }
    }
}
