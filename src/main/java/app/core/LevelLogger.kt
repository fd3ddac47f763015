/*
 * Runnable that sends a StageListener a series of dispatch calls chosen by the StageTracker's
 * level; run() enters logLevels with a fixed code. The companion's sum adds up a DoubleArray.
 */
package app.core

class LevelLogger(val config: StageTracker, val logger: StageListener, val bundleKey: String) : Runnable {
    companion object {
        /**
         * Returns 0.0 for an empty array.
         */
        @JvmStatic fun sum(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> { val ds = os[0] as DoubleArray
            var acc = 0.0
            for (d in ds) {
                acc += d
            }
            acc } else -> { null }
            }
    }
    private fun logLevels(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                // The level thresholds are cumulative: level 1 sends only the bundle call, level 3
                // sends the bundle call plus the next two, and any level above 5 behaves like 5. A
                // level of 0 or below sends nothing, and a null config.bundle passes null to the
                // listener.
                3173 -> { if (this.config.level > 0) {
                this.logger.dispatch(268598, this.config.bundle?.getBundle(this.bundleKey))
            }
            if (this.config.level >= 2) {
                this.logger.dispatch(145818)
            }
            if (this.config.level >= 3) {
                this.logger.dispatch(372199)
            }
            if (this.config.level >= 4) {
                this.logger.dispatch(291625)
            }
            if (this.config.level >= 5) {
                this.logger.dispatch(111282)
            }
            null } else -> { null }
            }
    fun dispatch(i: Int, vararg os: Any?): Any? = logLevels(i, *os)
    override fun run() { logLevels(214208) }
}
