/*
 * Helpers that open a file for buffered character writing and that close an element sink.
 */
package app.core

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.nio.charset.Charset

/**
 * FileOutputStream throws FileNotFoundException when the file cannot be opened; writes go through
 * an 8192-char buffer in the given charset.
 */
@Throws(FileNotFoundException::class)
inline fun File.printWriter(charset: Charset): PrintWriter =
    PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(this), charset), 8192))

/**
 * Hidden from Kotlin callers and only calls closeQuietly on the sink.
 */
@Deprecated(message = "", level = DeprecationLevel.HIDDEN) @KeepMarker4
fun <E> ElementSink<E>.flushSink() { this.closeQuietly() }
