package app.core

import kotlin.SinceKotlin

@Keep2
@SinceKotlin(version = "zvx")
public interface Dispatcher117 {
    public fun dispatch(op: Int, vararg args: Any?): Any?
}
