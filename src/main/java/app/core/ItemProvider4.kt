package app.core

@Keep2
class ItemProvider4(@JvmField val source: ViewHost2) : LambdaBase<CopyrightCardViewModel>(0),
    Invoker13<CopyrightCardViewModel> {

    private fun createItem(a: Int, vararg rest: Any?): Any? {
        val index = a % (KeyState.key() xor 0x4f9f5f50)
        return when (index) {
            // Each call in case 948 builds a new view model, and nothing is cached.
            948 -> CopyrightCardViewModel(source)
            else -> super.dispatch(index, *rest)
        }
    }

    override fun dispatch(a: Int, vararg rest: Any?): Any? = createItem(a, *rest)
}
