/*
 * Describes a scoped request whose name is built at construction from a decoded prefix, a
 * NamedFlag supplied by the invoker, and a decoded suffix, resolved through NameRegistry. It also
 * implements Handle, keeping an original handle that falls back to itself and a mutable
 * currentValue. Every instance call goes through dispatchInstance, which answers a few selectors
 * itself, such as original, currentValue or an empty list. It maps other selectors onto further
 * dispatch calls and passes unknown ones to AbstractDescriptor4.
 */
package app.core

import java.util.Collections

open class ScopedRequest(
    @Preserved invoker: ReflectiveInvoker3,
    @Preserved items: ItemList7,
    @Preserved bounds: BoundsRef,
    @Preserved option: Option,
    firstFlag: Boolean,
    secondFlag: Boolean,
    thirdFlag: Boolean,
    @Preserved environment: Environment3,
    @Preserved originalHandle: Handle?,
    @Preserved dispatcher: Dispatcher158
) : AbstractDescriptor4(
    bounds, option, invoker, items,
    NameRegistry.invokeStatic(65231, buildString {
  append(run {
      // decoded prefix
      val key = KeyMixer.mix(SeedSource.value(), -9596).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var n = 0
      while (reader.hasMore()) {
          val cp = reader.nextCodePoint()
          val mapper = CharMapper.forCodePoint(cp)
          val index = mapper.toIndex(cp)
          // Each code point's index is raised by twice the key plus its position; with key 1 at
          // position 2 that is 4.
          codes[n] = mapper.fromIndex(PlusOps.plus(PlusOps.plus(PlusOps.plus(key.toInt(), key.toInt()), n), index))
          n = SumOps.sum(n, 1)
      }
      String(codes, 0, n)
  }).append(invoker.dispatch(273340) as NamedFlag)
  append(run {
      // decoded suffix
      val key = KeyBlender.blend(SeedSource.value(), -26548).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var n = 0
      while (reader.hasMore()) {
          val cp = reader.nextCodePoint()
          val mapper = CharMapper.forCodePoint(cp)
          // (key and key) plus (key or key) equals twice the key, so the suffix lowers each index
          // by twice the key plus its position, the opposite direction from the prefix.
          codes[n] = mapper.fromIndex(mapper.toIndex(cp) - SumOps.sum((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()), n))
          n = PlusOps.plus(n, 1)
      }
      String(codes, 0, n)
  });
    }) as NamedFlag,
    firstFlag, secondFlag, thirdFlag, environment, dispatcher
), Handle {
    @Preserved
    val original: Handle = originalHandle ?: this
    var currentValue: AbstractValue? = null
    
    companion object {
        @JvmStatic fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.current())) {
            // Keeps the first occurrence of each character in array order, so ['b','a','b'] yields
            // the set b, a.
            11 -> { val a = os[0] as CharArray; val o = LinkedHashSet<Char>(MapCapacity.initialCapacity(a.size)); for (ch in a) o.add(ch); o }
            else -> null
        }
    }
    
    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.current())
        return when (i1) {
            566 -> dispatch(130462) as Handle?
            1219 -> dispatch(153484) as Handle?
            1727 -> dispatch(329986) as Handle?
            3519 -> dispatch(337660) as Handle?
            258 -> Collections.emptyList<Any>()
            2549 -> super<AbstractDescriptor4>.dispatch(207201, true) as Collection<*>
            1 -> dispatch(199528) as Handle?
            2 -> dispatch(80581) as Handle?
            5 -> {
                val v = (os[0] as AbstractValue?)
                // without an explicit value, take it from the invoker
                currentValue = v ?: (dispatch(138746) as ReflectiveInvoker3).dispatch(126897) as AbstractValue?
                null
            }
            4 -> original
            // Hands this request and the second argument to the given dispatcher and returns its
            // answer.
            1698 -> (os[0] as Dispatcher29<*, *>).dispatch(224167, this, os[1])
            808 -> currentValue
            else -> super<AbstractDescriptor4>.dispatch(i1, *os)
        }
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInstance(i, *os)
}
