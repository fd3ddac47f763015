/*
 * Supplies a collection of descriptions by querying the outer object of a class descriptor. Its
 * companion either validates a listener or reads an optional boolean array from a Parcel. dispatch
 * and readOrValidate choose a branch from the remainder of the code modulo 0x4f9f5f50 xor
 * Constants3.value(). Codes outside ItemCollection's own cases go to LambdaBase with the reduced
 * index.
 */
package app.core

import android.os.Parcel

class ItemCollection(@JvmField val source: MemberSource2.ClassDescriptor) : LambdaBase<Collection<Description>>(0), Provider5 {

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val index = i % (0x4f9f5f50 xor Constants3.value())
        when (index) {
            1 -> {
                val fl = source.`this$0`
                // First asks the outer object for a DispatchTarget, then has it filter that target
                // with DescriptorFilter.INSTANCE. The result is cast to a collection, so any other
                // return type fails with ClassCastException.
                return fl.dispatch(153491, fl.dispatch(191853) as DispatchTarget, DescriptorFilter.INSTANCE) as Collection<*>
            }
            948 -> {
                return dispatch(69067) as Collection<*>
            }
            else -> return super.dispatch(index, *objArr)
        }
    }

    companion object {
        @JvmStatic
        fun readOrValidate(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.value())) {
                3 -> {
                    val creator = objArr[0] as ParcelPairCreator
                    val listener = objArr[1] as Listener
                    if (listener is ValueListener) {
                        val value: AbstractValue = listener
                        // True only when three things hold. ValueUtils reports false, and the
                        // first component value is not a Listener4. At least one of these also
                        // holds: the second component value is non-null, the listener is a
                        // ConfigNode, PurchaseFlowParams or ResolverNode, or the accessor from
                        // code 138134 is a ComponentStub.
                        val z = !(ValueUtils.call(353007, value) as Boolean) &&
                            (value.dispatch(88253) as ComponentAccessor).dispatch(369805) as ComponentValue? !is Listener4 &&
                            ((value.dispatch(322310) as ComponentAccessor).dispatch(101215) as ComponentValue? != null ||
                                listener is ConfigNode || listener is PurchaseFlowParams || listener is ResolverNode ||
                                value.dispatch(138134) as ComponentAccessor? is ComponentStub)
                        return z
                    }
                    // Decode the text placed before the listener
                    val builder = StringBuilder()
                    val s = BitOps.xor(SeedSource.value(), 28533).toShort()
                    val s1 = ViewStyle.xor(SeedSource.value(), 22060).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted by the seed s plus its own position and then
                        // by s1. count is both the next slot in codes and that position.
                        codes[count] = codec.encode(IntOps.add(s.toInt(), count) + codec.decode(codePoint) + s1)
                        count = IntOps.add(count, 1)
                    }
                    // Decode the text placed before the class name
                    val s2 = ViewStyle.xor(OffsetSource.value(), 13550).toShort()
                    val s3 = BitOps.xor(OffsetSource.value(), 17066).toShort()
                    val codes1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var count1 = 0
                    while (reader1.hasNext()) {
                        val codePoint = reader1.next()
                        val codec = CharCodec.of(codePoint)
                        // Same scheme with the sign reversed: the seed s2 plus the position is
                        // subtracted, and s3 is added.
                        codes1[count1] = codec.encode(codec.decode(codePoint) - (s2 + count1) + s3)
                        count1 = IntMath2.add(count1, 1)
                    }
                    // Every listener that is not a ValueListener ends here. The message joins the
                    // first text, the listener, the second text and the type name from
                    // ReflectionUtils, and an IllegalArgumentException is thrown.
                    val message = builder.append(String(codes, 0, count)).append(listener)
                        .append(String(codes1, 0, count1))
                        .append(ReflectionUtils.call(19191, listener.javaClass) as TypeName)
                        .toString()
                    throw IllegalArgumentException(message)
                }
                4 -> {
                    val parcel = objArr[0] as Parcel
                    val readInt = ParcelReader.dispatchStatic(191852, parcel, objArr[1] as Int) as Int
                    // The position is taken after the length has been read, so the skip below
                    // counts from the start of the array data.
                    val dataPosition = parcel.dataPosition()
                    // A zero length marks an absent array and yields null without reading further.
                    if (readInt == 0) {
                        return null
                    }
                    val createBooleanArray = parcel.createBooleanArray()
                    // Moves to the recorded position advanced by readInt, so the next read starts
                    // after the stored block whatever createBooleanArray consumed.
                    parcel.setDataPosition(IntMath2.add(dataPosition, readInt))
                    return createBooleanArray
                }
                else -> return null
            }
        }
    }
}
