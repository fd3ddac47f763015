/*
 * Extension functions that wrap animator callbacks in listener objects, register each listener on
 * the receiving Animator, and return it so the caller can later remove it. The pause and resume
 * variants need API 19.
 */
package app.core

import android.animation.Animator
import androidx.annotation.RequiresApi

@RequiresApi(19)
fun Animator.createOnPauseListener(
    action: Dispatchable16<Animator, UnitValue>
): Animator.AnimatorPauseListener {
    val listener = AnimatorPauseAdapter(action)
    addPauseListener(listener)
    return listener
}

fun Animator.createAnimatorListener(
    firstAction: Dispatchable16<Animator, UnitValue> = AnimatorSink,
    secondAction: Dispatchable16<Animator, UnitValue> = AnimatorEventHandler,
    thirdAction: Dispatchable16<Animator, UnitValue> = NoOpCallback,
    fourthAction: Dispatchable16<Animator, UnitValue> = AnimatorCallback3.instance
): Animator.AnimatorListener {
    // The constructor takes the callbacks in the order fourth, first, third, second, not in
    // parameter order, so keep this mapping when adding or reordering parameters.
    val listener = AnimatorCallbacks2(fourthAction, firstAction, thirdAction, secondAction)
    addListener(listener)
    return listener
}

@RequiresApi(19)
fun Animator.createOnResumeListener(
    action: Dispatchable16<Animator, UnitValue>
): Animator.AnimatorPauseListener {
    val listener = PauseListener(action)
    addPauseListener(listener)
    return listener
}

@RequiresApi(19)
fun Animator.createPauseListener(
    onResume: Dispatchable16<Animator, UnitValue> = AnimationEndHandler2,
    onPause: Dispatchable16<Animator, UnitValue> = AnimatorEndMarker
): Animator.AnimatorPauseListener {
    // onPause is passed before onResume here, the reverse of the parameter order.
    val listener = PauseCallbacks(onPause, onResume)
    addPauseListener(listener)
    return listener
}
