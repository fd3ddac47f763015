/*
 * Applies list change operations to a GroupView. Each code, reduced modulo a KeyState-derived
 * value, selects a branch that adjusts the rows of the attached view holders, found through
 * childHelper, and of the entries in tileMap. The branch then sets chart flags such as
 * positionsChanged and, in some cases, requests a layout. dispatch is the public entry point and
 * forwards everything to dispatchInternal. Only branch 887 can return a non-null value; every
 * other branch returns null. The companion's processValues is a separate static dispatcher that
 * sums numbers or filters longs.
 */
package app.core

import android.view.View

/** Applies list update operations to the owning [GroupView]. */
@Keep
open class ListItemUpdater(@JvmField val chart: GroupView) : Dispatcher {

    private fun dispatchInternal(i: Int, vararg objects: Any?): Any? {
        // holder stays null on every branch except 887, so only that branch returns a holder.
        var holder: ViewHolder? = null
        // The operation is picked by the code modulo a key computed at runtime.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val tile = objects[0] as Tile
                // Kinds are the single-bit values 1, 2, 4 and 8, and each calls layoutController
                // with its own code and the tile's row and column. Kind 4 also passes the payload
                // and kind 8 a fixed 1. Any other kind, including combined bits such as 3, does
                // nothing.
                when (tile.kind) {
                    1 -> chart.layoutController.dispatch(103676, chart, tile.row, tile.col)
                    2 -> chart.layoutController.dispatch(38450, chart, tile.row, tile.col)
                    4 -> chart.layoutController.dispatch(145887, chart, tile.row, tile.col, tile.payload)
                    8 -> chart.layoutController.dispatch(180418, chart, tile.row, tile.col, 1)
                }
            }
            887 -> {
                val position = objects[0] as Int
                // The holder at position is returned only when childHelper's check on its view is
                // false; otherwise the result is null.
                val found = chart.dispatch(65254, position, true) as ViewHolder?
                holder = null
                if (found != null && !(chart.childHelper.dispatch(257089, found.view) as Boolean)) {
                    holder = found
                }
            }
            1380 -> {
                val start = objects[0] as Int
                val count = objects[1] as Int
                // This branch only hands the range to the chart with false and marks positions as
                // changed; it neither walks the holders nor requests a layout.
                chart.dispatch(376079, start, count, false)
                chart.positionsChanged = true
            }
            1457 -> {
                val start = objects[0] as Int
                val count = objects[1] as Int
                val group = chart
                val childCount = group.childHelper.dispatch(249413) as Int
                // Holders whose own check (134326) is false and whose row is at or after start
                // receive count. For start 3 and count 2, rows 0 to 2 are left alone and rows 3
                // and up are updated. Any update sets state.structureChanged.
                for (index in 0 until childCount) {
                    val found = GroupView.dispatchStatic(372300, group.childHelper.dispatch(306967, index) as View?) as ViewHolder?
                    if (found != null && !(found.dispatch(134326) as Boolean) && found.row >= start) {
                        found.dispatch(353030, count, false)
                        group.state.structureChanged = true
                    }
                }
                val cache = group.tileMap
                val size = cache.entries.size
                // Cached entries follow the same row >= start rule but receive true instead of
                // false, and they skip the holder check.
                for (index in 0 until size) {
                    val cached = cache.entries[index]
                    if (cached != null && cached.row >= start) {
                        cached.dispatch(345356, count, true)
                    }
                }
                // A layout is requested only after both the attached holders and the cache have
                // been updated.
                group.requestLayout()
                chart.positionsChanged = true
            }
            1756 -> {
                // Re-enters the public dispatch with the tile under code 3838, so the branch
                // reached depends on the same key.
                dispatch(3838, objects[0] as Tile)
            }
            2598 -> {
                val start = objects[0] as Int
                val count = objects[1] as Int
                val payload = objects[2]
                val group = chart
                val childCount = group.childHelper.dispatch(295457) as Int
                // The range is half-open, [start, start + count): start 5 with count 3 covers rows
                // 5, 6 and 7, but not 8.
                val end = IntMath.plus(start, count)
                var index = 0
                while (index < childCount) {
                    val view = group.childHelper.dispatch(211042, index) as View?
                    val found = GroupView.dispatchStatic(372300, view) as ViewHolder?
                    if (found != null && !(found.dispatch(30727) as Boolean)) {
                        val row = found.row
                        if (row >= start && row < end) {
                            found.dispatch(65236, 2)
                            found.dispatch(157323, payload)
                            (view!!.layoutParams as MarginParams).dirty = true
                        }
                    }
                    index = IntOps.sum(index, 1)
                }
                val cache = group.tileMap
                val rangeEnd = count + start
                // The cache is walked from the last index to the first, so if dispatch(49893) at
                // an index shrinks entries, the indexes still to be visited keep their positions.
                var cacheIndex = cache.entries.size - 1
                while (cacheIndex >= 0) {
                    val cached = cache.entries[cacheIndex]
                    if (cached != null) {
                        val row = cached.row
                        if (row >= start && row < rangeEnd) {
                            cached.dispatch(249412, 2)
                            cache.dispatch(49893, cacheIndex)
                        }
                    }
                    cacheIndex = IntSum.add(cacheIndex, -1)
                }
                // This branch sets showingExtras rather than positionsChanged and does not request
                // a layout.
                chart.showingExtras = true
            }
            2627 -> {
                dispatch(11512, objects[0] as Tile)
            }
            3589 -> {
                val from = objects[0] as Int
                val to = objects[1] as Int
                val group = chart
                val childCount = group.childHelper.dispatch(291620) as Int
                val offset: Int
                val low: Int
                val high: Int
                // Moving down (from < to) shifts the rows in between by -1, and moving up shifts
                // them by +1; the moved row itself gets to - from. For from 2 and to 5, row 2 gets
                // +3 and rows 3 to 5 get -1. For from 5 and to 2, row 5 gets -3 and rows 2 to 4
                // get +1. When from equals to, the range is that one row, and it gets 0.
                if (from < to) {
                    offset = -1
                    low = from
                    high = to
                } else {
                    high = from
                    low = to
                    offset = 1
                }
                var index = 0
                while (index < childCount) {
                    // Unlike in the other branches, holders are not filtered by their own check
                    // here: every holder in the inclusive range [low, high] is updated and sets
                    // structureChanged.
                    val found = GroupView.dispatchStatic(372300, group.childHelper.dispatch(353011, index) as View?) as ViewHolder?
                    if (found != null) {
                        val row = found.row
                        if (row >= low && row <= high) {
                            if (row == from) {
                                found.dispatch(291638, to - from, false)
                            } else {
                                found.dispatch(234083, offset, false)
                            }
                            group.state.structureChanged = true
                        }
                    }
                    index = IntOps.sum(index, 1)
                }
                val cache = group.tileMap
                val cacheOffset: Int
                val cacheLow: Int
                val cacheHigh: Int
                // The cache repeats the same choice of range and offset, so cached entries shift
                // the same way as the attached holders.
                if (from < to) {
                    cacheOffset = -1
                    cacheLow = from
                    cacheHigh = to
                } else {
                    cacheOffset = 1
                    cacheHigh = from
                    cacheLow = to
                }
                val size = cache.entries.size
                var cacheIndex = 0
                while (cacheIndex < size) {
                    val cached = cache.entries[cacheIndex]
                    if (cached != null) {
                        val row = cached.row
                        if (row >= cacheLow && row <= cacheHigh) {
                            if (row == from) {
                                cached.dispatch(360704, to - from, false)
                            } else {
                                cached.dispatch(310823, cacheOffset, false)
                            }
                        }
                    }
                    cacheIndex = IntMath.plus(cacheIndex, 1)
                }
                group.requestLayout()
                chart.positionsChanged = true
            }
            3636 -> {
                val start = objects[0] as Int
                val count = objects[1] as Int
                // Hands the range to the chart with true, marks positions changed and adds count
                // to state.removedCount, so calls accumulate: two calls with count 2 raise it by
                // 4.
                chart.dispatch(92141, start, count, true)
                val group = chart
                group.positionsChanged = true
                val state = group.state
                val removed = state.removedCount
                state.removedCount = removed + count
            }
            else -> return null
        }
        return holder
    }

    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return dispatchInternal(i, *objects)
    }

companion object {

    @JvmStatic
    fun processValues(
        i: Int,
        vararg objects: Any?,
    ): Any? {
        // Uses the same keyed remainder: 3 sums, 4 filters, and any other remainder returns null.
        val result: Any = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> { // sum of all numbers
                val values: BikiniDelegate = objects[0] as BikiniDelegate
                // Every element is cast to Number and added as a Double, so an element that is not
                // a Number throws ClassCastException; an empty source gives 0.0.
                run {
                    var total = 0.0
                    val iterator = values.iterator()
                    while (iterator.hasNext()) {
                        val value = iterator.next() as Number
                        total += value.toDouble()
                    }
                    total
                }
            }
            4 -> { // copies the accepted values into the target
                val source = objects[0] as LongArray
                val target = objects[1] as MutableCollection<Any?>
                val predicate = objects[2] as Dispatchable16<*, *>
                run {
                    // Each long is boxed through ULongBox before the predicate sees it and is
                    // added only when the predicate returns true; target is returned as passed, so
                    // the caller's collection is filled in place.
                    for (element in source) {
                        if (predicate.dispatch(342791, ULongBox.box(element)) as Boolean) {
                            target.add(ULongBox.box(element))
                        }
                    }
                }
                target
            }
            else -> return null
        }
        return result
    }
}
}
