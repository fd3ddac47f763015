/*
 * Holds one binding's settings: a scoped name, a context carrier taken from the optional
 * annotation source, a resource created through the session, the first annotation argument and a
 * marked flag. The init block fixes every value from the session and the annotation source. Later
 * reads go through dispatch, which reduces the requested code by a key from KeyState and returns
 * the field matching the remainder.
 */
package app.core

open class BindingDescriptor(
    session: Session,
    annotationSource: AnnotationSource?,
    @JvmField
    val scopedName: ScopedName
) : ValueCollector<Any?>, Describable {

    @JvmField
    val carrier: ContextCarrier

    @JvmField
    val resourceLazy: NamedResource2<*>

    @JvmField
    val firstArgument: ArgumentEntry?

    @JvmField
    val marked: Boolean

    companion object {
        // Property references handed to the delegate accessor
        @JvmField
        val delegatedProperties: Array<Invoker47<*>> = arrayOf<Invoker47<*>>(
            Codecs.invokeStatic(
                69084,
                NamedSource(
                    Codecs.invokeStatic(19191, BindingDescriptor::class.java) as ClassHandle?,
                    ShortKeyDecoder.decode("", (MaskSource.current() xor 0x703e).toShort()),
                    TwoKeyDecoder.decode(
                        "",
                        MixOps.mix(MaskSource.current(), 13457).toShort(),
                        (MaskSource.current() xor 0x7e4f).toShort()
                    )
                )
            ) as ReferenceHandle
        )
    }

    init {
        // With no annotation source, or when the element source yields null, the carrier falls
        // back to ContextCarrier.EMPTY, so it is never null.
        carrier = annotationSource?.let { session.services.elementSource.dispatch(17964, it) as CarrierElement? }
            ?: ContextCarrier.EMPTY

        // The value storage receives a ResponseFetcher built from this descriptor itself and the
        // session.
        resourceLazy = (session.dispatch(153485) as ValueStorage)
            .dispatch(146105, ResponseFetcher(this, session)) as NamedResource2<*>

        val arguments = annotationSource?.dispatch(236499) as Collection<*>?

        firstArgument = if (arguments != null) {
            CollectionOps.dispatchCollectionOp(19187, arguments) as ArgumentEntry?
        } else null

        // The check short-circuits, so a null annotation source gives false without any dispatch
        // on it.
        marked = annotationSource != null && annotationSource.dispatch(350900) as Boolean
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.current())) {
            1 -> firstArgument
            // Reads the resource through DelegateAccess, passing this descriptor and the single
            // stored property reference.
            276 -> DelegateAccess.invokeStatic(157319, resourceLazy, this, delegatedProperties[0]) as TypeHandle?
            923 -> scopedName
            1733 -> marked
            1773 -> FallbackProvider.get()
            1852 -> carrier
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchImpl(i, *os)
}
