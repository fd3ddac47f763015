package app.core

/**
 * A class without the default public constructor.
 */
@KeepMarker4
class NonInstantiable7 private constructor()
