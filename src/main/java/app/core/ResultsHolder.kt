/*
 * Holds TransitionState2 values by integer key, plus a static helper. On its matching code, the
 * helper always throws ResourceUseError with text from ClearFieldTask.decodeString; other codes
 * return null.
 */
package app.core

class ResultsHolder(val statesByKey: Map<Int, TransitionState2>) {

    companion object {
        @JvmStatic
        fun throwInvalid(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    os[0] as ErrorSource
                    throw ResourceUseError(
                        ClearFieldTask.decodeString(
                            "",
                            SeedFolder.fold(KeyState.key(), 15951).toShort(),
                            SeedBlender.blend(KeyState.key(), 13941).toShort()
                        )
                    )
                }
                else -> null
            }
        }
    }
}
