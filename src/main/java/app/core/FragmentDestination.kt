package app.core

/**
 * Where a screen asks its activity to go: the settings view model posts one, a card screen hands
 * it to [BaseContentFragment.gotoFragment], which passes it to the hosting activity.
 */
@KeepMarker4
open class FragmentDestination
