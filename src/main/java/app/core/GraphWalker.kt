/*
 * Answers reachability questions over a graph of Listener nodes, with every graph query and all
 * per-search state reached through a WorkQueue by numeric dispatch codes. isReachable tries cheap
 * early answers and a facet test first, and only then runs a depth-first search; visit runs a
 * similar search with an edge resolver supplied by the caller. Both searches take their stack and
 * seen set from the WorkQueue after a preparatory call, and both stop with an error once more than
 * 1000 nodes have been seen. On both the found path and the exhausted path, each search makes one
 * more WorkQueue call before returning.
 */
package app.core

@KeepMarker4
object GraphWalker {

    // Routes a dispatch code to the matching search step
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Only remainders 1 and 4 are handled and anything else gives null; the casts throw if the
        // arguments arrive in another order or type.
        return when (i % (0x4f9f5f50 xor RouteKey.value())) {
            1 -> visit(os[0] as WorkQueue, os[1] as Listener, os[2] as DispatchBase)
            4 -> canVisitToViaFacets(os[0] as WorkQueue, os[1] as Listener, os[2] as Facet)
            else -> null
        }
    }

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        // The walker instance is passed in as the first argument, so isReachable can call back
        // into dispatch on it.
        return when (i % (0x4f9f5f50 xor RouteKey.value())) {
            5 -> isReachable(os[0] as GraphWalker, os[1] as WorkQueue, os[2] as Listener, os[3] as Listener)
            else -> null
        }
    }

    // Depth-first search from source, following edges mapped to nodes by resolver
    private fun visit(work: WorkQueue, source: Listener, resolver: DispatchBase): Boolean {
        // Early exit: a source that passes the first check but fails the second counts as
        // reachable without any search.
        if (work.dispatch(237903, source) as Boolean) if (!(work.dispatch(322196, source) as Boolean)) return true
        if (work.dispatch(138142, source) as Boolean) return true

        // This call comes before queue and pending are read, and both are asserted non-null, so
        // they must be set by this call or earlier.
        work.dispatch(241738)
        val stack = work.queue!!
        val seen = work.pending!!
        stack.push(source)

        while (BoolCompare.differs(stack.isEmpty(), true)) {
            // Bounds runaway searches: once more than 1000 distinct nodes have been seen, error
            // throws IllegalStateException with the source and the joined list of every seen node.
            if (seen.size > 1000) {
                // Decode the message text
                val key = (TextKey.value() xor 11030).toShort().toInt()
                // codes is sized to the encoded text, so n never runs past it; each code point is
                // shifted by the key plus its position.
                val codes = IntArray("".length)
                val iterator = CodeIterator("")
                var n = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val shift = CharShift.of(code)
                    codes[n] = shift.write(key + n + shift.read(code))
                    n++
                }
                val separator = PairDecoder.decode(
                    "",
                    KeyMix.mix(MaskKey.value(), 25580).toShort(),
                    (MaskKey.value() xor 6657).toShort()
                )
                error(String(codes, 0, n) + source + separator + ListUtils.join(237914, seen, null, null, null, 0, null, null, 63, null) as String)
            }
            val node = stack.pop()
            // A node already in seen is skipped, so cycles and repeated edges expand each node
            // only once.
            if (!seen.add(node)) continue

            // Nodes that pass this check are not expanded: NoResolver is turned into null on the
            // next line, which skips the edge loop.
            var next: DispatchBase? = if (work.dispatch(356729, node) as Boolean) NoResolver else resolver
            if (next == NoResolver) next = null
            if (next != null) {
                val outgoing = work.dispatch(211251, node) as Facet
                val targets = work.dispatch(315157, outgoing) as Collection<*>
                val iter = targets.iterator()
                while (iter.hasNext()) {
                    // The resolver maps each outgoing edge to its target node.
                    val target = next.dispatch(241732, work, iter.next() as Edge) as Listener
                    // Because && binds tighter than ||, a target ends the search when it passes
                    // the first check and fails the second, or when it passes the third alone.
                    if ((work.dispatch(341502, target) as Boolean) && !(work.dispatch(230108, target) as Boolean) ||
                        (work.dispatch(310807, target) as Boolean)
                    ) {
                        work.dispatch(118950)
                        return true
                    }
                    // Targets are pushed even if already seen; the seen check at pop time filters
                    // them out.
                    stack.add(target)
                }
            }
        }

        work.dispatch(23025)
        return false
    }

    /**
     * Checks run in a fixed order: an explicit allow wins, then a block, then a second allow that
     * applies only when the WorkQueue-wide check holds, and finally a comparison of the source's
     * own facet with targetFacet.
     */
    private fun canVisitToViaFacets(work: WorkQueue, source: Listener, targetFacet: Facet): Boolean {
        val allowedSource = work.dispatch(191864, source) as Boolean
        if (allowedSource) return true

        val blocked = work.dispatch(19073, source) as Boolean
        if (blocked) return false

        val anyDenied = work.dispatch(168843) as Boolean
        if (anyDenied) {
            val allowed = work.dispatch(107106, source) as Boolean
            if (allowed) return true
        }

        val facet = work.dispatch(30912, source) as Facet
        val defer = work.dispatch(308349, facet, targetFacet) as Boolean
        return defer
    }

    @JvmStatic
    private fun assertEndpointsEnabled(work: WorkQueue, fromNode: Listener, toNode: Listener) {
        if (DebugFlags.enabled != true) return

        // These checks run whenever DebugFlags is on, even with assertions disabled, because they
        // are evaluated before ProbeHolder is read; the from side passes if any of the three
        // holds.
        val fromEnabled =
            (work.dispatch(326107, fromNode) as Boolean) ||
                (work.dispatch(52433, work.dispatch(257295, fromNode) as Facet) as Boolean) ||
                (work.dispatch(260924, fromNode) as Boolean)

        if (ProbeHolder.assertionsEnabled && !fromEnabled) {
            // Decode the message text
            val key = KeyMix.mix(TextKey.value(), 22033).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var n = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val shift = CharShift.of(code)
                codes[n] = shift.write(shift.read(code) - (AddHelper.add(key, key) + n))
                n = AddHelper.add(n, 1)
            }
            val message = buildString {
                append(String(codes, 0, n))
                append(fromNode)
            }
            throw AssertionError(message)
        }

        // The to side passes if either check holds; a failing side throws AssertionError naming
        // that endpoint.
        val toEnabled = (work.dispatch(199486, toNode) as Boolean) || (work.dispatch(379871, toNode) as Boolean)
        if (ProbeHolder.assertionsEnabled && !toEnabled) {
            // Decode the message text
            val key = KeyBlend.blend(TextKey.value(), 26616).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodeIterator("")
            var n = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val shift = CharShift.of(code)
                codes[n] = shift.write(shift.read(code) - AddHelper.add(key, n))
                n = SumHelper.sum(n, 1)
            }
            val message = buildString {
                append(String(codes, 0, n))
                append(toNode)
            }
            throw AssertionError(message)
        }
    }

    /**
     * Early true answers are tested before early false ones, so a pair that meets both kinds of
     * condition is reported reachable.
     */
    private fun isReachable(walker: GraphWalker, work: WorkQueue, source: Listener, potentiallyConnected: Listener): Boolean {
        if (DebugFlags.enabled == true) assertEndpointsEnabled(work, source, potentiallyConnected)
        if (work.dispatch(349055, potentiallyConnected) as Boolean) return true
        if (work.dispatch(134305, source) as Boolean) return true

        // A true answer from the walker for source with SharedConverter settles reachability; the
        // matching call with EmptyResult below rules it out.
        if (walker.dispatch(364516, work, source, SharedConverter) as Boolean) return true
        if (work.dispatch(306970, potentiallyConnected) as Boolean) return false
        if (walker.dispatch(184177, work, potentiallyConnected, EmptyResult) as Boolean) return false
        if (work.dispatch(80586, source) as Boolean) return false

        // The target's facet is fetched once and reused for every facet test in the search.
        val targetFacet = work.dispatch(80793, potentiallyConnected) as Facet
        // Applies the same test used on each target below to the source itself, which can make the
        // search unnecessary.
        if (dispatch(260920, work, source, targetFacet) as Boolean) return true

        work.dispatch(314641)
        val stack = work.queue!!
        val seen = work.pending!!
        stack.push(source)

        // Same bounded depth-first search as visit, but SharedConverter is the fixed edge resolver
        // and each target is judged only by the facet test.
        while (!stack.isEmpty()) {
            if (seen.size > 1000) {
                val prefix = CodeDecoder.decode("", (TextKey.value() xor 0x6789).toShort())
                // Decode the message text
                val key = KeyMix.mix(TextKey.value(), 13209).toShort().toInt()
                val offset = (TextKey.value() xor 0x2630).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodeIterator("")
                var n = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val shift = CharShift.of(code)
                    codes[n] = shift.write(shift.read(code) + SumHelper.sum(key, n) - offset)
                    n = PlusHelper.plus(n, 1)
                }
                error(prefix + source + String(codes, 0, n) + ListUtils.join(237914, seen, null, null, null, 0, null, null, 63, null) as String)
            }
            val node = stack.pop()
            if (!seen.add(node)) continue

            var next: DispatchBase? = if (work.dispatch(172553, node) as Boolean) NoResolver else SharedConverter
            if (next == NoResolver) next = null
            if (next != null) {
                val outgoing = work.dispatch(334035, node) as Facet
                val targets = work.dispatch(242254, outgoing) as Collection<*>
                val iter = targets.iterator()
                while (iter.hasNext()) {
                    val target = next.dispatch(188014, work, iter.next() as Edge) as Listener
                    // The first target that passes the facet test ends the search, and the
                    // WorkQueue is notified before true is returned.
                    if (dispatch(260920, work, target, targetFacet) as Boolean) {
                        work.dispatch(126624)
                        return true
                    }
                    stack.add(target)
                }
            }
        }

        // Every reachable node was expanded without a match.
        work.dispatch(38373)
        return false
    }
}
