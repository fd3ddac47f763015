package app.core

/** The variance of a type argument or parameter. */
enum class VarianceKind {
    IN,
    OUT,
    INVARIANT
}
