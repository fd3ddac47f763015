/*
 * Binds a ViewHost2 into a lambda object whose dispatch builds an AuthorizeSharingVm for that host
 * on remainder 948. Other remainders go to LambdaBase, and a static helper boxes one element of a
 * LongArray.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.authorizeSharing.AuthorizeSharingVm

@Keep2
class AuthorizeSharingCall(@JvmField val viewHost: ViewHost2) :
    LambdaBase<AuthorizeSharingVm>(0),
    Invoker13<AuthorizeSharingVm> {

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            948 -> return AuthorizeSharingVm(viewHost)
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                // args[1] is the element index, so an out-of-range value throws
                // ArrayIndexOutOfBoundsException.
                2 -> return LongBox.of((args[0] as LongArray)[(args[1] as Int)])
                else -> return null
            }
        }
    }
}
