package app.core

@Keep2
internal class ByteRangeCopier {

    companion object {
                @JvmStatic
                public fun processBytes(slot: Int, vararg args: Any?): Any? {
            return when (slot % (0x4f9f5f50 xor KeyState.key())) {
                1 -> run{val random=args[0] as Random2; val bytes=args[1] as ByteArray; var fromIndex=args[2]as Int; var toIndex=args[3]as Int; val defaultMask=args[4]as Int; args[5]
                    // bits 2 and 4 of the mask select the default start and end of the range
                    if((defaultMask and 2)!=0)fromIndex=0; if((defaultMask and 4)!=0)toIndex=bytes.size; random.dispatch(257085,bytes,fromIndex,toIndex) as ByteArray; bytes }
                else -> null    } }
    }
}
