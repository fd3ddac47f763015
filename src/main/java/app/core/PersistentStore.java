/*
 * Keeps a local SQLite queue of serialized payloads: three payload kinds are turned into byte
 * arrays, refused with a warning above 131072 bytes, and inserted with a numeric type code. A
 * reader pulls up to 100 rows in one transaction, rebuilds each payload by its type code, and then
 * issues a delete keyed on the last row id it read. Every operation runs as a case of handle,
 * reached through dispatch ids, and the static insert runs in dispatchStatic. The reader, writer
 * and type-3 cleanup check the shared disabled flag and use a five-attempt loop that sleeps and
 * retries only while the database is locked.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

/**
 * Store component whose work is selected by integer ids: instance ids go through dispatch into
 * handle, and static ids go through dispatchStatic.
 */
public final class PersistentStore extends ActionBase {
    /**
     * Once true, the reader, writer and type-3 cleanup return early. It is set when no database
     * can be opened, when the disk is full, or on any other SQLite error, and nothing in this
     * class sets it back to false.
     */
    public boolean disabled;
    /**
     * Helper built once per store from this store, a Context fetched through dispatch and a name
     * built at runtime; case 16 of handle asks it for the writable database.
     */
    public final DatabaseHelper3 dbHelper = new DatabaseHelper3(this, (Context) dispatch(377784),
            StringDecoder.decode("", (short) ShortMath.mix(SeedProvider.nextSeed(), 7657),
                    (short) SeedMath.mix(SeedProvider.nextSeed(), 12091)));

    /**
     * All wiring to the rest of the runtime goes through the base class; this constructor adds no
     * state beyond the two fields above.
     */
    public PersistentStore(AppRuntime runtime) {
        super(runtime);
    }

    @Dispatched
    @WorkerThread
    public static final boolean storeBlob(PersistentStore store, int type, byte[] blob) {
        // Routes the store, type code and bytes through dispatchStatic, whose only handled case
        // reads exactly these three arguments. It returns whether the row was committed and must
        // run off the main thread because it blocks on SQLite and may sleep between retries.
        return (Boolean) dispatchStatic(345345, store, type, blob);
    }

    /**
     * Central switch for every instance operation; any Throwable thrown inside, checked or not,
     * leaves unwrapped through rethrow.
     */
    private Object handle(int id, Object... args) {
        try {
            // The incoming id is reduced modulo a value built from KeyState.key(), and the
            // remainder picks the case. Remainders with no case here fall through to the base
            // class dispatch with the same arguments.
            int op = id % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                // Reader: returns up to 100 stored payloads and removes them from the table. It
                // returns null when the store is disabled or every attempt fails, an empty list
                // when the availability check is false, and otherwise the list of payloads that
                // could be rebuilt.
                case 1: {
                    ((Integer) args[0]).intValue();
                    // Built before the loop so the same message is logged for the full-disk case
                    // and for the generic SQLite failure case.
                    String failureMessage = StringDecoder.decode("",
                            (short) (RandomSeeds.nextSeed() ^ 0xffffe179));
                    // These two dispatches run before the disabled check, so they run on every
                    // read, even one that returns early.
                    dispatch(26896);
                    dispatch(145841);
                    // Null here means the store is disabled, which callers can tell apart from the
                    // empty list returned when the database is unavailable.
                    if (this.disabled) {
                        return null;
                    }
                    // Created before the availability check so the unavailable path can return it
                    // empty.
                    List<StoredPayload> entries = new ArrayList<>();
                    if (!isAvailable()) {
                        return entries;
                    }
                    // Backoff in milliseconds. Each locked attempt sleeps for the current value
                    // and then adds 20, so five straight lock failures sleep 5, 25, 45, 65 and 85
                    // ms, 225 ms in all.
                    int delay = 5;
                    // Retries a few times, backing off while the database is locked.
                    for (int attempt = 0; attempt < 5; attempt = Adder.add(attempt, 1)) {
                        // Declared outside the try so the finally block can close whatever was
                        // opened, whether the attempt returned, threw or is about to retry.
                        SQLiteDatabase database = null;
                        Cursor cursor = null;
                        try {
                            database = openDatabase();
                            // A null database disables the store for good and ends the read at
                            // once, without using the remaining attempts.
                            if (database == null) {
                                this.disabled = true;
                                return null;
                            }
                            // The read and the later delete share this transaction, so rows are
                            // only removed in the same commit that returned them.
                            database.beginTransaction();
                            // A boundary row id comes from a static query helper, and -1 means no
                            // boundary. When one exists it becomes the single selection argument,
                            // and otherwise the query runs without a selection.
                            long boundaryId = (Long) DatabaseQuery.invokeStatic(241733, database);
                            // Stays -1 if the cursor yields no rows, and that value is still
                            // passed to the delete below.
                            long lastRowId = -1L;
                            String selection;
                            String[] selectionArgs;
                            if (boundaryId != -1L) {
                                selection = ContentChangeObserver.decode("", (short) (KeyState.key() ^ 0xe5e),
                                        (short) ViewStyle.mix(KeyState.key(), 7230));
                                selectionArgs = new String[]{String.valueOf(boundaryId)};
                            } else {
                                selection = null;
                                selectionArgs = null;
                            }

                            // Builds the table name one character at a time: each code point is
                            // mapped by its CharTransform, shifted by a key-derived offset plus
                            // the position, and mapped back. The same pattern builds the column,
                            // order, delete and log strings below.
                            int tableSeed = RandomSeeds.nextSeed();
                            short tableKey = (short) ((tableSeed | 0xfffffbbb) & (~tableSeed | ~-1093));
                            int[] tableChars = new int["".length()];
                            CharCursor tableCursor = new CharCursor("");
                            int tableLength = 0;
                            while (tableCursor.hasNext()) {
                                int c = tableCursor.next();
                                CharTransform transform = CharTransform.of(c);
                                int code = transform.toCode(c);
                                tableChars[tableLength] = transform.fromCode(PlusMath.plus(PlusMath.plus(
                                        (tableKey & tableKey) + (tableKey | tableKey), tableKey) + tableLength, code));
                                tableLength = SumMath.sum(tableLength, 1);
                            }
                            String tableName = new String(tableChars, 0, tableLength);

                            // The column array order matters because the row loop reads index 0 as
                            // the row id, 1 as the type code and 2 as the blob.
                            String idColumn = LabelDecoder.decode("",
                                    (short) SeedMath.mix(RandomSource.nextInt(), 19967));
                            int typeSeed = KeyState.key();
                            short typeKey = (short) (~2343 & typeSeed | ~typeSeed & 0x927);
                            int[] typeChars = new int["".length()];
                            CharCursor typeCursor = new CharCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int c = typeCursor.next();
                                CharTransform transform = CharTransform.of(c);
                                int code = transform.toCode(c);
                                int offset = PlusMath.plus(typeKey, typeKey) + typeLength;
                                typeChars[typeLength] = transform.fromCode(code - offset);
                                typeLength = (typeLength & 1) + (typeLength | 1);
                            }
                            String typeColumn = new String(typeChars, 0, typeLength);
                            int entrySeed = RandomSource.nextInt();
                            String entryColumn = NameDecoder.decode("",
                                    (short) (~1177 & entrySeed | ~entrySeed & 0x499));
                            String[] columns = new String[]{idColumn, typeColumn, entryColumn};

                            short orderKey = (short) ShortMath.mix(KeyState.key(), 3139);
                            int[] orderChars = new int["".length()];
                            CharCursor orderCursor = new CharCursor("");
                            int orderLength = 0;
                            while (orderCursor.hasNext()) {
                                int c = orderCursor.next();
                                CharTransform transform = CharTransform.of(c);
                                int code = transform.toCode(c);
                                int shift = PlusMath.plus(orderKey, orderLength);
                                orderChars[orderLength] = transform.fromCode((shift & code) + (shift | code));
                                orderLength = PlusMath.plus(orderLength, 1);
                            }
                            String orderBy = new String(orderChars, 0, orderLength);
                            // At most 100 rows are read per call. Rows beyond that remain stored
                            // for a later read.
                            String limit = Integer.toString(100);
                            // Group-by and having are null, and the order string decides which
                            // rows fall within the limit of 100.
                            cursor = database.query(tableName, columns, selection, selectionArgs, null, null,
                                    orderBy, limit);

                            while (cursor.moveToNext()) {
                                // Updated for every row, including rows whose payload fails to
                                // parse or whose type is skipped, so the delete below uses the id
                                // of the last row seen rather than of the last payload kept.
                                lastRowId = cursor.getLong(0);
                                int type = cursor.getInt(1);
                                byte[] blob = cursor.getBlob(2);
                                StoredPayload payload;
                                // Type codes match the writers: 0 is written by case 2, 1 by case
                                // 3 and 2 by case 4. Type 3 and any other value are logged and
                                // skipped without adding to the result.
                                if (type == 0) {
                                    // Each payload kind gets its own pooled Parcel, which is
                                    // always returned to the pool in the finally block, even when
                                    // parsing fails.
                                    Parcel parcel = Parcel.obtain();
                                    try {
                                        parcel.unmarshall(blob, 0, blob.length);
                                        // unmarshall leaves the read position at the end of the
                                        // data, so it must be reset to 0 before the CREATOR reads
                                        // fields back.
                                        parcel.setDataPosition(0);
                                        payload = (EntryParcel) EntryParcel.CREATOR.createFromParcel(parcel);
                                    } catch (ParcelReadException ex) {
                                        CallHolder logger = ((AppLogger) dispatch(380222)).errorLogger;
                                        short errorKey = (short) ShortMath.mix(RandomSource.nextInt(), 19984);
                                        int errorSeed = RandomSource.nextInt();
                                        short errorOffset = (short) ((errorSeed | 0x63af) & (~errorSeed | ~25519));
                                        int[] errorChars = new int["".length()];
                                        CharCursor errorCursor = new CharCursor("");
                                        int errorLength = 0;
                                        while (errorCursor.hasNext()) {
                                            int c = errorCursor.next();
                                            CharTransform transform = CharTransform.of(c);
                                            errorChars[errorLength] = transform.fromCode(transform.toCode(c)
                                                    - SumMath.sum(errorKey, errorLength) - errorOffset);
                                            errorLength = SumMath.sum(errorLength, 1);
                                        }
                                        logger.invoke(99763, new String(errorChars, 0, errorLength));
                                        payload = null;
                                    } finally {
                                        parcel.recycle();
                                    }
                                } else if (type == 1) {
                                    Parcel parcel = Parcel.obtain();
                                    try {
                                        parcel.unmarshall(blob, 0, blob.length);
                                        parcel.setDataPosition(0);
                                        payload = (ParcelEvent) ParcelEvent.CREATOR.createFromParcel(parcel);
                                    } catch (ParcelReadException ex) {
                                        CallHolder logger = ((AppLogger) dispatch(311156)).errorLogger;
                                        short errorKey = (short) SeedMath.mix(KeyState.key(), 14489);
                                        short errorOffset = (short) ViewStyle.mix(KeyState.key(), 11592);
                                        int[] errorChars = new int["".length()];
                                        CharCursor errorCursor = new CharCursor("");
                                        int errorLength = 0;
                                        while (errorCursor.hasNext()) {
                                            int c = errorCursor.next();
                                            CharTransform transform = CharTransform.of(c);
                                            int code = transform.toCode(c);
                                            errorChars[errorLength] = transform.fromCode(SumMath.sum(PlusMath.plus(
                                                    PlusMath.plus(errorKey, errorLength), code), errorOffset));
                                            errorLength = (errorLength & 1) + (errorLength | 1);
                                        }
                                        logger.invoke(211036, new String(errorChars, 0, errorLength));
                                        payload = null;
                                    } finally {
                                        parcel.recycle();
                                    }
                                } else if (type == 2) {
                                    Parcel parcel = Parcel.obtain();
                                    try {
                                        parcel.unmarshall(blob, 0, blob.length);
                                        parcel.setDataPosition(0);
                                        payload = (ParcelRecord) ParcelRecord.CREATOR.createFromParcel(parcel);
                                    } catch (ParcelReadException ex) {
                                        CallHolder logger = ((AppLogger) dispatch(15707)).errorLogger;
                                        short errorKey = (short) (KeyState.key() ^ 0x3463);
                                        int errorSeed = KeyState.key();
                                        logger.invoke(34534, KeyPairDecoder.decode("", errorKey,
                                                (short) (~27590 & errorSeed | ~errorSeed & 0x6bc6)));
                                        payload = null;
                                    } finally {
                                        parcel.recycle();
                                    }
                                } else if (type == 3) {
                                    CallHolder logger = ((AppLogger) dispatch(192209)).infoLogger;
                                    int infoSeed = KeyState.key();
                                    logger.invoke(145807, StringDecoder.decode("",
                                            (short) ((infoSeed | 0x6aa6) & (~infoSeed | ~27302))));
                                    continue;
                                } else {
                                    CallHolder logger = ((AppLogger) dispatch(234416)).errorLogger;
                                    short errorKey = (short) (SeedProvider.nextSeed() ^ 0x3b9e);
                                    short errorOffset = (short) ViewStyle.mix(SeedProvider.nextSeed(), 7920);
                                    int[] errorChars = new int["".length()];
                                    CharCursor errorCursor = new CharCursor("");
                                    int errorLength = 0;
                                    while (errorCursor.hasNext()) {
                                        int c = errorCursor.next();
                                        CharTransform transform = CharTransform.of(c);
                                        int code = transform.toCode(c);
                                        errorChars[errorLength] = transform.fromCode(
                                                SumMath.sum(PlusMath.plus(errorKey, errorLength), code) - errorOffset);
                                        errorLength++;
                                    }
                                    logger.invoke(145807, new String(errorChars, 0, errorLength));
                                    continue;
                                }
                                // Null payloads from parse failures are not added, so the result
                                // can hold fewer entries than the rows read.
                                if (payload != null) {
                                    entries.add(payload);
                                }
                            }

                            // Builds the table and where-clause strings for the delete that
                            // follows the read.
                            int deleteSeed = RandomSeeds.nextSeed();
                            short deleteKey = (short) (~-31006 & deleteSeed | ~deleteSeed & ~0x791d);
                            int[] deleteChars = new int["".length()];
                            CharCursor deleteCursor = new CharCursor("");
                            int deleteLength = 0;
                            while (deleteCursor.hasNext()) {
                                int c = deleteCursor.next();
                                CharTransform transform = CharTransform.of(c);
                                int code = transform.toCode(c);
                                int base = Adder.add(SumMath.sum(deleteKey, deleteKey), deleteKey);
                                int shift = (base & deleteLength) + (base | deleteLength);
                                deleteChars[deleteLength] = transform.fromCode((shift & code) + (shift | code));
                                deleteLength = (deleteLength & 1) + (deleteLength | 1);
                            }
                            String deleteTable = new String(deleteChars, 0, deleteLength);
                            int whereSeed = KeyState.key();
                            short whereKey = (short) (~30798 & whereSeed | ~whereSeed & 0x784e);
                            int[] whereChars = new int["".length()];
                            CharCursor whereCursor = new CharCursor("");
                            int whereLength = 0;
                            while (whereCursor.hasNext()) {
                                int c = whereCursor.next();
                                CharTransform transform = CharTransform.of(c);
                                int code = transform.toCode(c);
                                int shift = (whereKey & whereKey) + (whereKey | whereKey) + whereLength;
                                whereChars[whereLength] = transform.fromCode((shift & code) + (shift | code));
                                whereLength = SumMath.sum(whereLength, 1);
                            }
                            String whereClause = new String(whereChars, 0, whereLength);
                            // The delete takes lastRowId as its only argument. If it removes fewer
                            // rows than the number of payloads collected, only an error is logged,
                            // and the transaction is still committed and the entries returned.
                            if (database.delete(deleteTable, whereClause, new String[]{Long.toString(lastRowId)})
                                    < entries.size()) {
                                CallHolder logger = ((AppLogger) dispatch(19544)).errorLogger;
                                logger.invoke(122785, CharDecoder.decode("",
                                        (short) (RandomSource.nextInt() ^ 0x37d0)));
                            }
                            // Marks success before ending, so endTransaction commits instead of
                            // rolling back; the finally block then closes the cursor and database
                            // before the list reaches the caller.
                            database.setTransactionSuccessful();
                            database.endTransaction();
                            return entries;
                        } catch (SQLiteFullException e) {
                            ((AppLogger) dispatch(80936)).errorLogger.invoke(164993, failureMessage, e);
                            // A full disk disables the store, but this attempt does not return, so
                            // the loop goes on to its next attempt.
                            this.disabled = true;
                        } catch (SQLiteDatabaseLockedException e) {
                            // Only a locked database leads to a real retry: the thread sleeps and
                            // the next pass reopens the database.
                            SystemClock.sleep(delay);
                            delay = PlusMath.plus(delay, 20);
                        } catch (SQLiteException e) {
                            // Other SQLite errors end any open transaction, which rolls it back
                            // because it was not marked successful, and then log the error and
                            // disable the store.
                            if (database != null && database.inTransaction()) {
                                database.endTransaction();
                            }
                            ((AppLogger) dispatch(196046)).errorLogger.invoke(199526, failureMessage, e);
                            this.disabled = true;
                        } finally {
                            // Runs after each attempt, including the successful return, so no
                            // cursor or connection outlives a single attempt.
                            if (cursor != null) {
                                cursor.close();
                            }
                            if (database != null) {
                                database.close();
                            }
                        }
                    }
                    ((AppLogger) dispatch(15707)).infoLogger.invoke(283939,
                            NameDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), -31479)));
                    // Reached only after all five attempts end without returning, for example five
                    // lock failures in a row.
                    return null;
                }
                // Stores an EntryParcel as type 0: it is flattened with writeToParcel into bytes,
                // and the Parcel goes back to the pool before the size check.
                case 2: {
                    EntryParcel entry = (EntryParcel) args[0];
                    Parcel parcel = Parcel.obtain();
                    boolean stored = false;
                    entry.writeToParcel(parcel, 0);
                    byte[] blob = parcel.marshall();
                    parcel.recycle();
                    // 131072 bytes is 128 × 1024. Larger payloads are only warned about and never
                    // stored, and the case returns false.
                    if (blob.length > 131072) {
                        ((AppLogger) dispatch(288134)).warningLogger.invoke(222547,
                                MessageDecoder.decode("", (short) (KeyState.key() ^ 0x55d)));
                    } else {
                        // Goes through the static storeBlob, so the disabled check and lock
                        // retries of dispatchStatic apply here as well.
                        stored = storeBlob(this, 0, blob);
                    }
                    return stored;
                }
                // Same flow as case 2 for a ParcelEvent, stored under type code 1.
                case 3: {
                    ParcelEvent event = (ParcelEvent) args[0];
                    Parcel parcel = Parcel.obtain();
                    boolean stored = false;
                    event.writeToParcel(parcel, 0);
                    byte[] blob = parcel.marshall();
                    parcel.recycle();
                    if (blob.length > 131072) {
                        CallHolder logger = ((AppLogger) dispatch(226742)).warningLogger;
                        int seed = SeedProvider.nextSeed();
                        logger.invoke(195688, StringCodec.decode("",
                                (short) ((seed | 0x389e) & (~seed | ~14494)),
                                (short) (SeedProvider.nextSeed() ^ 0x31e6)));
                    } else {
                        stored = storeBlob(this, 1, blob);
                    }
                    return stored;
                }
                // Stores a ParcelRecord as type 2. Its bytes come from a static RecordMarshaller
                // call instead of writeToParcel, and the same 131072-byte limit applies.
                case 4: {
                    ParcelRecord record = (ParcelRecord) args[0];
                    // The marshaller fetched here is not used later in this case; the bytes come
                    // from the static call on the next line.
                    RecordMarshaller marshaller = (RecordMarshaller) dispatch(222586);
                    byte[] blob = (byte[]) RecordMarshaller.dispatch(111351, record);
                    boolean stored;
                    if (blob.length > 131072) {
                        ((AppLogger) dispatch(291971)).warningLogger.invoke(291613,
                                StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3236),
                                        (short) ViewStyle.mix(RandomSource.nextInt(), 2237)));
                        stored = false;
                    } else {
                        stored = storeBlob(this, 2, blob);
                    }
                    return stored;
                }
                // Deletes every row of one table in a single attempt, with no retry loop and no
                // disabled check.
                case 5: {
                    dispatch(26894);
                    dispatch(345367);
                    try {
                        SQLiteDatabase database = openDatabase();
                        int seed = RandomSource.nextInt();
                        short key = (short) (~12920 & seed | ~seed & 0x3278);
                        short mask = (short) SeedMath.mix(RandomSource.nextInt(), 30832);
                        int[] chars = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int length = 0;
                        while (charCursor.hasNext()) {
                            int c = charCursor.next();
                            CharTransform transform = CharTransform.of(c);
                            int shifted = transform.toCode(c) - PlusMath.plus(key, length);
                            chars[length] = transform.fromCode((shifted & mask) + (shifted | mask));
                            length = SumMath.sum(length, 1);
                        }
                        String tableName = new String(chars, 0, length);
                        // With a null where clause, SQLiteDatabase.delete removes all rows and
                        // returns how many it removed, and that count is logged at verbose level
                        // only when it is above zero.
                        int deleted = database.delete(tableName, null, null);
                        if (deleted > 0) {
                            ((AppLogger) dispatch(180698)).verboseLogger.invoke(364517,
                                    StringDecoder.decode("", (short) SeedMath.mix(RandomSeeds.nextSeed(), -26092)),
                                    deleted);
                        }
                        return null;
                    } catch (SQLiteException e) {
                        // A SQLite failure here is only logged, and unlike the other cases it does
                        // not set the disabled flag.
                        CallHolder logger = ((AppLogger) dispatch(265112)).errorLogger;
                        short key = (short) (RandomSeeds.nextSeed() ^ 0xffffd106);
                        int seed = RandomSeeds.nextSeed();
                        logger.invoke(34535, ContentChangeObserver.decode("", key,
                                (short) ((seed | 0xffffa44c) & (~seed | ~-23476))), e);
                    }
                    // Returns null on both paths, so callers cannot tell from the result whether
                    // rows were deleted.
                    return null;
                }
                // Deletes rows whose selection matches the argument 3, the same number the reader
                // treats as a type to skip, inside a transaction with the shared retry loop.
                // Returns true only after a commit.
                case 6: {
                    int seed = SeedProvider.nextSeed();
                    short key = (short) ((seed | 0x71ca) & (~seed | ~29130));
                    int[] chars = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int length = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.next();
                        CharTransform transform = CharTransform.of(c);
                        int code = transform.toCode(c);
                        int base = SumMath.sum(key, key);
                        chars[length] = transform.fromCode(Adder.add((base & key) + (base | key), length) + code);
                        length = PlusMath.plus(length, 1);
                    }
                    // Built before the checks so both error handlers in the loop can log it.
                    String failureMessage = new String(chars, 0, length);
                    dispatch(310834);
                    dispatch(84449);
                    // A disabled store or a false availability check skips the database entirely
                    // and returns false without logging.
                    if (!this.disabled && isAvailable()) {
                        int delay = 5;
                        // Retries a few times, backing off while the database is locked.
                        for (int attempt = 0; attempt < 5; attempt = (attempt & 1) + (attempt | 1)) {
                            SQLiteDatabase database = null;
                            try {
                                database = openDatabase();
                                // As in the reader, a null database disables the store and returns
                                // at once instead of retrying.
                                if (database == null) {
                                    this.disabled = true;
                                    return false;
                                }
                                database.beginTransaction();
                                String tableName = LabelDecoder.decode("",
                                        (short) ShortMath.mix(RandomSeeds.nextSeed(), -29876));
                                int whereSeed = KeyState.key();
                                String whereClause = CharDecoder.decode("",
                                        (short) (~19995 & whereSeed | ~whereSeed & 0x4e1b));
                                database.delete(tableName, whereClause, new String[]{Integer.toString(3)});
                                database.setTransactionSuccessful();
                                database.endTransaction();
                                // Commits and returns true no matter how many rows the delete
                                // removed, zero included.
                                return true;
                            } catch (SQLiteFullException e) {
                                ((AppLogger) dispatch(38729)).errorLogger.invoke(53720, failureMessage, e);
                                // A full disk sets disabled but lets the loop run its next
                                // attempt.
                                this.disabled = true;
                            } catch (SQLiteDatabaseLockedException e) {
                                SystemClock.sleep(delay);
                                delay += 20;
                            } catch (SQLiteException e) {
                                // Rolls back any open transaction before logging and disabling the
                                // store.
                                if (database != null && database.inTransaction()) {
                                    database.endTransaction();
                                }
                                ((AppLogger) dispatch(326504)).errorLogger.invoke(122786, failureMessage, e);
                                this.disabled = true;
                            } finally {
                                if (database != null) {
                                    database.close();
                                }
                            }
                        }
                        // Reached only after all attempts fail; it logs at info level and then
                        // falls through to return false.
                        CallHolder logger = ((AppLogger) dispatch(96284)).infoLogger;
                        short infoKey = (short) ViewStyle.mix(KeyState.key(), 5752);
                        int[] infoChars = new int["".length()];
                        CharCursor infoCursor = new CharCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int c = infoCursor.next();
                            CharTransform transform = CharTransform.of(c);
                            infoChars[infoLength] = transform.fromCode(transform.toCode(c)
                                    - ((infoKey & infoLength) + (infoKey | infoLength)));
                            infoLength++;
                        }
                        logger.invoke(168829, new String(infoChars, 0, infoLength));
                    }
                    return false;
                }
                // Cases 7 through 13, 38 through 42 and the larger ids each forward a different id
                // to the base class dispatch and cast the result to the named type.
                case 7:
                    return (DurationTracker) super.dispatch(226390);
                case 8:
                    return (AppMeasurementImpl) super.dispatch(249413);
                case 9:
                    return (PackageInfoCollector) super.dispatch(322317);
                case 10:
                    return (ServiceConnector6) super.dispatch(11521);
                case 11:
                    return (ScreenViewTracker) super.dispatch(276275);
                case 12:
                    return (PersistentStore) super.dispatch(49893);
                case 13:
                    return (MainThreadController) super.dispatch(260929);
                // Writable database provider: returns null without touching the helper while
                // disabled, and a null from the helper disables the store.
                case 16: {
                    if (this.disabled) {
                        return null;
                    }
                    SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    if (writableDatabase == null) {
                        this.disabled = true;
                        return null;
                    }
                    return writableDatabase;
                }
                // Reports whether a database file exists at the path the Context gives for a name
                // built at runtime.
                case 17: {
                    Context context = (Context) dispatch(132216);
                    short key = (short) ShortMath.mix(SeedProvider.nextSeed(), 11658);
                    int seed = SeedProvider.nextSeed();
                    return context.getDatabasePath(KeyPairDecoder.decode("", key,
                            (short) ((seed | 0xc75) & (~seed | ~3189)))).exists();
                }
                // Cases 34 through 37 call the base class for its side effects only and return
                // null.
                case 34:
                    super.dispatch(11545);
                    return null;
                case 35:
                    super.dispatch(291647);
                    return null;
                case 36:
                    super.dispatch(126657);
                    return null;
                case 37:
                    super.dispatch(356878);
                    return null;
                case 38:
                    return (AccountCheck) super.dispatch(69104);
                case 39:
                    return (BundleFormatter) super.dispatch(184215);
                case 40:
                    return (EventValidator) super.dispatch(19225);
                case 41:
                    return (ComponentBase) super.dispatch(145847);
                case 42:
                    return (ConfigFlags) super.dispatch(34575);
                // Always answers false, with no side effects.
                case 47:
                    return false;
                case 359:
                    return (AppLogger) super.dispatch(203720);
                case 1318:
                    return (FlagHolder7) super.dispatch(308278);
                case 1604:
                    return (TaskExecutor) super.dispatch(362282);
                case 1758:
                    return (Context) super.dispatch(78498);
                case 3824:
                    return (SdkDispatchable) super.dispatch(168815);
                // Anything not handled here, including ids this class does not own, goes to the
                // base class with the original arguments.
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable t) {
            // rethrow is typed to return RuntimeException, so writing throw here lets the compiler
            // see that this path never falls through, while the original Throwable, checked ones
            // included, reaches the caller unwrapped.
            throw rethrow(t);
        }
    }

    @Dispatched
    @VisibleForTesting
    private final boolean isAvailable() {
        // The result is cast to Boolean, so the case this id selects must return one; the reader
        // and the type-3 cleanup stop early when it is false.
        return (Boolean) handle(199541);
    }

    @Dispatched
    @WorkerThread
    @VisibleForTesting
    private final SQLiteDatabase openDatabase() {
        // Each call goes through handle, and each attempt in the retry loops calls it again after
        // the previous connection was closed in finally.
        return (SQLiteDatabase) handle(245584);
    }

    /**
     * Static counterpart of handle: the id is reduced by the same modulo, and anything besides the
     * insert case returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        try {
            switch (id % (0x4f9f5f50 ^ KeyState.key())) {
                // Insert case: takes the store, type code and bytes, caps the table size, and
                // inserts one row inside a transaction with the shared lock-retry loop. Returns
                // true only after a commit.
                case 15: {
                    PersistentStore store = (PersistentStore) args[0];
                    int type = (Integer) args[1];
                    byte[] blob = (byte[]) args[2];
                    store.dispatch(134330);
                    store.dispatch(134332);
                    // The disabled check follows the two dispatches, so those run even for a store
                    // that is already disabled.
                    if (store.disabled) {
                        return false;
                    }
                    // The values are built once before the loop and reused on every retry: one
                    // entry holds the type code, one holds the blob.
                    ContentValues values = new ContentValues();
                    values.put(KeyPairDecoder.decode("", (short) (KeyState.key() ^ 0x677d),
                            (short) ViewStyle.mix(KeyState.key(), 23551)), Integer.valueOf(type));
                    int columnSeed = RandomSource.nextInt();
                    short columnKey = (short) (~28915 & columnSeed | ~columnSeed & 0x70f3);
                    int[] columnChars = new int["".length()];
                    CharCursor columnCursor = new CharCursor("");
                    int columnLength = 0;
                    while (columnCursor.hasNext()) {
                        int c = columnCursor.next();
                        CharTransform transform = CharTransform.of(c);
                        int code = transform.toCode(c);
                        int offset = PlusMath.plus(Adder.add(columnKey, columnKey), columnKey) + columnLength;
                        columnChars[columnLength] = transform.fromCode(code - offset);
                        columnLength = columnLength + 1;
                    }
                    values.put(new String(columnChars, 0, columnLength), blob);
                    // Same backoff as the instance loops: 5 ms, then 20 ms more after each lock
                    // failure.
                    int delay = 5;
                    // Retries a few times, backing off while the database is locked.
                    for (int attempt = 0; attempt < 5; attempt = Adder.add(attempt, 1)) {
                        SQLiteDatabase database = null;
                        Cursor cursor = null;
                        try {
                            database = store.openDatabase();
                            if (database == null) {
                                store.disabled = true;
                                return false;
                            }
                            // The row count, the trim and the insert all run in one transaction,
                            // so a failure at any step leaves the table unchanged.
                            database.beginTransaction();
                            long count = 0L;
                            String countQuery = ContentChangeObserver.decode("",
                                    (short) SeedMath.mix(RandomSeeds.nextSeed(), -32200),
                                    (short) ShortMath.mix(RandomSeeds.nextSeed(), -6845));
                            // A raw query whose first column is read as the row count. If the
                            // cursor is null or has no rows, count stays 0 and no trim happens.
                            cursor = database.rawQuery(countQuery, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                count = cursor.getLong(0);
                            }
                            String tableName = CipherText.decode("", (short) (RandomSeeds.nextSeed() ^ 0xffffabae));
                            // The cap is 100000 rows: a count of 99999 goes straight to the
                            // insert, while 100000 or more logs an error and first deletes rows.
                            if (count >= 100000L) {
                                CallHolder logger = ((AppLogger) store.dispatch(107795)).errorLogger;
                                int warnSeed = SeedProvider.nextSeed();
                                logger.invoke(211036, LabelDecoder.decode("",
                                        (short) (~13409 & warnSeed | ~warnSeed & 0x3461)));
                                // The number of rows to delete comes from LongMath.combine applied
                                // to 100000 minus the count and 1, and it is also the single
                                // argument of the delete below.
                                long excess = LongMath.combine(100000L - count, 1L);
                                short whereKey = (short) SeedMath.mix(RandomSeeds.nextSeed(), -25826);
                                int[] whereChars = new int["".length()];
                                CharCursor whereCursor = new CharCursor("");
                                int whereLength = 0;
                                while (whereCursor.hasNext()) {
                                    int c = whereCursor.next();
                                    CharTransform transform = CharTransform.of(c);
                                    whereChars[whereLength] = transform.fromCode(transform.toCode(c)
                                            - (whereKey + whereKey + whereLength));
                                    whereLength++;
                                }
                                String whereClause = new String(whereChars, 0, whereLength);
                                long deleted = database.delete(tableName, whereClause,
                                        new String[]{Long.toString(excess)});
                                // A mismatch is logged with the expected count, the actual count
                                // and their difference, but the insert still goes ahead.
                                if (deleted != excess) {
                                    CallHolder deleteLogger = ((AppLogger) store.dispatch(265112)).errorLogger;
                                    deleteLogger.invoke(65233, NameDecoder.decode("",
                                            (short) (SeedProvider.nextSeed() ^ 0x4ff)), excess, deleted, excess - deleted);
                                }
                            }
                            // insertOrThrow raises an exception instead of returning -1, so a
                            // failed insert goes to the catch blocks rather than being committed
                            // as success.
                            database.insertOrThrow(tableName, null, values);
                            database.setTransactionSuccessful();
                            database.endTransaction();
                            return true;
                        } catch (SQLiteFullException e) {
                            CallHolder logger = ((AppLogger) store.dispatch(11870)).errorLogger;
                            logger.invoke(337658, StringCodec.decode("", (short) (SeedProvider.nextSeed() ^ 0x6619),
                                    (short) SeedMath.mix(SeedProvider.nextSeed(), 4519)), e);
                            // A full disk disables the store, and the loop still runs its
                            // remaining attempts.
                            store.disabled = true;
                        } catch (SQLiteDatabaseLockedException e) {
                            // Only lock contention leads to a real retry after the sleep.
                            SystemClock.sleep(delay);
                            delay += 20;
                        } catch (SQLiteException e) {
                            // Rolls back any open transaction, logs with the exception, and
                            // disables the store.
                            if (database != null && database.inTransaction()) {
                                database.endTransaction();
                            }
                            CallHolder logger = ((AppLogger) store.dispatch(196046)).errorLogger;
                            int errorSeed = KeyState.key();
                            short errorKey = (short) ((errorSeed | 0x6a79) & (~errorSeed | ~27257));
                            int[] errorChars = new int["".length()];
                            CharCursor errorCursor = new CharCursor("");
                            int errorLength = 0;
                            while (errorCursor.hasNext()) {
                                int c = errorCursor.next();
                                CharTransform transform = CharTransform.of(c);
                                int code = transform.toCode(c);
                                errorChars[errorLength] = transform.fromCode(Adder.add(SumMath.sum(errorKey, errorLength), code));
                                errorLength = SumMath.sum(errorLength, 1);
                            }
                            logger.invoke(234059, new String(errorChars, 0, errorLength), e);
                            store.disabled = true;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                            // Closes the count cursor and the connection after every attempt,
                            // including the successful return.
                            if (database != null) {
                                database.close();
                            }
                        }
                    }
                    // Reached only when no attempt committed; the failure is logged at verbose
                    // level and the insert reports false.
                    CallHolder logger = ((AppLogger) store.dispatch(222905)).verboseLogger;
                    int failSeed = RandomSource.nextInt();
                    short failKey = (short) ((failSeed | 0x2831) & (~failSeed | ~10289));
                    short failOffset = (short) SeedMath.mix(RandomSource.nextInt(), 12994);
                    int[] failChars = new int["".length()];
                    CharCursor failCursor = new CharCursor("");
                    int failLength = 0;
                    while (failCursor.hasNext()) {
                        int c = failCursor.next();
                        CharTransform transform = CharTransform.of(c);
                        int code = transform.toCode(c);
                        int shift = (failKey & failLength) + (failKey | failLength);
                        failChars[failLength] = transform.fromCode(PlusMath.plus((shift & code) + (shift | code), failOffset));
                        failLength = PlusMath.plus(failLength, 1);
                    }
                    logger.invoke(234058, new String(failChars, 0, failLength));
                    return false;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Every instance id, including ids the base class would handle, enters handle first and only
     * reaches the base class through its default branch.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so this throws the original
        // object unchanged without the checked-exception rules applying; it never returns
        // normally.
        throw (T) thrown;
    }
}
