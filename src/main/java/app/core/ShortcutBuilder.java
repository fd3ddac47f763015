/*
 * Collects fields for a ShortcutSpec, starting from a context and an ID given to the constructor,
 * and returns that spec after validation. All work goes through invoke into dispatchBuild, where
 * the remainder of the code modulo a KeyState-derived value selects either a setter or the build
 * step. Setter branches write one field of the spec and return this so calls can chain. The build
 * branch checks the short label and intents, then returns the same spec object, so later setter
 * calls still change a spec that was already returned.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

@app.core.KeepMarker4
public class ShortcutBuilder {
    public final ShortcutSpec shortcutInfo;

    public ShortcutBuilder(@app.core.KeepMarker4@NonNull Context context, @app.core.KeepMarker4@NonNull String shortId) {
        this.shortcutInfo = new ShortcutSpec();
        this.shortcutInfo.context = context;
        this.shortcutInfo.shortcutId = shortId;
    }

    private Object dispatchBuild(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 1:
                // TextUtils.isEmpty treats both null and zero length as empty, so building before
                // a short label is set throws IllegalArgumentException.
                if (TextUtils.isEmpty(this.shortcutInfo.shortLabel)) {
                    int seed = RandomSource.nextInt();
                    throw new IllegalArgumentException(StringDecoder.decode("", (short) ((seed | 0xfffff3ff) & (~seed | ~-3073))));
                }

                // A null or zero-length intents array fails the same way. The set-intent branch
                // always stores a one-element array, so this check passes once that branch has
                // run, even if the stored Intent is null.
                if (this.shortcutInfo.intents == null || this.shortcutInfo.intents.length == 0) {
                    // Decode the error message character by character.
                    short base = (short) KeyBlender.blend(app.core.KeyState.key(), 19685);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted down by IntAdder.add(base, index), so the
                        // shift depends on the position as well as on base.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - IntAdder.add(base, index));
                        index = IndexMath.add(index, 1);
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }

                return this.shortcutInfo;
            case 2:
                this.shortcutInfo.activity = ((ComponentName) args[0]);
                return this;
            case 3:
                // This branch only ever sets the flag to true; no branch here clears it.
                this.shortcutInfo.useActivityIcon = true;
                return this;
            case 4:
                this.shortcutInfo.disabledMessage = ((CharSequence) args[0]);
                return this;
            case 5:
                this.shortcutInfo.iconLoader = ((ShortcutIcon) args[0]);
                return this;
            case 6:
                // Replaces any earlier intents with a one-element array.
                this.shortcutInfo.intents = new Intent[]{((Intent) args[0])};
                return this;
            case 7:
                this.shortcutInfo.longLabel = ((CharSequence) args[0]);
                return this;
            case 8:
                this.shortcutInfo.shortLabel = ((CharSequence) args[0]);
                return this;
        }

        return null;
    }

    public Object invoke(int code, Object... args) {
        return this.dispatchBuild(code, args);
    }
}
