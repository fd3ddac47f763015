package app.core

sealed class DispatchBase23 {
  abstract fun dispatch(i: Int, vararg xr: Any?): Any?
}
