/*
 * Handles operation 1 for a ClarityAccount: it resets state to DefaultState2.DEFAULT, then either
 * starts a login call when the account's uamAuthToken passes the AuthToken check, or dispatches
 * operation 249414 with 700 on itself. Other codes go to BaseRequest, and a static operation
 * conditionally removes a SparseBooleanArray entry.
 */
package app.core

import android.util.SparseBooleanArray
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Preserved
class ClarityAccountHandler : BaseRequest<ValueHolder12>() {
	override fun dispatch(i: Int, vararg os: Any?): Any? {
		val op = i % (0x4f9f5f50 xor ObfuscationKey.current())
		return when (op) {
			1 -> {
				val account = os[0] as ClarityAccount
				state = DefaultState2.DEFAULT

				val uamAuthToken = account.uamAuthToken

				// A null token skips the check and takes the else branch, the same as a token that
				// fails it.
				if (uamAuthToken?.let { AuthToken.dispatchStatic(122794, it, 0, 1, null) as Boolean } == true) {
					// The resulting PendingCall is kept in call; this handler is passed along with
					// the account.
					call = (ServiceLocator3.lookup(188014) as LoginServiceSingleton).dispatch(264769, account, this) as PendingCall
				} else {
					dispatch(249414, 700)
				}
				null
			}
			else -> super.dispatch(op, *os)
		}
	}

	companion object {
		/** Operation 3 removes a key only while it is mapped to the given flag and reports whether it did. */
		@JvmStatic
		fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor ObfuscationKey.current())) {
			3 -> {
				val array = os[0] as SparseBooleanArray
				val key = os[1] as Int
				val value = os[2] as Boolean
				val indexOfKey = array.indexOfKey(key)
				// For example, with key 5 mapped to true, passing false leaves the array unchanged
				// and returns false.
				if (indexOfKey != -1 && value == array.valueAt(indexOfKey)) {
					array.delete(key)
					true
				} else {
					false
				}
			}
			else -> null
		}
	}

}
