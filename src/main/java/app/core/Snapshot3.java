/*
 * Copies paging fields and a list of converted entries out of a Padding object, and offers two
 * static helpers: a suspending collector that fills a box from a source, and Base64 encoding of
 * byte arrays. The collector is a resumable state machine that stores its locals in a
 * Container_Saver so it can continue after suspension.
 */
package app.core;

import android.util.Base64;

import java.util.ArrayList;

@KeepMarker4
public class Snapshot3 {
    public int offset;
    public int limit;
    public int status;
    public int code;
    @KeepMarker4
    public ArrayList<Snapshot4> entries = new ArrayList<>();

    /**
     * status and code come from the Padding's dispatch, while offset and limit are read directly;
     * each Container in the dispatched list becomes one Snapshot4, keeping its order.
     */
    public Snapshot3(Padding b){
        this.offset = b.offset;
        this.limit = b.limit;
        this.status = (Integer)b.dispatch(314718);
        this.code = (Integer)b.dispatch(176560);
        ArrayList<Container> ref = (ArrayList)b.dispatch(80623);
        for(int i = 0, l= ref.size(); i < l; i++){
            Container c = ref.get(i);
            Snapshot4 entry = new Snapshot4(c);
            this.entries.add(entry);

        }

    }

    public static Object dispatchStatic(int code, Object ...args) {
        int i = code % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 2: {
                Dispatcher146 source = (Dispatcher146) args[0];
                ValueSink sink = (ValueSink) args[1];
                Container_1 continuation = (Container_1) args[2];
                Container_Saver saver;
                resume: {
                    if (continuation instanceof Container_Saver) {
                        saver = (Container_Saver) continuation;
                        int label = saver.label;
                        // A set high bit marks a saver being resumed; the bit is cleared and the
                        // saver reused instead of allocating a new one.
                        if ((label & 0x80000000) != 0) {
                            saver.label = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    saver = new Container_Saver(continuation);
                }
                Object result = saver.first;
                Object suspended = SuspendMarker.SUSPENDED;
                int label = saver.label;
                Box<Object> box;
                // Label 0 is a fresh start and label 1 a resumption; any other label is an invalid
                // state and throws.
                if (label != 0) {
                    if (label != 1) {
                        short s = (short) KeyMixer.xor(RandomSource.nextInt(), 29217);
                        int key = RandomSource.nextInt();
                        throw new IllegalStateException(TextDecoder3.decode("", s, (short) (key ^ 19)));
                    }
                    box = (Box<Object>) saver.second;
                    ResultChecks.throwIfFailure(result);
                } else {
                    ResultChecks.throwIfFailure(result);
                    box = new Box<>();
                    // The box starts with a sentinel key, so the code below can tell whether the
                    // source stored anything.
                    box.value = ConfigKeys2.primaryKey;
                    StateSaver stateSaver = new StateSaver(box, sink);
                    saver.fifth = source;
                    saver.fourth = sink;
                    saver.second = box;
                    saver.third = source;
                    // The label is set to 1 before the call, so a suspended invocation resumes in
                    // the label-1 branch with the saved box.
                    saver.label = 1;
                    // When the source suspends, the marker is passed upward and this method runs
                    // again later with the same saver.
                    if (source.dispatch(345945, stateSaver, saver) == suspended) {
                        return suspended;
                    }
                }
                Object value = box.value;
                // Any value other than the sentinel, including null, is returned; an untouched box
                // throws UnsupportedOperationException.
                if (value != ConfigKeys2.primaryKey) {
                    return value;
                }
                short s = (short) KeyMixer.xor(SeedSource.nextInt(), 12046);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int doubled = s + s;
                    codePoints[length] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(doubled + s, length));
                    length = CacheLoadTask.add(length, 1);
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, length));
            }
            case 3:
                byte[] byteArray = (byte[]) args[0];
                if (byteArray == null) {
                    return null;
                }
                // Flag value 10 combines Base64.NO_WRAP (2) and Base64.URL_SAFE (8), giving
                // URL-safe output on a single line.
                return Base64.encodeToString(byteArray, 10);
            default:
                return null;

        }
    }
}
