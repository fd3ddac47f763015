package app.core

@Keep2
abstract class ErrorHandlerBase : ItemList6<Throwable, NullSafe> {
    override abstract fun dispatch(id: Int, vararg args: Any?): Any?
}
