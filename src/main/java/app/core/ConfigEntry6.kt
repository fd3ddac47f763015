/*
 * Holds a DataHolder and nine string keys, and acts as a one-argument LambdaBase that registers
 * qualifier arrays on a NamedGroupSet. Remainder 1298 makes three group registrations under keySix
 * and keySeven and returns UnitValue. Every other remainder goes to LambdaBase's dispatch. The
 * companion exposes Arrays.equals for remainder 2.
 */
package app.core

import java.util.Arrays

@Keep2
class ConfigEntry6(
    @JvmField val source: DataHolder,
    @JvmField val keyOne: String,
    @JvmField val keyTwo: String,
    @JvmField val keyThree: String,
    @JvmField val keyFour: String,
    @JvmField val keyFive: String,
    @JvmField val keySix: String,
    @JvmField val keySeven: String,
    @JvmField val keyEight: String,
    @JvmField val keyNine: String
) : LambdaBase<UnitValue>(1), Transformer<*> {
    companion object {
        @JvmStatic
        fun arraysEqual(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                // Arrays.equals counts two null arrays as equal, a null and a non-null array as
                // unequal, and otherwise compares the elements pairwise with equals.
                2 -> Arrays.equals(
                    os[0] as Array<Any?>?,
                    os[1] as Array<Any?>?
                )
                else -> null
            }
        }
    }

    private fun applyConfig(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (index) {
            1298 -> {
                val groups = os[0] as NamedGroupSet
                // keySix is registered twice under different codes: here with the spec from
                // Registry5.lookup, and again below with altSpec alone.
                groups.dispatch(107437, keySix, arrayOf<QualifierSpec>(Registry5.lookup(42210) as QualifierSpec))
                groups.dispatch(
                    176503, keySeven,
                    arrayOf<QualifierSpec>(Registry5.defaultSpec, Registry5.defaultSpec, Registry5.altSpecFlagged, Registry5.altSpec)
                )
                groups.dispatch(356843, keySix, arrayOf<QualifierSpec>(Registry5.altSpec))
                UnitValue.INSTANCE
            }
            else -> super.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return applyConfig(i, *os)
    }
}
