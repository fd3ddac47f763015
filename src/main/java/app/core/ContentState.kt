/*
 * A component request that also carries a name and routes its operations through an integer
 * selector, which is reduced modulo a value mixed from a constant and KeyState.key(). dispatch
 * forwards to handleState. handleState can rebuild a copy with a new progress flag, return the
 * name or the instance itself, and pass unmatched keys to the superclass dispatch.
 */
package app.core

class ContentState @KeepMarker4 constructor(
    @KeepMarker4 name: String,
    @KeepMarker4 content: ComponentContent,
    @KeepMarker4 footer: ComponentFooter,
    @KeepMarker4 children: List<ComponentChild>,
    isProgress: Boolean
) : ComponentRequest(content, footer, children, isProgress) {

    companion object {
        /**
         * For one reduced selector, casts the first chunk to Float and reports whether it is NaN;
         * every other selector gives null.
         */
        fun isNaN(selector: Int, vararg chunks: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            27 -> {
                return (chunks[0] as Float).isNaN()
            }
            else -> {
                return null

            }
        }
        }
    }

    private fun handleState(selector: Int, vararg chunks: Any?): Any? {
        // The reduced key, not the raw selector, is what reaches super.dispatch in the fallback
        // branch.
        val key = selector % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            7 -> {
                val newIsProgress = chunks[0] as Boolean
                // Re-enters this object's own dispatch with another selector, so the result
                // depends on which branch that selector reduces to.
                dispatch(211045, newIsProgress)
            }

            10 -> {
                val newIsProgress = chunks[0] as Boolean
                // Rebuilds the state from its current parts with the given progress flag.
                @Suppress("UNCHECKED_CAST")
                ContentState(
                    dispatch(34545) as String,
                    dispatch(353006) as ComponentContent,
                    dispatch(260919) as ComponentFooter,
                    dispatch(337657) as List<ComponentChild>,
                    newIsProgress
                )
            }

            // Returns the name stored by this class, which is not passed to the superclass
            // constructor.
            12 -> name
            // Several reduced keys simply return this instance unchanged.
            5 -> this
            13 -> this
            8 -> this
            else -> {
                super.dispatch(key,*chunks)
            }
        }
    }

    override fun dispatch(selector: Int, vararg chunks: Any?): Any? {
        return handleState(selector, *chunks)
    }

    /**
     * Kept as a field here because the superclass receives only content, footer, children and the
     * progress flag.
     */
    @KeepMarker4
    val name = name
}
