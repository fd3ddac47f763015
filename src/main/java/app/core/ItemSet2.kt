/*
 * A builder for ItemSetMessage that hands the message from ItemSetMessage's static dispatch to its
 * LiteMessageBuilder base. The companion scans an item source for the first item whose controller
 * reports true.
 */
package app.core

/**
 * Builder for [ItemSetMessage].
 */
@Keep2
class ItemSet2 private constructor() :
    LiteMessageBuilder<ItemSetMessage, ItemSet2>(
        ItemSetMessage.dispatchStatic(69078) as ItemSetMessage
    ),
    ItemSetMessageOrBuilder {

    companion object {
        /**
         * Returns the first item of [source] whose state reports it as enabled, or null.
         */
        fun findFirstEnabled(
            source: OpenableSource
        ) = (
(source as ItemSource).dispatch(
                347949
            ) as Collection<*>
        ).firstOrNull { dispatchable ->
            val traceable = (
dispatchable
                    ?: throw TypeCastException("")
                ) as Dispatcher24
            // Each item and its controller must be non-null. Either null throws TypeCastException
            // and ends the whole scan instead of skipping that item.
            val controller = (
(traceable as ItemHandle)
                    .dispatch(
                        322309
                    )
                    ?: throw TypeCastException("")
                ) as EventDispatcher<*, *>
            (controller as StatusHolder)
                .dispatch(
                    154512
                ) as Boolean
        } as Dispatcher24?
    }

}
