package app.core

@KeepStubs
interface Dispatcher<T> {
    fun dispatch(i: Int, vararg os: Any?): Any?
}
