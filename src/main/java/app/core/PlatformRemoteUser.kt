package app.core

import android.media.session.MediaSessionManager
import androidx.annotation.RequiresApi

/** A remote media user from Android 9 on: the platform's RemoteUserInfo, read by the codes RemoteUser passes (package, pid, uid). */
@RequiresApi(28)
class PlatformRemoteUser(@JvmField val info: MediaSessionManager.RemoteUserInfo) : Dispatchable30 {

    constructor(packageName: String, pid: Int, uid: Int) : this(MediaSessionManager.RemoteUserInfo(packageName, pid, uid))

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        1749 -> {
            val other = args[0]
            this === other || (other is PlatformRemoteUser && info == other.info)
        }
        3442 -> info.packageName
        2223 -> info.pid
        3693 -> info.uid
        2175 -> info.hashCode()
        else -> null
    }

    override fun equals(other: Any?): Boolean = dispatch(1749, other) as Boolean

    override fun hashCode(): Int = dispatch(2175) as Int
}
