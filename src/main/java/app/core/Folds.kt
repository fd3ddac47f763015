/*
 * Handles class-loader intents with stub branches: one returns false without reading its
 * arguments, and another throws UnsupportedOperationException. The companion filters a LongArray
 * with a predicate and reduces an ItemSequence with an indexed operation. All entry points reduce
 * the opcode modulo the same key-derived divisor.
 */
package app.core

import android.content.Intent

class Folds : ClassLoaderIntentHandler {
  private fun dispatchStub(_opcode: Int, vararg _args: Any?): Any? {
    when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
      871 -> {
        val clazz = _args[0] as ClassLoader
        val value = _args[1] as String
        val cls = _args[2] as Intent
        return false
      }
      2656 -> {
        val clazz = _args[0] as ClassLoader
        val value = _args[1] as String
        val cls = _args[2] as Intent
        throw UnsupportedOperationException()
      }
      else -> {
        return null
      }
    }
    }

  companion object{
    @JvmStatic
    fun processLongs(_opcode: Int, vararg _args: Any?): Any? {
      when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val array = _args[0] as LongArray
          val predicate = _args[1] as Dispatchable16<*, *>
          // Returns a List of the longs for which the predicate's dispatch yields true, in their
          // original order.
          return array.filter { predicate.dispatch(220007, it) as Boolean }
        }
        3 -> {
          val sequence = _args[0] as ItemSequence<*>
          val operation = _args[1] as CharMapper
          val iterator = sequence.iterator()
          // An empty sequence has no seed for the accumulator, so it throws.
          if (!iterator.hasNext()) {
            throw UnsupportedOperationException(
                MessageDecoder.decode("", ShortKeys.derive(SeedSource.seed(), 991).toShort()))
          }
          // The first element seeds the accumulator and the index starts at 1. For a, b, c the
          // calls are operation(1, a, b) and then operation(2, result, c).
          var accumulator: Any? = iterator.next()
          var index = 1
          while (iterator.hasNext()) {
            val nextIndex = index + 1
            // a negative index means the element count overflowed
            if (index < 0) {
              if (!VersionGate.isAtLeast(1, 3, 0)) {
                val base = (KeyState.key() xor 0x74b4).toShort().toInt()
                val mask = (KeyState.key() xor 0x4b14).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val unit = cursor.nextChar()
                  val codec = CharCodec.forChar(unit)
                  codes[count] = codec.fromCode(MixOps.mix(codec.toCode(unit) - (base + count), mask))
                  count++
                }
                throw ArithmeticException(String(codes, 0, count))
              }
              CollectionChecks.onIndexOverflow()
            }
            // The index passed is the position of the element being folded in, counted from zero.
            accumulator = operation.dispatch(27372, index, accumulator, iterator.next())
            index = nextIndex
          }
          return accumulator
        }
        else -> {
          return null
        }
      }
      }
  }

  public override fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return dispatchStub(_opcode,*_args)
  }

}
