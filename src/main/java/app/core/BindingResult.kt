package app.core

/** A [BoundModel] together with the handle of the source it was made from. */
class BindingResult(@JvmField val bound: BoundModel, @JvmField val handle: SourceHandle)
