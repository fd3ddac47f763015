/*
 * Keeps saved Bundles by key and a map of named state components, and exposes its operations as
 * integer-selected cases behind invoke. The restore case must run once before any consume: it
 * pulls a nested Bundle out of the incoming state, adds a LifecycleFlagObserver to the given
 * Lifecycle and sets restored, and a second call throws. Consume throws before restore; after it,
 * consume removes and returns the Bundle for a key and drops savedState once it is empty.
 * Component registration refuses a key that is already taken. Class registration needs a
 * no-argument constructor and records the class name in a SavedStateHolder that is created on
 * first use.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

@KeepMarker4
@SuppressLint("RestrictedApi")
public final class StateRegistry {
    /**
     * Set once in the static block below.
     */
    private static final String tag;
    @KeepMarker4
    public SafeIterableMap<String, InvocableState> components = new SafeIterableMap<>();
    @Nullable
    @KeepMarker4
    public Bundle savedState;
    /**
     * When this is false, case 5 refuses class registration with IllegalStateException.
     */
    public boolean canRegister = true;
    /**
     * Case 3 sets this once, and case 1 requires it.
     */
    public boolean restored;
    /**
     * Created by case 5 on the first class registration.
     */
    public SavedStateHolder provider;

    static {
        int mixSource = RandomSource.nextInt();
        // By the XOR identity, seed is mixSource XOR 0x20a4, truncated to a short.
        short seed = (short) ((mixSource | 0x20a4) & (~mixSource | ~8356));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop doubled the seed, so adding seed gives three times the seed, which
            // IntMath.add joins with the position before it is subtracted.
            codes[index] = category.toCodePoint(code - IntMath.add(sum + seed, index));
            index++;
        }
        tag = new String(codes, 0, index);
    }

    private Object dispatchState(int mode, Object... args) {
        // A remainder that matches no case returns null.
        int sId = mode % (0x4f9f5f50 ^ KeyState.key());
        switch (sId) {
            case 1: {
                String k = (String) args[0];
                // Consuming before restore is an error, because no saved state has been read yet.
                if (!restored) {
                    short seed = (short) ViewStyle.mix(KeyState.key(), 10727);
                    int keyValue = KeyState.key();
                    String s = ContentChangeObserver.decode("", seed, (short) ((keyValue | 0x4a1d) & (~keyValue | ~18973)));
                    throw new IllegalStateException(s);
                }
                if (this.savedState != null) {
                    Bundle p = this.savedState.getBundle(k);
                    // The key is removed, so each saved Bundle can be consumed only once.
                    this.savedState.remove(k);
                    if (this.savedState.isEmpty()) {
                        // Setting savedState to null once it is empty lets later consumes skip the
                        // lookup and return null.
                        this.savedState = null;
                    }
                    return p;
                }
                return null;
            }
            case 2:
                return restored;
            case 3: {
                Lifecycle l = (Lifecycle) args[0];
                Bundle state = (Bundle) args[1];
                // Restore may happen only once; a second call reaches the throw after this block.
                if (!restored) {
                    // A null state leaves savedState null, but the observer is still added and
                    // restored is still set.
                    if (state != null) {
                        short seed = (short) (RandomSeeds.nextSeed() ^ 0x4952);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            int sum = seed;
                            int carry = seed;
                            // Both loops add the seed, so seed 2 goes to 4 and then to 6, giving
                            // three times the seed.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int extra = seed;
                            while (extra != 0) {
                                int partial = sum ^ extra;
                                extra = (sum & extra) << 1;
                                sum = partial;
                            }
                            int total = OffsetMath.combine(sum, index);
                            // OffsetMath joins the tripled seed with the position, and this loop
                            // adds the character's value through carries.
                            while (code != 0) {
                                int partial = total ^ code;
                                code = (total & code) << 1;
                                total = partial;
                            }
                            codes[index] = category.toCodePoint(total);
                            index = (index & 1) + (index | 1);
                        }
                        this.savedState = state.getBundle(new String(codes, 0, index));
                    }
                    // The observer receives this registry, and restored is set only after
                    // savedState has been assigned.
                    l.addObserver(new LifecycleFlagObserver(this));
                    this.restored = true;
                    return null;
                }
                throw new IllegalStateException(StringDecoder6.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x454)));
            }
            case 4: {
                String str = (String) args[0];
                InvocableState stateProvider = (InvocableState) args[1];
                // A non-null result from the map is treated as an existing entry under that key,
                // so registration fails with IllegalArgumentException.
                if (((InvocableState) this.components.invoke(99768, str, stateProvider)) == null) {
                    return null;
                }
                String s2 = MessageDecoder.decode("", (short) MaskOps.xor(RandomSeeds.nextSeed(), 18234));
                throw new IllegalArgumentException(s2);
            }
            case 5: {
                Class cls = (Class) args[0];
                // The state check comes before the holder is created, so a refused call leaves
                // provider unchanged.
                if (!this.canRegister) {
                    short seed = (short) ViewStyle.mix(RandomSource.nextInt(), 3648);
                    int mixSource = RandomSource.nextInt();
                    String s3 = ProviderHolder9.decode("", seed, (short) (~9668 & mixSource | ~mixSource & 0x25c4));
                    throw new IllegalStateException(s3);
                } else if (this.provider == null) {
                    this.provider = new SavedStateHolder(this);
                }
                try {
                    // getDeclaredConstructor() with no arguments throws NoSuchMethodException when
                    // the class lacks a no-argument constructor; the returned value is not used,
                    // so the call only checks.
                    cls.getDeclaredConstructor();
                    SavedStateHolder savedStateProvider = this.provider;
                    String name = cls.getName();
                    // The holder stores the class name, not the Class object.
                    savedStateProvider.keys.add(name);
                    return null;
                } catch (NoSuchMethodException e) {
                    short prefixSeed = (short) (KeyState.key() ^ 0x30bf);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        prefixCodes[prefixIndex] = category.toCodePoint(category.byteLength(ch) - OffsetMath.combine(prefixSeed, prefixIndex));
                        prefixIndex = IntMath.add(prefixIndex, 1);
                    }
                    // The message is a prefix, the simple class name and a suffix, and the
                    // NoSuchMethodException is kept as the cause.
                    StringBuilder sb = new StringBuilder().append(new String(prefixCodes, 0, prefixIndex));
                    sb.append(cls.getSimpleName());
                    short suffixSeed = (short) ViewStyle.mix(RandomSource3.nextInt(), -27677);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // (s & i) + (s | i) equals s + i; for example, s = 5 and i = 3 give 1 + 7
                        // = 8.
                        suffixCodes[suffixIndex] = category.toCodePoint((suffixSeed & suffixIndex) + (suffixSeed | suffixIndex) + category.byteLength(ch));
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    sb.append(new String(suffixCodes, 0, suffixIndex));
                    throw new IllegalArgumentException(sb.toString(), e);
                }
            }
            case 6:
                // This forwards the key to components under a different selector from the one case
                // 4 uses, and returns null.
                this.components.invoke(15355, (String) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int mode, Object... args) {
        return dispatchState(mode, args);
    }
}
