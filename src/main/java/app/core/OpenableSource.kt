package app.core

/**
 * A class as the reflection code here sees it (what kotlin.reflect calls a KClass): the class
 * factory hands it out for a Java class, and its operations are called through [dispatch].
 */
interface OpenableSource {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
