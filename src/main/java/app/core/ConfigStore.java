/*
 * Keeps a per-id cache of configuration messages that are parsed from bytes stored in a database,
 * and answers lookups against that cache. Every operation enters through dispatch, which passes an
 * integer code and arguments to dispatchCall; the code is reduced to a case label that picks the
 * operation. Loading fills the six id-keyed maps together, and replacing also rewrites names
 * inside the message and rewrites the related database rows in one transaction. Lookups for
 * string, boolean and integer values first call ensureLoaded for the id and then read these maps,
 * with a fixed default when an entry is missing. Codes that match no local case go to the
 * superclass.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each public map below is keyed by the same id string, and the maps are filled or cleared
 * together, so a reader of one map can expect matching entries in the others after a load.
 */
public final class ConfigStore extends StatefulBase implements Dispatcher143 {
    /**
     * Lower bound used when building intValues: an entry is kept only if its first checked integer
     * is at least this value. It is static, so changing it affects every instance.
     */
    @Internal
    @VisibleForTesting
    public static int minVersion = 2;
    /**
     * Upper bound paired with minVersion: an entry is kept only if its second checked integer is
     * at most this value. With the defaults 2 and 65535, an entry reading 1 and 100 is logged and
     * skipped, while one reading 3 and 100 is kept.
     */
    @Internal
    @VisibleForTesting
    public static int maxVersion = 65535;
    /**
     * Per id, a name-to-string map built by EntryMapper from the parsed message; the string lookup
     * case reads it, and it holds null for an id whose load found no stored bytes.
     */
    @Internal
    public final Map<String, Map<String, String>> stringValues = new MapView<>();
    /**
     * Per id, a name-to-boolean map taken from each entry's parser field while the lookup maps are
     * built; the first boolean lookup falls back to it when neither validator rule applies.
     */
    @Internal
    public final Map<String, Map<String, Boolean>> boolValues = new MapView<>();
    /**
     * Per id, a name-to-boolean map taken from each entry's visibleFlag; the second boolean lookup
     * reads it after its fixed-name checks fail.
     */
    @Internal
    public final Map<String, Map<String, Boolean>> boolFlags = new MapView<>();
    /**
     * Parsed configuration per id. The load case treats a null or absent entry as "not loaded
     * yet", and a load that finds no stored bytes writes null here, so the next load for that id
     * queries the database again.
     */
    @Internal
    public final Map<String, SettingsMessage> configs = new MapView<>();
    /**
     * Token per id, set from the third argument of the replace case and reset to null when an
     * entry is loaded from the database.
     */
    @Internal
    public final Map<String, String> tokens = new MapView<>();
    /**
     * Per id, a name-to-integer map holding only the entries whose version bounds passed; the
     * integer lookup returns 1 when the id or name is missing.
     */
    @Internal
    public final Map<String, Map<String, Integer>> intValues = new MapView<>();

    /**
     * The executor is handed straight to the superclass; this class keeps no other constructor
     * state.
     */
    public ConfigStore(CacheSyncJob taskExecutor) {
        super(taskExecutor);
    }

    /**
     * Central router: every public call arrives here with a code and arguments, runs one case, and
     * any Throwable raised by a case is passed on unchanged through rethrow.
     */
    private Object dispatchCall(int fragmentId, Object... args) {
        try {
            // The incoming id is reduced modulo a key-derived value to get the case label. Java's
            // % keeps the sign of fragmentId, so a negative id gives a code of zero or below,
            // which matches no case here and goes to the default branch.
            int code = fragmentId % (0x4f9f5f50 ^ KeyState.key());
            switch (code) {
                // Returns the cached configuration for the id in args[0] after ensureLoaded; it is
                // null when no bytes were stored for that id.
                case 1: {
                    String str = (String) args[0];
                    dispatch(111276);
                    dispatch(153517);
                    AttrIds12.requireNonNull(38372, str);
                    ensureLoaded(str);
                    return (SettingsMessage) this.configs.get(str);
                }
                // Always answers false, whatever the arguments.
                case 5: {
                    return false;
                }
                // Replaces the configuration for id args[0] with bytes args[1] and token args[2]:
                // it parses the bytes, refreshes the caches, rewrites the stored group rows inside
                // a transaction, then writes the reserialized message back. Returns false only
                // when parsing yields no builder, and true otherwise.
                case 6: {
                    String str2 = (String) args[0];
                    byte[] bArr = (byte[]) args[1];
                    String str3 = (String) args[2];
                    dispatch(214875);
                    dispatch(46081);
                    AttrIds12.requireNonNull(38372, str2);
                    // The parsed message is turned into a builder; every later step edits or reads
                    // this builder, so a null result stops the whole replace before any cache or
                    // row is touched.
                    AbstractBuilder registry6 = (Registry6) decodeConfig(str2, bArr).dispatch(15373);
                    if (registry6 == null) {
                        return false;
                    }
                    // The id and builder are handed back to dispatchCall before the caches are
                    // written, so whatever that case derives from the builder exists by the time
                    // the other maps change.
                    dispatchCall(337677, str2, registry6);
                    // These three cache writes happen before the database work, so readers see the
                    // new configuration even if a later row insert fails.
                    this.configs.put(str2, (SettingsMessage) registry6.dispatch(133638));
                    this.tokens.put(str2, str3);
                    this.stringValues.put(str2, (Map) EntryMapper.entriesToMap(49882, (SettingsMessage) registry6.dispatch(294792)));
                    ContextStore contextStore = (ContextStore) dispatch(9);
                    // The extras are copied into a fresh ArrayList so that groups can be replaced
                    // by index below without touching the list held by the message.
                    List arrayList = new ArrayList<>(Collections.unmodifiableList(((SettingsMessage) registry6.message).extras));
                    int nextInt = RandomSource.nextInt();
                    // h is the where clause used later with two bound values, the id and a group
                    // number.
                    String h = RetryOnError.decode("", (short) ((nextInt | 0x2852) & (~nextInt | ~10322)));
                    short dummyXor = (short) StringDecoder3.dummyXor(KeyState.key(), 1134);
                    int key = KeyState.key();
                    short s = (short) ((key | 0x2391) & (~key | ~9105));
                    // This loop builds str4 one code point at a time; str4 is then passed as the
                    // table argument of both delete calls that clear the id's rows.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        int byteLength = of.byteLength(nextChar);
                        int add = (dummyXor & i) + (dummyXor | i);
                        iArr[i] = of.toCodePoint((add & byteLength) + (add | byteLength) - s);
                        i++;
                    }
                    String str4 = new String(iArr, 0, i);
                    int nextInt2 = RandomSource.nextInt();
                    // w is the where clause bound to the id alone; q, built next, is the other
                    // table cleared with it.
                    String w = NameResolver.resolve("", (short) (~30091 & nextInt2 | ~nextInt2 & 0x758b));
                    String q = StringDecoder6.decode("", (short) (RandomSource.nextInt() ^ 0x43aa));
                    AttrIds12.requireNonNull(38372, arrayList);
                    // Rewrite the names inside every group through the string tables before storing them.
                    for (int i3 = 0; i3 < arrayList.size(); i3++) {
                        // Each group is edited through its own builder, and the group is written
                        // back into arrayList at index i3 only when something in it changed.
                        ConfigBuilder registry62 = (ConfigBuilder) ((ConfigMessage4) arrayList.get(i3)).dispatch(314659);
                        // The summary list is walked only when this count is nonzero; the loop
                        // bound is read again on each pass from the builder.
                        if (((Integer) registry62.dispatch(280103)).intValue() != 0) {
                            for (int i4 = 0; i4 < ((Integer) registry62.dispatch(88253)).intValue(); i4 = IntMath.combine(i4, 1)) {
                                // summaryBuilder is read for the original title and items, while
                                // summaryCopy, a clone, receives every change, so indices i5 in
                                // both line up.
                                AbstractBuilder summaryBuilder = (SummaryBuilder) ((ConfigMessage4) registry62.message).secondList.get(i4).dispatch(360703);
                                AbstractBuilder summaryCopy = (SummaryBuilder) summaryBuilder.clone();
                                // A non-null result from the string table replaces the title; a
                                // null result leaves the title as it was and starts z as false.
                                String key2 = (String) StringTables.resolve(88255, ((SummaryMessage) summaryBuilder.message).title);
                                boolean z;
                                if (key2 != null) {
                                    // When the dirty flag is set, one dispatch call runs and the
                                    // flag is cleared, so that call happens at most once before
                                    // the builder's message is first changed; the same pattern
                                    // guards every builder edit in this file.
                                    if (summaryCopy.dirty) {
                                        summaryCopy.dispatch(376038);
                                        summaryCopy.dirty = false;
                                    }
                                    SummaryMessage summaryMessage2 = (SummaryMessage) summaryCopy.message;
                                    key2.getClass();
                                    // The title change is paired with setting bit 2 in level, so
                                    // the level field records that the title was written.
                                    summaryMessage2.level = ListenerForwarder.unionBits(summaryMessage2.level, 2);
                                    summaryMessage2.title = key2;
                                    z = true;
                                } else {
                                    z = false;
                                }
                                // Each item label is looked up separately; any hit sets z, so a
                                // summary counts as changed if its title or at least one item
                                // changed.
                                for (int i5 = 0; i5 < ((Integer) ((SummaryMessage) summaryBuilder.message).dispatch(276267)).intValue(); i5 = IntMath.combine(i5, 1)) {
                                    SettingsMessage3 settingsMessage3 = ((SummaryMessage) summaryBuilder.message).items.get(i5);
                                    String key3 = (String) StringTable4.lookup(107439, settingsMessage3.label);
                                    if (key3 != null) {
                                        AbstractBuilder itemBuilder = (ItemBuilder) settingsMessage3.dispatch(234082);
                                        if (itemBuilder.dirty) {
                                            itemBuilder.dispatch(337668);
                                            itemBuilder.dirty = false;
                                        }
                                        SettingsMessage3 settingsMessage31 = (SettingsMessage3) itemBuilder.message;
                                        key3.getClass();
                                        // OR-ing 8 sets one bit and keeps the rest; for example a
                                        // bitField0 of 1 becomes 9 once the label is written.
                                        settingsMessage31.bitField0 |= 8;
                                        settingsMessage31.label = key3;
                                        SettingsMessage3 settingsMessage32 = (SettingsMessage3) itemBuilder.dispatch(99105);
                                        if (summaryCopy.dirty) {
                                            summaryCopy.dispatch(49893);
                                            summaryCopy.dirty = false;
                                        }
                                        SummaryMessage summaryMessage3 = (SummaryMessage) summaryCopy.message;
                                        settingsMessage32.getClass();
                                        IndexedList2 indexedList2 = summaryMessage3.items;
                                        // If the items list reports that it is not mutable, a
                                        // mutable copy replaces it before set is called.
                                        if (!(Boolean) indexedList2.dispatch(266035)) {
                                            summaryMessage3.items = MessageBase.mutableCopy(indexedList2);
                                        }
                                        // The rebuilt item goes into summaryCopy at the same index
                                        // it held in the original summary.
                                        summaryMessage3.items.set(i5, settingsMessage32);
                                        z = true;
                                    }
                                }
                                // Only a changed summary is written back, and the group in
                                // arrayList is then replaced by a freshly built group, so later
                                // summaries of the same group build on that updated builder.
                                if (z) {
                                    if (registry62.dirty) {
                                        registry62.dispatch(295461);
                                        registry62.dirty = false;
                                    }
                                    ConfigMessage4 configMessage42 = (ConfigMessage4) registry62.message;
                                    SummaryMessage summaryMessage4 = (SummaryMessage) summaryCopy.dispatch(179682);
                                    summaryMessage4.getClass();
                                    IndexedList2 secondList = configMessage42.secondList;
                                    if (!(Boolean) secondList.dispatch(262198)) {
                                        configMessage42.secondList = MessageBase.mutableCopy(secondList);
                                    }
                                    // The secondList copy-then-set steps follow the same rule as
                                    // the item list above: copy when not mutable, then replace at
                                    // index i4.
                                    configMessage42.secondList.set(i4, summaryMessage4);
                                    arrayList.set(i3, (ConfigMessage4) registry62.dispatch(325488));
                                }
                            }
                        }
                        // The second pass rewrites the names of the group's firstList entries,
                        // found through StringTable, with the same copy-and-replace steps as the
                        // summaries.
                        if (((Integer) registry62.dispatch(379864)).intValue() != 0) {
                            for (int i6 = 0; i6 < ((Integer) registry62.dispatch(329983)).intValue(); i6++) {
                                SettingsMessage2 settingsMessage2 = ((ConfigMessage4) registry62.message).firstList.get(i6);
                                String lookupString = (String) StringTable.lookupString(107439, settingsMessage2.name);
                                if (lookupString != null) {
                                    AbstractBuilder registry66 = (ValueMap2) settingsMessage2.dispatch(257104);
                                    if (registry66.dirty) {
                                        registry66.dispatch(333831);
                                        registry66.dirty = false;
                                    }
                                    SettingsMessage2 settingsMessage21 = (SettingsMessage2) registry66.message;
                                    lookupString.getClass();
                                    // Setting bit 2 here marks the name as written, just as the
                                    // summary title change does.
                                    settingsMessage21.bitField = BitOps.union(settingsMessage21.bitField, 2);
                                    settingsMessage21.name = lookupString;
                                    if (registry62.dirty) {
                                        registry62.dispatch(230232);
                                        registry62.dirty = false;
                                    }
                                    ConfigMessage4 configMessage43 = (ConfigMessage4) registry62.message;
                                    SettingsMessage2 settingsMessage22 = (SettingsMessage2) registry66.dispatch(279444);
                                    settingsMessage22.getClass();
                                    IndexedList2 firstList = configMessage43.firstList;
                                    // The firstList is copied before set when it reports that it
                                    // is not mutable, then entry i6 is replaced and the rebuilt
                                    // group is stored in arrayList.
                                    if (!(Boolean) firstList.dispatch(200806)) {
                                        configMessage43.firstList = MessageBase.mutableCopy(firstList);
                                    }
                                    configMessage43.firstList.set(i6, settingsMessage22);
                                    arrayList.set(i3, (ConfigMessage4) registry62.dispatch(298629));
                                }
                            }
                        }
                    }
                    contextStore.dispatch(372192);
                    contextStore.dispatch(376063);
                    AttrIds12.requireNonNull(38372, str2);
                    AttrIds12.requireNonNull(38372, arrayList);
                    // Everything from the first delete to the final deleteRows runs in one
                    // transaction, so a throw before setTransactionSuccessful leaves SQLite to
                    // roll back all of it.
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) contextStore.dispatch(157323);
                    sQLiteDatabase.beginTransaction();
                    try {
                        contextStore.dispatch(34536);
                        contextStore.dispatch(264790);
                        AttrIds12.requireNonNull(38372, str2);
                        SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) contextStore.dispatch(280107);
                        // All rows for the id are cleared from both tables before any group is
                        // inserted, so rows from the previous configuration cannot mix with the
                        // new ones.
                        sQLiteDatabase2.delete(q, w, new String[]{str2});
                        sQLiteDatabase2.delete(str4, w, new String[]{str2});
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ConfigMessage4 configMessage44 = (ConfigMessage4) it.next();
                            contextStore.dispatch(99765);
                            contextStore.dispatch(222583);
                            AttrIds12.requireNonNull(38372, str2);
                            AttrIds12.requireNonNull(38372, configMessage44);
                            // A group failing this check is logged and skipped, so it adds no rows
                            // and is not counted as failed.
                            if (!(Boolean) configMessage44.invoke(149644)) {
                                CallHolder callHolder = ((AppLogger) contextStore.dispatch(80936)).infoLogger;
                                String message = NameDecoder.decode("", (short) ShortMath2.xor(RandomSource.nextInt(), 11676));
                                callHolder.dispatch(30698, message, DispatchTarget2.dispatchStatic(237900, str2));
                                continue;
                            }
                            // The group's bitField0 value is the group number used in the logs and
                            // in the cleanup where clause below.
                            int i7 = configMessage44.bitField0;
                            boolean summariesValid = true;
                            // A group is skipped with a log entry if any of its summaries fails
                            // validation; the loop stops at the first invalid summary.
                            Iterator it2 = configMessage44.secondList.iterator();
                            while (it2.hasNext()) {
                                if (!(Boolean) ((SummaryMessage) it2.next()).dispatch(111274)) {
                                    summariesValid = false;
                                    break;
                                }
                            }
                            if (!summariesValid) {
                                CallHolder callHolder = ((AppLogger) contextStore.dispatch(31055)).infoLogger;
                                int nextSeed = RandomSeeds.nextSeed();
                                short s11 = (short) (~391 & nextSeed | ~nextSeed & 0x187);
                                int[] iArr1 = new int["".length()];
                                CharCursor charCursor1 = new CharCursor("");
                                int i8 = 0;
                                while (charCursor1.hasNext()) {
                                    int nextChar1 = charCursor1.nextChar();
                                    CodePointCategory of1 = CodePointCategory.of(nextChar1);
                                    iArr1[i8] = of1.toCodePoint(of1.byteLength(nextChar1) - (s11 + i8));
                                    i8++;
                                }
                                String message = new String(iArr1, 0, i8);
                                callHolder.dispatch(161157, message, DispatchTarget2.dispatchStatic(237900, str2), i7);
                                continue;
                            }
                            // The same all-or-skip check is applied to the group's firstList
                            // entries before any row is written for the group.
                            boolean namesValid = true;
                            Iterator it3 = configMessage44.firstList.iterator();
                            while (it3.hasNext()) {
                                if (!(Boolean) ((SettingsMessage2) it3.next()).dispatch(326146)) {
                                    namesValid = false;
                                    break;
                                }
                            }
                            if (!namesValid) {
                                CallHolder callHolder = ((AppLogger) contextStore.dispatch(311156)).infoLogger;
                                String message = LabelDecoder.decode("", (short) ShortMath2.xor(RandomSource.nextInt(), 3292));
                                callHolder.dispatch(161157, message, DispatchTarget2.dispatchStatic(237900, str2), i7);
                                continue;
                            }
                            // Rows are inserted summaries first and then firstList entries, and
                            // insertion stops at the first failed write, leaving z3 false.
                            boolean z3 = true;
                            Iterator<SummaryMessage> it4 = configMessage44.secondList.iterator();
                            while (it4.hasNext()) {
                                if (!ContextStore.insertRecord(contextStore, str2, i7, it4.next())) {
                                    z3 = false;
                                    break;
                                }
                            }
                            if (z3) {
                                Iterator<SettingsMessage2> it5 = configMessage44.firstList.iterator();
                                while (it5.hasNext()) {
                                    if (!ContextStore.checkFlag(contextStore, str2, i7, it5.next())) {
                                        z3 = false;
                                        break;
                                    }
                                }
                            }
                            // A group that failed partway has all its rows removed from both
                            // tables, matched on both the id and its group number, so no
                            // half-written group stays stored.
                            if (!z3) {
                                contextStore.dispatch(118950);
                                contextStore.dispatch(264790);
                                AttrIds12.requireNonNull(38372, str2);
                                SQLiteDatabase sQLiteDatabase3 = (SQLiteDatabase) contextStore.dispatch(349173);
                                // Both values are bound to h in this order: the id first, then the
                                // group number as a string; for group number 7 the arguments are
                                // the id and "7".
                                sQLiteDatabase3.delete(q, h, new String[]{str2, String.valueOf(i7)});
                                sQLiteDatabase3.delete(str4, h, new String[]{str2, String.valueOf(i7)});
                            }
                        }
                        // The list holds one slot per group, in group order: the group's bitField0
                        // when that group passes the check, otherwise null.
                        List arrayList2 = new ArrayList<>();
                        for (ConfigMessage4 configMessage45 : (List<ConfigMessage4>) arrayList) {
                            arrayList2.add(((Boolean) configMessage45.invoke(218710)).booleanValue()
                                    ? Integer.valueOf(configMessage45.bitField0) : null);
                        }
                        // deleteRows receives the id and this list inside the same transaction, so
                        // its changes commit or roll back together with the inserts.
                        ContextStore.deleteRows(contextStore, str2, arrayList2);
                        // The transaction is committed only if every step above returned without
                        // throwing.
                        sQLiteDatabase.setTransactionSuccessful();
                    } finally {
                        sQLiteDatabase.endTransaction();
                    }
                    // Extras are cleared on the builder before it is serialized, so the stored
                    // bytes leave out the groups that now live in their own rows.
                    try {
                        if (registry6.dirty) {
                            registry6.dispatch(126633);
                            registry6.dirty = false;
                        }
                        ((SettingsMessage) registry6.message).extras = ListFactory.empty();
                        bArr = (byte[]) ((SettingsMessage) registry6.dispatch(340836)).invoke(115115);
                    } catch (RuntimeException e) {
                        CallHolder callHolder = ((AppLogger) dispatch(219068)).infoLogger;
                        Object appIdLabel = DispatchTarget2.dispatchStatic(237900, str2);
                        int nextInt3 = RandomSource3.nextInt();
                        int nextInt4 = RandomSource3.nextInt();
                        callHolder.dispatch(306963,
                                ProviderHolder9.decode("",
                                        (short) (~-20137 & nextInt3 | ~nextInt3 & ~0x4ea8),
                                        (short) ((nextInt4 | 0xffffaefb) & (~nextInt4 | ~-20741))), appIdLabel, e);
                    }
                    // The serialized bytes are stored under one column in a ContentValues row and
                    // written with update, matched on the id alone.
                    ContextStore contextStore2 = (ContextStore) dispatch(218718);
                    AttrIds12.requireNonNull(38372, str2);
                    contextStore2.dispatch(65266);
                    contextStore2.dispatch(138135);
                    ContentValues contentValues = new ContentValues();
                    short mix = (short) ShortMath.mix(RandomSource3.nextInt(), -15643);
                    int nextInt5 = RandomSource3.nextInt();
                    short s2 = (short) (~-26409 & nextInt5 | ~nextInt5 & ~0x6728);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i8 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory of2 = CodePointCategory.of(nextChar2);
                        int byteLength2 = of2.byteLength(nextChar2);
                        int i9 = mix + i8;
                        while (byteLength2 != 0) {
                            int i10 = i9 ^ byteLength2;
                            byteLength2 = (i9 & byteLength2) << 1;
                            i9 = i10;
                        }
                        int i11 = s2;
                        while (i11 != 0) {
                            int i12 = i9 ^ i11;
                            i11 = (i9 & i11) << 1;
                            i9 = i12;
                        }
                        iArr2[i8] = of2.toCodePoint(i9);
                        i8 = IntOps.add(i8, 1);
                    }
                    // The column name is built by the loop above; it is the only key in
                    // contentValues, so the update changes just that column.
                    contentValues.put(new String(iArr2, 0, i8), bArr);
                    try {
                        SQLiteDatabase sQLiteDatabase4 = (SQLiteDatabase) contextStore2.dispatch(322314);
                        int nextSeed = RandomSeeds.nextSeed();
                        short s3 = (short) (~13858 & nextSeed | ~nextSeed & 0x3622);
                        short nextSeed2 = (short) (RandomSeeds.nextSeed() ^ 0x4481);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i13 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            iArr3[i13] = of3.toCodePoint(of3.byteLength(nextChar3) - IntMath.combine(s3, i13) + nextSeed2);
                            i13 = (i13 & 1) + (i13 | 1);
                        }
                        String str5 = new String(iArr3, 0, i13);
                        int key4 = KeyState.key();
                        String h2 = RetryOnError.decode("", (short) (~5310 & key4 | ~key4 & 0x14be));
                        // update returns the number of rows changed; zero means no row exists for
                        // the id yet, which is logged as an error but still lets the case return
                        // true.
                        if (sQLiteDatabase4.update(str5, contentValues, h2, new String[]{str2}) == 0) {
                            CallHolder callHolder = ((AppLogger) contextStore2.dispatch(80936)).errorLogger;
                            String message = MessageDecoder.decode("",
                                    (short) (RandomSeeds.nextSeed() ^ 0x4c4c),
                                    (short) (RandomSeeds.nextSeed() ^ 0x6a60));
                            callHolder.dispatch(184178, message, DispatchTarget2.dispatchStatic(237900, str2));
                        }
                    } catch (SQLiteException e2) {
                        CallHolder callHolder2 = ((AppLogger) contextStore2.dispatch(326504)).errorLogger;
                        Object appIdLabel = DispatchTarget2.dispatchStatic(237900, str2);
                        short nextInt6 = (short) (RandomSource3.nextInt() ^ 0xffff83c0);
                        int[] iArr4 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int i14 = 0;
                        while (charCursor4.hasNext()) {
                            int nextChar4 = charCursor4.nextChar();
                            CodePointCategory of4 = CodePointCategory.of(nextChar4);
                            int byteLength3 = of4.byteLength(nextChar4);
                            int combine = IntMath2.add(IntOps.add(nextInt6, nextInt6), nextInt6);
                            int i15 = (combine & i14) + (combine | i14);
                            while (byteLength3 != 0) {
                                int i16 = i15 ^ byteLength3;
                                byteLength3 = (i15 & byteLength3) << 1;
                                i15 = i16;
                            }
                            iArr4[i14] = of4.toCodePoint(i15);
                            i14++;
                        }
                        callHolder2.invoke(199527, new String(iArr4, 0, i14), appIdLabel, e2);
                    }
                    // The cache entry written earlier is replaced with a message taken from the
                    // builder after its extras were emptied.
                    this.configs.put(str2, (SettingsMessage) registry6.dispatch(221889));
                    return true;
                }
                // These accessor cases forward a fixed code to the superclass and cast the result
                // to the expected type.
                case 7: {
                    return (RecordSync) super.dispatch(283945);
                }
                case 8: {
                    return (ReportFormatter) super.dispatch(318479);
                }
                case 9: {
                    return (ContextStore) super.dispatch(211044);
                }
                case 10: {
                    return (ConfigStore) super.dispatch(299296);
                }
                case 11: {
                    String str6 = (String) args[0];
                    String str7 = (String) args[1];
                    dispatch(11548);
                    // The id's maps are loaded before reading, so the lookup below sees stored
                    // data on the first call.
                    ensureLoaded(str6);
                    boolean booleanValue = (Boolean) dispatch(253258, str6);
                    boolean z4 = true;
                    // The answer is true when either rule holds: the id's first check passes and
                    // the first validator accepts the name, or its second check passes and the
                    // second validator accepts the name. Only when both rules fail is the cached
                    // boolean used.
                    if ((!booleanValue || !(Boolean) EventValidator.dispatchStatic(353090, str7))
                            && (!(Boolean) dispatch(72920, str6) || !(Boolean) EventValidator.dispatchStatic(326219, str7))) {
                        // A missing map for the id or a missing name both give false.
                        Map<String, Boolean> map2 = this.boolValues.get(str6);
                        z4 = false;
                        if (map2 != null) {
                            Boolean bool3 = map2.get(str7);
                            if (bool3 != null) {
                                z4 = bool3;
                            }
                        }
                    }
                    return z4;
                }
                case 12: {
                    String str8 = (String) args[0];
                    String str9 = (String) args[1];
                    dispatch(214909);
                    ensureLoaded(str8);
                    // A name equal to this decoded constant is always true, before any flag or map
                    // is checked.
                    if (StringDecoder6.decode("", (short) StringDecoder3.dummyXor(KeyState.key(), 21113)).equals(str9)) {
                        return true;
                    }
                    // Two more fixed names count as true only while the feature gate is on and the
                    // config flag for sampling is enabled for this component.
                    if ((Boolean) FeatureGate.isEnabled(299290)
                            && (Boolean) ((ConfigFlags) dispatch(57597)).dispatch(145809, FeatureFlags3.enableSampling)) {
                        if (NameDecoder.decode("", (short) (KeyState.key() ^ 0x18b1)).equals(str9)) {
                            return true;
                        }
                        int key5 = KeyState.key();
                        short s4 = (short) ((key5 | 0x37a5) & (~key5 | ~14245));
                        int[] iArr5 = new int["".length()];
                        CharCursor charCursor5 = new CharCursor("");
                        int i17 = 0;
                        while (charCursor5.hasNext()) {
                            int nextChar5 = charCursor5.nextChar();
                            CodePointCategory of5 = CodePointCategory.of(nextChar5);
                            iArr5[i17] = of5.toCodePoint(of5.byteLength(nextChar5) - IntMath.combine(s4, i17));
                            i17++;
                        }
                        if (new String(iArr5, 0, i17).equals(str9)) {
                            return true;
                        }
                    }
                    // Otherwise the cached visibleFlag map decides, with false for a missing id or
                    // name.
                    Map<String, Boolean> map3 = this.boolFlags.get(str8);
                    boolean z5 = false;
                    if (map3 != null) {
                        Boolean bool5 = map3.get(str9);
                        if (bool5 != null) {
                            z5 = bool5;
                        }
                    }
                    return z5;
                }
                case 13: {
                    String str10 = (String) args[0];
                    String str11 = (String) args[1];
                    dispatch(195724);
                    ensureLoaded(str10);
                    Map<String, Integer> map4 = this.intValues.get(str10);
                    // Defaults to 1 when the id has no map or the name has no entry; the filter in
                    // the map-building case decides which names appear.
                    int result = 1;
                    if (map4 != null) {
                        Integer num = map4.get(str11);
                        if (num != null) {
                            result = num;
                        }
                    }
                    return result;
                }
                case 14: {
                    String str12 = (String) args[0];
                    dispatch(372226);
                    SettingsMessage settingsMessage = (SettingsMessage) dispatch(122785, str12);
                    // A missing configuration gives false instead of a null result.
                    return settingsMessage == null ? false : settingsMessage.enabled;
                }
                case 15: {
                    String str13 = (String) args[0];
                    short nextInt7 = (short) (RandomSource3.nextInt() ^ 0xffffc427);
                    int[] iArr6 = new int["".length()];
                    CharCursor charCursor6 = new CharCursor("");
                    int i18 = 0;
                    while (charCursor6.hasNext()) {
                        int nextChar6 = charCursor6.nextChar();
                        CodePointCategory of6 = CodePointCategory.of(nextChar6);
                        int byteLength4 = of6.byteLength(nextChar6);
                        iArr6[i18] = of6.toCodePoint(IntMath.combine(IntMath.combine(nextInt7, i18), byteLength4));
                        i18++;
                    }
                    String str14 = (String) dispatch(250562, str13, new String(iArr6, 0, i18));
                    long j;
                    // TextUtils.isEmpty treats both null and "" as empty, and both give 0.
                    if (!TextUtils.isEmpty(str14)) {
                        try {
                            // For example "42" gives 42, while "abc" throws NumberFormatException,
                            // which is logged with the id before falling back to 0.
                            j = Long.parseLong(str14);
                        } catch (NumberFormatException e3) {
                            CallHolder callHolder3 = ((AppLogger) dispatch(123143)).infoLogger;
                            Object appIdLabel = DispatchTarget2.dispatchStatic(237900, str13);
                            callHolder3.dispatch(130461,
                                    ProviderHolder9.decode("",
                                            (short) ShortMath2.xor(RandomSource3.nextInt(), -23617),
                                            (short) ShortMath2.xor(RandomSource3.nextInt(), -28282)), appIdLabel, e3);
                            j = 0L;
                        }
                    } else {
                        j = 0L;
                    }
                    return j;
                }
                case 16: {
                    String str15 = (String) args[0];
                    short xor = (short) ShortMath2.xor(RandomSource3.nextInt(), -11086);
                    short dummyXor2 = (short) StringDecoder3.dummyXor(RandomSource3.nextInt(), -18710);
                    int[] iArr7 = new int["".length()];
                    CharCursor charCursor7 = new CharCursor("");
                    int i19 = 0;
                    while (charCursor7.hasNext()) {
                        int nextChar7 = charCursor7.nextChar();
                        CodePointCategory of7 = CodePointCategory.of(nextChar7);
                        int byteLength5 = of7.byteLength(nextChar7);
                        int sum = IntOps.add(IntMath2.add(xor, i19), byteLength5);
                        iArr7[i19] = of7.toCodePoint((sum & dummyXor2) + (sum | dummyXor2));
                        i19 = (i19 & 1) + (i19 | 1);
                    }
                    // The lookup result is compared by calling equals on the constant, so a null
                    // lookup result simply gives false.
                    String str16 = (String) dispatch(127778, str15, new String(iArr7, 0, i19));
                    short s8 = (short) (RandomSource.nextInt() ^ 0x671a);
                    int nextInt9 = RandomSource.nextInt();
                    return StringDecoder.decode("", s8, (short) ((nextInt9 | 0x281e) & (~nextInt9 | ~10270))).equals(str16);
                }
                case 17: {
                    String str17 = (String) args[0];
                    int nextSeed3 = RandomSeeds.nextSeed();
                    short s5 = (short) ((nextSeed3 | 0x29ae) & (~nextSeed3 | ~10670));
                    int[] iArr8 = new int["".length()];
                    CharCursor charCursor8 = new CharCursor("");
                    int i20 = 0;
                    while (charCursor8.hasNext()) {
                        int nextChar8 = charCursor8.nextChar();
                        CodePointCategory of8 = CodePointCategory.of(nextChar8);
                        int byteLength6 = of8.byteLength(nextChar8);
                        int add2 = IntOps.add(IntMath.combine(s5, s5), s5);
                        iArr8[i20] = of8.toCodePoint(byteLength6 - ((add2 & i20) + (add2 | i20)));
                        i20 = (i20 & 1) + (i20 | 1);
                    }
                    // As in the case above, the fetched string is compared against a built
                    // constant, so a null lookup gives false, not an exception.
                    String str18 = (String) dispatch(173822, str17, new String(iArr8, 0, i20));
                    int nextSeed4 = RandomSeeds.nextSeed();
                    short s6 = (short) (~18674 & nextSeed4 | ~nextSeed4 & 0x48f2);
                    short nextSeed5 = (short) (RandomSeeds.nextSeed() ^ 0x520a);
                    int[] iArr9 = new int["".length()];
                    CharCursor charCursor9 = new CharCursor("");
                    int i21 = 0;
                    while (charCursor9.hasNext()) {
                        int nextChar9 = charCursor9.nextChar();
                        CodePointCategory of9 = CodePointCategory.of(nextChar9);
                        int byteLength7 = of9.byteLength(nextChar9);
                        int combine2 = IntMath2.add(s6, i21);
                        iArr9[i21] = of9.toCodePoint((combine2 & byteLength7) + (combine2 | byteLength7) - nextSeed5);
                        i21 = IntMath.combine(i21, 1);
                    }
                    return new String(iArr9, 0, i21).equals(str18);
                }
                case 20: {
                    String str20 = (String) args[0];
                    byte[] bArr2 = (byte[]) args[1];
                    int nextSeed6 = RandomSeeds.nextSeed();
                    short s7 = (short) (~25083 & nextSeed6 | ~nextSeed6 & 0x61fb);
                    int[] iArr10 = new int["".length()];
                    CharCursor charCursor10 = new CharCursor("");
                    int i24 = 0;
                    while (charCursor10.hasNext()) {
                        int nextChar10 = charCursor10.nextChar();
                        CodePointCategory of10 = CodePointCategory.of(nextChar10);
                        int byteLength8 = of10.byteLength(nextChar10);
                        iArr10[i24] = of10.toCodePoint(IntMath.combine(IntMath.combine(s7, i24), byteLength8));
                        i24++;
                    }
                    String str21 = new String(iArr10, 0, i24);
                    // A null byte array gives the message returned by SettingsMessage's static
                    // dispatch, without parsing or logging.
                    if (bArr2 == null) {
                        return (SettingsMessage) SettingsMessage.dispatchStatic(356851);
                    }
                    try {
                        // Lets the undeclared StreamException of the parser be caught below.
                        if (false) {
                            throw (StreamException) null;
                        }
                        // The bytes are merged into a new builder and built; the verbose log then
                        // records lastUpdated and label only when their presence checks pass, and
                        // null otherwise.
                        SettingsMessage settingsMessage = (SettingsMessage) ((Registry6) ErrorReporter3.buildRequest(118949,
                                (Registry6) SettingsMessage.dispatchStatic(372198), bArr2)).dispatch(317814);
                        CallHolder callHolder4 = ((AppLogger) dispatch(27218)).verboseLogger;
                        String message = ProviderHolder9.decode("",
                                (short) StringDecoder3.dummyXor(RandomSeeds.nextSeed(), 18795),
                                (short) ShortMath.mix(RandomSeeds.nextSeed(), 20623));
                        callHolder4.dispatch(184179, message,
                                ((Boolean) settingsMessage.invoke(230221)).booleanValue() ? Long.valueOf(settingsMessage.lastUpdated) : null,
                                ((Boolean) settingsMessage.invoke(207200)).booleanValue() ? settingsMessage.label : null);
                        return settingsMessage;
                    } catch (StreamException | RuntimeException e6) {
                        ((AppLogger) dispatch(261275)).infoLogger.dispatch(226386, str21, DispatchTarget2.dispatchStatic(237900, str20), e6);
                        // Any parse failure is logged with the id and answered with the default
                        // instance, so callers never see the exception.
                        return SettingsMessage.DEFAULT_INSTANCE;
                    }
                }
                case 21: {
                    String str22 = (String) args[0];
                    AbstractBuilder abstractBuilder = (Registry6) args[1];
                    // Three fresh maps are built on every call, so an id's previous boolean and
                    // integer maps are replaced as a whole, never merged.
                    Map<String, Boolean> mapView = new MapView<>();
                    Map<String, Boolean> mapView2 = new MapView<>();
                    Map<String, Integer> mapView3 = new MapView<>();
                    // A null builder still installs empty maps for the id.
                    if (abstractBuilder != null) {
                        for (int i26 = 0; i26 < ((SettingsMessage) abstractBuilder.message).entries.size(); i26 = IntMath2.add(i26, 1)) {
                            EntryBuilder entryBuilder = (EntryBuilder) ((SettingsMessage) abstractBuilder.message).entries.get(i26).dispatch(368377);
                            // An entry with an empty name is logged and skipped entirely, so it
                            // adds to none of the three maps.
                            if (TextUtils.isEmpty((String) entryBuilder.dispatch(145807))) {
                                ((AppLogger) dispatch(4196)).infoLogger.invoke(360679,
                                        FormatDecoder.decode("",
                                                (short) ShortMath.mix(RandomSource3.nextInt(), -9079),
                                                (short) ShortMath2.xor(RandomSource3.nextInt(), -5341)));
                            } else {
                                // The name is passed through the string table; a non-empty result
                                // is written into the entry with bit 1 set, and the rebuilt entry
                                // replaces the old one at the same index.
                                String resolve = (String) StringTables.resolve(88255, (String) entryBuilder.dispatch(38371));
                                if (!TextUtils.isEmpty(resolve)) {
                                    if (entryBuilder.dirty) {
                                        entryBuilder.dispatch(26871);
                                        entryBuilder.dirty = false;
                                    }
                                    Settings9 settings9 = (Settings9) entryBuilder.message;
                                    resolve.getClass();
                                    settings9.bits |= 1;
                                    settings9.name = resolve;
                                    if (abstractBuilder.dirty) {
                                        abstractBuilder.dispatch(299298);
                                        abstractBuilder.dirty = false;
                                    }
                                    SettingsMessage settingsMessage4 = (SettingsMessage) abstractBuilder.message;
                                    Settings9 built = (Settings9) entryBuilder.dispatch(275607);
                                    built.getClass();
                                    IndexedList2 entries = settingsMessage4.entries;
                                    if (!(Boolean) entries.dispatch(47326)) {
                                        settingsMessage4.entries = MessageBase.mutableCopy(entries);
                                    }
                                    settingsMessage4.entries.set(i26, built);
                                }
                                // Both boolean maps are keyed by the entry's name; if two entries
                                // share a name, Map.put keeps the later entry's values.
                                mapView.put((String) entryBuilder.dispatch(76741), ((Settings9) entryBuilder.message).parser);
                                mapView2.put((String) entryBuilder.dispatch(318472), ((Settings9) entryBuilder.message).visibleFlag);
                                // Only entries that pass this presence check are considered for
                                // the integer map, and then only when both bounds hold.
                                if ((Boolean) ((Settings9) entryBuilder.message).dispatch(264754)) {
                                    if (((Integer) entryBuilder.dispatch(111275)).intValue() >= minVersion
                                            && ((Integer) entryBuilder.dispatch(149645)).intValue() <= maxVersion) {
                                        mapView3.put((String) entryBuilder.dispatch(168829), ((Integer) entryBuilder.dispatch(30698)).intValue());
                                    } else {
                                        CallHolder callHolder = ((AppLogger) dispatch(31055)).infoLogger;
                                        String entryName = (String) entryBuilder.dispatch(349168);
                                        Integer value = ((Integer) entryBuilder.dispatch(7676)).intValue();
                                        callHolder.invoke(230223,
                                                StringDecoder.decode("",
                                                        (short) (RandomSource.nextInt() ^ 0x6b4b),
                                                        (short) StringDecoder3.dummyXor(RandomSource.nextInt(), 29052)),
                                                entryName, value);
                                    }
                                }
                            }
                        }
                    }
                    // All three maps are stored for the id at once, after the loop has seen every
                    // entry.
                    this.boolValues.put(str22, mapView);
                    this.boolFlags.put(str22, mapView2);
                    this.intValues.put(str22, mapView3);
                    return null;
                }
                case 22: {
                    String str23 = (String) args[0];
                    dispatch(53721);
                    dispatch(188050);
                    AttrIds12.requireNonNull(38372, str23);
                    // Loading happens only when no configuration is cached for the id; an entry
                    // already present is left unchanged.
                    if (this.configs.get(str23) == null) {
                        byte[] bArr3 = (byte[]) ((ContextStore) dispatch(199533)).dispatch(180385, str23);
                        // No stored bytes means every map records null for the id, which lookups
                        // treat the same as a missing entry.
                        if (bArr3 == null) {
                            this.stringValues.put(str23, null);
                            this.boolValues.put(str23, null);
                            this.boolFlags.put(str23, null);
                            this.configs.put(str23, null);
                            this.tokens.put(str23, null);
                            this.intValues.put(str23, null);
                            return null;
                        }
                        // Stored bytes are decoded and handed back to dispatchCall with the id
                        // before the string map and configuration are cached, as in the replace
                        // case.
                        AbstractBuilder registry69 = (Registry6) decodeConfig(str23, bArr3).dispatch(245593);
                        dispatchCall(337677, str23, registry69);
                        this.stringValues.put(str23, (Map) EntryMapper.entriesToMap(49882, (SettingsMessage) registry69.dispatch(106779)));
                        this.configs.put(str23, (SettingsMessage) registry69.dispatch(172008));
                        // The token is reset to null because a load from the database carries no
                        // token.
                        this.tokens.put(str23, null);
                    }
                    return null;
                }
                // These four cases forward a fixed code to the superclass and return null.
                case 34: {
                    super.dispatch(122818);
                    return null;
                }
                case 35: {
                    super.dispatch(379898);
                    return null;
                }
                case 36: {
                    super.dispatch(364551);
                    return null;
                }
                case 37: {
                    super.dispatch(92125);
                    return null;
                }
                case 38: {
                    return (AccountCheck) super.dispatch(264791);
                }
                case 39: {
                    return (BundleFormatter) super.dispatch(341532);
                }
                case 40: {
                    return (EventValidator) super.dispatch(103639);
                }
                case 41: {
                    return (ComponentBase) super.dispatch(118988);
                }
                case 42: {
                    return (ConfigFlags) super.dispatch(157359);
                }
                case 359: {
                    return (AppLogger) super.dispatch(253601);
                }
                case 1157: {
                    String str24 = (String) args[0];
                    String str25 = (String) args[1];
                    dispatch(303160);
                    ensureLoaded(str24);
                    Map<String, String> map7 = this.stringValues.get(str24);
                    // Returns null when the id has no map or the name has no entry.
                    return map7 != null ? (String) map7.get(str25) : null;
                }
                case 1318: {
                    return (FlagHolder7) super.dispatch(150961);
                }
                case 1604: {
                    return (TaskExecutor) super.dispatch(166595);
                }
                case 1758: {
                    return (Context) super.dispatch(36291);
                }
                case 3824: {
                    return (SdkDispatchable) super.dispatch(241718);
                }
                // Any other reduced code, with its arguments, goes to the superclass unchanged.
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw around it only satisfies the compiler's
            // check for a thrown value.
            throw rethrow(th);
        }
    }

    /**
     * Routes the id to dispatchCall with its own code so the id's cached maps exist before a
     * lookup reads them.
     */
    @Internal
    @WorkerThread
    private final void ensureLoaded(String str) {
        dispatchCall(130480, str);
    }

    /**
     * Returns the parsed message for an id and its stored bytes, routed through dispatchCall.
     */
    @Internal
    @WorkerThread
    private final SettingsMessage decodeConfig(String str, byte[] bArr) {
        return (SettingsMessage) dispatchCall(379883, str, bArr);
    }

    /**
     * Public entry point: the code and arguments go to dispatchCall unchanged.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    /**
     * The cast to the type variable is unchecked, so any Throwable, checked ones included, leaves
     * the method as-is without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
