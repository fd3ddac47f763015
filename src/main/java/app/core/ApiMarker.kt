package app.core

import kotlin.SinceKotlin

@KeepMarker4
@SinceKotlin("zvx")
interface ApiMarker {
}
