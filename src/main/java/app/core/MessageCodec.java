/*
 * Integer-keyed helpers for reading runs of repeated tagged elements from a byte buffer, comparing
 * two definitions by walking their descriptor chains, and reaching the extension fields of
 * MessageBase instances. The decode overloads give back the text unchanged. codeUtil and dispatch
 * each pick a case by the remainder of the number against a divisor from KeyState.key(); invoke
 * forwards straight to dispatch, so unknown remainders give null rather than reaching the base
 * class.
 */
package app.core;

import java.util.List;
import java.util.Map;

@KeepMarker4
public final class MessageCodec extends TypedDispatchBase<EntryMapper> {

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static Object codeUtil(int var0, Object... var1) {
        Object result;
        switch (var0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 13: {
                ElementSchema repo = (ElementSchema) var1[0];
                int tag = (Integer) var1[1];
                byte[] buffer = (byte[]) var1[2];
                int pos = (Integer) var1[3];
                int limit = (Integer) var1[4];
                List list = (IndexedList2) var1[5];
                RangeValue out = (RangeValue) var1[6];
                // 同じタグが続く間、要素を読み続けます。
                int next = (Integer) RegUtil11.dispatch(138135, repo, buffer, pos, limit, out);
                while (true) {
                    list.add(out.value);
                    // Reaching limit ends the run with next as the result.
                    if (next >= limit) {
                        break;
                    }
                    // The following tag is read into out.index, and start is the position just
                    // after it.
                    int start = (Integer) CustomLayoutParams.dispatchSorted(103605, buffer, next, out);
                    // On a different tag the result stays next, the position before that tag, so
                    // the caller can read it again; for tag 5 followed by tags 5, 5, 7, three
                    // values are added and the result points at the 7.
                    if (tag != out.index) {
                        break;
                    }
                    next = (Integer) RegUtil11.dispatch(138135, repo, buffer, start, limit, out);
                }
                result = next;
                break;
            }
            case 14: {
                Definition c = (Definition) var1[0];
                Definition d = (Definition) var1[1];
                // The definitions count as the same only if their NamedFlags are equal; otherwise
                // same stays false and the chains are not walked.
                boolean equals = ((NamedFlag) c.dispatch(288688)).equals((NamedFlag) d.dispatch(254155));
                boolean same = false;
                if (equals) {
                    ExtendedDispatcher2 descA = (ExtendedDispatcher2) c.dispatch(319694);
                    ExtendedDispatcher2 descB = (ExtendedDispatcher2) d.dispatch(338879);
                    // 両方の連鎖を先頭から並べて比べます。
                    while (true) {
                        // Running off the end of either chain ends the walk as a match.
                        if (descA == null || descB == null) {
                            same = true;
                            break;
                        }
                        // An ExtendedDispatchable2 on the first side matches only one on the
                        // second side; one on the second side alone is a mismatch.
                        if (descA instanceof ExtendedDispatchable2) {
                            same = descB instanceof ExtendedDispatchable2;
                            break;
                        }
                        if (descB instanceof ExtendedDispatchable2) {
                            break;
                        }
                        // A DispatchTarget5 stops the walk: it matches only a DispatchTarget5 on
                        // the other side with an equal ScopedName.
                        if (descA instanceof DispatchTarget5) {
                            if (descB instanceof DispatchTarget5
                                    && ((ScopedName) ((DispatchTarget5) descA).invoke(369275)).equals((ScopedName) ((DispatchTarget5) descB).invoke(23945))) {
                                same = true;
                            }
                            break;
                        }
                        // Otherwise the second link must not be a DispatchTarget5 and both links
                        // must carry equal NamedFlags before each chain advances one step.
                        if (descB instanceof DispatchTarget5 || !((NamedFlag) descA.dispatch(227296)).equals((NamedFlag) descB.dispatch(250318))) {
                            break;
                        }
                        descA = (ExtendedDispatcher2) descA.dispatch(127844);
                        descB = (ExtendedDispatcher2) descB.dispatch(331205);
                    }
                }
                result = same;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int var1, Object... var2) {
        Object result = null;
        switch (var1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                EntryMapper key = (EntryMapper) ((Map.Entry) var2[0]).getKey();
                throw new NoSuchMethodError();
            }
            case 2:
                // Reads the extensions field of the MessageBase passed in.
                result = ((MessageBase) var2[0]).extensions;
                break;
            case 3:
                result = (BitCounter) ((ExtensionRegistry2) var2[0]).dispatch(161155, (Dispatchable87) var2[1], ((Integer) var2[2]).intValue());
                break;
            case 4: {
                Dispatchable60 parser = (Dispatchable60) var2[0];
                Object var5 = var2[1];
                ExtensionRegistry2 registry = (ExtensionRegistry2) var2[2];
                ExtensionFields detail = (ExtensionFields) var2[3];
                Object var8 = var2[4];
                FieldReader2 reader = (FieldReader2) var2[5];
                BitCounter counter = (BitCounter) var5;
                throw new NoSuchMethodError();
            }
            case 5: {
                ByteBlock a = (ByteBlock) var2[0];
                Object var4 = var2[1];
                ExtensionRegistry2 registry = (ExtensionRegistry2) var2[2];
                ExtensionFields detail = (ExtensionFields) var2[3];
                BitCounter counter = (BitCounter) var4;
                throw new NoSuchMethodError();
            }
            case 6: {
                Dispatchable60 parser = (Dispatchable60) var2[0];
                Object var5 = var2[1];
                ExtensionRegistry2 registry = (ExtensionRegistry2) var2[2];
                ExtensionFields detail = (ExtensionFields) var2[3];
                BitCounter counter = (BitCounter) var5;
                throw new NoSuchMethodError();
            }
            case 7: {
                Writer2 writer = (Writer2) var2[0];
                EntryMapper key = (EntryMapper) ((Map.Entry) var2[1]).getKey();
                throw new NoSuchMethodError();
            }
            case 8:
                // True when args[0] is a MessageBase; a null argument gives false.
                result = (Dispatchable87) var2[0] instanceof MessageBase;
                break;
            case 9:
                result = (ExtensionFields) ((MessageBase) var2[0]).invoke(42208);
                break;
            case 10: {
                ((ExtensionFields) invoke(276266, var2[0])).invoke(61393);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int var0, Object... var1) {
        return dispatch(var0, var1);
    }
}
