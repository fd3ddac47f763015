/*
 * For one reduced opcode, sets a platform Fragment's user-visible hint from a boxed Boolean. Every
 * other remainder goes to FragmentBase.
 */
package app.core;

import android.app.Fragment;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(15)
public class FragmentVisibilityHelper extends FragmentBase {
    private Object handle(int i, Object... args) {
        int i1 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 2372:
                ((Fragment) args[0]).setUserVisibleHint((Boolean) args[1]);
                return null;
            default:
                // The superclass receives the already reduced opcode, not the raw one.
                return super.dispatch(i1, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
