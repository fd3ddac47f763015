package app.core

import android.transition.Transition

import androidx.annotation.RequiresApi

/**
 * Adds a transition listener with hooks for all transition events and returns it.
 */
@Keep2
@RequiresApi(19)
fun Transition.addTransitionListener(
    start: Dispatchable16<Transition, UnitValue> = DefaultAction,
    resume: Dispatchable16<Transition, UnitValue> = TransitionCallback3,
    cancel: Dispatchable16<Transition, UnitValue> = DefaultCancelAction,
    end: Dispatchable16<Transition, UnitValue> = TransitionCallback2,
    pause: Dispatchable16<Transition, UnitValue> = TransitionVisitor
): Transition.TransitionListener = TransitionObserver(
    onTransitionStart = start,
    onTransitionEnd = end,
    onTransitionPause = pause,
    onTransitionCancel = cancel,
    onTransitionResume = resume
).also { addListener(it) }

/**
 * Observe [transition][Transition] starts with the given [action].
 */
@Keep2
@RequiresApi(19)
fun Transition.onTransitionStart(
    action: Dispatchable16<in Transition, UnitValue>
): Transition.TransitionListener = TransitionCallbacks(action).also { addListener(it) }

/**
 * Observe [transition][Transition] ends with the given [action].
 */
@Keep2
@RequiresApi(19)
fun Transition.onTransitionEnd(
    action: Dispatchable16<in Transition, UnitValue>
): Transition.TransitionListener = TransitionForwarder(action).also { addListener(it) }

/**
 * Observe [transition][Transition] cancellations with the given [action].
 */
@Keep2
@RequiresApi(19)
fun Transition.onTransitionCancel(
    action: Dispatchable16<in Transition, UnitValue>
): Transition.TransitionListener = TransitionCallback(action).also { addListener(it) }

/**
 * Observe [transition][Transition] pauses with the given [action].
 */
@Keep2
@RequiresApi(19)
fun Transition.onTransitionPause(
    action: Dispatchable16<in Transition, UnitValue>
): Transition.TransitionListener = TransitionListenerAdapter(action).also { addListener(it) }

/**
 * Observe [transition][Transition] resumes with the given [action].
 */
@Keep2
@RequiresApi(19)
fun Transition.onTransitionResume(
    action: Dispatchable16<in Transition, UnitValue>
): Transition.TransitionListener = TransitionCallbacks2(action).also { addListener(it) }

/**
 * Hands this map's key set together with [elements] to [removeAllFrom]; the result is ignored.
 */
fun <K, V> MutableMap<K, V>.removeKeys(elements: ElementSource?) {
    removeAllFrom(keys, elements)
}
