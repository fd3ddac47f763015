package app.core

import java.io.Closeable

@KeepMarker
abstract class ResourceHolder(
    @JvmField val enabled: Boolean,
    @KeepMarker @JvmField val input: BinaryChannel,
    @KeepMarker @JvmField val output: ByteChannelSink
) : Closeable
