/*
 * Runs a select loop over an upstream channel produced in a TaskScope and a ticker channel created
 * with delayMillis, until a shared ValueRef holds DoneMarker.DONE. Case 513 builds a fresh
 * coroutine with the scope and collector and starts it. Case 3 is the resumable body: it creates
 * both channels on the first run and reloads them from the saved fields after a resume. Both
 * select handlers receive the same upstream, ticker, ValueRef and collector, so they share state
 * through that ValueRef. The companion adds a StringBuilder helper and an int-array mapping
 * helper.
 */
package app.core

class DataLoadCoroutine(
    @JvmField val owner: Dispatcher146,
    @JvmField val delayMillis: Long,
    continuation: Dispatchable124<*>?
) : CoroutineContinuation3(3, continuation), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * The saved fields hold locals across a suspension; they are written before each select and
     * read back only when stage is 1.
     */
    @JvmField var savedSelf: Any? = null
    @JvmField var savedTicker: Any? = null
    @JvmField var savedUpstream: Any? = null
    @JvmField var savedLastValue: Any? = null
    @JvmField var collector: ValueCollector<*>? = null
    @JvmField var scope: TaskScope? = null
    @JvmField var savedCollector: Any? = null
    @JvmField var savedScope: Any? = null
    /**
     * 0 on a first run and 1 once the loop has suspended; case 3 throws for any other value.
     */
    @JvmField var stage: Int = 0

    @Suppress("UNCHECKED_CAST")
    private fun dispatchCase(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchKey.get())
        var result: Any?
        when (index) {
            3 -> {
                val outcome = args[0]
                result = SuspendMarker.SUSPENDED
                val label = stage
                val ticker: ValueChannel
                val lastValue: ValueRef<Any?>
                val upstream: ValueChannel
                val currentCollector: ValueCollector<*>?
                val currentScope: TaskScope?
                if (label != 0) {
                    if (label != 1) {
                        val shift = KeyBlend.blend(DispatchKey.get(), 22823).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            val decoded = codec.decode(codePoint)
                            val offset = IntMath.add(shift.toInt(), shift.toInt()) + count
                            codes[count] = codec.encode(decoded - offset)
                            count = IntMath.add(count, 1)
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                    ticker = savedTicker as ValueChannel
                    lastValue = savedLastValue as ValueRef<Any?>
                    upstream = savedUpstream as ValueChannel
                    currentCollector = savedCollector as ValueCollector<*>?
                    currentScope = savedScope as TaskScope?
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    currentScope = scope
                    currentCollector = collector
                    val producer = UpstreamProducer(this, null)
                    // The upstream channel is produced in the same scope by an UpstreamProducer
                    // tied to this coroutine.
                    upstream = ProduceBuilder.call(19188, currentScope, null, -1, producer, 1, null) as ValueChannel
                    // lastValue starts at null, so the loop stops only once something stores
                    // DoneMarker.DONE in it.
                    lastValue = ValueRef()
                    lastValue.value = null
                    // The ticker uses delayMillis and 0L and is created in the same scope as the
                    // upstream channel.
                    ticker = TickerBuilder.call(310868, currentScope, delayMillis, 0L, 2, null) as ValueChannel
                }
                var selected: Any? = null
                // Selects between the upstream values and the ticker until the upstream is done
                do {
                    // The DONE check runs before every select, including right after a resume, so
                    // a finished upstream ends the body with UnitValue without selecting again.
                    if (lastValue.value === DoneMarker.DONE) {
                        result = UnitValue.INSTANCE
                        break
                    }
                    // Locals are saved and stage is set to 1 before every select, because the
                    // select may suspend and the resume re-enters case 3 from the top.
                    savedScope = currentScope
                    savedCollector = currentCollector
                    savedUpstream = upstream
                    savedLastValue = lastValue
                    savedTicker = ticker
                    savedSelf = this
                    stage = 1
                    // A new select is built on each pass with this coroutine as its continuation;
                    // both clauses are registered on it before its result is requested.
                    val select = ChoiceBuilder<Any?>(this)
                    try {
                        select.dispatch(262534, upstream.dispatch(182014),
                            UpstreamSelectHandler(null, upstream, ticker, lastValue, currentCollector))
                        select.dispatch(78358, ticker.dispatch(353482),
                            TickerSelectHandler(null, upstream, ticker, lastValue, currentCollector))
                    } catch (e: Throwable) {
                        // If registering a clause throws, the throwable is handed to the select
                        // instead of propagating directly.
                        select.dispatch(214898, e)
                    }
                    // A non-suspended result means a clause was chosen at once, so the loop runs
                    // again. A SUSPENDED result ends the loop and is returned, since result still
                    // holds SUSPENDED.
                    selected = select.dispatch(15373)
                    if (selected === SuspendMarker.SUSPENDED) {
                        DebugHooks.call(337665, this)
                    }
                } while (selected !== result)
            }
            513 -> {
                val newScope = args[0] as TaskScope
                val newCollector = args[1] as ValueCollector<*>
                val continuation = args[2] as Dispatchable124<*>
                // Copies owner and delayMillis, so the fresh coroutine starts at stage 0 with its
                // own saved fields.
                val coroutine = DataLoadCoroutine(owner, delayMillis, continuation)
                coroutine.scope = newScope
                coroutine.collector = newCollector
                result = coroutine.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.dispatchCase(i, *args)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return this.dispatchCase(276267, result)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                11 -> {
                    val builder = args[0] as StringBuilder
                    // Appends the string, with a null written as the text null, then returns
                    // whatever BuilderUtils.complete gives for the builder.
                    builder.append(args[1] as String?)
                    result = BuilderUtils.complete(builder)
                }
                12 -> {
                    val values = args[0] as IntArray
                    val collection = args[1] as Collection<*>?
                    val mapper = args[2] as ElementMapper?
                    val length = values.size
                    var index = 0
                    // Each int is boxed, mapped, and the mapped value is added to the given
                    // collection in array order. The same collection is returned, so an empty
                    // array leaves it untouched and a null mapper fails only when there is at
                    // least one value.
                    while (index < length) {
                        ListUtils.dispatch(57559, collection, mapper!!.dispatch(346628, Boxing.boxInt(values[index])))
                        index++
                    }
                    result = collection
                }
                else -> return null
            }
            return result
        }
    }
}
