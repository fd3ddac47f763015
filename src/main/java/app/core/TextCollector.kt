package app.core

/** The line action of LineReader2.readLines: adds each line it is handed to the list. */
class TextCollector(private val result: ArrayList<String>) : (String) -> Unit {
    override fun invoke(line: String) {
        result.add(line)
    }
}
