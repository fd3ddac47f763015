package app.core

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Hands the class of [F], [args] and [route] to this holder for the given container id.
 */
@KeepMarker4
inline fun <reified F : ActivityHost> ActionHolder.navigateById(
    @IdRes destinationId: Int,
    route: String? = null,
    args: Bundle? = null,
): ActionHolder {
    return dispatch(207232, destinationId, F::class.java, args, route) as ActionHolder
}

/**
 * Hands the class of [F], [args] and [destinationName] to this holder.
 */
@KeepMarker4
inline fun <reified F : ActivityHost> ActionHolder.navigateByName(
    destinationName: String,
    args: Bundle? = null,
): ActionHolder {
    return dispatch(257094, F::class.java, args, destinationName) as ActionHolder
}

/**
 * Like [navigateById], but goes through the holder's other container-id operation.
 */
@KeepMarker4
inline fun <reified F : ActivityHost> ActionHolder.navigateByIdWithArgs(
    @IdRes destinationId: Int,
    route: String? = null,
    args: Bundle? = null,
): ActionHolder {
    return dispatch(226396, destinationId, F::class.java, args, route) as ActionHolder
}

/**
 * Smallest of three values.
 */
fun minOfThree(first: Long, second: Long, third: Long): Long {
    return Math.min(first, Math.min(second, third))
}
