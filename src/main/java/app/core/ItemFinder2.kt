package app.core

/**
 * Resolves the element behind a [Listener4] when that listener is one of [items], or null otherwise.
 */
@Keep2
class ItemFinder2(val items: List<Listener4>) : DispatchBase() {
    private fun dispatchFind(index: Int, vararg args: Any?): Any? {
        val selector = index % (0x4f9f5f50 xor KeyMask.mask())
        return when (selector) {
            8 -> {
                val value = args[(0)] as Listener4
                if (items.contains(value)) {
                    Evaluator.toOutput(value.dispatch(154933) as ElementSource)
                } else {
                    null
                }
            }

            else -> super.dispatch(selector, *args)
        }
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? =
            dispatchFind(index, *args)
}
