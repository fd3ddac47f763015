/*
 * Accumulates per-id tracking state for one key: two bit sets of flags, the latest start time, and
 * a list of end times, with times kept in seconds. Dispatch merges one EntryBase into these
 * structures and consults ToggleStore and the host's ConfigFlags to decide whether end times are
 * cleared or deduplicated. The private full constructor rebuilds state from stored values and
 * marks it not fresh.
 */
package app.core

class TrackState private constructor(val host: RecordSync, var key: String) {
    var fresh: Boolean = true
    var valueFlags: java.util.BitSet = java.util.BitSet()
    var stateFlags: java.util.BitSet = java.util.BitSet()
    @Keep
    var timestamps: MutableMap<Int, Long> = MapView()
    @Keep
    var history: MutableMap<Int, MutableList<Long>> = MapView()
    var extra: SettingsMessage6? = null

    @Keep
    private constructor(owner: RecordSync, key: String, settings: SettingsMessage6, set: java.util.BitSet, set1: java.util.BitSet, map: MutableMap<Int, Long>, map1: Map<Int, Long>?) : this(owner, key) {
        this.valueFlags = set
        this.stateFlags = set1
        this.timestamps = map
        this.history = MapView()
        // Each stored end time becomes a one-element history list.
        if (map1 != null) for (k in map1.keys) {
            val list: MutableList<Long> = ArrayList<Long>(); list.add(map1.getValue(k)); history[k] = list
        }
        this.fresh = false
        this.extra = settings
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4F9F5F50 xor KeyState.key())) {
            1 -> {
                val s = args[0] as EntryBase
                val id = s.dispatch(264755) as Int
                s.finished?.let { stateFlags.set(id, it) }
                s.started?.let { valueFlags.set(id, it) }
                s.startMillis?.let { tm ->
                    val prev = timestamps[id]
                    // Only a later second replaces the stored start: with 100 stored, 99500 ms
                    // gives 99 and is ignored, while 101200 ms gives 101 and replaces it.
                    if (prev == null || tm / 1000L > prev) {
                        timestamps[id] = tm / 1000L
                    }
                }
                s.endMillis?.let { em ->
                    var hist = history[id]
                    if (hist == null) {
                        hist = ArrayList()
                        history[id] = hist
                    }
                    if (s.dispatch(364518) as Boolean) hist.clear()
                    val flagsEnabled = ToggleStore.checkFlags(65233) as Boolean
                    if (flagsEnabled) {
                        val rho = host.dispatch(345372) as ConfigFlags
                        val enableRho = rho.invoke4(15357, key, FeatureFlags3.enableRho) as Boolean
                        if (enableRho && (s.dispatch(107440) as Boolean)) hist.clear()
                    }
                    // When both the toggle and the host's config check pass, an end time is
                    // appended only if that second is not already present, so with [5] stored,
                    // 5900 ms is skipped. Otherwise it is always appended and the list becomes [5,
                    // 5].
                    if (!(ToggleStore.checkFlags(65233) as Boolean) || !((host.dispatch(299328) as ConfigFlags) .invoke4(257088, key, FeatureFlags3.enableRho) as Boolean)) {
                        hist.add(em / 1000L)
                    } else {
                        val sec = em / 1000L; if (!hist.contains(sec)) hist.add(sec)
                    }
                }
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun combineHashes(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4F9F5F50 xor KeyState.key())) {
                6 -> {
                    val s = args[0] as Iterable<*>
                    val f = args[1] as Dispatchable16<*, *>
                    var acc = 0
                    // An empty iterable gives 0, and the Int sum wraps on overflow.
                    for (ev in s) acc = acc + (f.dispatch(200822, ev) as Number).toInt()
                    return acc
                }
            }
            return null
        }
    }
}
