/*
 * Records a one-shot launch flag in SharedPreferences. Remainder 3 takes a Context and returns the
 * stored boolean, defaulting to false. Remainder 4 takes an Activity and sets the flag only when
 * its intent's action matches a decoded value and the intent carries either of two decoded
 * categories. Once the flag is true, remainder 4 returns at its first check.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class LaunchChecker {
    /**
     * Both strings are decoded once, during class initialization, with shorts derived from
     * KeyState and KeyMask.
     */
    private static final String preferenceKey = StringUnscrambler.decode("", (short) (app.core.KeyState.key() ^ 0x5098)), actionName = StringUnmasker.decode("", (short) (KeyMask.value() ^ 0xffffbcec));

    @Keep2
    @Deprecated
    public LaunchChecker() {
    }

    /**
     * Case 4 exits early if the flag is already set or the intent is null. A non-matching action
     * skips the write entirely. Both cases open the preferences file with mode 0.
     */
    public static Object runLaunchCheck(int composite, Object... a) { SharedPreferences preferences;  switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) { case 3:
         Context context = (Context) a[0]; int keyMask = KeyMask.value(); return context.getSharedPreferences(StringRestorer.decode("", (short) (~-587 & keyMask | ~keyMask & ~0x24a)), 0).getBoolean(StringDecoder.decode("", (short) (KeySeed.value() ^ 0x5906)), false); case 4:
 Activity activity = (Activity) a[0]; int salt = KeySalt.value(); preferences = activity.getSharedPreferences(StringDecoder.decode("", (short) ((salt | 0x31c4) & (~salt | ~12740)), (short) KeyMixer.mix(KeySalt.value(), 27574)), 0); short keyShift = (short) KeyFolder.fold(KeySalt.value(), 20615); int keySalt = KeySalt.value(); String key = ClearFieldTask.decodeString("", keyShift, (short) ((keySalt | 0x2e82) & (~keySalt | ~11906))); if (preferences.getBoolean(key, false)) return null; Intent intent = activity.getIntent(); if (intent == null) return null; String action = intent.getAction(); if (TextUnscrambler.decode("", (short) KeyMixer.mix(KeySalt.value(), 25340), (short) KeyMixer.mix(KeySalt.value(), 16862)).equals(action)) { int categorySalt = KeySalt.value(); if (!intent.hasCategory(StringDeobfuscator.decode("", (short) ((categorySalt | 0x1107) & (~categorySalt | ~4359))))) {
     // The second category is built only when the first is absent; its characters are shifted by a
     // position-dependent join and a KeyMask-derived offset.
     short shift = (short) KeyMixer.mix(KeyMask.value(), -18398);
     int maskSeed = KeyMask.value();
     short offset = (short) (~-27696 & maskSeed | ~maskSeed & ~0x6c2f);
     int[] codes = new int["".length()];
     CodePointCursor cursor = new CodePointCursor("");
     int count = 0;
     while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         codes[count] = mapper.fromIndex(IntJoiner.join(shift, count) + mapper.toIndex(codePoint) - offset);
         count++;
     }
     // apply() updates the in-memory preferences at once and writes to disk asynchronously. Any
     // later call on the same preferences then sees true.
     if (!intent.hasCategory(new String(codes, 0, count))) return null; } preferences.edit().putBoolean(key, true).apply(); } return null;
}
return null; }
}
