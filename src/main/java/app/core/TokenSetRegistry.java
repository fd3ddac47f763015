/*
 * Registers a parser and handler with a location service client, and turns a collection of strings
 * into a set of Feature objects. dispatchRegister handles a single case. It casts the client
 * argument to LocationServiceClient, wraps the TaskSource2 in a CharIndexBuilder and passes
 * parser, handler and wrapper to the client's dispatch. Other selectors go to TaskMethod.dispatch
 * with the reduced code.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

@KeepMarker4
public final class TokenSetRegistry extends TaskMethod<LocationServiceClient, CollectionOps2> {
    public final ConnectionConfig2 parser;
    public final ListenerHolder6 handler;

    /**
     * The LocationClient argument is not stored. listenerHolder6 goes to the TaskMethod
     * superclass, while handler is kept on this object.
     */
    public TokenSetRegistry(LocationClient locationClient, ListenerHolder6 listenerHolder6, ConnectionConfig2 connectionConfig2, ListenerHolder6 handler) {
        super(listenerHolder6);
        this.parser = connectionConfig2;
        this.handler = handler;
    }

    private Object dispatchRegister(int i, Object... objArr) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 2:
                KeepMarker jgk = (KeepMarker) objArr[0];
                TaskSource2 taskSource2 = (TaskSource2) objArr[1];
                LocationServiceClient ph = (LocationServiceClient) jgk;
                CharIndexBuilder builder = new CharIndexBuilder(taskSource2);
                ph.dispatch(341496, this.parser, this.handler, builder);
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    /**
     * The collection must be non-null; TimedRecord3 checks it before the copy. Its elements are
     * copied into a String array, and each entry that is not null or empty becomes a Feature in a
     * HashSet. Duplicate entries collapse only as far as Feature's equals and hashCode allow.
     */
    public static Object toTokenSet(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                Collection collection = (Collection) objArr[0];
                Object o = (Object) TimedRecord3.requireNonNull(345336, collection, ContentChangeObserver.decode("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 23728), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 18486)));
                // A presized String[] is used, so a non-String element makes toArray throw
                // ArrayStoreException.
                String[] strArr = (String[]) collection.toArray(new String[collection.size()]);
                int key = KeyState.key();
                short key2 = (short) (((key ^ -1) & 2614) | ((2614 ^ -1) & key));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory of = CodePointCategory.of(nextChar);
                    int i3 = of.byteLength(nextChar);
                    int i4 = i2;
                    // add starts at 2 * key2. The first carry loop adds key2, making 3 * key2, and
                    // the second adds the position i2.
                    int add = IntMath2.add(key2, key2);
                    int i5 = key2;
                    while (i5 != 0) {
                        int i6 = add ^ i5;
                        i5 = (add & i5) << 1;
                        add = i6;
                    }
                    while (i4 != 0) {
                        int i7 = add ^ i4;
                        i4 = (add & i4) << 1;
                        add = i7;
                    }
                    iArr[i2] = of.toCodePoint(ArithmeticKt.add(add, i3));
                    i2 = ArithmeticKt.add(i2, 1);
                }
                Object o2 = (Object) TimedRecord3.requireNonNull(345336, strArr, new String(iArr, 0, i2));
                // The set's initial capacity is the array length, one slot per entry.
                Set hashSet = new HashSet<>(strArr.length);
                int length = strArr.length;
                int i8 = 0;
                while (i8 < length) {
                    String str = strArr[i8];
                    if (!TextUtils.isEmpty(str)) {
                        hashSet.add(new Feature(str));
                    }
                    // bitwise increment of i8
                    int i9 = 1;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                }
                return hashSet;
            default:
                return null;
        }
    }

    @Override // app.core.TaskMethod
    public Object dispatch(int code, Object... args) {
        // TaskMethod-level entry, forwarded unchanged to dispatchRegister.
        return dispatchRegister(code, args);
    }
}
