/*
 * Builds sinks and sources for files, streams, sockets and paths through one code-switched
 * dispatcher, and the public dispatch only forwards to it. Most branches pass a single argument to
 * another factory under a fixed code and cast the result. The Path branches first open the stream
 * with java.nio Files. Any unhandled remainder returns null, and I/O failures propagate as
 * IOException.
 */
package app.core

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.util.Arrays

@KeepMarker4
object StreamFactory2 {
    @Throws(IOException::class)
    private fun dispatchOpen(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val file = os[0] as File
            InitTask2.buildLogMessage(172667, file) as Sink2?
        }

        2 -> FormatUtil.format(88256) as Sink2?
        3 -> {
            val sink = os[0] as Sink2
            SinkAdapter.adapt(218711, sink) as ByteChannelSink?
        }

        4 -> {
            val source = os[0] as Dispatchable123
            FileNameFilter.create(157319, source) as BinaryChannel?
        }

        5 -> {
            val file = os[0] as File
            FileStreams.openStream(file, false, 1, null)
        }

        6 -> {
            val stream = os[0] as OutputStream
            StreamFactory.createWriter(303126, stream) as Sink2?
        }

        7 -> {
            val socket = os[0] as Socket
            Box.create(19187, socket) as Sink2?
        }

        8 -> {
            val path = os[0] as Path
            val options = os[1] as Array<OpenOption>
            // The copied options are spread as the vararg; if the path cannot be opened, Files
            // throws before any writer is created.
            val copyOf = Arrays.copyOf(options, options.size)
            val openOutputStream = Files.newOutputStream(path, *copyOf)
            StreamFactory.createWriter(303126, openOutputStream) as Sink2?
        }

        9 -> {
            val file = os[0] as File
            BundleCreator2.loadFile(161157, file) as Dispatchable123?
        }

        10 -> {
            val stream = os[0] as InputStream
            ClickHandler14.adaptStream(95928, stream) as Dispatchable123?
        }

        11 -> {
            val socket = os[0] as Socket
            FontResolver.decodeDispatch(157320, socket) as Dispatchable123?
        }

        12 -> {
            val path = os[0] as Path
            val options = os[1] as Array<OpenOption>
            val copyOf = Arrays.copyOf(options, options.size)
            // Mirrors the output branch, with the opened input stream handed to ClickHandler14
            // under the same fixed code as the InputStream branch.
            val openInputStream = Files.newInputStream(path, *copyOf)
            ClickHandler14.adaptStream(95928, openInputStream) as Dispatchable123?
        }

        else -> null
    }

    @Throws(IOException::class)
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchOpen(i, *os);
}
