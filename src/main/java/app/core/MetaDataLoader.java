/*
 * Loads two values from the application's manifest meta-data and caches them in static fields. One
 * branch fetches ApplicationInfo for the app's own package, reads a string and an int from its
 * metaData bundle and stores them. The other two branches re-enter getMetaData with the context
 * before returning the cached string or boxed int. The lock object and the metaDataLoaded flag
 * together make the lookup run once across threads, and later calls skip it.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.annotation.concurrent.GuardedBy;

public final class MetaDataLoader {
    /**
     * Set inside the synchronized block before the lookup, so a lookup that throws or finds no
     * bundle is not retried.
     */
    @KeepMarker4
    @GuardedBy("sLock")
    public static boolean metaDataLoaded = false;

    /**
     * Monitor for the load; the flag is checked and set only while holding it, so concurrent first
     * callers run the lookup once.
     */
    public static Object lock = new Object();
    /**
     * Cached results; they keep these initial values, 0 and null, until a bundle supplies values.
     */
    public static int intMetaData = 0;
    public static String stringMetaData = null;

    public static Object getMetaData(int op, Object... args) {
        // The op code is reduced modulo a value mixed from KeyState.key(), and the remainder
        // selects the branch; unmatched remainders return null.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Context context = (Context) args[0];
                synchronized (lock) {
                    if (!metaDataLoaded) {
                        metaDataLoaded = true;
                        String packageName = context.getPackageName();
                        PackageQuery iPackageManager = ClientHolder3.get(context);
                        try {
                            // dispatch can surface NameNotFoundException without declaring it
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // 128 equals PackageManager.GET_META_DATA; ApplicationInfo.metaData is
                            // filled only when that flag is requested, otherwise bundle would be
                            // null.
                            Bundle bundle = ((ApplicationInfo) iPackageManager.dispatch(299287, packageName, 128)).metaData;
                            if (bundle != null) {
                                short s = (short) MaskOps.xor(KeyState.key(), 3477);
                                // The key name is rebuilt one code point at a time; the array is
                                // sized by the source string's length and the cursor walks that
                                // same string, so the index stays in bounds.
                                int[] iArr = new int["".length()];
                                CharCursor charCursor = new CharCursor("");
                                int i = 0;
                                while (charCursor.hasNext()) {
                                    int c = charCursor.nextChar();

                                    CharCodec codec = CharCodec.of(c);
                                    iArr[i] = codec.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(s, i), codec.byteLength(c)));
                                    i = IntMath2.add(i, 1);
                                }
                                // Bundle.getString returns null for an absent key, so
                                // stringMetaData can stay null even after a completed load.
                                stringMetaData = bundle.getString(new String(iArr, 0, i));
                                short s2 = (short) PrefixFilteredLines.xor(SeedSource.nextInt(), 20124);
                                int nextInt = SeedSource.nextInt();
                                // (n | 14775) & (~n | ~14775) is the bitwise XOR of n and 14775,
                                // narrowed to a short; s2 and s3 together shift each character of
                                // the second key.
                                short s3 = (short) ((nextInt | 14775) & ((nextInt ^ -1) | (14775 ^ -1)));
                                int[] iArr2 = new int["".length()];
                                CharCursor charCursor2 = new CharCursor("");
                                int i2 = 0;
                                while (charCursor2.hasNext()) {
                                    int c2 = charCursor2.nextChar();

                                    CharCodec codec2 = CharCodec.of(c2);
                                    int byteLength = codec2.byteLength(c2);
                                    iArr2[i2] = codec2.toCodePoint(byteLength - (s2 + i2) - s3);
                                    i2 = CacheLoadTask.add(i2, 1);
                                }
                                // Bundle.getInt returns 0 for an absent key, which matches the
                                // field's initial value.
                                intMetaData = bundle.getInt(new String(iArr2, 0, i2));
                                break;
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                            try {
                                int nextInt2 = SecondarySeedSource.nextInt();
                                short s4 = (short) ((6184 & nextInt2) | ((nextInt2 ^ -1) & (6184 ^ -1)));
                                int nextInt3 = SecondarySeedSource.nextInt();
                                short s5 = (short) ((nextInt3 | -21561) & ((nextInt3 ^ -1) | (-21561 ^ -1)));
                                int[] iArr3 = new int["".length()];
                                CharCursor charCursor3 = new CharCursor("");
                                int i3 = 0;
                                while (charCursor3.hasNext()) {
                                    int c3 = charCursor3.nextChar();

                                    CharCodec codec3 = CharCodec.of(c3);
                                    int byteLength = codec3.byteLength(c3);
                                    iArr3[i3] = codec3.toCodePoint(CacheLoadTask.add(s4 + i3, byteLength) + s5);
                                    i3 = IntMath2.add(i3, 1);
                                }
                                new String(iArr3, 0, i3);
                                short s6 = (short) MixOps.mix(SecondarySeedSource.nextInt(), -14976);
                                short s7 = (short) PrefixFilteredLines.xor(SecondarySeedSource.nextInt(), -17255);
                                int[] iArr4 = new int["".length()];
                                CharCursor charCursor4 = new CharCursor("");
                                int i4 = 0;
                                while (charCursor4.hasNext()) {
                                    int c4 = charCursor4.nextChar();

                                    CharCodec codec4 = CharCodec.of(c4);
                                    iArr4[i4] = codec4.toCodePoint(IntMath2.add(codec4.byteLength(c4) - CacheLoadTask.add(s6, i4), s7));
                                    i4 = i4 + 1;
                                }
                                new String(iArr4, 0, i4);
                            } catch (Throwable th) {
                                throw new IllegalMonitorStateException();
                            }
                        }
                    }
                    break;
                }
            }
            case 2: {
                // Calls getMetaData again with a fixed op code and the same context, then returns
                // the cached string, which is null if no value has been stored.
                getMetaData(218713, (Context) args[0]);
                return stringMetaData;
            }
            case 3: {
                // Same pattern for the int, boxed with Integer.valueOf; 0 is returned when nothing
                // was stored.
                getMetaData(218713, (Context) args[0]);
                return Integer.valueOf(intMetaData);
            }
        }
        return null;
    }
}
