package app.core

@MarkerInterface
@SinceKotlin("zvx")
interface Dispatchable92<T> {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
