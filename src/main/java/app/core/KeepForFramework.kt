package app.core

/**
 * Marks a class or function the framework reaches. An annotation only: it carries no behaviour.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class KeepForFramework
