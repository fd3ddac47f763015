package app.core

/** An internal failure of type resolution: a source or type that cannot be resolved or bound. */
class TypeResolutionError(message: String) : Error(message)
