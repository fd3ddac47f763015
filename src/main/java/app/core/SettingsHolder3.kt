/*
 * Holds a singleton and a shared tag. It returns the tag, delegates the description of a
 * subscription, or checks that a subscription's items are all unflagged and have no detail. Any
 * other code yields null.
 */
package app.core

class SettingsHolder3 private constructor() : Handler11 {

    companion object {
        @JvmField
        var tag = ""

        @JvmField
        val instance: SettingsHolder3

        /**
         * The constructor runs between the two tag assignments, so it sees the first decoded tag,
         * while later readers see the second.
         */
        init {
            tag = StringDecoder3.decode("", KeyMixer.mix(RandomSource.nextInt(), 7786).toShort())
            instance = SettingsHolder3()
            tag = StringDecoder.decode("", KeyBlender.blend(SeedProvider.nextInt(), -14836).toShort())
        }
    }

    override fun dispatch(code: Int, vararg args: Any): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            256 -> return tag
            240 -> return FailureDescriber.describeFailure(226389, this, args[0] as Dispatchable21) as String?
            2888 -> {
                val subscription: ExtendedTarget = args[0] as Dispatchable21
                // For an empty list, the check below returns true.
                val list = subscription.dispatch(280359) as List<Item>
                // True when no entry is flagged and none carries a detail
                return list.none { item: Item ->
                    (ItemFlags.test(318474, item) as Boolean) || (item.dispatch(307175) as ItemDetail?) != null
                }
            }
        }
        return null
    }
}
