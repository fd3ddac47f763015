package app.core

import kotlin.SinceKotlin

@KeepMarker4
@SinceKotlin("zvz")
interface MarkerInterface
