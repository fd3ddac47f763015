package app.core

/** Holds the source a [BindingResult] was made from. */
class SourceHandle(@JvmField val source: ChartSource)
