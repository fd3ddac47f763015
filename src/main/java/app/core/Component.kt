package app.core

/**
 * What PatternCreator.newComponent makes: a component with nothing set yet (its one caller only
 * constructs it). ComponentView, ViewResolver and Dispatcher33 name a Component too; what they read
 * from theirs (a controller, slots) is not told by them, and is not written here.
 */
@KeepMarker4
open class Component
