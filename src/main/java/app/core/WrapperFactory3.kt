/*
 * Builds a wrapper around a Codec3, first forcing the enabled flag on when the mask's low bit is
 * set. An ItemOptionList codec is rebuilt with its options paired and adapted, while any other
 * codec is wrapped in a FilteredRequest.
 */
package app.core

public class WrapperFactory3 {
    public companion object {
        @JvmStatic
        fun createWrapper(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val codec = args[0] as Codec3
                var enabled = args[1] as Boolean
                val mask = args[2] as Int
                val marker = args[3]
                // the low bit of the mask turns the flag on
                if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                    enabled = true
                }
                // An ItemOptionList codec is rebuilt. Any other codec goes to FilteredRequest,
                // passed both as the source and as the third constructor argument.
                when (codec) {
                    is ItemOptionList -> {
                        // Arrays from codes 222554 and 372198 are zipped into pairs, and
                        // OptionAdapter turns each pair into one ExtendedArgDispatcher; the array
                        // from code 245577 is kept as is.
                        ItemOptionList(
                            codec.dispatch(245577) as Array<IndexedDispatchable>,
                            (ArrayZipper.zipObjects(
                                168834,
                                codec.dispatch(222554) as Array<ExtendedArgDispatcher>,
                                codec.dispatch(372198) as Array<IndexedDispatchable>
                            ) as List<Pair<ExtendedArgDispatcher, IndexedDispatchable>>).map { pair ->
                                OptionAdapter.adaptState(257081, pair.first, pair.second) as ExtendedArgDispatcher
                            }.toTypedArray(),
                            enabled
                        )
                    }
                    else -> FilteredRequest(codec, enabled, codec)
                }
            }
            else -> null
        }
    }
}
