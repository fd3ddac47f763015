package app.core

/** The code-point codec that ViewfinderSettings wraps; it holds the codec it is built with. */
class CharMapperAdapter(@JvmField val mapper: CharMapper)
