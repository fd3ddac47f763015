/*
 * Maps EntryKind ordinals to branch numbers, with PRIMARY at 1 and SECONDARY at 2, while every
 * other kind keeps the array default 0.
 */
package app.core

@KeepMarker4
internal object EntryKindSwitchMapHolder {
  @JvmField
  val entryKindSwitchMap: IntArray = IntArray(EntryKind.values().size)

  init {
    entryKindSwitchMap[EntryKind.PRIMARY.ordinal] = 1
    entryKindSwitchMap[EntryKind.SECONDARY.ordinal] = 2
  }
}
