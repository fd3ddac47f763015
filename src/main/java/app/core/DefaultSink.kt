/*
 * A singleton sink that answers every candidate string with the default validation result.
 */
package app.core

@KeepForFramework
object DefaultSink : Dispatchable16<Any?, Any?> {
    override fun validate(candidate: String): ValidationResult = ValidationResult.DEFAULT
}
