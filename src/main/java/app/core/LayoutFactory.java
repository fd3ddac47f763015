/*
 * Deprecated view-inflation hook: onCreateView builds a view for a tag name under a parent, and
 * invoke accepts opcode-based calls.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
@KeepMarker4
public interface LayoutFactory {


    View onCreateView(View parent, String name,
                             Context context, AttributeSet attrs);

    Object invoke(int op, Object... args);

}
