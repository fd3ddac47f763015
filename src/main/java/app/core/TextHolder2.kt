package app.core

/** A marker object that carries only its name (a state or a placeholder that is told apart by identity). */
class TextHolder2(@JvmField val name: String)
