/*
 * Open subclass of SettingsBase that declares no members of its own.
 */
package app.core

@KeepMarker4
open class DefaultAdapter : SettingsBase()
