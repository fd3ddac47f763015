package app.core

@KeepMarker class Placeholder
