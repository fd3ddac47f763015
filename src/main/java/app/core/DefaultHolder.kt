package app.core

@KeepMarker object DefaultHolder
