/*
 * Holds the resumable state for a suspending call on a ContinuationFlow, and resumes by handing
 * itself back to that flow with the new result. A companion helper returns the single byte in an
 * array that matches a predicate, failing on zero or several matches.
 */
package app.core

class ResumableTask3(
    val context: ContinuationFlow<Any?>,
    continuation: Dispatchable124<Any?>?,
) : SuspendContinuation7(continuation) {
  var `L$0`: Any? = null

  var `L$1`: Any? = null

  var `L$2`: Any? = null

  var `L$3`: Any? = null

  var `L$4`: Any? = null

  var `L$5`: Any? = null

  var result: Any? = null

  var label: Int = 0

  /**
   * Resumption goes through dispatch with a fixed id, so it reaches the resume branch only when
   * that id's remainder is 3.
   */
  override fun invokeSuspend(result: Any?): Any? = dispatch(222549, result)

  override fun dispatch(id: Int, vararg args: Any?): Any? {
    var key: Int = id % (KeyState.key() xor 0x4f9f5f50)
    when (key) {
      3 -> {
        this.result = args[0]
        // OR-ing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. 2 becomes
        // -2147483646; repeating it changes nothing.
        this.label = (this.label or Int.MIN_VALUE)
        // The flow is re-entered with a null first argument and this object as the continuation
        // carrying result and label.
        return context.dispatch(23637, null, this)
      }

      else -> return super.dispatch(key, *args)
    }
  }

  companion object {
    fun findSingleByte(id: Int, vararg args: Any?): Any? {
      var key: Int = id % (KeyState.key() xor 0x4f9f5f50)
      when (key) {
        8 -> {
          val `$receiver`: ByteArray = args[0] as ByteArray
          @Suppress("UNCHECKED_CAST")
          val predicate: Dispatchable16<Byte, Boolean> = args[1] as Dispatchable16<Byte, Boolean>
          // The loop scans the whole array even after a match, so a second match is still
          // detected.
          var result: Byte? = null
          var found: Boolean = false
          val size = `$receiver`.size
          for (index in 0 until size) {
            val item: Byte = `$receiver`[index]
              if (predicate.dispatch(177800, item) as Boolean) {
                  if (found) {
                      // More than one element matches the predicate
                      throw IllegalArgumentException("")
                  }
                  result = item
                  found = true
              }
          }
          // E.g. [1, 2, 3] with "is even" returns 2, [2, 4] throws IllegalArgumentException, and
          // [1, 3] or an empty array throws NoSuchElementException.
          if (found) {
              // result is always set when found is true, and Byte.valueOf boxes it for the Any?
              // return.
              return java.lang.Byte.valueOf(result ?: run {
                val e: CastFailureException = CastFailureException("")
                throw e
              })
          } else {
            throw NoSuchElementException("")
          }
        }

        else -> return null
      }
    }
  }
}
