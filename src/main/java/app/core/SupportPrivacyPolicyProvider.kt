/*
 * Creates SupportPrivacyPolicyVm instances: branch 948 builds one from the ViewHost and the
 * ClarityAccount that parent.accountSource returns for code 247413. It extends LambdaBase with
 * arity 0, implements VmFactory, and sends codes it does not know to the superclass dispatch. The
 * companion holds a span helper and a channel search that closes the channel on both success and
 * failure.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase.SupportPrivacyPolicyVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class SupportPrivacyPolicyProvider(
    @JvmField val parent: ViewModelRouter,
    @JvmField val scope: ViewHost
) : LambdaBase<SupportPrivacyPolicyVm>(0), VmFactory<SupportPrivacyPolicyVm> {
    private fun handle(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            948 -> SupportPrivacyPolicyVm(scope, parent.accountSource.dispatch(247413) as ClarityAccount)
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.handle(i, *args)
    }

    companion object {
        @JvmStatic
        fun loopWithCleanup(i: Int, vararg args: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val first = args[0] as Short
                    val last = args[1] as Short
                    // last is exclusive: shorts 2 and 5 give a span from 2 to 4.
                    result = IntSpan(first.toInt(), last - 1)
                }

                3 -> {
                    val channel = args[0] as MessageChannel
                    val predicate = args[1] as Dispatchable16<Any?, Any?>
                    val completion = args[2] as Dispatchable124<Any?>
                    // found is reset to null on every pass, so a drained channel yields null
                    // rather than the last element it checked.
                    var found: Any? = null
                    try {
                        val iterator = channel.dispatch(366302) as MessageIterator
                        // Take elements until one matches the predicate or the channel is drained
                        while (true) {
                            // The iterator is advanced through dispatch, with the caller's
                            // completion passed in.
                            val hasMore = iterator.dispatch(66090, completion) as Boolean
                            found = null
                            if (!hasMore) {
                                break
                            }
                            found = iterator.next()
                            if (predicate.dispatch(81875, found) as Boolean) {
                                break
                            }
                        }
                    } catch (e: Throwable) {
                        // On any throwable the channel is closed with that cause, and the finally
                        // makes the close run as the rethrow leaves; a normal exit closes it with
                        // null before found is returned.
                        try {
                            throw e
                        } finally {
                            Closer2.close(channel, e)
                        }
                    }
                    Closer2.close(channel, null)
                    result = found
                }

                else -> return null
            }
            return result
        }
    }
}
