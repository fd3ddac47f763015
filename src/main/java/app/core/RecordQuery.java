/*
 * Loads a list of records through DatabaseHelper4 and fills in each record's settings from a
 * second SQLite query. The selection for that query is built from a decoded prefix followed by the
 * record ids, separated by commas and closed with a parenthesis. The resulting rows are grouped by
 * id into a map. Each record with an entry in the map is then replaced in place by a rebuilt
 * record that carries the merged settings. The dispatch entry point forwards to this work, which
 * runs only for one selector remainder.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class RecordQuery implements Dispatcher161 {

    /**
     * Helper used both to run the first record query and to read rows from the settings cursor.
     */
    public final DatabaseHelper4 loader;
    /**
     * Payload passed to queryRecords to choose which records load.
     */
    public final EncodedPayload key;

    public RecordQuery(DatabaseHelper4 loader, EncodedPayload key) {
        this.loader = loader;
        this.key = key;
    }

    /**
     * Expects args[0] to be an open SQLiteDatabase and returns the same list that queryRecords
     * produced, with entries possibly replaced. Any other remainder returns null.
     */
    private Object loadRecords(int q, Object... args) {
        switch (q % (0x4F9F5F50 ^ DispatchKey.key())) {
            case 542:
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) args[0];
                List<AutoValueDispatch> items = DatabaseHelper4.queryRecords(loader,
                        sqLiteDatabase, key);
                // Filled by readRows, keyed by record id, with the set of name/value pairs found
                // for each record.
                Map<Long, Set<NamedPair3>> settingsByNamespace = new HashMap<>();
                // Decodes the start of the selection clause.
                short prefixKey = (short) KeyBlender.blend(QueryKey.key(), 21486);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // doubled is 2k, and (a & b) + (a | b) equals a + b, so shift starts at 3k.
                    // The carry loop then adds the index; for example, k = 1 at index 2 gives 5.
                    int doubled = Arith.add(prefixKey, prefixKey);
                    int shift = (doubled & prefixKey) + (doubled | prefixKey);
                    int carry = prefixLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Same identity again: the stored character is shift + value, so a value of
                    // 100 with shift 5 becomes 105.
                    prefixChars[prefixLength] = codec.encode((shift & value) + (shift | value));
                    int increment = 1;
                    // Adds 1 to prefixLength through XOR and carry propagation, which advances
                    // both the write index and the final length.
                    while (increment != 0) {
                        int sum = prefixLength ^ increment;
                        increment = (prefixLength & increment) << 1;
                        prefixLength = sum;
                    }
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                StringBuilder string = new StringBuilder(prefix);
                // Appends each record id, with a comma after every id except the last. Ids 4 and 7
                // give "4,7" followed by the closing parenthesis. An empty list yields just the
                // prefix and ")".
                for (int i = 0; i < items.size(); i++) {
                    AutoValueDispatch item = items.get(i);
                    string.append(((Long) item.dispatch(249407)).longValue());
                    if (i < items.size() - 1) {
                        string.append(',');
                    }
                }
                string.append(')');
                String firstColumn = ColumnCipher.decode("", (short) KeyMixer.mix(QueryKey.key(), 5896));
                int secondKey = DispatchKey.key();
                String secondColumn = FieldCipher.decode("", (short) (~4935 & secondKey | ~secondKey & 0x1347));
                int thirdKey = DispatchKey.key();
                short thirdShift = (short) (~12586 & thirdKey | ~thirdKey & 0x312a);
                int[] thirdChars = new int["".length()];
                CharCursor thirdCursor = new CharCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is shifted down by thirdShift plus its index, the inverse
                    // direction of the prefix loop above.
                    thirdChars[thirdLength] = codec.encode(codec.decode(ch) - IntMath.add(thirdShift, thirdLength));
                    thirdLength = IntMath.add(thirdLength, 1);
                }
                String[] projection = {
                        firstColumn,
                        secondColumn,
                        new String(thirdChars, 0, thirdLength)
                };
                String selection = string.toString();
                // No selection arguments, grouping, having clause or ordering are given, so the
                // ids embedded in the selection alone filter the rows.
                Cursor cursor = sqLiteDatabase.query(
                        TableCipher.decode("", (short) KeyMixer.mix(QueryKey.key(), 21591)),
                        projection,
                        selection,
                        null,
                        null,
                        null,
                        null);
                // readRows consumes the cursor and records each row into settingsByNamespace
                // through the CursorMap wrapper.
                DatabaseHelper4.readRows(cursor, new CursorMap(settingsByNamespace));
                // A ListIterator is used so that set can replace the current record without
                // changing the list's size or order.
                ListIterator<AutoValueDispatch> iterator = items.listIterator();

                while (iterator.hasNext()) {

                    AutoValueDispatch item = iterator.next();
                    // Records with no settings rows are left in the list unchanged.
                    if (!settingsByNamespace.containsKey((long) item.dispatch(195689))) {
                        continue;
                    }

                    // Starts from the record's existing settings, and each pair found for the
                    // record is then applied through settings.dispatch.
                    ValueMap3 settings = (ValueMap3) ((SettingsLookup) item.dispatch(76741)).dispatch(
                            115121);
                    for (NamedPair3 setting : settingsByNamespace
                            .get((long) item.dispatch(222548))) {
                        ValueMap3 updated = (ValueMap3) settings.dispatch(57557,
                                setting.name, setting.value);
                    }
                    // Swaps in a record built by FileSource3 from the original id and payload and
                    // the settings lookup derived from the updated map.
                    iterator.set((AutoValueDispatch) FileSource3.create(376032,
                            (long) item.dispatch(53720),
                            (EncodedPayload) item.dispatch(42210),
                            ((SettingsLookup) settings.dispatch(107439))));
                }
                return items;
        }
        return null;
    }

    /**
     * Single entry point that passes the code and arguments straight to loadRecords.
     */
    @Override
    public Object dispatch(int fb, Object... exceptions) {
        return loadRecords(fb, exceptions);
    }

}
