package app.core

@KeepMarker4
public interface Dispatcher154 : Dispatcher117 {
    override fun dispatch(code: Int, vararg args: Any?): Any?
}
