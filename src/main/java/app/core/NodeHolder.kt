/*
 * Wraps a NodeValue and answers a few seed-reduced codes: a constant false, the node itself, and
 * the string form used by toString. The companion reads a BooleanArray element when the index is
 * in range and otherwise asks a fallback for a Boolean.
 */
package app.core

@Retained
class NodeHolder(
    @param:Retained
    @field:Retained
    @JvmField
    val node: NodeValue
) : Describable {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor SeedSource.seed())) {
            764 -> return false
            3460 -> {
                // When the feature check is on, the text comes from the NodeValue returned by this
                // object's own dispatch, queried with a decoded label. Otherwise the default
                // Object toString is used.
                if (FeatureFlags.invokeStatic(118951) as Boolean) {
                    val value = dispatch(118738) as NodeValue
                    val seed = SeedSource.seed()
                    return value.dispatch(
                        260941,
                        LabelDecoder.decode(
                            "",
                            (seed xor 0x3569).toShort(),
                            KeyBlender.blend(SeedSource.seed(), 6674).toShort()
                        )
                    ) as String
                }
                return super.toString()
            }
            3628 -> return node
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    @Retained
    override fun toString(): String {
        // toString relies on handle routing this code to the string branch, and casts the result
        // to String.
        return handle(268213) as String
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                2 -> {
                    val values = os[0] as BooleanArray
                    val index = os[1] as Int
                    val fallback = os[2] as Dispatchable16<*, *>
                    // The upper bound comes from ArrayIndices.call and is inclusive. If that call
                    // gives 2 for three values, indexes 0 to 2 read the array, while -1 or 3 go to
                    // the fallback, which receives the index.
                    return if (index >= 0 && index <= (ArrayIndices.call(88262, values) as Int)) {
                        values[index]
                    } else {
                        fallback.dispatch(266051, index) as Boolean
                    }
                }
                else -> return null
            }
        }
    }
}
