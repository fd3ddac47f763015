/*
 * Registers ListOfStringConverter, PathConfigConverter and LogLevelConverter in that fixed order
 * on every invoke, then returns CompanionGuard.
 */
package app.core

/**
 * Registruje tři konvertery do předaného registru.
 */
@ConfigSystemMarker
object ConfigRegistrar : LambdaBase<CompanionGuard>(1), BinaryOp<Any?, Any?, Any?> {

    override fun invoke(registry: DispatchHandler): CompanionGuard {
        registry.register(ListOfStringConverter)
        registry.register(PathConfigConverter)
        registry.register(LogLevelConverter)
        return CompanionGuard
    }
}
