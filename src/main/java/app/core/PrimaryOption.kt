package app.core

/** The first option ValueBuilder builds a value with; its callers pass the default. */
@KeepMarker4
enum class PrimaryOption {
    DEFAULT
}
