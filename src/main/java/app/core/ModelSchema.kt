package app.core

/** The shape of a [SourceModel]: code 241661 hands back the list of its fields, one for each value bound. */
interface ModelSchema {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
