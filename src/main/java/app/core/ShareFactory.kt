package app.core

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** [TypeProvider] for [TagBuilder]; hands out [ProviderHandle] instances through [staticDispatch]. */
@Keep2
class ShareFactory private constructor() : TypeProvider<TagBuilder> {
    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
            3 -> ProviderHandle(null)
            else -> null
        }
    }
}
