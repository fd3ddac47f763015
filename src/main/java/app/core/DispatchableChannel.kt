/*
 * Joins ContextCarrier and MessageSink under one abstract key-based dispatch, behind the
 * experimental coroutines opt-in.
 */
package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi

@KeepMarker4
@ExperimentalCoroutinesApi
interface DispatchableChannel <T> : ContextCarrier, MessageSink {
    override fun dispatch (key: Int, vararg args: Any?): Any?
}
