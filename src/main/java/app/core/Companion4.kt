package app.core

/** CharSpan's companion instance, built once with the constructor marker; CharSpan holds EMPTY itself. */
class Companion4(@Suppress("UNUSED_PARAMETER") marker: AccessMarker?)
