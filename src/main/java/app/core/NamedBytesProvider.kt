/*
 * Exposes the payload of a PayloadHolder receiver as a property reference; get and set both cast
 * the receiver to PayloadHolder.
 */
package app.core

import kotlin.reflect.KDeclarationContainer

@ConfigSystemMarker
class NamedBytesProvider(
    data: PayloadHolder?
) : AbstractHolder2(data) {

    override val owner: KDeclarationContainer
        get() = PayloadHolder::class

    override val name: String
        get() = ""

    override val signature: String
        get() = ""

    @ConfigSystemMarker
    override fun get(): Any? =
        (receiver as PayloadHolder).payload

    /**
     * Any value that is not a ByteArray throws ClassCastException.
     */
    override fun set(@ConfigSystemMarker value: Any?) {
        (receiver as PayloadHolder).payload = value as ByteArray
    }
}
