package app.core

@Keep2
interface Invokable<Context, Intent, Effect> : Completion<Effect>, BinaryOp<Context, Intent, Effect> {
    override fun dispatch(code: Int, vararg args: Any?): Any?
}
