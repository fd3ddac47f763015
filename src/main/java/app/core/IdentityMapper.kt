/*
 * Singleton function returning its ExtendedTarget argument unchanged, for places that require a
 * mapper.
 */
package app.core

/**
 * Identity mapper.
 */
@Keep
internal object IdentityMapper : LambdaBase<ExtendedTarget>(1), (ExtendedTarget) -> ExtendedTarget {

    override fun invoke(result: ExtendedTarget): ExtendedTarget {
        return result
    }
}
