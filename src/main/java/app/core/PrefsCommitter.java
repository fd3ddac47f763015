/*
 * Saves SharedPreferences edits. Dispatch reduces the op, and the editor case calls apply, which
 * writes asynchronously, and falls back to commit when apply fails with AbstractMethodError. A
 * static instance field is also exposed.
 */
package app.core;

import android.content.SharedPreferences;

@KeepMarker4
@Deprecated
public final class PrefsCommitter {
    public static PrefsCommitter instance;
    public final BooleanMapper editorLock = new BooleanMapper();

    private Object commitEdits(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) args[0];
                BooleanMapper lock = this.editorLock;
                try {
                    // apply returns at once and reports no failure, so callers get no success
                    // signal from this path.
                    editor.apply();
                } catch (AbstractMethodError e) {
                    // Editors without apply() fall back to a synchronous commit.
                    editor.commit();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return commitEdits(op, args);
    }
}
