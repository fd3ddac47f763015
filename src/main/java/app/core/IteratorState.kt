package app.core

/** Where a StatefulIterator stands: a value ready, none computed yet, done, or failed mid-computation. */
enum class IteratorState {
    READY,
    NOT_READY,
    DONE,
    FAILED,
}
