package app.core

/**
 * Identity mapper.
 */
@Keep
internal object IdentityMapper : PlainBase(1), (ExtendedTarget) -> ExtendedTarget {

    override fun invoke(result: ExtendedTarget): ExtendedTarget {
        return result
    }
}
