/*
 * Brings an SQLite table in line with an expected schema. It creates the table when the existence
 * lookup reports it absent, reads the table's current column names, fails if any required column
 * is missing, runs the paired statements for named columns, and logs a warning that lists the
 * leftover columns. Both public methods route through one static dispatch by selector, and
 * migration calls the existence check first. SQLite failures during migration go to the logger's
 * error channel with the table name and are then rethrown, and every throwable leaving dispatch
 * passes through rethrow unchanged.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TableSchemaUpdater {
    /**
     * Returns true when the lookup query finds at least one row for the table name; a SQLite error
     * in that query is logged as a warning and reported as false.
     */
    @KeepMarker4
    @WorkerThread
    private static boolean tableExists(AppLogger logger, SQLiteDatabase database, String tableName) {
        return (Boolean) dispatch(333821, logger, database, tableName);
    }

    /**
     * columns is one string of required column names that is split by a decoded separator.
     * columnIndexCreateSql, when not null, is read in pairs: a column name at each even index and
     * the statement to run at the next odd index.
     */
    @KeepMarker4
    @WorkerThread
    public static void migrateTable(AppLogger logger, SQLiteDatabase database, String tableName, String tableCreateSql, String columns, String[] columnIndexCreateSql) {
        dispatch(95926, logger, database, tableName, tableCreateSql, columns, columnIndexCreateSql);
    }

    /**
     * Each branch unpacks its arguments by position from args, in the order the public wrappers
     * pass them.
     */
    public static Object dispatch(int selector, Object... args) {
        try {
            Boolean result = null;
            // The branch is picked by the selector modulo a runtime key.
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    {
                        AppLogger logger = (AppLogger) args[0];
                        SQLiteDatabase database = (SQLiteDatabase) args[1];
                        String tableName = (String) args[2];
                        String tableCreateSql = (String) args[3];
                        String columns = (String) args[4];
                        String[] columnIndexCreateSql = (String[]) args[5];
                        // The message is decoded before the null check so that the same text
                        // serves both null-logger throws below.
                        String nullArgumentMessage = MessageDecoder.decode("", (short) KeyMixer.mix(SaltSource.value(), 32653));
                        if (logger == null) {
                            throw new IllegalArgumentException(nullArgumentMessage);
                        }
                        // Creation runs before the column scan, so a newly created table is
                        // checked in the same way as an existing one.
                        if (!tableExists(logger, database, tableName)) {
                            database.execSQL(tableCreateSql);
                        }
                        SQLiteException failure;
                        // Leaving this block with break migration stores a SQLiteException in
                        // failure and drops into the error-logging code after it. The plain break
                        // statements inside exit the whole switch and return null, which is how a
                        // successful migration ends.
                        migration: {
                            if (logger != null) {
                                Set existingColumns;
                                StringBuilder queryBuilder;
                                try {
                                    existingColumns = new HashSet<>();
                                    // The carry loop below adds 22 to the table name length to
                                    // size the builder, so a table named users gives 5 + 22 = 27;
                                    // String.valueOf counts a null name as the four characters of
                                    // "null".
                                    int capacity = String.valueOf(tableName).length();
                                    int carry = 22;
                                    // Adds by carry propagation.
                                    while (carry != 0) {
                                        int partial = capacity ^ carry;
                                        carry = (capacity & carry) << 1;
                                        capacity = partial;
                                    }
                                    queryBuilder = new StringBuilder(capacity);
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break migration;
                                }
                                short prefixKey = (short) KeyBlender.blend(SeedProvider.nextInt(), -20787);
                                int seed = SeedProvider.nextInt();
                                // The query text is a decoded prefix, then the table name, then a
                                // decoded suffix.
                                String queryPrefix = PairKeyDecoder.decode("", prefixKey, (short) ((seed | 0xffffc080) & (~seed | ~-16256)));
                                StringBuilder queryWithTable;
                                try {
                                    queryWithTable = queryBuilder.append(queryPrefix).append(tableName);
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break migration;
                                }
                                short suffixKey = (short) (SeedProvider.nextInt() ^ 0xffff8de5);
                                int[] suffixChars = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixLength = 0;
                                while (suffixCursor.hasNext()) {
                                    int ch = suffixCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    int code = category.byteLength(ch);
                                    // Each suffix code point starts from a shift built from the
                                    // key and the position, and the inner carry loop adds the
                                    // character's code to that shift.
                                    int shift = IntSummer.sum(IntAdder.add(IntSummer.sum(suffixKey, suffixKey), suffixKey), suffixLength);
                                    while (code != 0) {
                                        int partial = shift ^ code;
                                        code = (shift & code) << 1;
                                        shift = partial;
                                    }
                                    suffixChars[suffixLength] = category.toCodePoint(shift);
                                    suffixLength++;
                                }
                                String querySuffix = new String(suffixChars, 0, suffixLength);
                                Cursor cursor;
                                try {
                                    // Only the cursor's column names are used below; its rows are
                                    // never read.
                                    cursor = database.rawQuery(queryWithTable.append(querySuffix).toString(), null);
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break migration;
                                }
                                try {
                                    // existingColumns starts with every current column name, and
                                    // later steps remove names from it, so what remains at the end
                                    // is the set to warn about.
                                    Collections.addAll(existingColumns, cursor.getColumnNames());
                                } catch (Throwable e) {
                                    // A failure while reading the names still closes the cursor
                                    // before the original throwable is rethrown; when that
                                    // throwable or the close failure is a SQLiteException, it is
                                    // caught here and sent to the error log.
                                    try {
                                        cursor.close();
                                        throw e;
                                    } catch (SQLiteException closeError) {
                                        failure = closeError;
                                        break migration;
                                    }
                                }
                                try {
                                    cursor.close();
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break migration;
                                }
                                String separator = ShortKeyDecoder.decode("\n", (short) KeyBlender.blend(NoiseSource.value(), 27904));
                                String[] requiredColumns;
                                int requiredCount;
                                int pairIndex;
                                int columnIndex;
                                try {
                                    // String.split treats the separator as a regular expression,
                                    // and an empty columns string yields one empty name, which
                                    // then counts as a required column.
                                    requiredColumns = columns.split(separator);
                                    requiredCount = requiredColumns.length;
                                    pairIndex = 0;
                                    columnIndex = 0;
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break migration;
                                }
                                // Each required name that is present is removed from
                                // existingColumns, and the first missing name ends the loop with a
                                // SQLiteException.
                                for (; columnIndex < requiredCount; columnIndex = IntAdder.add(columnIndex, 1)) {
                                    String column;
                                    int baseCapacity;
                                    int columnLength;
                                    try {
                                        column = requiredColumns[columnIndex];
                                        if (existingColumns.remove(column)) {
                                            continue;
                                        }
                                        int tableLength = String.valueOf(tableName).length();
                                        // (n & 0x23) + (n | 0x23) equals n + 0x23, so a
                                        // five-letter table name gives a base of 40 before the
                                        // column length is combined in.
                                        baseCapacity = (tableLength & 0x23) + (tableLength | 0x23);
                                        columnLength = String.valueOf(column).length();
                                    } catch (SQLiteException e) {
                                        failure = e;
                                        break migration;
                                    }
                                    int capacity = IntPlus.apply(baseCapacity, columnLength);
                                    StringBuilder messageBuilder;
                                    try {
                                        messageBuilder = new StringBuilder(capacity);
                                    } catch (SQLiteException e) {
                                        failure = e;
                                        break migration;
                                    }
                                    String messagePrefix = SimpleDecoder.decode("", (short) (NoiseSource.value() ^ 0x2455));
                                    StringBuilder messageWithTable;
                                    try {
                                        messageWithTable = messageBuilder.append(messagePrefix).append(tableName);
                                    } catch (SQLiteException e) {
                                        failure = e;
                                        break migration;
                                    }
                                    String messageMiddle = BasicDecoder.decode("",
                                            (short) KeyMixer.mix(KeyState.key(), 16515));
                                    try {
                                        String message = messageWithTable.append(messageMiddle).append(column).toString();
                                        // The exception is thrown and caught at once, which stores
                                        // it in failure and leaves migration, so a missing column
                                        // reaches the error log and is then rethrown to the
                                        // caller.
                                        throw new SQLiteException(message);
                                    } catch (SQLiteException e) {
                                        failure = e;
                                        break migration;
                                    }
                                }
                                // A null array skips this step entirely; pairIndex starts at 0 and
                                // names are read only at the indices it visits.
                                if (columnIndexCreateSql != null) {
                                    while (true) {
                                        try {
                                            if (pairIndex >= columnIndexCreateSql.length) {
                                                break;
                                            }
                                            // The statement runs only when the name is not among
                                            // the remaining columns; when it is there, remove
                                            // takes it out so it is left out of the warning.
                                            if (!existingColumns.remove(columnIndexCreateSql[pairIndex])) {
                                                // (i & 1) + (1 | i) is i + 1 whenever i is even, so
                                                // the name at index 2 pairs with the statement at
                                                // index 3.
                                                database.execSQL(columnIndexCreateSql[(pairIndex & 1) + (1 | pairIndex)]);
                                            }
                                        } catch (SQLiteException e) {
                                            failure = e;
                                            break migration;
                                        }
                                        pairIndex = IntSummer.sum(pairIndex, 2);
                                    }
                                }
                                CallHolder channel;
                                try {
                                    // With no leftover columns the migration ends here, and the
                                    // break exits the switch so dispatch returns null.
                                    if (existingColumns.isEmpty()) {
                                        break;
                                    }
                                    channel = logger.warningLogger;
                                } catch (SQLiteException e) {
                                    failure = e;
                                    break migration;
                                }
                                // The warning label and the join separator are built with the same
                                // per-character shifting scheme as the other texts, keyed by the
                                // salt and the key state.
                                short labelKey = (short) (SaltSource.value() ^ 0x51a);
                                int[] labelChars = new int[""
                                        .length()];
                                CharCursor labelCursor = new CharCursor("");
                                int labelLength = 0;
                                while (labelCursor.hasNext()) {
                                    int ch = labelCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    int code = category.byteLength(ch);
                                    labelChars[labelLength] = category.toCodePoint(IntSummer.sum(IntSummer.sum(labelKey, labelLength), code));
                                    labelLength = IntPlus.apply(labelLength, 1);
                                }
                                String removedLabel = new String(labelChars, 0, labelLength);
                                short joinKey = (short) (KeyState.key() ^ 0x730);
                                int key = KeyState.key();
                                short joinMask = (short) (~26421 & key | ~key & 0x6735);
                                int[] joinChars = new int["".length()];
                                CharCursor joinCursor = new CharCursor("");
                                int joinLength = 0;
                                while (joinCursor.hasNext()) {
                                    int ch = joinCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    int code = category.byteLength(ch);
                                    int shift = joinKey;
                                    int carry = joinLength;
                                    while (carry != 0) {
                                        int partial = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = partial;
                                    }
                                    joinChars[joinLength] = category.toCodePoint(code - shift - joinMask);
                                    joinLength++;
                                }
                                String joinSeparator = new String(joinChars, 0, joinLength);
                                try {
                                    // The warning carries the label, the table name and the
                                    // leftover names joined by the decoded separator;
                                    // TextUtils.join follows the set's iteration order, which
                                    // HashSet does not fix.
                                    channel.invoke(11514, removedLabel, tableName, TextUtils.join(joinSeparator, existingColumns));
                                    break;
                                } catch (SQLiteException e) {
                                    failure = e;
                                }
                            } else {
                                try {
                                    throw new IllegalArgumentException(nullArgumentMessage);
                                } catch (SQLiteException e) {
                                    failure = e;
                                }
                            }
                        }
                        // Reached only after a SQLiteException has been stored in failure; the
                        // error channel receives a decoded message and the table name before the
                        // exception is rethrown.
                        CallHolder errorChannel = logger.errorLogger;
                        short errorKey = (short) KeyBlender.blend(NoiseSource.value(), 10877);
                        int noise = NoiseSource.value();
                        short errorMask = (short) (~19045 & noise | ~noise & 0x4a65);
                        int[] errorChars = new int[""
                                .length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            // The first term, (errorKey & i) + (errorKey | i), is errorKey + i, so
                            // each code point is shifted by the key, the position and the mask.
                            errorChars[errorLength] = category.toCodePoint(IntAdder.add((errorKey & errorLength) + (errorKey | errorLength), category.byteLength(ch)) + errorMask);
                            errorLength = IntAdder.add(errorLength, 1);
                        }
                        errorChannel.invoke(180341, new String(errorChars, 0, errorLength), tableName);
                        throw failure;
                    }
                // The existence check requires a non-null logger and otherwise throws
                // IllegalArgumentException; its query uses a decoded table, one decoded projection
                // column and a decoded selection with the table name as its only bound argument.
                case 2:
                    {
                        AppLogger logger = (AppLogger) args[0];
                        SQLiteDatabase database = (SQLiteDatabase) args[1];
                        String tableName = (String) args[2];
                        if (logger != null) {
                            Cursor cursor = null;
                            boolean found = false;
                            short tableKey = (short) (SeedProvider.nextInt() ^ 0xffffe240);
                            int seed = SeedProvider.nextInt();
                            String queryTable = DoubleKeyDecoder.decode("", tableKey, (short) ((seed | 0xffffe75d) & (~seed | ~-6307)));
                            String projectionColumn = MessageDecoder.decode("", (short) KeyBlender.blend(SeedProvider.nextInt(), -422));
                            // The labels mark three exits: lookupDone for a normal finish,
                            // logFailure for a SQLiteException to report as a warning, and cleanup
                            // for any other throwable, which closes the cursor and propagates.
                            lookupDone: {
                                Throwable error;
                                cleanup: {
                                    SQLiteException queryError;
                                    logFailure: {
                                        String[] projection;
                                        try {
                                            try {
                                                projection = new String[]{projectionColumn};
                                            } catch (SQLiteException e) {
                                                queryError = e;
                                                break logFailure;
                                            }
                                        } catch (Throwable e) {
                                            error = e;
                                            break cleanup;
                                        }
                                        short selectionKey = (short) (NoiseSource.value() ^ 0x1101);
                                        int noise = NoiseSource.value();
                                        short selectionMask = (short) ((noise | 0x6f60) & (~noise | ~28512));
                                        int[] selectionChars = new int["".length()];
                                        CharCursor selectionCursor = new CharCursor("");
                                        int selectionLength = 0;
                                        while (selectionCursor.hasNext()) {
                                            int ch = selectionCursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            int code = category.byteLength(ch);
                                            selectionChars[selectionLength] = category.toCodePoint(IntPlus.apply(IntAdder.add(selectionKey, selectionLength), code) - selectionMask);
                                            // (i & 1) + (i | 1) is i + 1, so 4 gives 0 + 5 and 5
                                            // gives 1 + 5.
                                            selectionLength = (selectionLength & 1) + (selectionLength | 1);
                                        }
                                        String selection = new String(selectionChars, 0, selectionLength);
                                        queryFailed: {
                                            try {
                                                try {
                                                    cursor = database.query(queryTable, projection, selection, new String[]{tableName}, null, null,
                                                            null);
                                                    // moveToFirst is true only when at least one row
                                                    // matches, so the answer depends on whether any row
                                                    // is returned, not on what the row contains.
                                                    found = cursor.moveToFirst();
                                                    if (cursor == null) {
                                                        break lookupDone;
                                                    }
                                                } catch (SQLiteException e) {
                                                    queryError = e;
                                                    break queryFailed;
                                                }
                                            } catch (Throwable e) {
                                                error = e;
                                                break cleanup;
                                            }
                                            cursor.close();
                                            // After a successful query the cursor is closed here,
                                            // and found keeps the moveToFirst result.
                                            break lookupDone;
                                        }
                                    }
                                    CallHolder channel;
                                    try {
                                        channel = logger.warningLogger;
                                    } catch (Throwable e) {
                                        error = e;
                                        break cleanup;
                                    }
                                    String failureMessage = KeyedDecoder.decode("",
                                            (short) (SeedProvider.nextInt() ^ 0xffff87fd));
                                    try {
                                        // The warning includes the SQLiteException; found is still
                                        // false at this point, so the method reports the table as
                                        // absent.
                                        channel.invoke(280104, failureMessage, tableName, queryError);
                                    } catch (Throwable e) {
                                        error = e;
                                        break cleanup;
                                    }
                                    // The cursor stays null when query itself threw, so the close
                                    // is guarded.
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                    break lookupDone;
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                // Throwables other than SQLiteException leave after the cursor is
                                // closed and pass through the outer rethrow.
                                throw error;
                            }
                            result = found;
                            break;
                        }
                        short messageKey = (short) KeyFolder.fold(SaltSource.value(), 7002);
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            // (k & k) + (k | k) is 2k, so a key of 3 contributes 6 before the
                            // position and the code are combined in.
                            messageChars[messageLength] = category.toCodePoint(IntPlus.apply(IntSummer.sum((messageKey & messageKey) + (messageKey | messageKey), messageLength), code));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = messageLength ^ carry;
                                carry = (messageLength & carry) << 1;
                                messageLength = partial;
                            }
                        }
                        String message = new String(messageChars, 0, messageLength);
                        throw new IllegalArgumentException(message);
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked throwable be thrown without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(e), although
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
