/*
 * Wraps item sequences in ordered, sequential streams through a routed builder.
 */
@file:JvmName("StreamUtils2")

package app.core

import java.util.Spliterator
import java.util.stream.StreamSupport

/**
 * Calls buildStream with a fixed code and ignores the result.
 */
fun runPrimary() {
    buildStream(345333)
}

fun runSecondary() {
    buildStream(245570)
}

/** Route 1 builds an ordered, sequential stream over an [ItemSequence]. */
fun buildStream(routeId: Int, vararg args: Any?): Any? = when (routeId % (0x4f9f5f50 xor Constants3.key())) {
    1 -> StreamSupport.stream(SpliteratorSupplier<Any?>(args[0] as ItemSequence<*>), Spliterator.ORDERED, false)
    else -> null
}
