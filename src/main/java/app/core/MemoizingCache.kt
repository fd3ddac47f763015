/*
 * Memoizes a loader per key in the shared map, storing results and failures in wrapped form so
 * later calls do not rerun the loader. A read without the lock serves filled entries, and a miss
 * takes the mutex of lock, reads again and loads under it. While a key loads, its entry holds the
 * marker, so a repeated request for that key fails with an AssertionError.
 */
package app.core

import java.util.concurrent.ConcurrentMap

open class MemoizingCache<K : Any, V : Any>(
  val lock: Lock2,
  /**
   * Holds wrapped values and wrapped failures, or [CacheSentinels.marker] while a value is being
   * computed.
   */
  val cache: ConcurrentMap<K, Any>,
  val loader: (K) -> V
) : (K) -> V {

  override fun invoke(key: K): V {
    val cached = cache[key]
    // This fast path skips the lock, and the marker is excluded because it stands for a
    // computation in progress rather than a value, so it sends the call to the locked path.
    if (cached != null && cached !== CacheSentinels.marker) {
      return CacheValues.unwrap(cached) as V
    }
    lock.mutex.lock()
    try {
      // Reads again under the lock, since another caller may have filled the entry between the
      // first read and taking the mutex.
      val current = cache[key]
      if (current === CacheSentinels.marker) {
        // The key is requested again while its value is still being computed.
        val builder = StringBuilder()
        val i2 = wqk.i()
        val s = ((i2 or 0xffffe337.toInt()) and (i2.inv() or (-7369).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.gbk()) {
          val c = reader.Cbk()
          val decoder = CharCodec.of(c)
          val code = decoder.plP(c)
          val shift = GBi.O(s, n)
          codes[n] = decoder.DlP((shift and code) + (shift or code))
          n = zg.Q(n, 1)
        }
        val prefix = String(codes, 0, n)
        val builder1 = builder.append(prefix).append(key)
        val i4 = cdl.i()
        val s2 = ((i4 or 0xf13) and (i4.inv() or 3859.inv())).toShort().toInt()
        val s3 = Oak.Q(cdl.i(), 7255).toShort().toInt()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var n1 = 0
        while (reader1.gbk()) {
          val c = reader1.Cbk()
          val decoder = CharCodec.of(c)
          codes1[n1] = decoder.DlP(decoder.plP(c) - GBi.O(s2, n1) - s3)
          n1 = WNk.P(n1, 1)
        }
        val suffix = String(codes1, 0, n1)
        throw Lock2.trimStackTrace(AssertionError(builder1.append(suffix).append(lock).toString()))
      }
      if (current != null) {
        return CacheValues.unwrap(current) as V
      }
      return initializeValue(key)
    } finally {
      lock.mutex.unlock()
    }
  }

  private fun initializeValue(key: K): V {
      var error: AssertionError? = null
      try {
        // The marker is stored before loading so that a repeated request for this key is caught by
        // the marker check in invoke.
        cache[key] = CacheSentinels.marker
        val result = loader(key)
        val previousValue = cache.put(key, CacheValues.wrap(result))
        // put must hand back the marker, and anything else means the entry changed during loading,
        // which is reported as an error.
        if (previousValue !== CacheSentinels.marker) {
          error = duplicateValueError(key, previousValue)
          throw error
        }
        return result
      } catch (t: Throwable) {
        // Not cached: the entry is cleared and the failure is rethrown unchanged.
        if (isTransientFailure(t)) {
          cache.remove(key)
          throw t
        }
        // The duplicate-entry error thrown in the try block goes to the exception strategy without
        // being cached.
        if (t === error) {
          throw lock.exceptionStrategy.handleException(t)
        }
        // Other failures are cached in wrapped form, so later calls find a stored entry instead of
        // rerunning the loader.
        val previousValue = cache.put(key, CacheValues.wrapFailure(t))
        if (previousValue !== CacheSentinels.marker) {
          throw duplicateValueError(key, previousValue)
        }
        throw lock.exceptionStrategy.handleException(t)
      }
  }

  /**
   * Joins text fragments with the key, the previous entry and lock into an AssertionError whose
   * stack trace Lock2 trims.
   */
  private fun duplicateValueError(key: K, previousValue: Any?): AssertionError {
    val builder = StringBuilder()
      .append(StringDecoder.decode("", Oak.Q(crl.Q(), 29907).toShort()))
      .append(key)
    val i2 = fM.P()
    val builder1 = builder.append(NiP.L("", ((i2 or 0x1585) and (i2.inv() or 5509.inv())).toShort()))
      .append(previousValue)
    val s = zll.O(wqk.i(), -21668).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var n = 0
    while (reader.gbk()) {
      val c = reader.Cbk()
      val decoder = CharCodec.of(c)
      codes[n] = decoder.DlP(decoder.plP(c) - (s + n))
      n = WNk.P(n, 1)
    }
    val message = builder1.append(String(codes, 0, n)).append(lock).toString()
    return Lock2.trimStackTrace(AssertionError(message))
  }

  companion object {
    /**
     * True only when other is a ByteBox holding the very same array, since == on arrays compares
     * references rather than contents.
     */
    @JvmStatic
    fun isSameByteBox(bytes: ByteArray, other: Any?): Boolean =
      other is ByteBox && bytes == other.bytes
  }
}
