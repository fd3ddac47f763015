package app.core

@KeepForFramework
object DefaultSink : Transform {
    override fun validate(candidate: String): ValidationResult = ValidationResult.DEFAULT
}
