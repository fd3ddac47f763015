package app.core

import java.util.RandomAccess

@KeepMarker4
class ShortArrayList
internal constructor(
        private val data: ShortArray
) : UnmodifiableList<ShortBox>(), RandomAccess {

    override val size: Int
        get() = data.size

    override operator fun get(index: Int): ShortBox {
        return ShortBox.valueOf(DispatchRunnable3.unsignedOf(291614, data, index) as Short)
    }

    override operator fun contains(element: ShortBox): Boolean {
        return ArrayOps3.containsValue(161165, data, element.value) as Boolean
    }

    override fun indexOf(element: ShortBox): Int {
        return ShareReportTask.indexOfShort(287777, data, element.value) as Int
    }

    override fun lastIndexOf(element: ShortBox): Int {
        return DialogHandler.indexOfShort(376028, data, element.value) as Int
    }

    override fun isEmpty(): Boolean {
        return ItemMapping.isEmpty(145808, data) as Boolean
    }
}
