/*
 * A Runnable that loads the class named by className and calls a static no-argument method on it,
 * setting state.initialized when the call returns. A missing class or method is tolerated. A
 * failure inside the call, or an access error, is rethrown wrapped in a RuntimeException. Both run
 * and dispatch go through invokeStaticMethod, which acts only when the reduced selector matches
 * its branch. The companion's build holds separate helpers: an unsigned range ending one before
 * end, and splitting pairs into two lists.
 */
package app.core

import java.lang.reflect.InvocationTargetException

@KeepMarker4
open class ReflectiveInvoker2(@JvmField val state: Stats, @JvmField val className:String):Runnable{

    companion object {
      @JvmStatic
      fun build(i:Int,vararg args:Any?):Any?{
      return when(i % (0x4f9f5f50 xor KeySource.key())){
        2->{
        val start:Long=args[0] as Long
          val end:Long=args[1] as Long
        // When UnsignedOps gives a non-positive result for end against 0, the range object from
        // UnsignedLongRange.dispatch is returned instead of building one.
        if((UnsignedOps.dispatch(92089, end, 0L) as Int)<=0) UnsignedLongRange.dispatch(257085) as UnsignedLongRange
          else{
        // The upper bound is end minus one, so end itself is excluded.
        UnsignedLongRange(start,end-UnsignedValue.of(1L))
          }}

        3->
          {
            val li1=args[0] as ItemSequence<*>
            var ka1=ArrayList<Any?>()
            var ka2=ArrayList<Any?>()
            // Each element must be a Pair; firsts and seconds keep their order in two parallel
            // lists.
            for (item in li1) {
              val p: Pair<Any?, Any?> =item as Pair<Any?, Any?>
              ka1.add(p.first)
              ka2.add(p.second)
            }
            // Both lists go to ValueHolder7.createPair, and its result is cast back to a Pair.
            ValueHolder7.createPair(333821, ka1, ka2) as Pair<Any?, Any?>

          }
        else->{
        return null}
      }}
    }

    private fun invokeStaticMethod(i: Int, vararg args: Any?):Any?{
      when(i%(0x4f9f5f50 xor KeySource.key())){

        3173->{
          var failure: ReflectiveOperationException? = null
          try {
            val objectClass = Class.forName(className)
            // With no parameter types, getDeclaredMethod finds only a no-argument method, and
            // invoke(null) needs that method to be static.
            objectClass.getDeclaredMethod(TextCipher.decode("", KeyMix.mix(CipherSeed.seed(), -16337).toShort())).invoke(null)
            // Reached only if the invocation returned normally.
            state.initialized.set(true)
            return null
          } catch (cnf: ClassNotFoundException) {
          } catch (nsme: NoSuchMethodException) {
          } catch (ite: InvocationTargetException){
            // Exceptions thrown by the invoked method arrive wrapped here, and the failure is kept
            // as the cause of the RuntimeException below.
            failure = ite
          } catch (iae: IllegalAccessException){
            failure = iae
          }
          if (failure != null) {
            val errorKey = (KeySource.key() xor 12698).toShort()
            val errorCodes = IntArray("".length)
            val errorReader = CodePointReader("")
            var errorLength = 0
            while (errorReader.hasNext()) {
              val cp = errorReader.next()
              val codec = GlyphCodec.of(cp)
              val plain = codec.decode(cp)
              codec.hashCode()
              errorCodes[errorLength] = codec.encode(Sum.of(errorKey + errorKey + errorLength, plain))
              errorLength++
            }
            throw RuntimeException(String(errorCodes, 0, errorLength), failure)
          }
          // a missing class or method is tolerated
          val noticeKey = KeyBlend.blend(KeySource.key(), 13847).toShort()
          val noticeCodes = IntArray("".length)
          val noticeReader = CodePointReader("")
          var noticeLength = 0
          while (noticeReader.hasNext()) {
            val cp = noticeReader.next()
            val codec = GlyphCodec.of(cp)
            noticeCodes[noticeLength] = codec.encode(codec.decode(cp) - Plus.of(Plus.of(noticeKey.toInt(), noticeKey.toInt()), noticeLength))
            noticeLength++
          }
          String(noticeCodes, 0, noticeLength)
          NameCipher.decode("", KeyMix.mix(CipherSeed.seed(), -23251).toShort())
          return null
        }
      }
      return null
    }

  fun dispatch(i:Int, vararg args:Any?):Any?{
    return invokeStaticMethod(i,*args)
  }

  override fun run() {
    // run passes a fixed selector, so it does work only if that selector's remainder matches the
    // branch.
    invokeStaticMethod(152816)
  }
}
