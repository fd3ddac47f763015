/*
 * A resumable sequence generator that runs through source and emits transform applied to each
 * element and the element after it. create copies source and transform into a fresh instance that
 * holds the collector, and invokeSuspend runs the state machine in handle. Before each yield, the
 * iterator, the collector and the element just read are saved in fields and state is set to 1. If
 * the collector suspends, a later resume picks up from those fields and does not restart the
 * iterator.
 */
package app.core

/** Yields [transform] applied to each pair of adjacent elements of [source]. */
@Keep2
class SuspendMapper3<T, R, V>(
    /** The sequence whose adjacent elements are paired. */
    @JvmField val source: ItemSequence<T>,
    /** Applied to each element and the element following it. */
    @JvmField val transform: BinaryOp<T, T, V>,
    completion: Dispatchable124<*>?
) : ResumableTask4(2, completion), BinaryOp<SequenceBuilder<R>, Dispatchable124<UnitValue>, Any?> {
    /**
     * The builder given at creation, read only on the first run while state is 0.
     */
    @JvmField
    var collector: SequenceBuilder<R>? = null
    @JvmField
    var previousValue: Any? = null
    @JvmField
    var currentValue: Any? = null
    /**
     * Saved across a suspension so that a resume goes on from the same place in source.
     */
    @JvmField
    var iterator: Iterator<T>? = null

    @Keep2
    override fun create(@Keep2 value: Any?, @Keep2 completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return handle(134296, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: SequenceBuilder<R>, p2: Dispatchable124<UnitValue>): Any? {
        return handle(78999, p1, p2)
    }

    /**
     * Copy of the collector kept for resumption, which is read back when state is 1.
     */
    @JvmField
    var pendingCollector: SequenceBuilder<R>? = null

    /** Resume point of the suspended iteration: 0 before the first element, 1 after a yield. */
    @JvmField
    var state: Int = 0

    @Keep2
    override fun invokeSuspend(@Keep2 `$result`: Any?): Any? {
        return handle(353007, `$result`)
    }

    /**
     * All entry points meet here, and the branch is picked by the remainder of i modulo a
     * seed-derived divisor.
     */
    private fun handle(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        val output: Any?
        when (key) {
            // Builds a new instance with the same source and transform, then attaches the given
            // value as its collector.
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>?
                val created = SuspendMapper3<T, R, V>(source, transform, completion)
                output = created
                created.collector = value as SequenceBuilder<R>?
            }
            // The body of the state machine, where each state first rethrows a failed resume
            // result before going on.
            3 -> {
                val suspended = args[0]
                val marker = SuspendMarker.SUSPENDED
                val collector: SequenceBuilder<R>
                val iterator: Iterator<T>
                var currentValue: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(suspended)
                        collector = this.collector as SequenceBuilder<R>
                        iterator = this.source.iterator()
                        // An empty source finishes at once and emits nothing, and so does a
                        // single-element source after its loop.
                        if (!iterator.hasNext()) return UnitValue.VALUE
                        currentValue = iterator.next()
                    }
                    1 -> {
                        currentValue = this.currentValue
                        iterator = this.iterator as Iterator<T>
                        collector = this.pendingCollector as SequenceBuilder<R>
                        ResultChecks.throwOnFailure(suspended)
                    }
                    else -> {
                        // Any state other than 0 or 1 is invalid and ends in an
                        // IllegalStateException.
                        val base = (CipherSeed.value() xor 0x6df3).toShort().toInt()
                        val offset = (CipherSeed.value() xor 0x272f).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var n = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val glyph = Glyph.of(code)
                            codes[n] = glyph.writeCode(glyph.readCode(code) - IntSum.of(base, n) - offset)
                            n += 1
                        }
                        throw IllegalStateException(String(codes, 0, n))
                    }
                }
                // For source [1, 2, 3] with addition as the transform, this emits 3 from (1, 2)
                // and then 5 from (2, 3).
                while (iterator.hasNext()) {
                    val nextValue = iterator.next()
                    val result = transform.invoke(currentValue as T, nextValue)
                    this.pendingCollector = collector
                    this.iterator = iterator
                    this.previousValue = currentValue
                    this.currentValue = nextValue
                    // Progress is saved before the yield, because a suspended yield returns at
                    // once and resumption reads only these fields.
                    state = 1
                    // When the collector returns the suspension marker, the marker is passed up
                    // unchanged so that the caller suspends too.
                    if (collector.dispatch(72904, result, this) === marker) return marker
                    currentValue = nextValue
                }
                output = UnitValue.VALUE
            }
            // Creates a fresh instance and starts it at once with a unit result.
            2259 -> {
                output = (create(args[0], args[1] as Dispatchable124<*>) as SuspendMapper3<*, *, *>).invokeSuspend(UnitValue.VALUE)
            }
            else -> return super.dispatch(key, *args)
        }
        return output
    }

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                10 -> {
                    val collection = args[0] as Iterable<*>
                    val element = args[1]
                    // Collections use their own contains, and any other iterable is searched for
                    // the element's position, where a position of 0 or more means found.
                    if (collection is Collection<*>) return collection.contains(element)
                    return IterableSearch.find(161156, collection, element) as Int >= 0
                }
            }
            return null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
