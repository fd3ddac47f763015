package app.core

/** A function of three arguments; like the other function types here it is called through [dispatch]. */
interface ThreeArgFunction<P1, P2, P3, R> : Tagged3<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
