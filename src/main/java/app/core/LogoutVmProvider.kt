/*
 * Creates a new LogoutVm from the config and the router's account source each time dispatch hits
 * remainder 948, and offers a static check that no float in an array satisfies a dispatched
 * condition.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.logout.LogoutVm

@Keep2
class LogoutVmProvider(
    @JvmField val router: ViewModelRouter,
    @JvmField val config: ViewHost2
) : LambdaBase<LogoutVm>(0), Invoker13<LogoutVm> {

    private fun createVm(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            948 -> LogoutVm(config, router.accountSource)
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = createVm(key, *args)

    companion object {
        @JvmStatic
        fun noneMatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
                2 -> {
                    val values = args[0] as FloatArray
                    val condition = args[1] as Dispatchable16<Any?, Any?>
                    // Starts true, so an empty array reports that none match.
                    var none = true
                    for (value in values) {
                        // Each value is boxed and passed to the condition under a fixed key; the
                        // first true result ends the scan and makes the answer false.
                        if (condition.dispatch(381161, java.lang.Float.valueOf(value)) as Boolean) {
                            none = false
                            break
                        }
                    }
                    return none
                }
            }
            return null
        }
    }
}
