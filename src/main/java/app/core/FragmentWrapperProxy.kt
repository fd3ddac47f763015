/*
 * Acts as the client side of the IFragmentWrapper binder interface. Each call fills a request
 * parcel from obtainRequest and sends it under a fixed transaction code. Calls that return a value
 * use transactForResult, read the reply and then recycle it, while setters and activity starts use
 * transact and return null. Interface methods reach the private dispatch through fixed opcodes,
 * unknown remainders go to RemoteProxy, and the descriptor given to RemoteProxy comes from
 * decodeDescriptor.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.dynamic.IFragmentWrapper
import com.google.android.gms.dynamic.IObjectWrapper

@KeepMarker4
class FragmentWrapperProxy(binder: IBinder) :
    RemoteProxy(binder, decodeDescriptor()),
    IFragmentWrapper {

    // Maps an opcode to the binder transaction it stands for.
    private fun dispatch(
        opcode: Int,
        vararg args: Any?,
    ): Any? {
        val index = opcode % (0x4f9f5f50 xor OpcodeSeed.value())
        return when (index) {
            395 -> {
                // Transaction 15 returns one boolean read by ParcelIo, and the reply is recycled
                // only after that read, since the value must be taken out before the parcel is
                // given back.
                val data = this.transactForResult(15, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            640 -> {
                val data = this.transactForResult(12, this.obtainRequest())
                // Transaction 12 replies with a strong binder, which ObjectWrapperAdapter turns
                // into a nullable IObjectWrapper.
                val result = data.readStrongBinder()
                val readStrongBinder = ObjectWrapperAdapter.dispatchFileIo(341497, result) as IObjectWrapper?
                data.recycle()
                readStrongBinder
            }

            671 -> {
                val wrapper = args[0] as IObjectWrapper?
                val data = this.obtainRequest()
                // The wrapper, which may be null, is written by ParcelIo and sent under code 20
                // without reading any reply.
                ParcelIo.dispatch(7679, data, wrapper)
                this.transact(20, data)
                null
            }

            683 -> {
                val data = this.transactForResult(9, this.obtainRequest())
                val result = data.readStrongBinder()
                // Code 9 replies with a binder that FragmentWrapperAdapter converts into a
                // nullable IFragmentWrapper.
                val readStrongBinder = FragmentWrapperAdapter.asFragmentWrapper(80580, result) as IFragmentWrapper?
                data.recycle()
                readStrongBinder
            }

            684 -> {
                // Like case 395, this case and cases 1222, 1466, 1851, 2187, 2218, 2331 and 3016
                // read one boolean from the reply and differ only in their transaction code.
                val data = this.transactForResult(18, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            1002 -> {
                val intent = args[0] as Intent?
                val data = this.obtainRequest()
                // The nullable Intent is written through ParcelIo and sent under code 25, and no
                // reply value is read.
                ParcelIo.dispatch(19191, data, intent)
                this.transact(25, data)
                null
            }

            1003 -> {
                val value = args[0] as Boolean
                val data = this.obtainRequest()
                // ParcelIo encodes the flag, which is sent under code 24; cases 1860, 2129 and
                // 2426 do the same under codes 23, 22 and 21.
                ParcelIo.dispatch(333822, data, value)
                this.transact(24, data)
                null
            }

            1011 -> {
                val data = this.transactForResult(4, this.obtainRequest())
                // Code 4 replies with a plain int read straight from the reply parcel.
                val readInt = data.readInt()
                data.recycle()
                readInt
            }

            1109 -> {
                val data = this.transactForResult(3, this.obtainRequest())
                // Code 3 replies with a Bundle built through Bundle.CREATOR, typed as nullable.
                val readParcelable2 = ParcelIo.readParcelable(data, Bundle.CREATOR) as Bundle?
                data.recycle()
                readParcelable2
            }

            1222 -> {
                val data = this.transactForResult(16, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            1322 -> {
                val data = this.transactForResult(8, this.obtainRequest())
                // Code 8 replies with a string, which readString may return as null.
                val readString = data.readString()
                data.recycle()
                readString
            }

            1466 -> {
                val data = this.transactForResult(14, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            1851 -> {
                val data = this.transactForResult(13, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            1860 -> {
                val value = args[0] as Boolean
                val data = this.obtainRequest()
                ParcelIo.dispatch(333822, data, value)
                this.transact(23, data)
                null
            }

            2129 -> {
                val value = args[0] as Boolean
                val data = this.obtainRequest()
                ParcelIo.dispatch(333822, data, value)
                this.transact(22, data)
                null
            }

            2155 -> {
                val data = this.transactForResult(6, this.obtainRequest())
                // Code 6 shares the IObjectWrapper reply handling of codes 12 and 2.
                val result = data.readStrongBinder()
                val readStrongBinder = ObjectWrapperAdapter.dispatchFileIo(341497, result) as IObjectWrapper?
                data.recycle()
                readStrongBinder
            }

            2187 -> {
                val data = this.transactForResult(11, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            2218 -> {
                val data = this.transactForResult(7, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            2331 -> {
                val data = this.transactForResult(19, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            2426 -> {
                val value = args[0] as Boolean
                val data = this.obtainRequest()
                ParcelIo.dispatch(333822, data, value)
                this.transact(21, data)
                null
            }

            2914 -> {
                val wrapper = args[0] as IObjectWrapper?
                val data = this.obtainRequest()
                ParcelIo.dispatch(7679, data, wrapper)
                // Code 27 sends a wrapper exactly as case 671 does under code 20.
                this.transact(27, data)
                null
            }

            3000 -> {
                val data = this.transactForResult(10, this.obtainRequest())
                // Code 10 returns an int in the same way as code 4.
                val readInt = data.readInt()
                data.recycle()
                readInt
            }

            3016 -> {
                val data = this.transactForResult(17, this.obtainRequest())
                val any = ParcelIo.dispatch(176509, data) as Boolean
                data.recycle()
                any
            }

            3340 -> {
                val intent = args[0] as Intent?
                val requestCode = args[1] as Int
                val data = this.obtainRequest()
                ParcelIo.dispatch(19191, data, intent)
                // The request code is written after the Intent, so the receiving side must read
                // them in that order.
                data.writeInt(requestCode)
                this.transact(26, data)
                null
            }

            3570 -> {
                val data = this.transactForResult(2, this.obtainRequest())
                val result = data.readStrongBinder()
                val readStrongBinder = ObjectWrapperAdapter.dispatchFileIo(341497, result) as IObjectWrapper?
                data.recycle()
                readStrongBinder
            }

            3625 -> {
                val data = this.transactForResult(5, this.obtainRequest())
                val result = data.readStrongBinder()
                // Code 5 returns a nullable IFragmentWrapper through the same adapter as code 9.
                val readStrongBinder = FragmentWrapperAdapter.asFragmentWrapper(80580, result) as IFragmentWrapper?
                data.recycle()
                readStrongBinder
            }

            else -> {
                // An opcode with no case here is passed on to RemoteProxy.invoke already reduced.
                super.invoke(index, *args)
            }
        }
    }

    override operator fun invoke(
        opcode: Int,
        vararg args: Any?,
    ): Any? = this.dispatch(opcode, *args)

    /**
     * The dispatch result is cast to Boolean, so a result of any other type would throw
     * ClassCastException.
     */
    override fun isVisible(): Boolean = this.dispatch(355335) as Boolean

    override fun startActivityForResult(
        intent: Intent?,
        requestCode: Int,
    ) {
        this.dispatch(306463, intent, requestCode)
    }

    companion object {
        // Builds the string handed to the base constructor.
        private fun decodeDescriptor(): String {
            // The seed is cut to 16 bits here and sign-extended again by each toInt call below.
            val s = SeedMerge.merge(SeedProvider.seed(), -25733).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                val code = codec.codeOf(c)
                // Because (a and b) + (a or b) equals a + b, base is the seed plus the position;
                // for s = 3 and i = 2 that is 2 + 3 = 5.
                val base = (s.toInt() and i) + (s.toInt() or i)
                // The same identity makes the new code base + code, so a code of 100 at base 5
                // becomes 105, which the original character's codec maps back to a character.
                codes[i] = codec.charOf((base and code) + (base or code))
                i = IntAdd.add(i, 1)
            }
            // Only the first i entries, one for each character read, form the string.
            return String(codes, 0, i)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchStatic(
            opcode: Int,
            vararg args: Any?,
        ): Any? =
            when (opcode % (0x4f9f5f50 xor OpcodeSeed.value())) {
                6 -> {
                    // Case 6 builds an ArrayTransform from the given array and callback; the
                    // unchecked cast assumes args[0] is an object array.
                    val array = args[0] as Array<Any?>
                    val callback = args[1] as DispatchCallback
                    ArrayTransform(array, callback)
                }

                else -> null
            }
    }
}
