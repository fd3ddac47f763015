/*
 * Bundles an enabled flag with an input channel and an output sink, leaving close to subclasses.
 */
package app.core

import java.io.Closeable

@KeepMarker4
abstract class ResourceHolder(
    @JvmField val enabled: Boolean,
    @KeepMarker4 @JvmField val input: BinaryChannel,
    @KeepMarker4 @JvmField val output: ByteChannelSink
) : Closeable
