/*
 * Implements a two-argument suspending block that hands a captured value to the scope's dispatch
 * and finishes with Unit. Every public entry point goes through resumeDispatch with a selector.
 * One branch builds a fresh continuation holding the first argument in value. Another calls create
 * and runs invokeSuspend with Unit. A third steps a state machine on label that saves value, moves
 * label to 1, calls the scope, and returns the suspension marker if the scope suspends.
 */
package app.core

@Keep2
class DataLoadContinuation(scope: ValueCollector<*>, jul: Dispatchable124<Any?>) : CoroutineContinuation3(2, jul), BinaryOp<Any?, Any?, Any?> {
     var value: Any? = null
     var savedState: Any? = null
     /**
      * Resume state: 0 before the scope has been called, 1 once the call has been issued; any
      * other value reaches the branch that throws IllegalStateException.
      */
     var label: Int = 0
     val scope: ValueCollector<*> = scope

     private fun resumeDispatch(i: Int, vararg os: Any?): Any? {
          val i2 = i % (KeyState.key() xor 0x4f9f5f50)
          var o: Any?
          when (i2) {
               1 -> {
                    val o2 = os[0]
                    val jul2 = os[1] as Dispatchable124<Any?>
                    val bk = DataLoadContinuation(scope, jul2)
                    val bk2 = bk
                    o = bk2
                    // The first argument is stored on the new instance so that the state machine
                    // can pass it to the scope when it runs.
                    bk2.value = o2
               }
               2259 -> {
                    val o3 = os[0]
                    val jul3 = os[1] as Dispatchable124<*>
                    val bk3 = create(o3, jul3) as DataLoadContinuation
                    o = bk3.invokeSuspend(UnitValue.INSTANCE)
               }
               3 -> {
                    val o4 = os[0]
                    o = SuspendMarker.SUSPENDED
                    when (label) {
                         0 -> {
                              ResultChecks.throwIfFailure(o4)
                              savedState = value
                              // label moves to 1 before the call, so a resume after suspension
                              // enters branch 1 and does not call the scope a second time.
                              label = 1
                              // If the scope returns the suspension marker, that marker is passed
                              // straight back so the caller suspends; any other result falls
                              // through to the Unit return.
                              if (scope.dispatch(114964, value, this) === o) {
                                   return o
                              }
                         }
                         1 -> {
                              // On resume, a failed result is rethrown here; a successful one just
                              // completes with Unit.
                              ResultChecks.throwIfFailure(o4)
                         }
                         else -> {
                              // Decodes the message for an invalid resume state
                              val s = (RandomSeeds.nextSeed() xor 0x698e).toShort()
                              val s1 = Oak.xor(RandomSeeds.nextSeed(), 4436).toShort()
                              val iArr: IntArray = IntArray("".length)
                              val ltl = CharCursor("")
                              var i3 = 0
                              while (ltl.hasNext()) {
                                   val i4 = ltl.nextChar()
                                   val f = CodePointCategory.of(i4)
                                   val plP = f.byteLength(i4)
                                   iArr[i3] = f.toCodePoint(plP - (s + i3) - s1)
                                   i3++
                              }
                              throw IllegalStateException(String(iArr, 0, i3))
                         }
                    }
                    o = UnitValue.INSTANCE
               }
               else -> {
                    return super.dispatch(i2, *os)
               }
          }
          return o
     }

     override fun dispatch(i: Int, vararg os: Any?): Any? {
          return resumeDispatch(i, *os)
     }

     @Keep2
     override fun create(obj: Any?, jul: Dispatchable124<*>): Dispatchable124<UnitValue> {
          return resumeDispatch(188014, *kotlin.arrayOf(obj, jul)) as Dispatchable124<UnitValue>
     }

     override fun invoke(obj: Any?, obj2: Any?): Any? {
          return resumeDispatch(355263, obj, obj2)
     }

     @Keep2
     override fun invokeSuspend(obj: Any?): Any? {
          return resumeDispatch(76743, *kotlin.arrayOf(obj))
     }

     companion object {

          @JvmStatic
          fun booleanArrayLength(i: Int, vararg os: Any?): Any? {
               // Only remainder 11 is handled; every other selector gives null without reading the
               // arguments.
               when (i % (KeyState.key() xor 0x4f9f5f50)) {
                    11 -> {
                         val zs = os[0] as BooleanArray
                         return ArithmeticKt.add(zs.size, -1)
                    }
                    else -> {
                         return null
                    }
               }
          }
     }
}
