package app.core

@KeepMarker
open class DefaultAdapter : SettingsBase()
