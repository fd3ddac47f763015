package app.core

@KeepForFramework
object DefaultSink : Dispatchable16 {
    override fun validate(candidate: String): ValidationResult = ValidationResult.DEFAULT
}
