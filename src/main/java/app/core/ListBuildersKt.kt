/*
 * Provides code-dispatched helpers in which ops 1 to 5 do nothing and return null. Op 6 builds a
 * new ArrayList, hands it to a consumer to fill and returns it. The public no-argument methods
 * only trigger dispatch and discard its result.
 */
package app.core

import java.util.ArrayList

@Keep2
object ListBuildersKt {

    @Keep2
    @JvmStatic
    fun noOp() { dispatch(364519) }

    @Keep2
    @JvmStatic
    fun idle() { dispatch(349172) }

    @Keep2
    @JvmStatic
    fun pass() { dispatch(99765) }

    @Keep2
    @JvmStatic
    fun skip() { dispatch(203363) }

    @Keep2
    @JvmStatic
    fun rest() { dispatch(264754) }

    @JvmStatic
    fun dispatch(_code: Int, vararg _args: Any?): Any? {
        var targetList: ArrayList<Any?>? = null
        when (_code % (0x4f9f5f50 xor KeyState.value())) {
            1, 2, 3, 4, 5 -> {}
            6 -> { val elementConsumer = _args[0] as Dispatchable16<*, *>
                targetList = ArrayList(); elementConsumer.dispatch(254540, targetList) }
            else -> return null
        }
        return targetList
    }
}
