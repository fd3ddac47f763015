/*
 * Wraps an ActivityHost so that one branch returns the host's default ViewModelProvider.Factory.
 * Other reduced codes fall through to LambdaBase, which receives the reduced code rather than the
 * raw one.
 */
package app.core

import androidx.lifecycle.ViewModelProvider

@KeepMarker4
internal class DefaultFactoryProvider(private val owner: ActivityHost) :
    LambdaBase<ViewModelProvider.Factory>(0), Invoker13<ViewModelProvider.Factory> {
    private fun defaultFactory(stateCode: Int, vararg args: Any?): Any? {
        val reduced = stateCode % (0x4f9f5f50 xor fakeKey())
        return when (reduced) {
            // The factory is read from the owner on every call and is not cached.
            948  -> owner.defaultViewModelProviderFactory
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    override fun dispatch(stateCode: Int, vararg args: Any?): Any? {
        return defaultFactory(stateCode, *args)
    }
}
