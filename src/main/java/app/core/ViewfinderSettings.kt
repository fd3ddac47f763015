package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ViewfinderSettings {
    @JvmField val borderWidth: Int = R.integer.viewfinder_border_width
    @JvmField val borderLength: Int = R.integer.viewfinder_border_length

    private fun wrapMapper(source: CharMapper): CharMapperAdapter {
        return CharMapperAdapter(source)
    }

    // Empties the collection and reports whether it held anything
    private fun clearAll(collection: MutableCollection<*>): Boolean {
        val hadItems = !collection.isEmpty()
        collection.clear()
        return hadItems
    }

    // Routes an encoded call index to the matching helper
    @JvmStatic
    fun dispatchSettings(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> wrapMapper(args[0] as CharMapper)
            3 -> clearAll(args[0] as MutableCollection<*>)
            else -> null
        }
    }
}
