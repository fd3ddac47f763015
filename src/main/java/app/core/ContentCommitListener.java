/*
 * Callback interface: a generic numeric dispatch plus onCommitContent taking clip, flags and
 * options.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public interface ContentCommitListener {
    Object dispatch(int code, Object... args);

    boolean onCommitContent(ClipDataHolder clip, int flags, Bundle opts);
}
