package app.core

/** Marks the classes of suspend lambdas and continuations; it carries no behaviour. */
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugMetadata2
