/*
 * Registry of ListenerRegistration3 entries kept in a SparseArray by id, which registers itself
 * with its launcher on construction. Its dispatcher passes fixed calls on to each entry's
 * registry, delivers a ResolvableStatus to the delegate of the entry with a given id, removes
 * entries by key, dumps each entry, and looks entries up by position. Reduced opcodes with no
 * matching case go to the ResolutionActivity parent.
 */
package app.core;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.PrintWriter;

@KeepMarker4
public class SessionRegistry extends ResolutionActivity {

    @KeepMarker4
    public final SparseArray<ListenerRegistration3> entries = new SparseArray<>();

    public SessionRegistry(ActivityLauncher activityLauncher) {
        super(activityLauncher);
        int nextInt = RandomSource3.nextInt();
        // Registers this instance with the launcher under a decoded key, so the launcher holds a
        // reference from construction onward.
        launcher.dispatch(61885, StringDecoder3.decodeString("", (short) ((nextInt | 0xfffffbf5) & (~nextInt | ~-1035))), this);
    }

    /**
     * Position-based lookup used by the loops below. It may return null, and each loop skips null
     * entries.
     */
    @KeepMarker4
    @Nullable
    private final ListenerRegistration3 getEntry(int position) {
        return (ListenerRegistration3) dispatchInternal(257098, position);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        int op = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1: {
                ResolvableStatus resolvableStatus = (ResolvableStatus) args[0];
                int id = (Integer) args[1];
                int nextInt = KeyState.key();
                StringDecoder6.decodeString("", (short) ((nextInt | 0x21d9) & (~nextInt | ~8665)));
                ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 7361));
                // A negative id only builds values that are then dropped, so no entry is touched
                // and no delegate is called.
                if (id < 0) {
                    new Exception();
                    short nextInt2 = (short) (KeyState.key() ^ 0x3035);
                    int[] iArr = new int[""
                            .length()];
                    CharCursor it = new CharCursor("");
                    int i = 0;
                    while (it.hasNext()) {
                        int nextChar = it.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        iArr[i] = of.toCodePoint(of.byteLength(nextChar) - CacheLoadTask.add(nextInt2, i));
                        i = IntMath2.add(i, 1);
                    }
                    new String(iArr, 0, i);
                } else {
                    // A non-negative id is used as a key, and a missing entry is ignored. For a
                    // present entry, the id dispatch runs first, then the delegate, if any, gets
                    // the status.
                    ListenerRegistration3 process2 = entries.get(id);
                    if (process2 != null) {
                        dispatch(61406, id);
                        Dispatcher4 controller = process2.delegate;
                        if (controller != null) {
                            controller.invoke(235530, resolvableStatus);
                        }
                    }
                }
                return null;
            }
            case 3: {
                // The step is i + 1, because (i & 1) + (i | 1) equals i + 1; for i = 1 it gives 1
                // + 1 = 2.
                for (int index = 0; index < entries.size(); index = (index & 1) + (index | 1)) {
                    ListenerRegistration3 process = getEntry(index);
                    if (process != null) {
                        process.registry.dispatch(72910);
                    }
                }
                return null;
            }
            case 5: {
                String prefix = (String) args[0];
                FileDescriptor fd = (FileDescriptor) args[1];
                PrintWriter writer = (PrintWriter) args[2];
                String[] params = (String[]) args[3];
                // For each entry the output is the prefix, a decoded label, the entry id and a
                // decoded line. Then comes the entry's own dump, with a lengthened prefix and the
                // same descriptor, writer and arguments.
                for (int index = 0; index < entries.size(); index = (index & 1) + (index | 1)) {
                    ListenerRegistration3 process3 = getEntry(index);
                    if (process3 != null) {
                        PrintWriter append = writer.append(prefix);
                        short nextInt4 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 9536);
                        short s2 = (short) (RandomSource.nextInt() ^ 0xf67);
                        int[] iArr2 = new int["".length()];
                        CharCursor it2 = new CharCursor("");
                        int i = 0;
                        while (it2.hasNext()) {
                            int nextChar3 = it2.nextChar();
                            CodePointCategory cat2 = CodePointCategory.of(nextChar3);
                            iArr2[i] = cat2.toCodePoint(cat2.byteLength(nextChar3) - ArithmeticKt.add(nextInt4, i) - s2);
                            i = (i & 1) + (i | 1);
                        }
                        append.append(new String(iArr2, 0, i)).print(process3.id);
                        writer.println(ClearFieldTask.decodeString("", (short) IntOps2.xor(KeyState.key(), 16192), (short) (KeyState.key() ^ 0x5ec1)));
                        int nextInt6 = KeyState.key();
                        process3.registry.dispatch(337666, String.valueOf(prefix).concat(TextCodecKt.decodeString("", (short) (~11346 & nextInt6 | ~nextInt6 & 0x2c52), (short) IntOps2.xor(KeyState.key(), 10132))), fd, writer, params);
                    }
                }
                return null;
            }
            case 12: {
                // The parent runs first; the description string built next is discarded.
                super.dispatch(15360);
                boolean isResumed = resumed;
                String valueOf = String.valueOf(entries);
                // The capacity is the length of the entries text plus 14, so a 30-character text
                // gives 44.
                int add = CacheLoadTask.add(String.valueOf(valueOf).length(), 14);
                StringBuilder sb2 = new StringBuilder(add)
                        .append(TextDecoder.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 30707))).append(isResumed);
                short s1 = (short) ViewStyle.mix(RandomSource3.nextInt(), -15514);
                int nextInt9 = RandomSource3.nextInt();
                short s5 = (short) (((nextInt9 ^ -1) & -29792) | ((-29792 ^ -1) & nextInt9));
                int[] iArr4 = new int["".length()];
                CharCursor it3 = new CharCursor("");
                int i2 = 0;
                while (it3.hasNext()) {
                    int nextChar4 = it3.nextChar();
                    CodePointCategory cat3 = CodePointCategory.of(nextChar4);
                    iArr4[i2] = cat3.toCodePoint(ArithmeticKt.add(s1 + i2, cat3.byteLength(nextChar4)) - s5);
                    i2++;
                }
                sb2.append(new String(iArr4, 0, i2)).append(valueOf).toString();
                StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 3548));
                // Entries are notified only when no pending result is held.
                if (pendingResult.get() == null) {
                    for (int i3 = 0; i3 < entries.size(); i3 = IntMath2.add(i3, 1)) {
                        ListenerRegistration3 process4 = getEntry(i3);
                        if (process4 != null) {
                            process4.registry.dispatch(326152);
                        }
                    }
                }
                return null;
            }
            case 13: {
                // The parent handles the call before each entry's registry is told.
                super.dispatch(46057);
                for (int i4 = 0; i4 < entries.size(); i4 = CacheLoadTask.add(i4, 1)) {
                    ListenerRegistration3 process5 = getEntry(i4);
                    if (process5 != null) {
                        process5.registry.dispatch(122793);
                    }
                }
                return null;
            }
            case 14: {
                int sessionId = (Integer) args[0];
                ListenerRegistration3 process6 = entries.get(sessionId);
                // The entry is removed by key before its registry gets the two calls. If the key
                // is absent, only the removal runs.
                entries.remove(sessionId);
                if (process6 != null) {
                    process6.registry.dispatch(26890, process6);
                    process6.registry.dispatch(260925);
                }
                return null;
            }
            case 19: {
                int sessionId = (Integer) args[0];
                // Here the argument is a position: an index at or past size gives null, otherwise
                // the value stored at that position is returned.
                if (entries.size() <= sessionId) {
                    return null;
                }
                SparseArray<ListenerRegistration3> sparseArray = entries;
                return sparseArray.get(sparseArray.keyAt(sessionId));
            }
            default:
                // Other cases go to the parent with the reduced opcode.
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
