/*
 * Merges an incoming ItemList with a cached, count-tracked entry keyed by an id read from the
 * item, then rebuilds the item through its builder. The single dispatch case reads the id through
 * the host's ReportFormatter and checks whether the title marks a follow-up to a cached entry. On
 * a follow-up it refreshes the cache from a ContextStore if needed, decrements the count, and then
 * either deletes or writes back the stored entry. Otherwise it seeds the cache with the new item.
 * Cached records that the incoming item lacks are placed before the item's own records. The fields
 * entry, cachedId and refCount persist between calls, so results depend on the order in which
 * calls reach one instance.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The public fields entry, cachedId and refCount are written only inside dispatch case 1 in the
 * code shown here.
 */
public final class EntryLoader {
    /**
     * Last item list cached for cachedId; its records are compared against later items that carry
     * the same id.
     */
    public ItemList entry;
    /**
     * Id of the cached entry; it is null until a first item carrying an id is seen or a store load
     * succeeds.
     */
    public Long cachedId;
    /**
     * Remaining count for the cached entry. It is loaded from the ContextStore pair or read from
     * the item, and decremented once per follow-up call; at zero or below, the delete path runs.
     */
    public long refCount;
    /**
     * Acts as a service locator: every formatter, logger and store used below is fetched from
     * host.dispatch at the point of use rather than kept in a field.
     */
    public final RecordSync host;

    private EntryLoader(RecordSync host) {
        this.host = host;
    }

    public EntryLoader(RecordSync recordSync, OrdinalMaps ordinalMaps) {
        this(recordSync);
    }

    /**
     * Case 1 expects args[0] to be the item key String and args[1] to be the ItemList. It returns
     * the rebuilt ItemList, or null when the replacement title is empty or no cached entry can be
     * loaded; every other remainder returns null.
     */
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                String itemKey = (String) args[0];
                ItemList item = (ItemList) args[1];
                String title = (String) item.invoke(168831);
                // items starts as the incoming item's records and is replaced by a combined list
                // when cached records are missing from the item.
                Collection<ServiceRecord2> items = item.items;
                ReportFormatter formatter = (ReportFormatter) this.host.dispatch(126629);
                String idField = RetryOnError.decodeString("", (short) ShortMath2.xor(RandomSource.nextInt(), 19834));
                // local is the item's id. When it is null, neither the cache nor the store is
                // touched, and the item is rebuilt with its original title and records.
                Long local = (Long) formatter.dispatch(226403, item, idField);
                boolean hasLocal = local != null;
                boolean matches;
                if (hasLocal) {
                    short key = (short) ForwardingCollection.xor(KeyState.key(), 18886);
                    short key2 = (short) (KeyState.key() ^ 0x6ce1);
                    // Builds a comparison string from per-index shifts of each code point; matches
                    // is true only when the title equals it exactly.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int value = category.byteLength(codePoint);
                        int sum = key + index;
                        // Carry-propagating addition of the shift onto the code point value
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = category.toCodePoint(sum - key2);
                        index++;
                    }
                    matches = title.equals(new String(codes, 0, index));
                } else {
                    matches = false;
                }
                if (matches) {
                    ReportFormatter formatter3 = (ReportFormatter) this.host.dispatch(345338);
                    int seed = RandomSource3.nextInt();
                    // (a | b) & (~a | ~b) equals a ^ b, and -24405 is 0xffffa0ab as an int, so key
                    // is the low 16 bits of seed XOR that constant.
                    short key = (short) ((seed | 0xffffa0ab) & (~seed | ~-24405));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int value = category.byteLength(codePoint);
                        // This loop adds key to itself: for key 3, 3 ^ 3 = 0 with carry 6, then 0
                        // ^ 6 = 6 with carry 0, so doubled becomes 6.
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so the first argument is three times
                        // key, which is 9 for key 3.
                        int shift = IntMath2.combine((doubled & key) + (doubled | key), index);
                        codes[index] = category.toCodePoint((shift & value) + (shift | value));
                        int one = 1;
                        // Adds 1 to index through carries alone; for example, 5 becomes 6.
                        while (one != 0) {
                            int partial = index ^ one;
                            one = (index & one) << 1;
                            index = partial;
                        }
                    }
                    // The title is replaced by a value the formatter derives from the item, and
                    // that replaced title is the one used by the logging and the rebuild below.
                    title = (String) formatter3.dispatch(353024, item, new String(codes, 0, index));
                    // An empty or null replacement title ends the call before any cache or store
                    // change, logging the id.
                    if (TextUtils.isEmpty(title)) {
                        CallHolder callHolder = ((AppLogger) this.host.dispatch(314993)).sensitiveErrorLogger;
                        int seed2 = RandomSource.nextInt();
                        callHolder.invoke(314636, StringDecoder6.decodeString("", (short) (~24148 & seed2 | ~seed2 & 0x5e54)), local);
                        return null;
                    }
                    // Reload the cached entry when none is held or the id changed
                    if (this.entry == null || this.cachedId == null || local.longValue() != this.cachedId.longValue()) {
                        // The store hands back a Pair of an ItemList and a Long count for this key
                        // and id. A null pair or a null first element also ends the call with null
                        // and leaves the cache as it was.
                        Pair pair = (Pair) ((ContextStore) this.host.dispatch(234066)).invoke(49893, itemKey, local);
                        Object first;
                        if (pair == null || (first = pair.first) == null) {
                            CallHolder callHolder = ((AppLogger) this.host.dispatch(19544)).sensitiveErrorLogger;
                            short key3 = (short) ShortMath2.xor(KeyState.key(), 11967);
                            short key4 = (short) ViewStyle.mix(KeyState.key(), 18762);
                            int[] messageCodes = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageIndex = 0;
                            while (messageCursor.hasNext()) {
                                int codePoint = messageCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(codePoint);
                                int value = category.byteLength(codePoint);
                                int sum = key3;
                                int addend = messageIndex;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                messageCodes[messageIndex] = category.toCodePoint(IntMath3.add(sum, value) + key4);
                                messageIndex = (messageIndex & 1) + (messageIndex | 1);
                            }
                            callHolder.invoke(7677, new String(messageCodes, 0, messageIndex), title, local);
                            return null;
                        }
                        this.entry = (ItemList) first;
                        this.refCount = (Long) pair.second;
                        // cachedId is re-read from the loaded entry rather than copied from local,
                        // so if the two differ, the next call reloads again.
                        this.cachedId = (Long) ((ReportFormatter) this.host.dispatch(360686)).dispatch(322328, this.entry, idField);
                    }
                    // Pre-decrement: a loaded count of 1 becomes 0 and takes the delete path,
                    // while a count of 3 becomes 2 and is written back in the else branch.
                    if (--this.refCount <= 0L) {
                        ContextStore contextStore = (ContextStore) this.host.dispatch(130467);
                        contextStore.invoke(341530);
                        CallHolder callHolder = ((AppLogger) contextStore.invoke(119306)).verboseLogger;
                        int seed3 = RandomSource3.nextInt();
                        short key5 = (short) (~-9896 & seed3 | ~seed3 & ~0x26a7);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            messageCodes[messageIndex] = category.toCodePoint(category.byteLength(codePoint) - IntMath3.add(IntMath2.combine(key5, key5), messageIndex));
                            messageIndex = (messageIndex & 1) + (messageIndex | 1);
                        }
                        callHolder.invoke(15350, new String(messageCodes, 0, messageIndex), itemKey);
                        try {
                            // The statement runs with itemKey bound as its only argument. A
                            // SQLiteException is logged and not rethrown, so the merge below still
                            // runs.
                            SQLiteDatabase database = (SQLiteDatabase) contextStore.invoke(92094);
                            int seed4 = RandomSource.nextInt();
                            short key6 = (short) ((seed4 | 0x3b39) & (~seed4 | ~15161));
                            int[] sqlCodes = new int["".length()];
                            CharCursor sqlCursor = new CharCursor("");
                            int sqlIndex = 0;
                            while (sqlCursor.hasNext()) {
                                int codePoint = sqlCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(codePoint);
                                sqlCodes[sqlIndex] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.combine(key6, sqlIndex));
                                sqlIndex = (sqlIndex & 1) + (sqlIndex | 1);
                            }
                            String sql = new String(sqlCodes, 0, sqlIndex);
                            database.execSQL(sql, new String[]{itemKey});
                        } catch (SQLiteException sqLiteException) {
                            CallHolder errorLogger = ((AppLogger) contextStore.invoke(314993)).errorLogger;
                            int seed5 = RandomSource.nextInt();
                            errorLogger.invoke(303125, StringDecoder3.decode("", (short) (~2544 & seed5 | ~seed5 & 0x9f0)), sqLiteException);
                        }
                    } else {
                        // Hands the key, id, decremented count and cached entry back to the store
                        // so the lower count is kept.
                        ContextStore contextStore = (ContextStore) this.host.dispatch(314643);
                        long count = this.refCount;
                        ItemList current = this.entry;
                        ((Boolean) contextStore.invoke(245597, itemKey, local, count, current)).booleanValue();
                    }
                    // Collects records of the cached entry whose label cannot be found in the
                    // incoming item; for example, cached labels a and b with incoming b give
                    // missing = [a].
                    List<ServiceRecord2> missing = new ArrayList<>();
                    for (ServiceRecord2 record : this.entry.items) {
                        ReportFormatter formatter5 = (ReportFormatter) this.host.dispatch(145814);
                        if ((ServiceRecord2) RegexUtil.dispatchFind(368358, item, record.label) == null) {
                            missing.add(record);
                        }
                    }
                    if (!missing.isEmpty()) {
                        // Missing records come first, followed by the incoming ones, so in the
                        // example items becomes [a, b].
                        missing.addAll(items);
                        items = missing;
                    } else {
                        // When nothing is missing, the incoming item already covers every cached
                        // label, and only a message with the title is logged.
                        CallHolder callHolder = ((AppLogger) this.host.dispatch(34892)).sensitiveErrorLogger;
                        short key7 = (short) ViewStyle.mix(KeyState.key(), 209);
                        short key8 = (short) ViewStyle.mix(KeyState.key(), 29952);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            messageCodes[messageIndex] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.combine(key7, messageIndex) - key8);
                            messageIndex = (messageIndex & 1) + (messageIndex | 1);
                        }
                        String message = new String(messageCodes, 0, messageIndex);
                        callHolder.invoke(234059, message, title);
                    }
                } else if (hasLocal) {
                    this.cachedId = local;
                    this.entry = item;
                    ReportFormatter formatter6 = (ReportFormatter) this.host.dispatch(103607);
                    // The count read from the item defaults to 0 when the formatter returns null.
                    Object zero = 0L;
                    int seed = KeyState.key();
                    Object count = formatter6.dispatch(61412, item,
                            StringDecoder8.decode("", (short) (~13371 & seed | ~seed & 0x343b), (short) ShortMath2.xor(KeyState.key(), 13676)));
                    // Only a positive count is passed to the store. A count of 0 or below is just
                    // logged, although entry and cachedId have already been overwritten.
                    if ((this.refCount = (Long) (count != null ? count : zero)) > 0L) {
                        ((Boolean) ((ContextStore) this.host.dispatch(195696)).invoke(226412, itemKey, local, this.refCount, item)).booleanValue();
                    } else {
                        CallHolder callHolder = ((AppLogger) this.host.dispatch(23381)).sensitiveErrorLogger;
                        short key = (short) ViewStyle.mix(RandomSource5.nextInt(), 25162);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            messageCodes[messageIndex] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.combine(IntMath4.apply(key, key) + key, messageIndex));
                            messageIndex = (messageIndex & 1) + (messageIndex | 1);
                        }
                        String message = new String(messageCodes, 0, messageIndex);
                        callHolder.invoke(234059, message, title);
                    }
                }
                // This rebuild runs on every path that did not return null, deriving a builder
                // from the item with the possibly replaced title.
                AbstractBuilder builder = (ItemListNode) ((ItemListNode) item.invoke(314659)).invoke(42217, title);
                // When dirty, a builder step runs and the flag is cleared before built is touched;
                // the same check repeats after built's records are cleared.
                if (builder.dirty) {
                    builder.invoke(12);
                    builder.dirty = false;
                }
                ((ItemList) builder.built).items = ResizableArray.empty();
                if (builder.dirty) {
                    builder.invoke(107448);
                    builder.dirty = false;
                }
                ItemList built = (ItemList) builder.built;
                ItemList.invokeStatic(303138, built);
                RectProperty.addAllChecked(111275, items, built.items);
                // Returns the ItemList that the builder produces from its current state.
                return (ItemList) builder.invoke(267933);
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards the opcode and arguments unchanged to dispatch.
     */
    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
