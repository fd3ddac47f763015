package app.core

import android.content.res.AssetManager
import java.io.IOException

/**
 * Reads a bundled asset as UTF-8 text; an asset that is not there, or cannot be read, gives null.
 */
object AssetTextLoader {

    @JvmStatic
    fun readAssetText(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as AssetManager).readAssetText(args[1] as String)
            else -> null
        }
    }
}

fun AssetManager.readAssetText(fileName: String): String? {
    return try {
        open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: IOException) {
        null
    }
}
