/*
 * Reacts to each observed change by asking the view model to initialise its data. onChanged routes
 * code 90974 with the new value, and only case 2723 does any work, ignoring that value. The
 * companion returns the first n values of a double array as a list.
 */
package app.core

import androidx.lifecycle.Observer

@Keep2
class InitDataObserver2<T>(@JvmField val viewModel: GlucoseRangesAgpViewModel) : Observer<T> {

    // Routes a call by its reduced code.
    private fun runInitData(i: Int, vararg p1: Any?): Any? {
        when (i % (0x4f9f5f50 xor RouteKey.current())) {
            2723 -> {
                viewModel.initData()
            }
        }
        // Returns null for every code, whether it matched or not.
        return null
    }

    fun dispatch(i: Int, vararg p1: Any?): Any? {
        return runInitData(i, *p1)
    }

    override fun onChanged(t: T) {
        runInitData(90974, t)
    }

    companion object {
        @JvmStatic
        fun takeDoubles(i:Int, vararg p1:Any?):Any?=when(i % (0x4f9f5f50 xor RouteKey.current())){
            2->{
                val doubles=p1[0] as DoubleArray
                val n=p1[1] as Int
                when{
                    // A negative n throws IllegalArgumentException whose message includes n.
                    n<0->{
                        val first=IntOps2.xor(CipherKey.current(), 27360).toShort()
                        val key=CipherKey.current()
                        val builder=StringBuilder().append(TextScrambler.decode("", first, ((223.inv() and key) or (key.inv() and 0xdf)).toShort())).append(n)
                        val shiftKey=ShiftKey.current()
                        val shift=((10814.inv() and shiftKey) or (shiftKey.inv() and 0x2a3e)).toShort().toInt()
                        // Builds the rest of the message from its code points.
                        val codes=IntArray("".length)
                        val reader=CodePointReader("")
                        var count=0
                        while(reader.hasNext()){
                            val codePoint=reader.next()
                            val codec=GlyphCodec.of(codePoint)
                            codes[count]=codec.fromCode(codec.toCode(codePoint)-IntSum.sum(IntPlus.plus(IntPlus.plus(shift,shift),shift),count))
                            count=Adder.add(count,1)
                        }
                        throw IllegalArgumentException(builder.append(String(codes,0,count)).toString())
                    }
                    n==0->EmptyListHolder.instance
                    // This branch is checked before n==1, so an empty array with n of 1 lands here
                    // and the doubles[0] read below never sees an empty array.
                    n>=doubles.size->DoubleArrays.toList(doubles)
                    n==1->ListUtils.singletonList(doubles[0])
                    else->{
                        var count=0
                        val list=ArrayList<Double>(n)
                        var index=0
                        while(index<doubles.size){
                            list.add(doubles[index])
                            count=IntSum.sum(count,1)
                            // Stops as soon as n values are copied, e.g. [1.0, 2.0, 3.0] with n 2
                            // yields [1.0, 2.0]. Here n is below the array size, so the loop
                            // always reaches n.
                            if(count==n)break
                            index=Adder.add(index,1)
                        }
                        list
                    }
                }
            }
            else->null}
    }
}
