/*
 * Handles the connection results of a bound service for an AccountNotifier. Code 1 passes a
 * failure status to the optional failure listener and then to the notifier. Code 2 compares the
 * binder's interface descriptor with the one the notifier expects. When they agree it gets a
 * service interface, moves the notifier to state 4 and fires the connection callbacks, returning
 * true only in that case. The companion returns either a Long computed from a LongArray or a
 * filtered, indexed sequence chain.
 */
package app.core

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

import androidx.annotation.BinderThread

@KeepMarker4
class BinderSessionStub
@KeepMarker4
@BinderThread
constructor(
        val owner4: AccountNotifier, p1: Int, val binder: IBinder, p3: Bundle?) : ParcelableBase(owner4, p1, p3) {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        var result: Boolean? = null
        val oper = i % (0x4f9f5f50 xor KeySource.value())
        when (oper) {
            1 -> {
                val status = os[0] as ResolvableStatus?
                owner4.connectionFailedListener?.dispatch(339129, status)
                owner4.dispatch(376043, status)
            }
            // connected starts as false, and any early exit from the check block leaves it that
            // way, so code 2 returns true only on a full success.
            2 -> {
                val tagMask = RandomSource3.value()
                val tagKey = RandomSource3.value()
                TagDecoder.decode("", (tagMask xor -25653).toShort(), (tagKey xor -548).toShort())
                var connected = false
                run check@{
                    val interfaceDescriptor: String? = try {
                        binder.interfaceDescriptor
                    } catch (e: RemoteException) {
                        val warnMask = RandomSource3.value()
                        val warnKey = RandomSource3.value()
                        WarningDecoder.decode("", (warnMask xor -9468).toShort(), (warnKey xor -8149).toShort())
                        return@check
                    }
                    if (owner4.dispatch(299300) as String != interfaceDescriptor) {
                        // Builds the mismatch message; the result is not used
                        val expected = owner4.dispatch(7688) as String?
                        val capacity = AddOps.add(expected.toString().length, 34)
                        val length = interfaceDescriptor.toString().length
                        val builder = StringBuilder(capacity + length)
                                .append(PrefixDecoder.decode("",
                                        FoldOps.fold(KeySource.value(), 15749).toShort(), (KeySource.value() xor 0x3b0a).toShort()))
                                .append(expected)
                        val suffixKey = KeySource.value()
                        builder.append(PhraseDecoder.decode("", (suffixKey xor 25097).toShort()))
                                .append(interfaceDescriptor).toString()
                    } else {
                        // The notifier turns the binder into a service interface. A null result
                        // skips the state change and the callbacks.
                        val service = owner4.dispatch(211043, binder) as IInterface?
                        if (service != null && (AccountNotifier.transitionState(owner4, 2, 4, service)
                                        || AccountNotifier.transitionState(owner4, 3, 4, service))) {
                            // Any earlier connection result is cleared before the callbacks run,
                            // so they see the notifier in its connected state.
                            owner4.connectionResult = null
                            val bundle = owner4.dispatch(164969) as Bundle?
                            owner4.connectionCallbacks?.dispatch(16184, bundle)
                            connected = true
                        }
                    }
                }
                result = connected
            }
            else -> {
                return super.dispatch(oper, *os)
            }
        }
        // Code 1 returns null here and code 2 returns the Boolean. Codes that go to the superclass
        // return its result earlier.
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildStream(i: Int, vararg os: Any?): Any? {
            val result: Any
            when (i % (0x4f9f5f50 xor KeySource.value())) {
                8 -> {
                    val values = os[0] as LongArray
                    result = Account2.call(111275, values, 3) as Long
                }
                10 -> {
                    val source = os[0] as ItemSequence<*>
                    val predicate = os[1] as BinaryOp<Any?, Any?, Any?>
                    result = MappedSequence(FilterSequence(IndexedSequence(source), true, Invokable7(predicate)), ValueSelector.instance)
                }
                else -> return null
            }
            return result
        }
    }
}
