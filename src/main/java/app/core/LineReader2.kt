package app.core

import java.io.Reader
import java.util.ArrayList

/**
 * Reads every line of a reader into a list.
 */
object LineReader2 {
    var separator = ""

    fun Reader.readLines(): List<String> {
        val result = ArrayList<String>()
        forEachLine(TextCollector(result))
        return result
    }
}
