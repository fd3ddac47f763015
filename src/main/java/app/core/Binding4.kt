/*
 * Holds a Description and an AbstractValue and answers integer-keyed dispatch requests. Depending
 * on the key, it returns one of the two fields, builds a new Binding4 or Description from them, or
 * re-dispatches to itself. Keys that match no case go on to the MemberAccessor superclass. Each
 * request passes through dispatch into resolve, which reduces the key modulo a value mixed from
 * KeyState.key() before choosing a case, so the same incoming key can select a different case if
 * that key state changes.
 */
package app.core

class Binding4(
    @KeepMarker4
    val first: Description,
    @KeepMarker4
    val second: AbstractValue
) : MemberAccessor(), CallDispatcher3 {

    private fun resolve(key: Int, vararg args: Any?): Any? {
        // The divisor is read from KeyState.key() at each call. Keys whose remainder matches no
        // case reach the superclass with the reduced index, not the original key.
        val index = key % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            // Cases 5, 8 and 13 send the argument on under other keys and cast the outcome to
            // Binding4, so their result depends on how those keys reduce.
            5 -> dispatch(61407, args[0] as Dispatcher20?) as Binding4?

            7 -> dispatch(218719, args[0] as Boolean) as Description?

            8 -> dispatch(191865, args[0] as Dispatcher20?) as Binding4?

            9 -> dispatch(176513, args[0] as ItemList7?) as Description?

            10 -> {
                // The same flag is applied to two derived SealedBase2 values, and both results are
                // combined by ConfigEntry3.create. The second value is reached through an
                // AbstractValue obtained by another dispatch.
                val flag = args[0] as Boolean
                ConfigEntry3.create(
                    111280,
                    (dispatch(226775) as SealedBase2).dispatch(126628, flag) as SealedBase2?,
                    ((dispatch(277044) as AbstractValue).dispatch(30702) as SealedBase2)
                        .dispatch(161161, flag) as SealedBase2?
                ) as Description
            }

            11 -> {
                val entries = args[0] as ItemList7
                ConfigEntry3.create(
                    111280,
                    (dispatch(307352) as SealedBase2).dispatch(276273, entries) as SealedBase2?,
                    dispatch(353784) as AbstractValue?
                ) as Description
            }

            12 -> first

            13 -> dispatch(337671, args[0] as Dispatcher20?) as Binding4?

            14 -> Binding4(
                args[0] as Description,
                dispatch(154260) as AbstractValue
            )

            // Maps each part through the given Dispatcher20 under its own key and pairs the
            // results into a fresh Binding4, leaving the receiver unchanged.
            15 -> {
                val source = args[0] as Dispatcher20
                Binding4(
                    source.invoke(88258, dispatch(172677) as Description?) as Description,
                    source.invoke(272434, dispatch(23802) as AbstractValue?) as AbstractValue
                )
            }

            392 -> dispatch(306972) as Description?

            780 -> second

            else ->
                super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? =
        resolve(key, *args)

    companion object {

        @JvmStatic
        fun guard(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            // Only casts its arguments. A null second argument throws from requireNotNull;
            // otherwise this case returns null like every other key.
            17 -> {
                args[0] as Dispatchable19?
                requireNotNull(args[1] as BindingTarget?)
                null
            }

            else -> null
        }
    }
}
