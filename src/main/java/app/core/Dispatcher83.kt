package app.core

/** Something that serves calls by numeric id. */
interface Dispatcher83 {
  fun dispatch(id: Int, vararg args: Any?): Any?
}
