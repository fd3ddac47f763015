package app.core

/** Thrown where an operation needs the full reflection that this build does not carry. */
class ReflectionUnsupportedError : Error()
