package app.core

/** Thrown where a null value is cast to a type that does not admit null (Kotlin's null cast check). */
@KeepMarker4
open class NullCastException(message: String?) : NullPointerException(message)
