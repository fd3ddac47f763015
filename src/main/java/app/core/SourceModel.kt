package app.core

/** The model behind a [BackedSource]: code 305625 hands back its [ModelSchema]. */
interface SourceModel {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
