/*
 * Casts each observed value to a nullable FragmentDestination and hands non-null values to the
 * owner's launchFragment; nulls are ignored.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class FragmentObserver<T>(private val owner: CardFragment2) : Observer<T> {

    private fun handleFragment(route: FragmentDestination?) {
        route?.let { owner.launchFragment(it) }
    }

    override fun onChanged(value: T) {
        handleFragment(value as FragmentDestination?)
    }

    companion object {
        fun squareRoot(value: Double): Double = Math.sqrt(value)
    }
}
