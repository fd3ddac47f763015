/*
 * Keeps per-name timestamps in a private SharedPreferences file, with an in-memory map that is
 * checked first. The constructor opens the file under a name built code point by code point, then
 * runs a handle case on a decoded string. Reads go from the map to stored strings parsed as long,
 * and the static path stores the current time only when its key is absent. A marker file in the
 * no-backup directory shows when stored values exist without that marker. The cases that touch the
 * map synchronize on the instance.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.GuardedBy;

import java.io.File;
import java.io.IOException;
import java.util.Map;

@KeepMarker4
public class TimestampCache {
    @KeepMarker4
    @GuardedBy(value = "~qqz")
    public final Map<String, Long> timestamps = new MapView<>();
    public final Context context;
    public final SharedPreferences prefs;

    public TimestampCache(Context context) {
        this.context = context;
        // Each code point's category.byteLength value is reduced by offset plus its position, then
        // shift is added by the carry loop. toCodePoint turns the result back into a character.
        short offset = (short) (RandomSeeds.nextSeed() ^ 0xffff9b7f);
        short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), -4309);
        // Decodes the preferences file name.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch) - IntOps.sum(offset, pos);
            int carry = shift;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[pos] = category.toCodePoint(value);
            int step = 1;
            // This carry loop adds 1 to pos. For pos 3: 3^1=2 with carry 2, then 2^2=0 with carry
            // 4, then 0^4=4.
            while (step != 0) {
                int sum = pos ^ step;
                step = (pos & step) << 1;
                pos = sum;
            }
        }
        // Mode 0 is MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(new String(codes, 0, pos), 0);
        handle(19191, StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0x694e)));
    }

    public static Object buildKey(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                TimestampCache cache = (TimestampCache) args[0];
                String prefix = (String) args[1];
                String middle = (String) args[2];
                String suffix = (String) args[3];
                int add = CacheLoadTask.add(IntOps.sum(String.valueOf(prefix).length(), 4), String.valueOf(middle).length());
                int length = String.valueOf(suffix).length();
                // (a & b) + (a | b) equals a + b, so the capacity is prefix length + 4 + middle
                // length + suffix length; lengths 2, 1 and 2 give 9. String.valueOf counts a null
                // part as the four characters "null", which is also what append writes.
                StringBuilder builder = new StringBuilder((add & length) + (add | length)).append(prefix);
                int seed = RandomSeeds.nextSeed();
                short base = (short) ((seed | 0xffff80c0) & (~seed | ~-32576));
                int nextSeed = RandomSeeds.nextSeed();
                short shift = (short) (~-20036 & nextSeed | ~nextSeed & ~0x4e43);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[pos] = category.toCodePoint(CacheLoadTask.add(base + pos, category.byteLength(ch)) - shift);
                    pos = CacheLoadTask.add(pos, 1);
                }
                StringBuilder builder2 = builder.append(new String(codes, 0, pos)).append(middle);
                short step = (short) ViewStyle.mix(RandomSource.nextInt(), 11559);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    // value starts at step + step and the loop adds step again, so each code point
                    // is shifted by three times step plus its position.
                    int value = CacheLoadTask.add(step, step);
                    int carry = step;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes2[pos2] = category.toCodePoint(IntOps.sum(value + pos2, code));
                    pos2 = CacheLoadTask.add(pos2, 1);
                }
                // The result joins prefix, a decoded piece, middle, a second decoded piece and
                // suffix, in that order.
                return builder2.append(new String(codes2, 0, pos2)).append(suffix).toString();
            }
            case 7: {
                TimestampCache cache = (TimestampCache) args[0];
                String name = (String) args[1];
                long currentTimeMillis = System.currentTimeMillis();
                String keySuffix = StringDecoder3.decodeString("", (short) (RandomSource3.nextInt() ^ 0x7c2a));
                String key = (String) MediaControllerCallbackProxy.Ezs(118950, name, keySuffix);
                // An absent key means the name has not been seen before: the current time is
                // stored as a decimal string and returned. Otherwise the stored value is read back
                // through handle.
                if (!cache.prefs.contains(key)) {
                    SharedPreferences.Editor edit = cache.prefs.edit();
                    edit.putString((String) MediaControllerCallbackProxy.Ezs(118950, name, keySuffix), String.valueOf(currentTimeMillis));
                    // commit blocks until the write finishes, so the value is stored before the
                    // time is returned.
                    edit.commit();
                } else {
                    // A null result from that case would throw when unboxed to long.
                    currentTimeMillis = (Long) cache.handle(253250, name);
                }
                return currentTimeMillis;
            }
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Clearing the map and the file under one lock stops a concurrent read from seeing
                // only one of them emptied.
                synchronized (this) {
                    this.timestamps.clear();
                    this.prefs.edit().clear().commit();
                }
                return null;
            case 2: {
                String name = (String) args[0];
                long value;
                synchronized (this) {
                    // A map hit wins. On a miss the value from handle is returned without being
                    // added to the map.
                    Long cached = this.timestamps.get(name);
                    if (cached != null) {
                        value = cached;
                    } else {
                        value = (Long) handle(253250, name);
                    }
                }
                return value;
            }
            case 3: {
                String first = (String) args[0];
                String second = (String) args[1];
                String third = (String) args[2];
                String fourth = (String) args[3];
                String fifth = (String) args[4];
                synchronized (this) {
                    // The token is built from the fourth and fifth arguments and the current time.
                    // A null token writes nothing; otherwise it is stored under the key buildKey
                    // makes from the first three arguments.
                    String token = (String) AuthToken.dispatchStatic(341497, fourth, fifth, System.currentTimeMillis());
                    if (token != null) {
                        SharedPreferences.Editor edit = this.prefs.edit();
                        edit.putString((String) buildKey(23027, this, first, second, third), token);
                        edit.commit();
                    }
                }
                return null;
            }
            case 6: {
                String name = (String) args[0];
                int seed = RandomSource3.nextInt();
                StringDecoder6.decodeString("", (short) ((seed | 0x2c58) & (~seed | ~11352)));
                // Android backup skips the no-backup directory but can restore SharedPreferences,
                // so an existing marker means this check has already run here, and nothing more is
                // done.
                File dir = ContextHelper.getNoBackupFilesDir(this.context);
                File marker = new File(dir, name);
                if (marker.exists()) {
                    break;
                }
                IOException error;
                created: {
                    try {
                        // If createNewFile returns false, or the preferences are empty, the case
                        // ends with nothing more done.
                        if (!marker.createNewFile()) {
                            break;
                        }
                        boolean empty;
                        synchronized (this) {
                            empty = this.prefs.getAll().isEmpty();
                        }
                        if (empty) {
                            break;
                        }
                    } catch (IOException e) {
                        // An IOException while creating the marker is kept in error, and the case
                        // returns null.
                        error = e;
                        break created;
                    }
                    // Reached only when the marker file is new and stored values exist.
                    MessageDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0xffffec71));
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // These calls run only after the marker file exists, so a later call sees
                        // the marker and skips them.
                        invoke(69067);
                        ContextHolder3.current().invoke(115124);
                        break;
                    } catch (IOException e) {
                        error = e;
                    }
                }
                if (0 != 0) {
                    short shift = (short) SeedMixer.mix(RandomSeeds.nextSeed(), -12239);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[pos] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(shift, pos));
                        pos = IntOps.sum(pos, 1);
                    }
                    String message = new String(codes, 0, pos);
                    String detail = String.valueOf(error.getMessage());
                    if (detail.length() != 0) {
                        message.concat(detail);
                        break;
                    }
                    new String(message);
                }
                break;
            }
            case 8: {
                String name = (String) args[0];
                SharedPreferences sharedPreferences = this.prefs;
                int seed = RandomSeeds.nextSeed();
                short base = (short) (~-8326 & seed | ~seed & ~0x2085);
                short shift = (short) KeyMixer.mix(RandomSeeds.nextSeed(), -31752);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // (base & pos) + (base | pos) equals base + pos, and (pos & 1) + (pos | 1)
                    // advances pos by one.
                    codes[pos] = category.toCodePoint(category.byteLength(ch) - ((base & pos) + (base | pos)) - shift);
                    pos = (pos & 1) + (pos | 1);
                }
                String string = sharedPreferences.getString((String) MediaControllerCallbackProxy.Ezs(118950, name, new String(codes, 0, pos)), null);
                long parsed;
                // A missing or unparseable value both become 0: "42" gives 42 and "abc" gives 0,
                // so an unset name reads the same as a stored zero.
                if (string != null) {
                    try {
                        parsed = Long.parseLong(string);
                    } catch (NumberFormatException e) {
                        parsed = 0L;
                    }
                } else {
                    parsed = 0L;
                }
                return parsed;
            }
            default:
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }
}
