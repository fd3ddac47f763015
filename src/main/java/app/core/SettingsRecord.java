/*
 * Builds a ClassKeyPair. Setter branches of dispatchInternal fill three Boolean flags, two
 * Dispatcher126 references and a Date, and each returns this so calls can be chained. The build
 * branch checks that the three flags and both references are set. For each one that is missing it
 * appends a built note, and it throws IllegalStateException when any note was collected. Otherwise
 * it unboxes the flags and passes everything, including a timestamp that may be null, to the
 * ClassKeyPair constructor. dispatchStatic separately reports whether the device runs API 25 or
 * newer.
 */
package app.core;

import android.os.Build;

import java.util.Date;

@KeepMarker4
public final class SettingsRecord extends TokenValue {
    /**
     * Boxed so that null means not yet set. Build requires it.
     */
    public Boolean active;
    /**
     * Boxed so that null means not yet set. Build requires it.
     */
    public Boolean visible;
    /**
     * Boxed so that null means not yet set. Build requires it.
     */
    public Boolean enabled;
    /**
     * Required by build. Its setter rejects null with NullPointerException.
     */
    public Dispatcher126 fallback;
    /**
     * Required by build. Its setter rejects null with NullPointerException.
     */
    public Dispatcher126 reference;
    /**
     * Optional: build does not check it, so null passes through to ClassKeyPair.
     */
    public Date timestamp;

    /**
     * Case 9 returns a boxed Boolean that is true when SDK_INT is 25 or higher. Other cases return
     * null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                return Build.VERSION.SDK_INT >= 25;
            default:
                return null;
        }
    }

    /**
     * Codes are reduced modulo a KeyState-derived value. Case 1 builds, cases 2 to 7 set one field
     * each, and others return null.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // collects a note for every required value that is still unset
                String str = "";
                // The checks run in a fixed order: active, visible, enabled, fallback, reference.
                // That order fixes the order of the notes in the exception message.
                if (this.active == null) {
                    int key = KeyState.key();
                    short base = (short) (key ^ 0x2a8d);
                    short offset = (short) ViewStyle.mix(KeyState.key(), 28069);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        iArr[i2] = category.toCodePoint(category.byteLength(next) - (base + i2) - offset);
                        i2++;
                    }
                    str = "" + new String(iArr, 0, i2);
                }
                if (this.visible == null) {
                    str = str + MessageText.decode("",
                            (short) MaskOps.xor(RandomSource3.nextInt(), -25905),
                            (short) (RandomSource3.nextInt() ^ 0xffffa8e9));
                }
                if (this.enabled == null) {
                    short base = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -14158);
                    short offset = (short) ViewStyle.mix(RandomSource3.nextInt(), -11447);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        iArr[i2] = category.toCodePoint(category.byteLength(next) - ClearFieldTask.add(base, i2) + offset);
                        i2 = ClearFieldTask.add(i2, 1);
                    }
                    str = str + new String(iArr, 0, i2);
                }
                if (this.fallback == null) {
                    int key = RandomSource3.nextInt();
                    str = str + LabelText.decode("", (short) (key ^ 0xffffe682));
                }
                if (this.reference == null) {
                    str = str + FieldText.decode("", (short) (RandomSource.nextInt() ^ 0x59e6),
                            (short) (RandomSource.nextInt() ^ 0x5c7e));
                }
                // A non-empty note string means a required value was left unset. The message is a
                // built prefix followed by the collected notes.
                if (!str.isEmpty()) {
                    short base = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -11844);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        int code = category.byteLength(next);
                        int shift = ClearFieldTask.add(IntMath2.combine(base + base, base), i2);
                        iArr[i2] = category.toCodePoint(shift + code);
                        i2 = IntMath2.combine(i2, 1);
                    }
                    throw new IllegalStateException(new String(iArr, 0, i2) + str);
                }
                // The flags are unboxed here, so this line depends on the check above having
                // thrown for any unset flag.
                return new ClassKeyPair(this.active.booleanValue(), this.visible.booleanValue(), this.enabled.booleanValue(), this.fallback, this.reference, this.timestamp, (byte) 0);
            }
            // Sets reference. A null argument throws NullPointerException with a built message, so
            // the field can never be reset to null this way.
            case 2: {
                Dispatcher126 value = (Dispatcher126) objArr[0];
                if (value == null) {
                    throw new NullPointerException(Dispatcher33.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -12635)));
                }
                this.reference = value;
                return this;
            }
            // Sets fallback, rejecting null the same way as the reference setter.
            case 3: {
                Dispatcher126 value = (Dispatcher126) objArr[0];
                if (value == null) {
                    short base = (short) (RandomSource3.nextInt() ^ 0xffff956b);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        iArr[i2] = category.toCodePoint(category.byteLength(next) - (base + base + i2));
                        i2 = ClearFieldTask.add(i2, 1);
                    }
                    throw new NullPointerException(new String(iArr, 0, i2));
                }
                this.fallback = value;
                return this;
            }
            case 4:
                // The argument is unboxed and then reboxed, so passing null throws
                // NullPointerException instead of clearing the flag. The same holds for the two
                // flag setters below.
                this.active = ((Boolean) objArr[0]).booleanValue();
                return this;
            case 5:
                this.enabled = ((Boolean) objArr[0]).booleanValue();
                return this;
            case 6:
                this.visible = ((Boolean) objArr[0]).booleanValue();
                return this;
            case 7:
                // The timestamp setter accepts null and stores it as given, because build does not
                // require it.
                this.timestamp = (Date) objArr[0];
                return this;
            default:
                return null;
        }
    }

    /**
     * Overrides the TokenValue entry point and routes every code to this class's switch.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
