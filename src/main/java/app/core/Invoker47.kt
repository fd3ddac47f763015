package app.core

@Keep2
interface Invoker47<R> : NamedResource2<R> {

    override fun runAction(action: Int, vararg args: Any?): Any?
}
