package app.core

@KeepMarker4
public class ValueSlots2<E> (
    @JvmField
    public val value: Any?,

    @JvmField
    public val slots: Array<ObservableWrapper<E>>?
) {
    companion object {
        @JvmStatic
        public fun isInstanceOfStp(key: Int, vararg values: Any?): Any? {
            return when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
                2 -> {
                    val result: Boolean?
                    val raw = values[0] as AbstractValue
                    // A null state makes the is-check false rather than throwing.
                    val clazz = raw.dispatch(226389) as PresenterState?

                    result = clazz is ReceiverPresenter
                    result
                }

                else -> null
            }
        }
    }
}
