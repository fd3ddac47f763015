/*
 * Adapts a BaseDispatcher4 to the java.util.concurrent Executor interface and routes task objects
 * to an OpenableSource. execute and toString each pass a fixed id into dispatchOp, which reduces
 * it modulo a key-derived value to choose between forwarding the task to the delegate and
 * returning the delegate's text. The static unwrapTask returns an OpenableSource as it is. For an
 * ApiMarkerGroup it picks one candidate and unwraps that candidate's route carrier through
 * unwrapTask again. Anything else, or a chosen candidate that yields no OpenableSource, ends in
 * UnsupportedTaskException.
 */
package app.core

import java.util.concurrent.Executor

import kotlin.jvm.JvmField

@KeepMarker4
class DispatcherExecutor(@KeepMarker4 @JvmField val delegate: BaseDispatcher4) : Executor {
    private fun dispatchOp(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4F9F5F50 xor KeyState.key())
        return when (op) {
            1762 -> {
                val task = args[0] as Runnable
                // The task runs with Defaults2.context as its context; the executor adds no
                // queueing of its own.
                delegate.dispatch(Defaults2.context, task)
                null
            }
            // Text comes from the delegate, so the executor prints as the dispatcher it wraps.
            3460 -> delegate.toString()
            else -> null
        }
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatchOp(id, *args)
    }

    override fun execute(@KeepMarker4 task: Runnable) {
        dispatchOp(358603, task)
    }

    @KeepMarker4
    override fun toString(): String {
        // The result is cast to String, so this relies on the id selecting the text case.
        return dispatchOp(68689) as String
    }

    companion object {
        @JvmStatic
        fun unwrapTask(id: Int, vararg args: Any?): Any? {
            val opcode = id % (0x4F9F5F50 xor KeyState.key())
            return when (opcode) {
                2 -> {
                    val task = args[0] as ApiMarker
                    var routed: OpenableSource?
                    if (task is OpenableSource) {
                        routed = task
                    } else if (task is ApiMarkerGroup) {
                        val candidates = task.invoke(108261) as List<*>
                        var matched: Dispatchable20? = null
                        for (entry in candidates) {
                            // Every candidate must be both a Dispatchable20 and a TypeInfo, or the
                            // scan throws ClassCastException.
                            val dispatchable = entry as Dispatchable20
                            val rawType = (dispatchable as TypeInfo).rawType
                            val factory = rawType.invoke(245570)
                            val routeFactory = (factory as ExtendedDispatchable).invoke(277717) as Listener4?
                            val dispatcher = routeFactory as? Dispatcher167
                            // the first entry whose route is neither skipped nor excluded wins
                            val hasRoute = if (dispatcher != null) {
                                (dispatcher.dispatch(221880) as Kind6?) != Kind6.SKIPPED &&
                                        (dispatcher.dispatch(241065) as Kind6?) != Kind6.EXCLUDED
                            } else {
                                // A route factory that is not a Dispatcher167, including null,
                                // never counts as a usable route.
                                false
                            }
                            if (hasRoute) {
                                matched = dispatchable
                                break
                            }
                        }
                        if (matched == null) {
                            // If no candidate has a usable route, the first item of the list is
                            // used, which may be null for an empty list.
                            matched = ListUtils.firstItem(candidates) as Dispatchable20?
                        }
                        if (matched != null) {
                            val routeCarrier = matched.invoke(107257) as ApiMarker?
                            val routedTask = if (routeCarrier != null) {
                                // Unwrapping recurses into this method, so nested groups are
                                // followed until an OpenableSource appears or a step fails.
                                unwrapTask(172667, routeCarrier) as OpenableSource?
                            } else {
                                null
                            }
                            if (routedTask != null) {
                                routed = routedTask
                            } else {
                                // Reached when the chosen candidate has no route carrier or its
                                // carrier unwraps to null; the error names that candidate.
                                val builder = StringBuilder()
                                // decodes the message prefix
                                val key = KeyState.key() xor 0x17a0
                                val messageKey = key.toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = GlyphCodec.of(codePoint)
                                    // Each code point is mapped through its GlyphCodec, lowered by
                                    // IntMath.add(messageKey, index), and stored at its position;
                                    // index ends as the decoded length.
                                    codes[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(messageKey, index))
                                    index++
                                }
                                val message1 = builder.append(String(codes, 0, index)).append(matched).toString()
                                throw UnsupportedTaskException(message1)
                            }
                        } else {
                            // With no candidate at all, the result comes from FallbackProvider
                            // rather than from the group.
                            routed = FallbackProvider.resolve(19191, Any::class.java) as OpenableSource?
                        }
                    } else {
                        // Tasks that are neither an OpenableSource nor an ApiMarkerGroup are
                        // rejected with a message that includes the task.
                        val builder = StringBuilder()
                        // decodes the message prefix
                        val messageKey = KeyMix.combine(RandomSeeds.nextSeed(), 23299).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.toValue(codePoint)
                            val shift = IntPlus.add(messageKey, messageKey) + index
                            codes[index] = codec.fromValue(value - shift)
                            index = CacheLoadTask.add(index, 1)
                        }
                        val message = builder.append(String(codes, 0, index)).append(task).toString()
                        throw UnsupportedTaskException(message)
                    }
                    // On every path that gets here, routed holds the resolved source, and it may
                    // be null.
                    routed
                }
                else -> null
            }
        }
    }
}
