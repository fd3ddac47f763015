/*
 * Reads a resource URL into a list of distinct lines, either through a JarFile entry when the URL
 * text contains a marker or through the URL's own stream. Both paths feed parseLines, and the jar
 * branch is wrapped so the jar is closed.
 */
package app.core

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.util.jar.JarFile
import java.util.zip.ZipEntry

@Keep
object ResourceLineReader {
  private const val charsetName: String = ""

  fun readUrlLines(url: URL): List<String> {
    val spec = url.toString()
    val jar = ""
    return if (spec.contains(jar)) {
      val path = spec.substringAfter("").substringBefore('!')
      val entry = spec.substringAfter("")
      useJarFile(JarFile(path, false)) { file ->
        BufferedReader(InputStreamReader(file.getInputStream(ZipEntry(entry)), charsetName))
          .use(::parseLines)
      }
    } else {
      BufferedReader(InputStreamReader(url.openStream())).use(::parseLines)
    }
  }

  private fun parseLines(reader: BufferedReader): List<String> {
    // A linked set drops repeated lines yet keeps first-seen order.
    val out = linkedSetOf<String>()
    while (true) {
      val raw = reader.readLine() ?: break
      val line = raw.substringBefore("").trim()
      // A line with any character other than a dot or a Java identifier part throws
      // IllegalArgumentException and aborts the whole read.
      require(line.all { it == '.' || it.isJavaIdentifierPart() }) { "" + line }
      if (line.isNotEmpty()) {
        out.add(line)
      }
    }
    return out.toList()
  }

  // Runs the block and always closes the jar; a failure while closing is kept as suppressed.
  private inline fun <R> useJarFile(file: JarFile, block: (JarFile) -> R): R {
    val result = try {
      block(file)
    } catch (e: Throwable) {
      try {
        file.close()
      } catch (closeError: Throwable) {
        e.addSuppressed(closeError)
      }
      throw e
    }
    file.close()
    return result
  }
}
