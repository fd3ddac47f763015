/*
 * Acts as a Parcelable creator for SavedStateBase. Both createFromParcel overloads and newArray go
 * through dispatchParcel, and the one-argument form forwards with a null class loader. Restoring
 * reads a nested parcelable: if one is present, a message is built from an encoded string and an
 * IllegalStateException is thrown; otherwise the shared empty state is returned. The companion
 * also holds a helper that picks the highest-ranked char of an array under a comparator.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@Keep2
class JWCreator : Parcelable.ClassLoaderCreator<Any> {

    companion object {

        @JvmStatic
        fun dispatchFilter(_code: Int, vararg _args: Any?): Any? = when (_code % (0x4f9f5f50 xor KeyState.value())) {

            3 -> {
                val d = _args[0] as CharArray; val selector = _args[1] as Comparator<Char>
                // Empty input yields null; otherwise r starts at the first char and is replaced
                // whenever the comparator ranks a later char higher.
                if (d.isEmpty()) null else { var r = d[0]

                    // The loop's upper bound comes from ArrayOps and is inclusive, so each index
                    // from 1 up to that value is read.
                    for (i in 1..(ArrayOps.call(107447, d) as Int)) { val x = d[i]; if (selector.compare(r, x) < 0) r = x }; r }
            }

            else -> null
        }

    }


    private fun dispatchParcel(_code: Int, vararg _args: Any?): Any? = when (_code % (0x4f9f5f50 xor KeyState.value())) {
        1592 -> dispatch(368353, _args[0] as Parcel, null) as SavedStateBase

        1593 -> dispatch(38371, _args[0] as Parcel, _args[1] as ClassLoader?) as SavedStateBase

        2602 -> arrayOfNulls<SavedStateBase>((_args[0] as Int))

        1 -> if ((_args[0] as Parcel).readParcelable<Parcelable>(_args[1] as ClassLoader?) != null) {
            val key = KeyFold.fold(KeyProvider.value(), -12175).toShort().toInt()
            val key1 = KeyFold.fold(KeyProvider.value(), -11502).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.forCodePoint(cp)
                codes[n] = codec.encode(codec.decode(cp) - ((key and n) + (key or n)) - key1)
                n = AddOps.add(n, 1)
            }
            throw IllegalStateException(String(codes, 0, n))
        } else {
            SavedStateBase.emptyState
        }

        else -> null
    }

    fun dispatch(_code: Int, vararg _args: Any?): Any? = dispatchParcel(_code, *_args)

    override fun createFromParcel(_p0: Parcel) = dispatchParcel(243323,  _p0) as Any

    override fun createFromParcel(_p0: Parcel, _p1: ClassLoader?) = dispatchParcel(89844,  _p0, _p1) as Any

    override fun newArray(_p0: Int) = dispatchParcel(244333, _p0) as Array<Any?>
}
