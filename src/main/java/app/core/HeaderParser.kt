package app.core

import java.io.EOFException
import java.net.HttpURLConnection
import java.util.Collections
import java.util.LinkedHashMap

/** Helpers that read response bodies, authentication challenges and cookies from HTTP headers. */
object HeaderParser {
  @JvmField
  val NEWLINE_BYTES = ByteString.Companion.dispatch(214883, "") as ByteString

  @JvmField
  val UNKNOWN_LENGTH = ByteString.Companion.dispatch(172676, "") as ByteString

  /** Returns true if the status and headers of [response] indicate that it has a body. */
  @Deprecated("", ReplaceWith("response.promisesBody()"), level = DeprecationLevel.ERROR)
  fun hasBody(response: Response): Boolean {
    // Requests with this method never yield a body regardless of the response headers.
    if (response.request.method == "") {
      return false
    }

    val responseCode = response.code
    if ((responseCode < HttpURLConnection.HTTP_CONTINUE || responseCode >= 200) &&
        responseCode != HttpURLConnection.HTTP_NO_CONTENT &&
        responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
      return true
    }

    // If the headers disagree with the response code, the response is malformed. For best
    // compatibility, we honor the headers.
    if (InternalUtils.dispatchStatic(92110, response) as Long != -1L ||
        "".equals(Response.dispatchStatic(53748, response, "", null, 2, null) as String?, ignoreCase = true)) {
      return true
    }

    return false
  }

  fun saveCookies(cookieJar: Invoker35, url: HttpUrl, headers: NameValuePairs) {
    if (cookieJar === Invoker35.DISABLED) return
    val cookies = Cookie.Companion.dispatch(211038, url, headers) as List<*>
    if (cookies.isEmpty()) return
    cookieJar.dispatch(313857, url, cookies)
  }

  fun parseChallenges(
    challenges: NameValuePairs,
    headerName: String): List<MediaType2> {
    val result = mutableListOf<MediaType2>()
    var h = 0
    val size = challenges.dispatch(57563) as Int
    while (h < size) {
      if (headerName.equals(challenges.dispatch(130463, h) as String, ignoreCase = true)) {
        val header = Buffer().dispatch(360720, challenges.dispatch(46054, h) as String) as Buffer
        try {
          readChallengeList(header, result)
        } catch (e: EOFException) {
          (Platform.dispatchStatic(295467) as Platform).dispatch(333830, 5, "", e)
        }
      }
      h++
    }
    return result
  }

  /** Reads the challenges in [header] into [result], stopping at the first malformed one. */
  private fun readChallengeList(header: Buffer, result: MutableList<MediaType2>) {
    var peek: String? = null

    while (true) {
      // Read a scheme name for this challenge if we don't have one already.
      if (peek == null) {
        skipCommasAndWhitespace(header)
        peek = readToken(header)
        if (peek == null) return
      }

      val schemeName = peek

      // Read a token68, a sequence of parameters, or nothing.
      val commaPrefixed = skipCommasAndWhitespace(header)
      peek = readToken(header)
      if (peek == null) {
        if (!(header.dispatch(318) as Boolean)) return
        result.add(MediaType2(schemeName, emptyMap()))
        return
      }

      var eqCount = InternalUtils.dispatchStatic(353043, header, '='.code.toByte()) as Int
      val commaSuffixed = skipCommasAndWhitespace(header)

      // A token68 has no value after it.
      if (!commaPrefixed && (commaSuffixed || header.dispatch(111591) as Boolean)) {
        result.add(MediaType2(schemeName,
            Collections.singletonMap<String?, String>(null, peek + "".repeat(eqCount))))
        peek = null
        continue
      }

      // Otherwise it is a series of parameter names and values.
      val parameters = LinkedHashMap<String?, String>()
      eqCount += InternalUtils.dispatchStatic(353043, header, '='.code.toByte()) as Int
      while (true) {
        if (peek == null) {
          peek = readToken(header)
          if (skipCommasAndWhitespace(header)) break // A scheme name followed by ','.
          eqCount = InternalUtils.dispatchStatic(353043, header, '='.code.toByte()) as Int
        }
        if (eqCount == 0) break // A scheme name.
        if (eqCount > 1 || skipCommasAndWhitespace(header)) return

        val value = if (!(header.dispatch(380181) as Boolean) &&
            header.dispatch(15358, 0L) as Byte == '"'.code.toByte()) {
          readValue(header)
        } else {
          readToken(header)
        }
        // Give up on a missing value, a duplicate name or a missing separator.
        if (value == null || parameters.put(peek, value) != null ||
            !skipCommasAndWhitespace(header) && !(header.dispatch(372507) as Boolean)) {
          return
        }
        peek = null
      }

      result.add(MediaType2(schemeName, parameters))
    }
  }

  /** Returns a non-empty token, or null if no token is found. */
  private fun readToken(buffer: Buffer): String? {
    var tokenSize = buffer.dispatch(42590, UNKNOWN_LENGTH) as Long
    if (tokenSize == -1L) {
      tokenSize = buffer.size
    }

    return when {
      tokenSize != 0L -> buffer.dispatch(268533, tokenSize) as String
      else -> null
    }
  }

  /**
   * Consumes leading spaces, tabs and commas. Returns true if at least one comma was consumed.
   */
  private fun skipCommasAndWhitespace(header: Buffer): Boolean {
    var commaFound = false
    while (!(header.dispatch(11829) as Boolean)) {
      when (header.dispatch(280111, 0L) as Byte) {
        ' '.code.toByte(), '\t'.code.toByte() -> {
          header.readByte()
        }
        ','.code.toByte() -> {
          header.readByte() // consume ','
          commaFound = true
        }
        else -> break
      }
    }
    return commaFound
  }

  /**
   * Returns the string contained by the leading quoted string, or null if it is not terminated.
   */
  private fun readValue(header: Buffer): String? {
    require(header.readByte() == '"'.code.toByte()) { "" }
    val result = Buffer()

    while (true) {
      val i = header.dispatch(196070, NEWLINE_BYTES) as Long
      if (i == -1L) return null

      if (header.dispatch(145816, i) as Byte == '"'.code.toByte()) {
        result.dispatch(229773, header, i)
        header.readByte() // Consume '"'.
        return result.dispatch(276887) as String
      }

      if (header.size == i + 1L) return null
      result.dispatch(133848, header, i)
      header.readByte() // Consume the delimiter.
      result.dispatch(160707, header, 1L) // Copy the character after it.
    }
  }

}
