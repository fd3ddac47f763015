/*
 * Holds audio usage, content type, flags and a legacy stream type as mutable ints and turns them
 * into a platform audio-attributes object. Callers reach the setters and the build step through
 * invoke, which hands the id to dispatchCase; the remainder of the id by a key-derived divisor
 * picks the case, and setter cases return this so calls can be chained. Setting a legacy stream
 * type also rewrites content type, flags and usage on API 21 and later, so a later content-type or
 * usage call replaces what it derived. The build case reads all four fields as they are at that
 * moment.
 */
package app.core;

import android.media.AudioAttributes;
import android.os.Build;

@KeepMarker4
public class AudioSettings {
    /**
     * Usage, content type and flags start at 0; the usage and content-type cases of dispatchCase
     * limit which values can be stored before they reach the builder.
     */
    public int usage = 0;
    public int contentType = 0;
    public int flags = 0;
    /**
     * -1 marks that no legacy stream type was set; the build case calls setLegacyStreamType only
     * for other values, and the stream-type case stores anything except 10.
     */
    public int legacyStreamType = -1;

    public AudioSettings() {
    }

    /**
     * Copies the four values from another wrapped object, reading usage and flags through
     * audioSettings itself and content type and legacy stream type through its impl; each reply is
     * cast to Integer and unboxed, so a null or non-Integer reply throws.
     */
    public AudioSettings(ReflectCaller audioSettings) {
        this.usage = ((Integer) audioSettings.dispatch(46047)).intValue();
        this.contentType = ((Integer) audioSettings.impl.dispatch(147932)).intValue();
        this.flags = ((Integer) audioSettings.dispatch(118948)).intValue();
        this.legacyStreamType = ((Integer) audioSettings.impl.dispatch(278121)).intValue();
    }

    private Object dispatchCase(int id, Object... args) {
        // The case is the remainder of id divided by a divisor derived from KeyState.key(); a
        // remainder with no case returns null, and so does a negative id, because Java's % keeps
        // the sign of the dividend.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // AudioAttributes exists only from API 21, so older devices, or a forced legacy
                // mode, get a LegacyAudioSettings built from the same four fields instead.
                if (ReflectCaller.legacyOnly || Build.VERSION.SDK_INT < 21) {
                    return new ReflectCaller(new LegacyAudioSettings(this.contentType, this.flags, this.usage, this.legacyStreamType));
                }
                AudioAttributes.Builder contentType = new AudioAttributes.Builder().setContentType(this.contentType);
                AudioAttributes.Builder flags = contentType.setFlags(this.flags);
                AudioAttributes.Builder usage = flags.setUsage(this.usage);
                // With a stream type of -1 the builder keeps its own default, so the unset marker
                // never reaches setLegacyStreamType; the wrapper still receives -1.
                int streamType = this.legacyStreamType;
                if (streamType != -1) {
                    usage.setLegacyStreamType(streamType);
                }
                return new ReflectCaller(new AudioAttributesWrapper(usage.build(), this.legacyStreamType));
            case 2:
                // Content types 0 to 4 are stored; any other value leaves contentType as it was
                // and sets usage to 0.
                int intValue = ((Integer) args[0]).intValue();
                switch (intValue) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.contentType = intValue;
                        break;
                    default:
                        this.usage = 0;
                        break;
                }
               return this;
            case 3:
                // only the lower ten flag bits are taken over
                this.flags = (((Integer) args[0]).intValue() & 1023) | this.flags;
               return this;
            case 4:
                int intValue2 = ((Integer) args[0]).intValue();
                // Stream type 10 is refused with an IllegalArgumentException before anything is
                // stored.
                if (intValue2 == 10) {
                    throw new IllegalArgumentException(RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 14926)));
                }
                this.legacyStreamType = intValue2;
                // Below API 21 only legacyStreamType changes; from 21 on, content type, flags and
                // usage are derived from it as traced below.
                if (Build.VERSION.SDK_INT >= 21) {
                    // Starts at 1, so stream type 0 gets content type 1, while 3 first sets 2 and
                    // falls into the same store.
                    int newContentType = 1;
                    switch (intValue2) {
                        case 3:
                            newContentType = 2;
                            // falls through
                        case 0:
                        case 10:
                            this.contentType = newContentType;
                            break;
                        // Stream type 7 stores the result of CoroutineFrame4.bitOr on 1 and the
                        // current flags, then takes content type 4 like the group below it.
                        case 7:
                            this.flags = CoroutineFrame4.bitOr(1, this.flags);
                            // falls through
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 8:
                        case 9:
                            this.contentType = 4;
                            break;
                        // Stream type 6 gives content type 1 and sets flag bit 4, so flags of 1
                        // become 5.
                        case 6:
                            this.contentType = 1;
                            this.flags |= 4;
                            break;
                        default: {
                            // unrecognised stream type
                            StringBuilder sb = new StringBuilder();
                            short offset = (short) ForwardingCollection.xor(KeyState.key(), 26211);
                            short shift = (short) ForwardingCollection.xor(KeyState.key(), 22873);
                            int[] decoded = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharMapper map = CharMapper.of(c);
                                decoded[length] = map.fromIndex(map.toIndex(c) - ArithmeticKt.add(offset, length) - shift);
                                length = (length & 1) + (length | 1);
                            }
                            StringBuilder message = sb.append(new String(decoded, 0, length)).append(intValue2);
                            int seedA = RandomSource.nextInt();
                            int seedB = RandomSource.nextInt();
                            message.append(ClearFieldTask.decodeString("",
                                    (short) (~27877 & seedA | ~seedA & 0x6ce5), (short) (~16882 & seedB | ~seedB & 0x41f2)))
                                    .toString();
                            NewKeyTask.execute("", (short) (RandomSeeds.nextSeed() ^ 0x3334),
                                    (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1769));
                            break;
                        }
                    }
                    // Usage is recomputed from the stream type through ReflectCaller.convert for
                    // every value that got past the check for 10, including unlisted ones.
                    this.usage = ((Integer) ReflectCaller.convert(214886, Integer.valueOf(intValue2))).intValue();
                }
               return this;
            case 5:
                // Usage values 0 to 15 pass through unchanged, and any value outside 0 to 16
                // becomes 0.
                int newUsage = ((Integer) args[0]).intValue();
                switch (newUsage) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        break;
                    case 16:
                        // 16 is kept only from API 26 on and outside legacy mode; otherwise it
                        // becomes 12, so 16 set on API 25 is stored as 12.
                        if (!ReflectCaller.legacyOnly && Build.VERSION.SDK_INT > 25) {
                            break;
                        }
                        newUsage = 12;
                        break;
                    default:
                        newUsage = 0;
                        break;
                }
                this.usage = newUsage;
               return this;
            default:
                return null;
        }
    }

    /**
     * Static dispatcher using the same divisor as dispatchCase; remainder 8 returns
     * Float.isInfinite of args[0] as a boxed Boolean, args[0] must be a Float, and every other
     * remainder yields null.
     */
    public static Object isFloatInfinite(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                return Boolean.valueOf(Float.isInfinite(((Float) args[0]).floatValue()));
            default:
                return null;
        }
    }

    /**
     * Public entry for all instance operations; it returns the result of dispatchCase unchanged.
     */
    public Object invoke(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
