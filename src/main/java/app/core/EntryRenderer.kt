package app.core

/**
 * The descriptor renderer as a plain type's text reads it: [shared] is its debug form, and the
 * static code 214901 renders an annotation (the renderer, the annotation, its target and the mask
 * of defaulted arguments). No file holds the renderer itself, so an annotation renders as its own
 * text.
 */
class EntryRenderer private constructor() {
    companion object {
        @JvmField
        val shared = EntryRenderer()

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                29 -> args[1].toString()
                else -> null
            }
        }
    }
}
