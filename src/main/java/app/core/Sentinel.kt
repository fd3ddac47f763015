package app.core

@KeepMarker
class Sentinel
