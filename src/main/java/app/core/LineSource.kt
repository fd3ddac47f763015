/*
 * Exposes a BufferedReader as a lazy sequence of lines, reading one line ahead only when hasNext
 * is asked.
 */
package app.core

import java.io.BufferedReader

internal class LineSource(val reader: BufferedReader) : Sequence<String> {

    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            var nextLine: String? = null
            var done: Boolean = false
            var ready: Boolean = false

            override fun hasNext(): Boolean {
                // The ready flag guards the read-ahead, so repeated hasNext calls consume at most
                // one line.
                if (!ready) {
                    nextLine = reader.readLine()
                    done = nextLine == null
                    ready = true
                }
                return !done
            }

            override fun next(): String {
                if (!hasNext()) throw kotlin.NoSuchElementException()
                val line = nextLine!!
                // Clearing ready makes the next hasNext read a fresh line.
                ready = false
                return line
            }
        }
    }
}
