package app.core

/** A key holder under the name callers use: it hands back [KeyState.key]. */
fun fakeKey(): Int = KeyState.key()
