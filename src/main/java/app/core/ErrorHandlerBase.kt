package app.core

@Keep2
abstract class ErrorHandlerBase : ItemSequence<Throwable, NullSafe> {
    override abstract fun dispatch(id: Int, vararg args: Any?): Any?
}
