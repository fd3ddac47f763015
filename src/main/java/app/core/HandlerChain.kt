/*
 * Tries a series of decoders on one input until one returns a result. setOptions stores the
 * options and builds the ordered handler array from the FORMATS collection and the TRY_HARDER key.
 * The decode entry points either reuse that array or rebuild it first, then decodeWithHandlers
 * passes the stored options to each handler in turn. reset is forwarded to every handler, and the
 * companion holds a separate declaration lookup helper.
 */
package app.core

class HandlerChain : Dispatchable33 {

  private var options: Map<DecodeOptionKey, *>? = null
  private var handlers: Array<Dispatchable33>? = null

  // Builds the handler list from the requested formats; TRY_HARDER moves the option decoder to the end
  fun setOptions(options: Map<DecodeOptionKey, *>?) {
    this.options = options
    // TRY_HARDER only has to be present as a key; its value is never read.
    val tryHarder = options != null && options.containsKey(DecodeOptionKey.TRY_HARDER)
    val formats = if (options == null) null else options[DecodeOptionKey.FORMATS] as Collection<CodeType?>?
    val readers = mutableListOf<Dispatchable33>()
    if (formats != null) {
      // Any one of the eleven linear types enables OptionsDecoder, e.g. formats {LINEAR_3, GRID}
      // without TRY_HARDER gives [OptionsDecoder, GridDecoder], and with TRY_HARDER gives
      // [GridDecoder, OptionsDecoder].
      val addOneDMode = (formats.contains(CodeType.LINEAR_1)
        || formats.contains(CodeType.LINEAR_2)
        || formats.contains(CodeType.LINEAR_3)
        || formats.contains(CodeType.LINEAR_4)
        || formats.contains(CodeType.LINEAR_5)
        || formats.contains(CodeType.LINEAR_6)
        || formats.contains(CodeType.LINEAR_7)
        || formats.contains(CodeType.LINEAR_8)
        ||
        formats.contains(CodeType.LINEAR_9)
        || formats.contains(CodeType.LINEAR_10)
        || formats.contains(CodeType.LINEAR_11)
        )
      if (addOneDMode && !tryHarder) {
        readers += OptionsDecoder(options)
      }

      if (formats.contains(CodeType.GRID)) {
        readers += GridDecoder()
      }
      if (formats.contains(CodeType.FALLBACK)) {
        readers += FallbackDecoder()
      }
      if (formats.contains(CodeType.RESULT)) {
        readers += ResultDecoder()
      }
      if (formats.contains(CodeType.TOKEN)) {
        readers += TokenFetcher()
      }
      if (formats.contains(CodeType.MATRIX)) {
        readers += MatrixDecoder()
      }
      if (addOneDMode && tryHarder) {
        readers += OptionsDecoder(options)
      }
    }
    // Reached when options or FORMATS is null, or when FORMATS names none of the types checked
    // above; every decoder is then added in the default order.
    if (readers.isEmpty()) {

      if (!tryHarder) {
        readers += OptionsDecoder(options)
      }
      readers += GridDecoder()
      readers += FallbackDecoder()
      readers += ResultDecoder()
      readers += TokenFetcher()
      readers += MatrixDecoder()
      if (tryHarder) {
        readers += OptionsDecoder(options)
      }
    }

    this.handlers = readers.toTypedArray()
  }

  override fun decode(prep: HandleWrapper): Result<*> {
    // The array is built with default options only on the first call; later calls reuse whatever
    // handlers and options were last set.
    if (handlers == null) {
      setOptions(null)
    }
    return decodeWithHandlers(prep)
  }

  fun decodeWithDefaultOptions(prep: HandleWrapper): Result<*> {
    setOptions(null)
    return decodeWithHandlers(prep)
  }

  override fun decode(prep: HandleWrapper, options: Map<DecodeOptionKey, *>?): Result<*> {
    setOptions(options)
    return decodeWithHandlers(prep)
  }

  private fun decodeWithHandlers(prep: HandleWrapper): Result<*> {
    // Each handler receives the options stored by the latest setOptions call, not options passed
    // per call.
    handlers?.forEach {
      try {
        // The first handler that returns ends the search with its result; only
        // HandlerFailedException moves on to the next handler, so other exceptions propagate.
        return it.decode(prep, options)
      } catch (re: HandlerFailedException) {
        // Continue
      }

    }
    // Thrown once every handler has failed.
    throw NoStackException.dispatch(3840) as NoStackException
  }

  override fun reset() {
    handlers?.forEach(Dispatchable33::reset)
  }

  companion object {
    // Looks up the container's key in the declaration's scope and returns the first match's declaration
    @JvmStatic
    fun findMatchingDeclaration(declaration: Declaration): Declaration? {
      val container = DeclarationLookup.findContainer(declaration)
      var match: Declaration? = null
      if (container != null) {
        val scope = declaration.scope
        val key = container.lookupKey
        // Only the first candidate from a STANDARD-origin lookup is used; the result is null when
        // there is no container or the lookup finds nothing.
        val candidate = CollectionTools.firstOrNull(scope.lookup(key, LookupOrigin.STANDARD))
        if (candidate != null) {
          match = candidate.declaration
        }
      }
      return match
    }
  }

}
