/*
 * Opens and maintains an SQLite database by extending SQLiteOpenHelper: each overridden lifecycle
 * hook forwards to handleCallback with a fixed id, and the case that runs is picked by that id's
 * remainder against a divisor derived from KeyState.key(). The instance cases set up the
 * connection once, run fixed SQL statements, and move the schema forward by calling
 * dispatch(83518, db) on an ordered list of four migration objects, one object per version step.
 * The static initializer builds the SQL strings and that list before any instance exists. The
 * configured flag is state shared by the cases that set up and re-check the connection.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Declared final, so no subclass can override onConfigure or the other hooks and route around the
 * id-based switch.
 */
@KeepMarker4
public final class DbOpener extends SQLiteOpenHelper {
    /**
     * Four migration steps obtained in the static initializer; each is cast to Dispatchable93 so
     * case 9 can drive it through dispatch(83518, db).
     */
    private static final Dispatchable93 migrationOne;
    private static final Dispatchable93 migrationTwo;
    private static final Dispatchable93 migrationThree;
    private static final Dispatchable93 migrationFour;
    /**
     * SQL text produced once by the static initializer; these ten stay private, while
     * sqlStatementH is public.
     */
    private static final String sqlStatementV;
    private static final String sqlStatementW;
    private static final String sqlStatementA;
    private static final String sqlStatementQ;
    private static final String sqlStatementO;
    private static final String sqlStatementQ2;
    private static final String sqlStatementP;
    private static final String sqlStatementF;
    private static final String sqlStatementB;
    private static final String sqlStatementT;
    @KeepMarker4
    public static final List<Dispatchable93> migrations;
    public static final String sqlStatementH;

    /**
     * Set to 4 in the static initializer, matching the four entries of migrations; it is not
     * final, so code elsewhere can reassign it.
     */
    public static int schemaVersion;

    /**
     * Set true by case 10 when configuration starts; case 3 checks it so onConfigure is not run
     * again once it has run. It is public and unsynchronized, so writes from outside change that
     * check.
     */
    public boolean configured = false;

    /**
     * Kept apart from the superclass so that case 11 can pass the constructor's target version
     * into the migration path.
     */
    public final int version;

    @Inject
    @KeepMarker4
    public DbOpener(Context context, @Named("") @KeepMarker4 String name, @Named("") @KeepMarker4 int version) {
        // A null cursor factory selects SQLiteDatabase's default cursors; name and version go to
        // the superclass, which compares version with the stored one to choose onCreate, onUpgrade
        // or onDowngrade.
        super(context, name, null, version);
        this.version = version;
    }

    /**
     * Central switch for instance work. Every case casts args[0] to SQLiteDatabase, and the cases
     * that take versions unbox Integers at args[1] and args[2], so callers must pass them in that
     * order. Cases chain steps by calling this method again with other ids, and a remainder with
     * no matching case returns null without doing anything.
     */
    private Object handleCallback(int id, Object... args) {
        // The divisor is read from KeyState.key() on every call, so which case a fixed id reaches
        // depends on the key value in effect at that moment.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                // Once case 10 has set configured, a second request is a no-op instead of a
                // repeated onConfigure.
                if (!configured) {
                    onConfigure(db);
                    return null;
                }
                return null;
            }
            case 8: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                int first = (Integer) args[1];
                // Runs the id-65232 step first, then dispatches id 280110 with a start version
                // fixed at 0 and first as the end.
                handleCallback(65232, db);
                handleCallback(280110, db, 0, first);
                return null;
            }
            case 9: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                int from = (Integer) args[1];
                int to = (Integer) args[2];

                // Rejects a target beyond the known steps before touching the database. For
                // example, from 2 and to 5 with four migrations throws IllegalArgumentException,
                // and no migration runs.
                if (to > migrations.size()) {
                    StringBuilder sb = new StringBuilder();
                    // The message interleaves generated text with from, to and migrations.size()
                    // in that order.
                    sb.append(TextDecoder2.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 28668))).append(from);
                    short s = (short) ViewStyle.mix(RandomSource.nextInt(), 28256);
                    // Each character becomes a code point through its CodePointCategory, offset by
                    // the key s plus the character index plus that category's byte length. The
                    // array is sized to the source length, and i ends as the count of code points
                    // written.
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(c);
                        int b2 = of.byteLength(c);
                        // adds the index to the key without the + operator
                        int sum = s;
                        int carry = i;
                        // Carry-propagation addition. With sum 5 and carry 3, the passes give
                        // (6,2), (4,4), (0,8) and then (8,0), ending at 8 = 5 + 3.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codePoints[i] = of.toCodePoint(sum + b2);
                        i = IntMath2.plus(i, 1);
                    }
                    sb.append(new String(codePoints, 0, i)).append(to).append(ProviderHolder9.decode("",
                            (short) ViewStyle.mix(RandomSeeds.nextSeed(), 12571),
                            (short) (RandomSeeds.nextSeed() ^ 0x77dc))).append(migrations.size());
                    int nextSeed = RandomSource3.nextInt();
                    // (x | k) & (~x | ~k) equals x ^ k. Here 0xffffd1f4 is -11788 and ~-11788 is
                    // its complement, so s1 is (short) (nextSeed ^ -11788).
                    short s1 = (short) ((nextSeed | 0xffffd1f4) & (~nextSeed | ~-11788));
                    short s2 = (short) ViewStyle.mix(RandomSource3.nextInt(), -1218);
                    int[] codePoints2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i2 = 0;
                    while (charCursor2.hasNext()) {
                        int c2 = charCursor2.nextChar();
                        CodePointCategory of2 = CodePointCategory.of(c2);
                        int b3 = of2.byteLength(c2);
                        // The offset here is s1 plus index plus byte length plus s2, built from
                        // nested helper additions.
                        codePoints2[i2] = of2.toCodePoint(IntMath2.plus(IntMath2.plus(ArithmeticKt.add(s1, i2), b3), s2));
                        i2 = CacheLoadTask.add(i2, 1);
                    }
                    sb.append(new String(codePoints2, 0, i2));
                    throw new IllegalArgumentException(sb.toString());
                }
                // Applies steps in order, from inclusive to to exclusive: from 1 and to 3 runs
                // migrations.get(1) and then get(2). When from is already at or past to, nothing
                // runs.
                while (from < to) {
                    migrations.get(from).dispatch(83518, db);
                    from++;
                }
                return null;
            }
            case 10: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                // Set before any SQL runs, so a configure request arriving during this case is
                // already treated as done.
                configured = true;
                String sql = TextCodecKt.decodeString("",
                        (short) ViewStyle.mix(KeyState.key(), 18182),
                        (short) PrefixFilteredLines.xor(KeyState.key(), 1199));
                String[] selectionArgs = new String[0];
                // rawQuery is used and its cursor is closed at once; only the statement's effect
                // is kept, and closing keeps the cursor from staying open.
                db.rawQuery(sql, selectionArgs).close();
                // setForeignKeyConstraintsEnabled exists from API 16 on; below that level the case
                // ends without enabling foreign keys.
                if (Build.VERSION.SDK_INT >= 16) {
                    db.setForeignKeyConstraintsEnabled(true);
                    return null;
                }
                return null;
            }
            case 11: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                // Passes the constructor's version as the single Integer argument of the id-376034
                // step.
                handleCallback(376034, db, version);
                return null;
            }
            case 12: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                int oldVersion = (Integer) args[1];
                int newVersion = (Integer) args[2];

                // Runs four statements in this order and only then the id-376034 step with
                // newVersion. If a statement fails, execSQL throws SQLException and the later
                // steps do not run.
                db.execSQL(RetryOnError.decodeString("",
                        (short) ForwardingCollection.xor(RandomSource3.nextInt(), -13168)));
                int nextSeed = RandomSeeds.nextSeed();
                db.execSQL(ContentChangeObserver.decode("",
                        (short) (~23387 & nextSeed | ~nextSeed & 0x5b5b),
                        (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 5779)));
                int nextInt = RandomSource.nextInt();
                db.execSQL(StringDecoder7.decodeString("",
                        (short) (~26939 & nextInt | ~nextInt & 0x693b)));
                short s5 = (short) (RandomSource.nextInt() ^ 0x6689);
                int[] codePoints5 = new int["".length()];
                CharCursor charCursor5 = new CharCursor("");
                int i5 = 0;
                while (charCursor5.hasNext()) {
                    int c9 = charCursor5.nextChar();
                    CodePointCategory of5 = CodePointCategory.of(c9);
                    int b9 = of5.byteLength(c9);
                    codePoints5[i5] = of5.toCodePoint(CacheLoadTask.add(s5, s5) + i5 + b9);
                    i5 = ArithmeticKt.add(i5, 1);
                }
                db.execSQL(new String(codePoints5, 0, i5));
                handleCallback(376034, db, newVersion);
                return null;
            }
            case 13: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                // Delegates to the id-65232 step, passing only the database.
                handleCallback(65232, db);
                return null;
            }
            case 14: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                int a5 = (Integer) args[1];
                int b4 = (Integer) args[2];

                // Same two steps as case 8, but both bounds come from the caller instead of a
                // start fixed at 0.
                handleCallback(65232, db);
                handleCallback(280110, db, a5, b4);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Static counterpart that uses the same key-derived divisor. Each of its four cases only runs
     * fixed SQL on args[0] and returns null, so no instance state is needed.
     */
    public static Object handleStaticCallback(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                SQLiteDatabase db6 = (SQLiteDatabase) args[0];
                short s6 = (short) ViewStyle.mix(RandomSource3.nextInt(), -30915);
                int[] codePoints6 = new int["".length()];
                CharCursor charCursor6 = new CharCursor("");
                int i6 = 0;
                while (charCursor6.hasNext()) {
                    int c10 = charCursor6.nextChar();
                    CodePointCategory of6 = CodePointCategory.of(c10);
                    int byteLen6 = of6.byteLength(c10);
                    // value starts as twice the key; the loop below then adds the index by carry
                    // propagation.
                    int value = IntMath2.plus(s6, s6);
                    // adds the index to the doubled key without the + operator
                    int carry = i6;
                    while (carry != 0) {
                        int next = value ^ carry;
                        carry = (value & carry) << 1;
                        value = next;
                    }
                    codePoints6[i6] = of6.toCodePoint(CacheLoadTask.add(value, byteLen6));
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3, and for i = 3 it is 1
                    // + 3.
                    i6 = (i6 & 1) + (i6 | 1);
                }
                // execSQL runs one statement per call, so each string is issued by its own call,
                // in this order.
                db6.execSQL(new String(codePoints6, 0, i6));
                db6.execSQL(ContinuationState2.decodeString("",
                        (short) ForwardingCollection.xor(RandomSource3.nextInt(), -30338)));
                db6.execSQL(TextDecoder2.decode("",
                        (short) ViewStyle.mix(RandomSource.nextInt(), 18376)));
                short s8 = (short) ViewStyle.mix(RandomSource3.nextInt(), -25167);
                int[] codePoints8 = new int["".length()];
                CharCursor charCursor8 = new CharCursor("");
                int i8 = 0;
                while (charCursor8.hasNext()) {
                    int c14 = charCursor8.nextChar();
                    CodePointCategory of8 = CodePointCategory.of(c14);
                    int byteLen8 = of8.byteLength(c14);
                    codePoints8[i8] = of8.toCodePoint(IntMath2.plus(s8, i8) + byteLen8);
                    i8 = CacheLoadTask.add(i8, 1);
                }
                db6.execSQL(new String(codePoints8, 0, i8));
                int key = KeyState.key();
                int key2 = KeyState.key();
                db6.execSQL(ProviderHolder9.decode("",
                        (short) ((key | 0x77bf) & (~key | ~30655)),
                        (short) (~472 & key2 | ~key2 & 0x1d8)));
                return null;
            }
            case 5: {
                SQLiteDatabase db7 = (SQLiteDatabase) args[0];
                short s7 = (short) (RandomSource.nextInt() ^ 0x12a);
                short s8 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 30096);
                int[] codePoints7 = new int["".length()];
                CharCursor charCursor7 = new CharCursor("");
                int i7 = 0;
                while (charCursor7.hasNext()) {
                    int c12 = charCursor7.nextChar();
                    CodePointCategory of7 = CodePointCategory.of(c12);
                    int byteLen7 = of7.byteLength(c12);
                    // Offset is s7 plus index plus byte length plus s8.
                    codePoints7[i7] = of7.toCodePoint(IntMath2.plus(CacheLoadTask.add(ArithmeticKt.add(s7, i7), byteLen7), s8));
                    // increments the index without the + operator
                    int carry = 1;
                    while (carry != 0) {
                        int next = i7 ^ carry;
                        carry = (i7 & carry) << 1;
                        i7 = next;
                    }
                }
                db7.execSQL(new String(codePoints7, 0, i7));
                db7.execSQL(TextCodecKt.decodeString("",
                        (short) PrefixFilteredLines.xor(KeyState.key(), 17803),
                        (short) PrefixFilteredLines.xor(KeyState.key(), 22126)));
                db7.execSQL(RetryOnError.decodeString("",
                        (short) ViewStyle.mix(RandomSource.nextInt(), 8320)));
                return null;
            }
            case 6: {
                SQLiteDatabase db8 = (SQLiteDatabase) args[0];
                // This case issues a single statement.
                String sql3 = ContentChangeObserver.decode("",
                        (short) ViewStyle.mix(RandomSeeds.nextSeed(), 4844),
                        (short) (RandomSeeds.nextSeed() ^ 0x1713));
                db8.execSQL(sql3);
                return null;
            }
            case 7: {
                SQLiteDatabase db9 = (SQLiteDatabase) args[0];
                int key6 = KeyState.key();
                // Three statements run in order; a failure in one stops the rest.
                db9.execSQL(StringDecoder7.decodeString("",
                        (short) (~17960 & key6 | ~key6 & 0x4628)));
                int key7 = KeyState.key();
                db9.execSQL(StringDecoder6.decodeString("",
                        (short) (~32115 & key7 | ~key7 & 0x7d73)));
                db9.execSQL(ContinuationState2.decodeString("",
                        (short) (KeyState.key() ^ 0x66a4)));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Gives outside code the same id-based entry the lifecycle hooks use; arguments follow
     * handleCallback's layout, with the database first.
     */
    public Object dispatch(int msgType, Object... msgArgs) {
        return handleCallback(msgType, msgArgs);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this before onCreate, onUpgrade, onDowngrade or onOpen, so
        // whatever id 295459 selects runs ahead of schema work.
        handleCallback(295459, db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called by SQLiteOpenHelper only when the database file has no schema version yet.
        handleCallback(249416, db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldV, int newV) {
        // Both versions are boxed and passed on, oldV as args[1] and newV as args[2].
        handleCallback(107448, db, oldV, newV);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Runs after creation or migration has finished, each time a connection is opened.
        handleCallback(80590, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Same argument layout as onDowngrade, with a different id.
        handleCallback(34547, db, oldV, newV);
    }

    static {
        // Runs once at class load. It builds the eleven SQL strings first, then fetches and lists
        // the four migration objects, and sets schemaVersion last.
        short s = (short) PrefixFilteredLines.xor(KeyState.key(), 1404);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(c);
            int byteLen = of.byteLength(c);
            int value = ArithmeticKt.add(s, s);
            // (value & s) + (value | s) equals value + s, so the offset is three times s plus
            // index plus byte length. With s = 2, i = 1 and byte length 1 it is 4 + 2 + 1 + 1 = 8.
            codePoints[i] = of.toCodePoint((value & s) + (value | s) + i + byteLen);
            i++;
        }
        sqlStatementV = new String(codePoints, 0, i);
        short s2 = (short) PrefixFilteredLines.xor(KeyState.key(), 4630);
        int[] codePoints2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int c2 = charCursor2.nextChar();
            CodePointCategory of2 = CodePointCategory.of(c2);
            int byteLen2 = of2.byteLength(c2);
            codePoints2[i2] = of2.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(s2 + s2, i2), byteLen2));
            i2 = IntMath2.plus(i2, 1);
        }
        sqlStatementW = new String(codePoints2, 0, i2);
        int nextInt = RandomSource.nextInt();
        short s3 = (short) (~29526 & nextInt | ~nextInt & 0x7356);
        int[] codePoints3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int c3 = charCursor3.nextChar();
            CodePointCategory of3 = CodePointCategory.of(c3);
            int byteLen3 = of3.byteLength(c3);
            int value3 = CacheLoadTask.add(s3, s3);
            // This loop subtracts instead: byte length minus (2 × s3 + index).
            codePoints3[i3] = of3.toCodePoint(byteLen3 - ((value3 & i3) + (value3 | i3)));
            i3 = IntMath2.plus(i3, 1);
        }
        sqlStatementA = new String(codePoints3, 0, i3);
        sqlStatementQ = TextDecoder2.decode("",
                (short) ViewStyle.mix(KeyState.key(), 26478));
        sqlStatementH = StringDecoder3.decodeString("",
                (short) (RandomSeeds.nextSeed() ^ 0x1ce6));
        sqlStatementO = ProviderHolder9.decode("",
                (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 9238),
                (short) ForwardingCollection.xor(RandomSource.nextInt(), 10410));
        int key = KeyState.key();
        sqlStatementQ2 = ClearFieldTask.decodeString("",
                (short) (~8146 & key | ~key & 0x1fd2),
                (short) ViewStyle.mix(KeyState.key(), 12494));
        short s4 = (short) PrefixFilteredLines.xor(KeyState.key(), 12029);
        int key2 = KeyState.key();
        sqlStatementP = TextCodecKt.decodeString("",
                s4,
                (short) ((key2 | 0x6b11) & (~key2 | ~27409)));
        int key3 = KeyState.key();
        sqlStatementF = RetryOnError.decodeString("",
                (short) (~23163 & key3 | ~key3 & 0x5a7b));
        sqlStatementB = ContentChangeObserver.decode("",
                (short) PrefixFilteredLines.xor(KeyState.key(), 7153),
                (short) PrefixFilteredLines.xor(KeyState.key(), 7172));
        int nextSeed = RandomSeeds.nextSeed();
        sqlStatementT = StringDecoder7.decodeString("",
                (short) (~7174 & nextSeed | ~nextSeed & 0x1c06));
        // Each factory is called with its own fixed id and the result is cast. A result of another
        // type throws ClassCastException here, which fails class initialization.
        migrationOne = (Dispatchable93) DbSetup.getInstance(379866);
        migrationTwo = (Dispatchable93) DbConfigSingleton.getInstance(69069);
        migrationThree = (Dispatchable93) DbCallbackHolder.getInstance(303126);
        migrationFour = (Dispatchable93) DatabaseMigrator.dispatchStatic(245571);
        // List order sets migration order: migrationOne serves version 0 to 1, and so on up to
        // migrationFour for 3 to 4.
        migrations = Arrays.asList(migrationOne, migrationTwo, migrationThree, migrationFour);
        // Equals migrations.size(), the highest version the migration path accepts.
        schemaVersion = 4;
    }
}
