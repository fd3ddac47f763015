/*
 * Collects share fields in mutable properties and packs them into an ExtraParcelable on demand.
 * Callers set any subset of the fields first; the build then reads their current values, passing
 * null for unset ones. A static helper converts an array element by element, passing each
 * element's index, and keeps only the non-null results.
 */
package app.core

import android.graphics.Bitmap
import android.os.Bundle

class ShareParams {

    @JvmField var name        : String?                 = null
    @JvmField var title       : CharSequence?           = null
    @JvmField var subtitle    : CharSequence?           = null
    @JvmField var caption     : CharSequence?           = null
    @JvmField var bitmap      : Bitmap?                 = null
    @JvmField var imageUri    : android.net.Uri?        = null
    @JvmField var extras      : Bundle?                 = null
    @JvmField var iconUri     : android.net.Uri?        = null

    private fun buildParams(): ExtraParcelable {
        // The arguments are positional, so this order must match the ExtraParcelable constructor;
        // swapping values of the same type, such as title and subtitle, would still compile.
        var params: ExtraParcelable? = ExtraParcelable(
            name,
            title,
            subtitle,
            caption,
            bitmap,
            imageUri,
            extras,
            iconUri
        )

        return params!!
    }

    // Routes an operation id to its implementation
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor CipherKey.get())) {
            1 -> buildParams()
            else -> null
        }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    companion object
    {
        @JvmStatic
        private fun addNonNullResults(inputs: Array<Any?>, results: MutableCollection<Any?>, convert: BinaryOp<Any?, Any?, Any?>): MutableCollection<Any?> {

            // index counts every input, including those whose result is dropped, so it equals the
            // position in inputs: for [a, b, c] where b converts to null, results gains convert(0,
            // a) and convert(2, c).
            var index = 0

            for (item in inputs) {
                val result = convert.invoke(index, item)
                if (result != null) {
                    results.add(result)
                }
                index++
            }

            return results
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor CipherKey.get())) {
                3 -> addNonNullResults(args[0] as Array<Any?>, args[1] as MutableCollection<Any?>, args[2] as BinaryOp<Any?, Any?, Any?>)
                else -> null
            }
    }

}
