/*
 * Rebuilds per-track state for one owner and turns it into stored records. Command 1 takes an
 * owner, item lists, Record2 tracks and an optional time range. It resets the shared fields, seeds
 * a TrackState per stored track from the SettingsMessage6 map, checks each summary and each
 * SettingsMessage2 diff, and collects failing track ids in failedIds. It then builds and inserts a
 * TrackRecord for each remaining track. Commands 11 and 12 read or lazily fill the entries map,
 * and only command 1 assigns that map and the owner, so it must run first.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state below is plain mutable instance fields, so one instance carries the result of the
 * latest command 1 call until the next one replaces it.
 */
public final class RecordSync extends StatefulBase {
    /**
     * TrackState per track id. Command 1 replaces it with a new MapView, seeds it from stored
     * settings, and then extends it through command 11's get-or-create path.
     */
    @KeepMarker4
    public Map<Integer, TrackState> entries;
    /**
     * Track ids whose checks returned invalid during the current command 1 call. Later item lists
     * and records skip these ids, and they are left out of the built records.
     */
    @KeepMarker4
    public Set<Integer> failedIds;

    /**
     * Owner of the current rebuild. Command 1 sets it from objects[0], and every store, flag and
     * log lookup after that reads this field.
     */
    public String owner;

    /**
     * Start of the optional time range in milliseconds, taken from objects[3]. It may be null and
     * is divided by 1000 when summaries override timestamps.
     */
    public Long startTime;
    /**
     * End of the optional time range, taken from objects[4]. It may be null, and the summary
     * override at 284 only runs when both ends are set.
     */
    public Long endTime;

    /**
     * Hands the job object to StatefulBase. No fields are set here, so entries and failedIds stay
     * null until command 1 runs.
     */
    public RecordSync(CacheSyncJob jobs) {
        super(jobs);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        // Every external call goes through execute. Any id that does not reduce to a handled case
        // falls through to the superclass with the reduced value.
        return execute(i, objects);
    }

    /**
     * Command dispatcher. Command 1 rebuilds the track states of an owner from the stored settings
     * and the cached item lists and records, persists them and returns the built records.
     * @param i command identifier
     */
    private Object execute(int i, Object... objects) {
        // The incoming id is reduced modulo a value derived from KeyState.key(). The case labels
        // 1, 5, 11 and 12 compare against that remainder, not against the raw id, and internal
        // calls such as execute(49893, ...) go through the same reduction.
        int command = i % (0x4f9f5f50 ^ KeyState.key());
        switch (command) {
            case 1: {
                // Argument order is fixed: owner, item lists, Record2 tracks, start, end. The
                // casts throw ClassCastException if a caller passes other types.
                String owner = (String) objects[0];
                List<ItemList> itemLists = (List<ItemList>) objects[1];
                List<Record2> tracks = (List<Record2>) objects[2];
                // Start and end are cast from Long and may be null. They are not validated here;
                // each use checks them or passes them on.
                Long start = (Long) objects[3];
                Long end = (Long) objects[4];
                // Only owner, itemLists and tracks are required to be non-null. The time bounds
                // are deliberately left out of these checks.
                AttrIds12.requireNonNull(38372, owner);
                AttrIds12.requireNonNull(38372, itemLists);
                AttrIds12.requireNonNull(38372, tracks);

                // Each call starts from an empty failure set and an empty entries map, so results
                // of an earlier call never leak into this one.
                this.owner = owner;

                this.failedIds = new HashSet<>();
                this.entries = new MapView<>();
                this.startTime = start;
                this.endTime = end;

                // Becomes true when any item list's label equals the string built below. That
                // string depends only on the key, not on the list, so the loop asks whether any
                // label matches one fixed value and stops at the first hit.
                boolean itemListsExist = false;
                for (ItemList itemList : itemLists) {
                    String label = itemList.label;
                    short key = (short) (KeyState.key() ^ 0x10e5);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // Each code point is shifted down by three times the key plus its index,
                        // and CodePointCategory converts it to and from its value. For example,
                        // with key k and index 2 the value drops by 3k + 2.
                        buffer[length] = category.fromValue(category.toValue(ch) - AddOps.add(key + key + key, length));
                        length = AddOps.add(length, 1);
                    }
                    if (new String(buffer, 0, length).equals(label)) {
                        itemListsExist = true;
                        break;
                    }
                }

                // Both flags need the same global gate and a per-owner config flag. They are only
                // ever used together (enY && enX), so summaries affect timestamps only when all
                // three checks pass.
                boolean enX = (Boolean) FeatureGate.isEnabled(65233)
                        && (Boolean) ((ConfigFlags) dispatch(142011)).invoke4(364524, this.owner, FeatureFlags3.enableX);
                boolean enY = (Boolean) FeatureGate.isEnabled(65233)
                        && (Boolean) ((ConfigFlags) dispatch(287817)).invoke4(303132, this.owner, FeatureFlags3.enableY);

                // Only when a matching item list exists is the owner's row updated. The built
                // column gets the value 0, and the owner is bound as the single where argument.
                if (itemListsExist) {
                    ContextStore store = (ContextStore) dispatch(122793);
                    String storeOwner = this.owner;
                    // These two store calls run in this order before the database is fetched, the
                    // same pattern the insert path uses at 653-654.
                    store.invoke4(23025);
                    store.invoke4(245605);
                    AttrIds12.requireNonNull(38372, storeOwner);
                    ContentValues cv = new ContentValues();
                    Integer zero = 0;
                    short key = (short) MaskOps.apply(RuntimeKey.value(), -32246);
                    short offset = (short) MixOps.apply(RuntimeKey.value(), -9907);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.toValue(ch);
                        // sum starts as the key, and the carry loop below adds the index to it.
                        int sum = key;
                        int carry = length;
                        // addition carried out bit by bit
                        while (carry != 0) {
                            // Worked case: sum 5 and carry 3 give partial 6 and carry 2, then 4
                            // and 4, then 0 and 8, then 8 and 0, which ends at 5 + 3 = 8.
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The written value is the code point plus key plus index, minus the
                        // offset.
                        buffer[length] = category.fromValue(AddOps.add(sum, value) - offset);
                        // Adds 1 to length with the same carry loop. For example, length 3 becomes
                        // 2 with carry 2, then 0 with carry 4, then 4.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    cv.put(new String(buffer, 0, length), zero);
                    // Update failures are caught and logged with the owner and the exception but
                    // not rethrown, so the rebuild goes on without the reset.
                    try {
                        SQLiteDatabase database = (SQLiteDatabase) store.invoke4(161160);
                        String table = ShiftDecoder.decode("", (short) MaskOps.apply(SessionKey.value(), 12118));
                        String where = OffsetDecoder.decode("", (short) MixOps.apply(SessionKey.value(), 29487));
                        database.update(table, cv, where, new String[]{storeOwner});
                    } catch (SQLiteException e) {
                        CallHolder errorLogger = ((AppLogger) store.invoke4(376385)).errorLogger;
                        Object loggedOwner = AccountAccessorProxy.dispatchStatic(237900, storeOwner);
                        short messageKey = (short) KeyOps.apply(KeyState.key(), 2179);
                        int[] message = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            message[messageLength] = category.fromValue(category.toValue(ch) - (messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        errorLogger.invoke(53721, new String(message, 0, messageLength), loggedOwner, e);
                    }
                }

                // Stays an empty map unless both feature flags are on, so the summaries lookup at
                // 283 returns null when the flags are off.
                Map summaryMap = Collections.emptyMap();
                if (enY && enX) {
                    summaryMap = (Map) ((ContextStore) dispatch(310806)).invoke4(260964, this.owner);
                }

                // Stored settings for each track id of this owner. Its keys decide which tracks
                // are seeded into entries below.
                Map<Integer, SettingsMessage6> curMap = (Map<Integer, SettingsMessage6>) ((ContextStore) dispatch(92097)).invoke4(15400, this.owner);

                // In Java && binds tighter than ||, so the flag pair and the null check form one
                // alternative, and the isEmpty test applies to both. Seeding happens only when
                // curMap has entries.
                if (((Boolean) FlagStore.queryFlags(115114)
                        && (Boolean) ((ConfigFlags) dispatch(172707)).invoke4(165000, this.owner, FeatureFlags3.enableAnalyticsOptOut)
                        || curMap != null) && !curMap.isEmpty()) {
                    // The keys are copied before filtering, so every stored track still gets a
                    // TrackState at 220. A track dropped by filtering gets empty bit sets there,
                    // because filtered.get returns null.
                    Set<Integer> tracksToRemove = new HashSet<>(curMap.keySet());
                    Map<Integer, SettingsMessage6> filtered;
                    // Filtering only applies when the matching item list was found. Otherwise the
                    // stored map is used as it is.
                    if (itemListsExist) {
                        String filterOwner = this.owner;
                        AttrIds12.requireNonNull(38372, filterOwner);
                        AttrIds12.requireNonNull(38372, curMap);
                        filtered = new MapView<>();
                        if (!curMap.isEmpty()) {
                            // Per-track lists of excluded ids for the owner. A track with no list,
                            // or an empty list, is copied into filtered unchanged at 213.
                            Map<Integer, List<Integer>> exclusions = (Map<Integer, List<Integer>>) ((ContextStore) dispatch(376035)).invoke4(184225, filterOwner);
                            for (Integer revision : curMap.keySet()) {
                                int trackId = revision;
                                SettingsMessage6 extra = curMap.get(trackId);
                                List<Integer> valueList2 = exclusions.get(trackId);

                                if (valueList2 != null && !valueList2.isEmpty()) {
                                    // Derives a reduced value list from the message's values and
                                    // the exclusions. When nothing remains, the continue skips the
                                    // put at 213, so the track ends up with no settings in
                                    // filtered.
                                    List enumIntValues3 = (List) ((ReportFormatter) dispatch(222554)).dispatch(329997, extra.valueList, valueList2);

                                    if (enumIntValues3.isEmpty()) {
                                        continue;
                                    }

                                    // Whenever pendingCopy is set, the builder's instance is
                                    // prepared with one call and the flag is cleared before the
                                    // direct field write. The same guard comes before every
                                    // builder instance write in this method.
                                    SettingsMessage6Builder builder = (SettingsMessage6Builder) extra.invoke(61417);
                                    if (builder.pendingCopy) {
                                        builder.invoke4(115122);
                                        builder.pendingCopy = false;
                                    }
                                    ((SettingsMessage6) builder.instance).valueList = (BitWords) BitWords.dispatchStatic(191856);
                                    SettingsMessage6Builder trimmedBuilder = (SettingsMessage6Builder) builder.invoke4(88253, enumIntValues3);
                                    // Name bits go through the same reset and refill, using a list
                                    // derived from the name list and the same exclusions.
                                    List enumIntValues6 = (List) ((ReportFormatter) dispatch(322316)).dispatch(349182, extra.nameList, valueList2);
                                    if (trimmedBuilder.pendingCopy) {
                                        trimmedBuilder.invoke4(364527);
                                        trimmedBuilder.pendingCopy = false;
                                    }
                                    ((SettingsMessage6) trimmedBuilder.instance).nameList = (BitWords) BitWords.dispatchStatic(191856);
                                    trimmedBuilder.invoke4(65230, enumIntValues6);

                                    // (index & 1) + (index | 1) equals index + 1. For example, 2
                                    // gives 0 + 3 = 3 and 3 gives 1 + 3 = 4. The bound and the
                                    // item lookups read the original extra, while removals act on
                                    // the builder's instance.
                                    for (int index = 0; index < (Integer) extra.invoke(260919); index = (index & 1) + (index | 1)) {
                                        // File items whose flags value is in the exclusion list
                                        // are removed from the builder's message.
                                        if (valueList2.contains(extra.fileItems.get(index).flags)) {
                                            if (trimmedBuilder.pendingCopy) {
                                                trimmedBuilder.invoke4(168840);
                                                trimmedBuilder.pendingCopy = false;
                                            }
                                            SettingsMessage6 message = (SettingsMessage6) trimmedBuilder.instance;
                                            // This static call comes before every change to
                                            // fileItems here, both on removal and on the addAll at
                                            // 596.
                                            SettingsMessage6.runDispatchStatic(88262, message);
                                            message.fileItems.remove(index);
                                        }
                                    }

                                    for (int index = 0; index < (Integer) extra.invoke(257083); index = AddOps.add(index, 1)) {
                                        // Data items are removed by the same rule, matching on
                                        // bitField0 and using the data-item count as the bound.
                                        if (valueList2.contains(extra.dataItems.get(index).bitField0)) {
                                            if (trimmedBuilder.pendingCopy) {
                                                trimmedBuilder.invoke4(80589);
                                                trimmedBuilder.pendingCopy = false;
                                            }
                                            SettingsMessage6 message = (SettingsMessage6) trimmedBuilder.instance;
                                            SettingsMessage6.runDispatchStatic(280111, message);
                                            message.dataItems.remove(index);
                                        }
                                    }

                                    // The rebuilt, reduced message replaces extra and is what gets
                                    // stored for the track.
                                    extra = (SettingsMessage6) trimmedBuilder.invoke4(60735);
                                }
                                filtered.put(trackId, extra);
                            }
                        }
                    } else {
                        filtered = curMap;
                    }

                    // Builds one TrackState per stored track id, including tracks that filtering
                    // dropped.
                    for (Integer revision : tracksToRemove) {
                        int trackId = revision;
                        SettingsMessage6 settings = filtered.get(trackId);
                        // Collects value bits kept for the track. A bit is set only when both its
                        // name bit and its value bit are set at 250-268.
                        BitSet valueList2 = new BitSet();
                        BitSet nameBits = new BitSet();
                        // Maps file item flags to their timestamp. The value is null when the item
                        // reports no timestamp at 303125.
                        Map<Integer, Long> fileStartTimes = new MapView<>();

                        // File times are read only when the settings exist and their file-item
                        // count is non-zero.
                        if (settings != null && (Integer) settings.invoke(184179) != 0) {
                            for (SettingsMessage5 fileItem : settings.fileItems) {
                                if ((Boolean) fileItem.dispatch(168829)) {
                                    fileStartTimes.put(fileItem.flags,
                                            (Boolean) fileItem.dispatch(303125) ? Long.valueOf(fileItem.timestamp) : null);
                                }
                            }
                        }

                        Map<Integer, Long> timeStamps = new MapView<>();
                        if (settings != null && (Integer) settings.invoke(69070) != 0) {
                            for (ProtoEntry entry : settings.dataItems) {
                                // Only entries that pass the check at 161155 and hold at least one
                                // timestamp contribute. The last one is taken: with three
                                // timestamps n is 2, the third.
                                if ((Boolean) entry.dispatch(161155) && (Integer) entry.dispatch(241733) > 0) {
                                    Integer eventId = entry.bitField0;
                                    int n = (Integer) entry.dispatch(168830) - 1;
                                    timeStamps.put(eventId, ((Long) entry.entries.dispatch(352368, n)).longValue());
                                }
                            }
                        }

                        if (settings != null) {
                            // The bit range is the word count shifted left by 6, so two words
                            // cover bits 0 through 127.
                            for (int bit = 0; bit < (Integer) settings.invoke(115111) << 6; bit = PlusOps.add(bit, 1)) {
                                boolean updated;
                                // A set name bit is logged with the track and bit, then copied
                                // into nameBits. The value bit is copied only when it is also set,
                                // and updated records that both were set.
                                if ((Boolean) BitSets.isBitSet(115112, settings.nameList, bit)) {
                                    CallHolder assertLogger = ((AppLogger) dispatch(284297)).verboseLogger;
                                    Integer loggedTrack = trackId;
                                    Integer loggedBit = bit;
                                    short key = (short) KeyOps.apply(SessionKey.value(), 23152);
                                    int[] buffer = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        buffer[length] = category.fromValue(category.toValue(ch) - ((key & length) + (key | length)));
                                        length = SumOps.add(length, 1);
                                    }
                                    assertLogger.invoke(280104, new String(buffer, 0, length), loggedTrack, loggedBit);
                                    nameBits.set(bit);
                                    if ((Boolean) BitSets.isBitSet(115112, settings.valueList, bit)) {
                                        valueList2.set(bit);
                                        updated = true;
                                    } else {
                                        updated = false;
                                    }
                                } else {
                                    updated = false;
                                }
                                // A file whose id matches a bit that was not both name- and
                                // value-set is dropped. File ids outside the scanned bit range are
                                // never visited and stay in the map.
                                if (!updated) {
                                    fileStartTimes.remove(Integer.valueOf(bit));
                                }
                            }
                        }

                        // The TrackState keeps the unfiltered stored settings from curMap, while
                        // its bit sets and times come from the filtered copy.
                        SettingsMessage6 current = curMap.get(trackId);
                        if (enY && enX) {
                            List<SummaryMessage> summaries = (List<SummaryMessage>) summaryMap.get(trackId);
                            // The override needs summaries for this track and both range ends. A
                            // null from summaryMap skips it.
                            if (summaries != null && this.endTime != null && this.startTime != null) {
                                for (SummaryMessage summary : summaries) {
                                    int size = summary.size;
                                    // Times are converted from milliseconds to seconds, so an end
                                    // of 5000 gives 5. Active summaries use the range start
                                    // instead of the end.
                                    long fileStartTime = this.endTime / 1000L;
                                    if (summary.active) {
                                        fileStartTime = this.startTime / 1000L;
                                    }
                                    // Only ids already present are overwritten, keyed by the
                                    // summary's size, so summaries never add new file or data ids.
                                    if (fileStartTimes.containsKey(size)) {
                                        fileStartTimes.put(size, fileStartTime);
                                    }
                                    if (timeStamps.containsKey(size)) {
                                        timeStamps.put(size, fileStartTime);
                                    }
                                }
                            }
                        }

                        // The new state replaces any earlier entry for the id. The last argument
                        // is passed as null.
                        TrackState entry = new TrackState(this, this.owner, current, valueList2, nameBits, fileStartTimes, timeStamps, null);
                        this.entries.put(trackId, entry);
                    }
                }

                // The skip message is built once and reused in the verbose logs for failed tracks
                // at 393 and 442.
                boolean empty = itemLists.isEmpty();
                short skipKey = (short) KeyOps.apply(BuildKey.value(), 6375);
                int[] skipBuffer = new int["".length()];
                CharCursor skipCursor = new CharCursor("");
                int skipLength = 0;
                while (skipCursor.hasNext()) {
                    int ch = skipCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // (key & i) + (key | i) equals key + i and is added to the code point. For
                    // example, key 4 and index 3 give 0 + 7 = 7.
                    skipBuffer[skipLength] = category.fromValue(PlusOps.add((skipKey & skipLength) + (skipKey | skipLength), category.toValue(ch)));
                    skipLength = (skipLength & 1) + (skipLength | 1);
                }
                String skipMessage = new String(skipBuffer, 0, skipLength);

                // The summary check phase runs only when item lists were given.
                if (!empty) {
                    // One loader instance serves every item list. sharedTracks caches summary
                    // lookups by label, so each label is fetched from the store at most once.
                    EntryLoader entryLoader = new EntryLoader(this, null);
                    Map<String, Map<Integer, List<SummaryMessage>>> sharedTracks = new MapView<>();
                    for (ItemList itemList3 : itemLists) {
                        // The loader returns a refreshed list or null. A null skips the list
                        // entirely, with no cache entry written.
                        ItemList newItemList = (ItemList) entryLoader.invoke(188014, this.owner, itemList3);

                        if (newItemList == null) {
                            continue;
                        }

                        ContextStore store = (ContextStore) dispatch(280110);
                        String recordOwner = this.owner;
                        String albumL = newItemList.label;
                        // The cache entry is looked up under the original label, while the summary
                        // lookup at 379 uses the refreshed list's label.
                        CacheEntryRecord entry = (CacheEntryRecord) store.invoke4(145821, recordOwner, itemList3.label);

                        // A missing entry is logged and then created with lower bound, upper bound
                        // and position all set to 1. The window start is the list's duration, and
                        // the window end is 0.
                        if (entry == null) {
                            CallHolder logger = ((AppLogger) store.invoke4(338015)).infoLogger;
                            Object loggedOwner = AccountAccessorProxy.dispatchStatic(237900, recordOwner);
                            String itemLabel = (String) ((BundleFormatter) store.invoke4(349206)).dispatch(372192, albumL);
                            short key = (short) (BuildKey.value() ^ 0x5c27);
                            short offset = (short) MaskOps.apply(BuildKey.value(), 27648);
                            int[] buffer = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int value = category.toValue(ch);
                                int sum = key;
                                int carry = length;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                buffer[length] = category.fromValue(value - sum - offset);
                                length = SumOps.add(length, 1);
                            }
                            logger.invoke(341496, new String(buffer, 0, length), loggedOwner, itemLabel);
                            // The fields after the window end (minimum, maximum, timestamp,
                            // active) start as null.
                            entry = new CacheEntryRecord(recordOwner, itemList3.label, 1L, 1L, 1L, itemList3.durationMillis, 0L, null, null, null, null);
                        } else {
                            // Position goes up by 1 through the carry loop, and both bounds go up
                            // by 1, so a position of 7 with a lower bound of 3 becomes 8 and 4.
                            // The other fields are copied.
                            long position = entry.position;
                            long carry = 1L;
                            while (carry != 0L) {
                                long partial = position ^ carry;
                                carry = (position & carry) << 1;
                                position = partial;
                            }
                            entry = new CacheEntryRecord(entry.sourceId, entry.label, entry.lowerBound + 1L, entry.upperBound + 1L, position, entry.windowStart, entry.windowEnd, entry.minimum, entry.maximum, entry.timestamp, entry.active);
                        }

                        ((ContextStore) dispatch(30705)).invoke4(379884, entry);

                        // The position checked is the updated lower bound, so a freshly created
                        // entry is checked at 1.
                        final long checkedPosition = entry.lowerBound;

                        String albumLabel = newItemList.label;

                        Map<Integer, List<SummaryMessage>> cvList = sharedTracks.get(albumLabel);

                        if (cvList == null) {
                            // A null result is replaced by an empty map unless both the opt-out
                            // query and the owner's opt-out flag are true. The result is cached
                            // for the label either way.
                            cvList = (Map<Integer, List<SummaryMessage>>) ((ContextStore) dispatch(333828)).invoke4(103649, this.owner, albumLabel);

                            if ((!(Boolean) FlagStore.queryFlags(115114)
                                    || !(Boolean) ((ConfigFlags) dispatch(30738)).invoke4(122793, this.owner, FeatureFlags3.enableAnalyticsOptOut))
                                    && cvList == null) {
                                cvList = new MapView<>();
                            }

                            sharedTracks.put(albumLabel, cvList);
                        }

                        for (Integer trackKey : cvList.keySet()) {
                            int trackId = trackKey;
                            // A track that already failed, in an earlier list or in this one, is
                            // logged with its id and not checked again.
                            if (failedIds.contains(trackId)) {
                                ((AppLogger) dispatch(188372)).verboseLogger.invoke(172667, skipMessage, trackId);
                                continue;
                            }

                            boolean valid = true;
                            // Each summary gets its own checker. The flag passed to the check
                            // comes from this dispatcher, using the track id and the summary's
                            // size.
                            for (SummaryMessage item : cvList.get(trackId)) {
                                EntryChecker checker = new EntryChecker(this, this.owner, trackId, item);
                                Long rangeStart = this.startTime;
                                Long rangeEnd = this.endTime;
                                boolean booleanValue = (Boolean) execute(49893, trackId, item.size);
                                // valid is overwritten for each summary. Without the early stop
                                // below, only the last summary's result decides the failure at
                                // 413.
                                valid = (Boolean) checker.invoke4(188014, rangeStart, rangeEnd, newItemList, checkedPosition, entry, booleanValue);

                                // With the enableXi flag on, the first invalid summary fails the
                                // track at once and its remaining summaries are skipped. Otherwise
                                // every checker, valid or not, is added to the track's state.
                                if ((Boolean) ((ConfigFlags) dispatch(303165)).invoke4(368361, this.owner, FeatureFlags3.enableXi) && !valid) {
                                    failedIds.add(trackId);
                                    break;
                                }

                                ((TrackState) execute(356852, trackId)).invoke4(360679, checker);
                            }

                            if (!valid) {
                                failedIds.add(trackId);
                            }
                        }
                    }
                }

                // The diff check phase for Record2 tracks, with per-name caching and the same
                // empty-map fallback as the summary phase.
                if (!tracks.isEmpty()) {
                    Map<String, Map<Integer, List<SettingsMessage2>>> recordTracks = new MapView<>();

                    for (Record2 topTrack : tracks) {
                        String trackName = topTrack.name;
                        Map<Integer, List<SettingsMessage2>> cvSoloList = recordTracks.get(trackName);

                        if (cvSoloList == null) {
                            // Diffs are looked up by owner and record name, and each name is
                            // fetched from the store at most once.
                            cvSoloList = (Map<Integer, List<SettingsMessage2>>) ((ContextStore) dispatch(9)).invoke4(42260, this.owner, trackName);

                            if ((!(Boolean) FlagStore.queryFlags(115114)
                                    || !(Boolean) ((ConfigFlags) dispatch(283980)).invoke4(203370, this.owner, FeatureFlags3.enableAnalyticsOptOut))
                                    && cvSoloList == null) {
                                cvSoloList = new MapView<>();
                            }

                            recordTracks.put(trackName, cvSoloList);
                        }

                        for (Integer trackKey : cvSoloList.keySet()) {
                            int trackId = trackKey;
                            if (failedIds.contains(trackId)) {
                                ((AppLogger) dispatch(353363)).verboseLogger.invoke(283940, skipMessage, trackId);
                                break;
                            }

                            boolean valid = true;
                            for (SettingsMessage2 soloDiff : cvSoloList.get(trackId)) {
                                // Detail logging runs only when the logger's check with argument 2
                                // returns true. Otherwise the two formatting calls are skipped.
                                if ((Boolean) ((AppLogger) dispatch(188372)).dispatch(92091, 2)) {
                                    CallHolder assertLogger = ((AppLogger) dispatch(150002)).verboseLogger;
                                    Integer trackId1 = trackId;
                                    // The id is logged as null when the diff reports no revision.
                                    Integer diffId = (Boolean) soloDiff.dispatch(253243) ? Integer.valueOf(soloDiff.revision) : null;
                                    String diffName = (String) ((BundleFormatter) dispatch(95964)).dispatch(287780, soloDiff.name);
                                    assertLogger.invoke(207202,
                                            PairDecoder.decode("", (short) (BuildKey.value() ^ 0x782e), (short) (BuildKey.value() ^ 0x14e3)),
                                            trackId1, diffId, diffName);
                                    CallHolder detailLogger = ((AppLogger) dispatch(138491)).verboseLogger;
                                    String description = (String) ((ReportFormatter) dispatch(291620)).dispatch(326158, soloDiff);
                                    short key = (short) (KeyState.key() ^ 0x4734);
                                    short offset = (short) KeyOps.apply(KeyState.key(), 25732);
                                    int[] buffer = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        buffer[length] = category.fromValue(SumOps.add(category.toValue(ch) - SumOps.add(key, length), offset));
                                        length = SumOps.add(length, 1);
                                    }
                                    detailLogger.invoke(46046, new String(buffer, 0, length), description);
                                }

                                // A diff that fails the presence check at 134296, or whose
                                // revision is above 256, makes the track invalid and stops its
                                // remaining diffs. So 257 is rejected and 256 passes on to the
                                // check.
                                if (!(Boolean) soloDiff.dispatch(134296) || soloDiff.revision > 256) {
                                    CallHolder logger = ((AppLogger) dispatch(368711)).infoLogger;
                                    Object loggedOwner = AccountAccessorProxy.dispatchStatic(237900, this.owner);
                                    // String.valueOf turns an absent revision into the text "null"
                                    // for the log.
                                    String trackIdAsStr = String.valueOf((Boolean) soloDiff.dispatch(138133)
                                            ? Integer.valueOf(soloDiff.revision) : null);
                                    short key = (short) MixOps.apply(KeyState.key(), 5750);
                                    int[] buffer = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        int value = category.toValue(ch);
                                        // sum becomes three times the key: key + key here, plus
                                        // key through the carry loop. Each code point then drops
                                        // by that sum plus its index, so key 2 at index 1
                                        // subtracts 7.
                                        int sum = SumOps.add(key, key);
                                        int carry = key;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        buffer[length] = category.fromValue(value - AddOps.add(sum, length));
                                        length = PlusOps.add(length, 1);
                                    }
                                    logger.invoke(291615, new String(buffer, 0, length), loggedOwner, trackIdAsStr);
                                    valid = false;
                                    break;
                                }

                                // Each diff is checked against the range, the Record2, and a flag
                                // this dispatcher returns for the track and the diff's revision.
                                final MutableMapEntry relReq = new MutableMapEntry(this, this.owner, trackId, soloDiff);
                                Long rangeStart = this.startTime;
                                Long rangeEnd = this.endTime;
                                valid = (Boolean) relReq.invoke4(195688, rangeStart, rangeEnd, topTrack,
                                        ((Boolean) execute(49893, trackId, soloDiff.revision)).booleanValue());

                                // Same early stop as the summary phase: with enableXi on, an
                                // invalid diff fails the track and skips its remaining diffs.
                                if ((Boolean) ((ConfigFlags) dispatch(30738)).invoke4(141978, this.owner, FeatureFlags3.enableXi) && !valid) {
                                    failedIds.add(trackId);
                                    break;
                                }

                                ((TrackState) execute(356852, trackId)).invoke4(257080, relReq);
                            }

                            if (!valid) {
                                failedIds.add(trackId);
                            }
                        }
                    }
                }

                // Build a record for every track that did not fail and store it.
                ArrayList<TrackRecord> records = new ArrayList<>();
                // Failed ids are removed from the key set before iterating, so failed tracks get
                // no record.
                Set<Integer> remaining = entries.keySet();
                remaining.removeAll(failedIds);
                for (Integer trackKey : remaining) {
                    int trackId = trackKey;
                    TrackState state = entries.get(trackId);
                    // A fresh record builder is made for each track, so no fields carry over
                    // between records.
                    AbstractBuilder recordBuilder = (TrackRecordBuilder) TrackRecord.dispatchStatic(214882);
                    if (recordBuilder.pendingCopy) {
                        recordBuilder.invoke4(26871);
                        recordBuilder.pendingCopy = false;
                    }
                    TrackRecord trackRecord = (TrackRecord) recordBuilder.instance;
                    int presence = trackRecord.presence;
                    // presence + 1 - (presence & 1) sets bit 0 and keeps the rest. For example, 4
                    // becomes 5 and 5 stays 5. The same pattern at 544 sets bit 8 and at 556 sets
                    // bit 4.
                    trackRecord.presence = presence + 1 - (presence & 1);
                    trackRecord.trackId = trackId;
                    boolean flagged = state.flagged;
                    if (recordBuilder.pendingCopy) {
                        recordBuilder.invoke4(88263);
                        recordBuilder.pendingCopy = false;
                    }
                    TrackRecord flaggedRecord = (TrackRecord) recordBuilder.instance;
                    int flaggedPresence = flaggedRecord.presence;
                    flaggedRecord.presence = flaggedPresence + 8 - (flaggedPresence & 8);
                    flaggedRecord.flagged = flagged;
                    SettingsMessage6 stored = state.stored;
                    if (stored != null) {
                        if (recordBuilder.pendingCopy) {
                            recordBuilder.invoke4(95937);
                            recordBuilder.pendingCopy = false;
                        }
                        TrackRecord storedRecord = (TrackRecord) recordBuilder.instance;
                        // getClass() serves as a null check before the assignment, inside a branch
                        // that already guarantees stored is non-null.
                        stored.getClass();
                        storedRecord.stored = stored;
                        int storedPresence = storedRecord.presence;
                        storedRecord.presence = storedPresence + 4 - (storedPresence & 4);
                    }
                    // The settings message starts from the track's value and name BitSets, each
                    // converted to a list of ids.
                    AbstractBuilder settingsBuilder = (SettingsMessage6Builder) ((SettingsMessage6Builder) ((SettingsMessage6Builder) SettingsMessage6.runDispatchStatic(364527))
                            .invoke4(337658, (List) BitSetConverter.toList(134296, state.valueFlags)))
                            .invoke4(11512, (List) BitSetConverter.toList(134296, state.nameFlags));

                    ArrayList<SettingsMessage5> fileItems;
                    // File items are rebuilt from the state's file timestamps. Each item gets its
                    // id with presence bit 1 and its time with bit 2.
                    if (state.fileTimestamps == null) {
                        fileItems = null;
                    } else {
                        int size = state.fileTimestamps.size();
                        fileItems = new ArrayList<>(size);
                        for (Integer fileKey : state.fileTimestamps.keySet()) {
                            int fileId = fileKey;
                            AbstractBuilder itemBuilder = (SettingsMessage5Builder) SettingsMessage5.defaultInstance(264761);
                            if (itemBuilder.pendingCopy) {
                                itemBuilder.invoke4(260928);
                                itemBuilder.pendingCopy = false;
                            }
                            SettingsMessage5 item = (SettingsMessage5) itemBuilder.instance;
                            int itemPresence = item.presence;
                            item.presence = itemPresence + 1 - (itemPresence & 1);
                            item.flags = fileId;
                            // Each timestamp is unboxed with longValue, so every stored file time
                            // must be non-null at this point.
                            long timestamp = state.fileTimestamps.get(fileId).longValue();
                            if (itemBuilder.pendingCopy) {
                                itemBuilder.invoke4(318483);
                                itemBuilder.pendingCopy = false;
                            }
                            SettingsMessage5 timedItem = (SettingsMessage5) itemBuilder.instance;
                            timedItem.presence = BitOps.or(timedItem.presence, 2);
                            timedItem.timestamp = timestamp;
                            fileItems.add((SettingsMessage5) itemBuilder.invoke4(64572));
                        }
                    }
                    if (settingsBuilder.pendingCopy) {
                        settingsBuilder.invoke4(53730);
                        settingsBuilder.pendingCopy = false;
                    }
                    SettingsMessage6 withFiles = (SettingsMessage6) settingsBuilder.instance;
                    SettingsMessage6.runDispatchStatic(88262, withFiles);
                    ListCopier.addAll(111275, fileItems, withFiles.fileItems);

                    List dataItems;
                    // A null data-timestamp map yields an empty list, so the addAll at 637 appends
                    // nothing.
                    if (state.dataTimestamps == null) {
                        dataItems = Collections.emptyList();
                    } else {
                        int size = state.dataTimestamps.size();
                        ArrayList<ProtoEntry> entryList = new ArrayList<>(size);
                        dataItems = entryList;
                        for (Integer dataKey : state.dataTimestamps.keySet()) {
                            AbstractBuilder entryBuilder = (ProtoEntryBuilder) ProtoEntry.dispatchStatic(134303);
                            int dataId = dataKey;
                            if (entryBuilder.pendingCopy) {
                                entryBuilder.invoke4(322320);
                                entryBuilder.pendingCopy = false;
                            }
                            ProtoEntry entry = (ProtoEntry) entryBuilder.instance;
                            entry.presence = BitOps.or(entry.presence, 1);
                            entry.bitField0 = dataId;
                            List<Long> times = state.dataTimestamps.get(dataKey);
                            if (times != null) {
                                // Times are sorted ascending in place, which also reorders the
                                // list held by the state.
                                Collections.sort(times);
                                if (entryBuilder.pendingCopy) {
                                    entryBuilder.invoke4(372201);
                                    entryBuilder.pendingCopy = false;
                                }
                                ProtoEntry timedEntry = (ProtoEntry) entryBuilder.instance;
                                // When the check returns false, the timestamp array is replaced by
                                // MessageBase's result before the times are appended.
                                if (!(Boolean) timedEntry.entries.dispatch(269872)) {
                                    timedEntry.entries = (TimestampArray) MessageBase.dispatchStatic(107472, timedEntry.entries);
                                }
                                ListCopier.addAll(111275, times, timedEntry.entries);
                            }
                            entryList.add((ProtoEntry) entryBuilder.invoke4(137475));
                        }
                    }
                    if (settingsBuilder.pendingCopy) {
                        settingsBuilder.invoke4(368364);
                        settingsBuilder.pendingCopy = false;
                    }
                    SettingsMessage6 withData = (SettingsMessage6) settingsBuilder.instance;
                    SettingsMessage6.runDispatchStatic(280111, withData);
                    ListCopier.addAll(111275, dataItems, withData.dataItems);
                    if (recordBuilder.pendingCopy) {
                        recordBuilder.invoke4(257091);
                        recordBuilder.pendingCopy = false;
                    }
                    TrackRecord finalRecord = (TrackRecord) recordBuilder.instance;
                    // The finished settings become the record's current message, and presence bit
                    // 2 is set.
                    SettingsMessage6 current = (SettingsMessage6) settingsBuilder.invoke4(7017);
                    current.getClass();
                    finalRecord.current = current;
                    finalRecord.presence |= 2;
                    // The built record is collected for the return value before its row is
                    // written, so a failed write does not remove it from the result.
                    TrackRecord built = (TrackRecord) recordBuilder.invoke4(317814);
                    records.add(built);

                    ContextStore store = (ContextStore) dispatch(134304);
                    String rowOwner = this.owner;
                    SettingsMessage6 storedMessage = (SettingsMessage6) built.invoke4(188015);
                    store.invoke4(130461);
                    store.invoke4(138169);
                    AttrIds12.requireNonNull(38372, rowOwner);
                    AttrIds12.requireNonNull(38372, storedMessage);
                    // The stored message is serialized to bytes, and those bytes are saved along
                    // with the owner and track id.
                    byte[] bytes = (byte[]) storedMessage.invoke(95930);
                    ContentValues cv = new ContentValues();

                    int ownerSeed = KeyState.key();
                    // (~4391 & seed) | (~seed & 4391) is seed XOR 4391, since 0x1127 is 4391.
                    short ownerKey = (short) (~4391 & ownerSeed | ~ownerSeed & 0x1127);
                    short ownerOffset = (short) (KeyState.key() ^ 0x4153);
                    int[] ownerColumn = new int["".length()];
                    CharCursor ownerCursor = new CharCursor("");
                    int ownerLength = 0;
                    while (ownerCursor.hasNext()) {
                        int ch = ownerCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.toValue(ch);
                        int sum = ownerKey;
                        int carry = ownerLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & value) + (sum | value) equals sum + value, so each code point
                        // gains key plus index, minus the offset.
                        ownerColumn[ownerLength] = category.fromValue((sum & value) + (sum | value) - ownerOffset);
                        ownerLength = (ownerLength & 1) + (ownerLength | 1);
                    }
                    cv.put(new String(ownerColumn, 0, ownerLength), rowOwner);

                    Integer trackValue = trackId;
                    int trackSeed = RuntimeKey.value();
                    // ~-16782 is 16781 and ~0x418d is -16782, so the expression is seed XOR
                    // -16782.
                    short trackColumnKey = (short) (~-16782 & trackSeed | ~trackSeed & ~0x418d);
                    int[] trackColumn = new int["".length()];
                    CharCursor trackCursor = new CharCursor("");
                    int trackLength = 0;
                    while (trackCursor.hasNext()) {
                        int ch = trackCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.toValue(ch);
                        int sum = AddOps.add(AddOps.add(trackColumnKey, trackColumnKey), trackColumnKey);
                        // Each code point gains three times the key plus its index.
                        trackColumn[trackLength] = category.fromValue(SumOps.add((sum & trackLength) + (sum | trackLength), value));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = trackLength ^ increment;
                            increment = (trackLength & increment) << 1;
                            trackLength = partial;
                        }
                    }
                    cv.put(new String(trackColumn, 0, trackLength), trackValue);

                    short bytesKey = (short) MixOps.apply(RuntimeKey.value(), -5677);
                    int[] bytesColumn = new int["".length()];
                    CharCursor bytesCursor = new CharCursor("");
                    int bytesLength = 0;
                    while (bytesCursor.hasNext()) {
                        int ch = bytesCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.toValue(ch);
                        // Each code point gains twice the key plus its index.
                        bytesColumn[bytesLength] = category.fromValue(SumOps.add(PlusOps.add(AddOps.add(bytesKey, bytesKey), bytesLength), value));
                        bytesLength = SumOps.add(bytesLength, 1);
                    }
                    cv.put(new String(bytesColumn, 0, bytesLength), bytes);

                    try {
                        SQLiteDatabase database = (SQLiteDatabase) store.invoke4(326151);
                        int tableSeed = RuntimeKey.value();
                        // 0xffffac00 is -21504 as an int, so (seed | c) & (~seed | ~c) is seed XOR
                        // -21504.
                        String table = MaskDecoder.decode("", (short) ((tableSeed | 0xffffac00) & (~tableSeed | ~-21504)));
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing
                        // row with the same key is replaced. A return of -1 means the insert
                        // failed and is logged with the owner.
                        if (database.insertWithOnConflict(table, null, cv, 5) == -1L) {
                            CallHolder errorLogger = ((AppLogger) store.invoke4(311156)).errorLogger;
                            String failure = StepDecoder.decode("", (short) MixOps.apply(KeyState.key(), 10019));
                            errorLogger.invoke4(2, failure, AccountAccessorProxy.dispatchStatic(237900, rowOwner));
                        }
                    } catch (SQLiteException e) {
                        CallHolder errorLogger = ((AppLogger) store.invoke4(357200)).errorLogger;
                        Object loggedOwner = AccountAccessorProxy.dispatchStatic(237900, rowOwner);
                        errorLogger.invoke(103602, RotateDecoder.decode("", (short) MixOps.apply(KeyState.key(), 21343)), loggedOwner, e);
                    }
                }
                // Holds one record per track that did not fail, in the key set's iteration order.
                return records;
            }

            case 5:
                // Always answers false.
                return false;

            // Get-or-create for a track's state. A new state carries only the owner and is stored,
            // so later calls for the same id get the same instance.
            case 11: {
                int trackId = (Integer) objects[0];
                if (entries.containsKey(trackId)) {
                    return entries.get(trackId);
                }

                String stateOwner = this.owner;
                TrackState state = new TrackState(this, stateOwner, null);
                entries.put(trackId, state);
                return state;
            }

            // Reports whether the track's value flags have the given bit set. It returns false
            // when the track has no entry.
            case 12: {
                int trackId = (Integer) objects[0];
                int fileItemId = (Integer) objects[1];

                return entries.get(Integer.valueOf(trackId)) == null ? false
                        : entries.get(Integer.valueOf(trackId)).valueFlags.get(fileItemId);
            }

            default:
                // The reduced command, not the raw id, is passed to the superclass.
                return super.dispatch(command, objects);
        }
    }
}
