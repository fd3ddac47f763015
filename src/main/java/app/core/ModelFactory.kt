/*
 * Supplies CardViewModel instances for a PatternCardFragment. dispatch forwards to route, which
 * builds a CardViewModel from the source fragment for one reduced code and defers every other code
 * to LambdaBase.
 */
package app.core

class ModelFactory(val source: PatternCardFragment) : LambdaBase<CardViewModel>(0), ValueProvider<CardViewModel> {
    private fun route(code: Int, vararg args: Any?): Any? {
        val reduced = code % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            // Each call creates a fresh CardViewModel; nothing is cached.
            948 -> return CardViewModel(source)
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = route(code, *args)

}
