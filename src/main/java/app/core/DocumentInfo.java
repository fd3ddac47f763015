/*
 * Mutable holder for an optional title and subtitle. Through dispatch, one selector stores args[0]
 * as the subtitle and returns this instance for chaining. Other selectors return null and change
 * nothing.
 */
package app.core;

import androidx.annotation.Nullable;

public final class DocumentInfo {
    @Keep2
    @Nullable
    public String title;
    @Keep2
    @Nullable
    public String subtitle;

    private Object setSubtitle(int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                this.subtitle = (String) args[0];
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int arg, Object... args) {
        return setSubtitle(arg, args);
    }
}
