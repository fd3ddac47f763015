package app.core

object BooleanLists {

    @JvmField
    var number: Double = 0.0

    @JvmField
    var text: String = ""

    /**
     * Returns an empty list, a single-element list, or the supplier's list for larger arrays.
     */
    @JvmStatic
    fun toBooleanList(values: BooleanArray): List<*> = when (values.size) {
        0 -> EmptyList
        1 -> Lists.single(values[0])
        else -> ListSupplier.invokeStatic(287777, values) as List<*>
    }
}
