package app.core

import android.animation.Animator
import androidx.annotation.RequiresApi

@RequiresApi(19)
fun Animator.createOnPauseListener(
    action: Dispatchable16<Animator, Defaults3>
): Animator.AnimatorPauseListener {
    val listener = AnimatorPauseAdapter(action)
    addPauseListener(listener)
    return listener
}

fun Animator.createAnimatorListener(
    firstAction: Dispatchable16<Animator, Defaults3> = AnimatorSink,
    secondAction: Dispatchable16<Animator, Defaults3> = AnimatorEventHandler,
    thirdAction: Dispatchable16<Animator, Defaults3> = NoOpCallback,
    fourthAction: Dispatchable16<Animator, Defaults3> = AnimatorCallback3.instance
): Animator.AnimatorListener {
    val listener = AnimatorCallbacks2(fourthAction, firstAction, thirdAction, secondAction)
    addListener(listener)
    return listener
}

@RequiresApi(19)
fun Animator.createOnResumeListener(
    action: Dispatchable16<Animator, Defaults3>
): Animator.AnimatorPauseListener {
    val listener = PauseListener(action)
    addPauseListener(listener)
    return listener
}

@RequiresApi(19)
fun Animator.createPauseListener(
    onResume: Dispatchable16<Animator, Defaults3> = AnimationEndHandler2,
    onPause: Dispatchable16<Animator, Defaults3> = AnimatorEndMarker
): Animator.AnimatorPauseListener {
    val listener = PauseCallbacks(onPause, onResume)
    addPauseListener(listener)
    return listener
}
