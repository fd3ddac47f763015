package app.core

@KeepMarker
internal class Placeholder
