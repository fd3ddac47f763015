package app.core

/** A source backed by a model: code 96138 hands back its [SourceModel], or null when it has none. */
interface BackedSource {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
