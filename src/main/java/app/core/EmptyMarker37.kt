package app.core

@KeepMarker
public open class `EmptyMarker37`
