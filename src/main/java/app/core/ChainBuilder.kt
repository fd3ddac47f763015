/*
 * Adds ChainItems built from PlayerProfile values to the items list of the message being built.
 */
package app.core

@KeepMarker4
class ChainBuilder private constructor() :
    AbstractBuilder<ConfigMessage3, ChainBuilder>(ConfigMessage3.defaultInstance()),
    Invoker32 {

    constructor(marker: ResourceIdMap) : this()

    companion object {
        // Returns the first index holding value, or -1; e.g. 7 in [3, 7, 7] gives 1.
        fun LongArray.indexOfValue(value: Long): Int {
            for (i in indices) if (value == this[i]) return i
            return -1
        }
    }

    fun addItem(value: PlayerProfile): ChainBuilder {
        // buildPartial runs at most once per set flag, before the message field is read.
        if (checkByteSize) {
            buildPartial()
            checkByteSize = false
        }
        val message = field
        val item = value.build() as ChainItem
        item.javaClass
        val list = message.items
        // Replace an immutable list with a mutable copy before adding
        if (!list.isModifiable()) {
            message.items = MessageBase.mutableCopy(list)
        }
        message.items.add(item)
        return this
    }
}
