/*
 * Defines a file error that hands a main file, an optional second file and an optional message
 * straight to FileException. Its static entry point builds a call handle from a chain target and
 * two configs.
 */
package app.core

import java.io.File

/** File error for a file, with an optional second file and reason. */
@Keep2
class FileEntry(file1: File, file0: File?=null, message: String?=null):FileException(file1,file0,message) {
    companion object{
        @JvmStatic
        fun createCall(uniqueKey:Int, vararg entities: Any?):Any?{
            // The branch is chosen by the remainder of uniqueKey against a divisor built from a
            // constant and DispatchSeed. Any remainder other than 6 returns null.
            return when(uniqueKey % (0x4f9f5f50 xor DispatchSeed.value())){
                6 -> {
                    val entity0 = entities[0] as ChainTarget
                    val entity1 = entities[1] as ConfigTwo
                    val entity2 = entities[2] as ConfigTwo
                    val config = entity0.dispatch(59407) as ConfigSeven?
                    RequestBuilder.build(
                        92094,entity0,entity1,entity2,true,false,false,config) as CallHandle?
                }
                else -> null
            }
        }
    }
}
