/*
 * Adapts a ByteString as a NumberSource by forwarding codes to the delegate: one branch returns an
 * Int from it, and another passes an Int argument and returns a Byte.
 */
package app.core

class NumberAdapter(val delegate:ByteString):NumberSource{
    
    companion object{
        @JvmStatic
        fun firstDouble(i: Int, vararg o: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val values = o[0] as DoubleArray
                    // An empty array throws ArrayIndexOutOfBoundsException here.
                    values[0]
                }
                else -> null
            }
        }

    }
    
    private fun convertNumber(i:Int,vararg o:Any?):Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())){
            3705->{
                return delegate.dispatch(234061) as Int
            }
            3751->{
                val intValue = o[0] as Int
                return delegate.dispatch(153483,intValue)as Byte
            }
            else->null
        }
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = convertNumber(i,*o)



}
