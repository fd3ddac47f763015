/*
 * Builds a new ModelPresenter for the source fragment each time the creation case is hit, and
 * leaves every other case to LambdaBase. The companion helper applies Motion.selectValue twice:
 * first to the second and third ints, then to the first int and that result.
 */
package app.core

@Keep2
class ItemProvider2(@JvmField val source: SummaryFragment) : LambdaBase<ModelPresenter>(0), Invoker13<ModelPresenter> {

    private fun createItem(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchKey.key())
        return when (i1) {
            948 -> ModelPresenter(source)
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {

        @JvmStatic
        fun clampValue(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            2 -> {
                val inner = Motion.selectValue(57560, os[1] as Int, os[2] as Int) as Int
                Motion.selectValue(57560, os[0] as Int, inner) as Int
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = createItem(i, *os)
}
