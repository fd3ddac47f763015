package app.core

@KeepMarker
interface WalkerSpec : Marker
