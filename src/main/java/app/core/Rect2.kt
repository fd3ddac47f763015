package app.core

/** The bounds a PaintStyle holds; callers only make it and pass it on. */
@KeepMarker4
class Rect2
