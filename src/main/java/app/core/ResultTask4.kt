/*
 * Extends AbstractTask with one branch that yields null when owner reports true and
 * Result2.getSecondToken() otherwise. All other remainders pass the reduced id to the parent
 * dispatcher.
 */
package app.core

@Keep2
class ResultTask4(@JvmField val owner: Provider5, @JvmField val fallback: Callback, parent: Callback) :
    AbstractTask(parent) {
    private fun handleResult(method: Int, vararg args: Any?): Any? {
        val id = method % (MyMathUtils.key() xor 0x4f9f5f50)
        return when (id) {
            4 -> if (owner.dispatch(373137) as Boolean) null else Result2.getSecondToken()
            else -> super.dispatch(id, *args)
        }
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? = handleResult(method, *args)
}
