/*
 * Builds a ScopedSession for a page and exposes helpers through integer-coded dispatch. dispatch
 * forwards to the private createPage(Int, ...), where reduced code 1 builds the session, 948
 * re-enters dispatch with another code, and other codes fall back to LambdaBase. The companion
 * offers two separate helpers: climbing from a view to the window's content view, and folding a
 * PollableQueue into an accumulator.
 */
package app.core

import android.view.View
import android.view.ViewGroup

@KeepMarker4
class PageController(
    @JvmField val page: ScopedSession,
    @JvmField val environment: Dispatchable149
) : LambdaBase<Any?>(0), Invoker13<ScopedSession> {

    /** Builds a session for [page]; returns null when the owner has no builder. */
    private fun createPage(): ScopedSession? {
        // The session is created before the builder lookup, so it is built and then dropped
        // whenever that lookup yields null.
        val session = ScopedSession(
            page.scope, page.owner, environment, page,
            environment.dispatch(249263) as ItemList7?,
            environment.dispatch(81109) as Environment3,
            page.owner.dispatch(347182) as Dispatcher158,
            null
        )
        val builder = TirCardBuilder.dispatchStatic(260920, ScopedSession.companion, page.owner) as Event2?
        if (builder != null) {
            // The optional Binding5 from the environment transforms the builder; when it is
            // absent, null is passed in that slot rather than the builder.
            val debugViewState = environment.dispatch(43850) as Binding5?
            session.dispatch(214878, null, debugViewState?.dispatch(12122, builder) as Binding5?, page.owner.dispatch(356587) as List<*>?, page.dispatch(272685) as List<*>?, page.dispatch(96733) as AbstractValue?, BoundsRef.DEFAULT, page.owner.dispatch(187693) as Option?)
            return session
        }
        return null
    }

    private fun createPage(i: Int, vararg objArr: Any?): Any? {
        val code = i % (KeyState.key() xor 0x4f9f5f50)
        return when (code) {
            948 -> dispatch(295450) as ScopedSession?
            1 -> createPage()
            else -> super<LambdaBase>.dispatch(code, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = createPage(i, *objArr)

    companion object {
        @JvmStatic
        fun findContentView(i: Int, vararg objArr: Any?): Any? {
            return when (i % (KeyState.key() xor 0x4f9f5f50)) {
                // Walks up the view's parents to the window's content view.
                3 -> {
                    var view = objArr[0] as View?
                    while (view != null) {
                        // Stops at the first ancestor that has the platform content id and is a
                        // ViewGroup; a parent that is not a ViewGroup ends the walk with null.
                        if (view.id == android.R.id.content && view is ViewGroup) {
                            return view
                        }
                        if (view.parent is ViewGroup) {
                            view = view.parent as ViewGroup
                        } else {
                            return null
                        }
                    }
                    null
                }

                // Folds the source's elements into the accumulator, closing the source afterwards.
                4 -> {
                    val source = objArr[0] as PollableQueue<*>
                    var response = objArr[1]
                    val operation = objArr[2] as CharMapper
                    val argument = objArr[3] as Dispatchable124<*>
                    // The source is closed once on each path: with the caught error before
                    // rethrowing, or with null after the loop finishes.
                    try {
                        val iterator = source.dispatch(224333) as Dispatchable31<*>
                        var index = 0
                        while (iterator.dispatch(154341, argument) as Boolean) {
                            val next = iterator.next()
                            // The index counts from 0, so a three-element source calls the
                            // operation with 0, 1 and 2, each time feeding in the previous
                            // response.
                            response = operation.dispatch(365028, index, response, next)
                            index++
                        }
                    } catch (th: Throwable) {
                        Closer2.close(source, th)
                        throw th
                    }
                    Closer2.close(source, null)
                    response
                }

                else -> null
            }
        }
    }
}
