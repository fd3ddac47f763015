/*
 * Uses the system MediaSessionManager to decide whether a remote caller may control media. The
 * constructor decodes the service name from a literal one code point at a time, with each index
 * shifted down by an amount built from a key and the position, then looks up the manager.
 * isTrustedCaller answers only for PlatformRemoteUser callers and passes other codes up to
 * ContextPermissionChecker.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSessionManager;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(28)
public class MediaSessionHelper extends ContextPermissionChecker {
    public MediaSessionManager sessionManager;

    public MediaSessionHelper(Context context) {
        super(context);
        // The key depends on KeyState.key(), so the decoded service name depends on that state
        // being set before construction.
        short key = (short) PrefixFilteredLines.xor(KeyState.key(), 23096);
        // Decodes the system service name one code point at a time.
        int[] chars = new int["F??E>=RETULSS".length()];
        CodePointReader reader = new CodePointReader("F??E>=RETULSS");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is lowered by an offset built from the key and the current index, so
            // equal input characters at different positions decode differently.
            chars[index] = mapper.toCodePoint(mapper.toIndex(codePoint) - CacheLoadTask.add(CacheLoadTask.add(key, key), index));
            index = IntMath2.add(index, 1);
        }
        // The looked-up object is cast to MediaSessionManager and kept for every later trust
        // check.
        this.sessionManager = (MediaSessionManager) context.getSystemService(new String(chars, 0, index));
    }

private Object isTrustedCaller(int operation, Object... args) {
        int reduced = operation % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1251:
                Dispatchable30 remote = (Dispatchable30) args[0];
                // A caller of any other Dispatchable30 type is reported as untrusted without
                // asking the system.
                if (!(remote instanceof PlatformRemoteUser)) {
                    return false;
                }
                return this.sessionManager.isTrustedForMediaControl(((PlatformRemoteUser) remote).info);
            default:
                // The already reduced code, not the original operation, goes to
                // ContextPermissionChecker.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return isTrustedCaller(operation, args);
    }
}
