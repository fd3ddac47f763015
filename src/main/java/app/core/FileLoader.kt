/*
 * Exposes one static entry point that turns a file, a load mode and a mask into a DirectoryWalk
 * built by FileWalks; the branch is chosen by the remainder of the code modulo a value derived
 * from DispatchKey, and any other remainder yields null.
 */
package app.core

import java.io.File

@KeepMapping
public open class FileLoader : BaseLoader() {

    public companion object {

        @JvmStatic
        public fun openFile(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                7 -> {
                    val file = args[0] as File
                    val mode = args[1] as LoadMode
                    val mask = args[2] as Int
                    val marker = args[3]
                    // The lowest mask bit selects the default mode.
                    FileWalks.staticDispatch(
                        130460,
                        file,
                        if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                            // Since -1 - x is the bitwise complement, the condition reduces to
                            // mask and 1: mask 3 gives 1 and DEFAULT, mask 2 gives 0 and the
                            // caller's mode.
                            LoadMode.DEFAULT
                        } else mode
                    ) as DirectoryWalk
                }
                else -> null
            }
        }
    }
}
