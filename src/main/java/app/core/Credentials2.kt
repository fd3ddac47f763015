/*
 * Holds three strings serialized by Gson under explicit names. Dispatch reduces the index by a
 * key-derived modulus, then returns a field or calls equals, hashCode or toString.
 */
package app.core

import com.google.gson.annotations.SerializedName

@Keep2
data class Credentials2(
    @Keep2
    @SerializedName(
        "1<00"
    )
    val label: String,

    @Keep2
    @SerializedName(
        ""
    )
    val tag: String,

    @Keep2
    @SerializedName(
        "AA-?/"
    )
    val alias: String
) {
    fun dispatch(index: Int, vararg args: Any?): Any? =
        when (index % (0x4f9f5f50 xor DispatchKey.value())) {
            // Each field answers to two reduced indices.
            1, 4 -> label
            2, 6 -> tag
            3, 5 -> alias
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }

}
