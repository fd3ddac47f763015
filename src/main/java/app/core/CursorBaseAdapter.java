/*
 * A list adapter backed by an Android Cursor. Every constructor and every BaseAdapter override
 * sends an operation code to handle, and handle's cases do the real work: setting up the adapter,
 * swapping the cursor, counting rows, returning rows and ids, building views and filtering. These
 * cases share the cursor, cursorValid, rowIdColumn and the two observers. The setup case fills
 * that state, and the other cases rely on it. The swap case keeps the observer registrations in
 * step with whichever cursor is attached.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import androidx.annotation.RestrictTo;

@KeepMarker4
public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable, FilterClient {
    /**
     * Set to true only when the setup flags contain FLAG_AUTO_REQUERY, and false otherwise.
     */
    @KeepMarker4
    public boolean autoRequery;
    @KeepMarker4
    public Cursor cursor;
    @KeepMarker4
    public Context context;
    /**
     * Index of the row-id column in the attached cursor, or -1 while no cursor is attached. The id
     * case reads longs from it.
     */
    @KeepMarker4
    public int rowIdColumn;
    @KeepMarker4
    public CursorChangeObserver changeObserver;
    @KeepMarker4
    public DataSetObserver dataSetObserver;
    /**
     * True while a non-null cursor is attached. The count, item, id and view cases return 0, null
     * or throw when it is false.
     */
    @KeepMarker4
    public boolean cursorValid;
    /**
     * Created on first request by the filter case and returned unchanged afterwards.
     */
    @KeepMarker4
    public CursorFilter myFilter;
    /**
     * When null, the filter query case returns the current cursor instead of running a query.
     */
    @KeepMarker4
    public FilterQueryProvider filterQueryProvider;

    @Deprecated
    @KeepMarker4
    public static final int FLAG_AUTO_REQUERY = 1;
    public static final int FLAG_REGISTER_CONTENT_OBSERVER = 2;

    /**
     * Passes FLAG_AUTO_REQUERY, so this constructor always turns on autoRequery.
     */
    @Deprecated
    @KeepMarker4
    public CursorBaseAdapter(Context context, Cursor c) {
        invoke(360681, context, c, FLAG_AUTO_REQUERY);
    }

    public CursorBaseAdapter(Context context, Cursor c, int flags) {
        invoke(49884, context, c, flags);
    }

    /**
     * true maps to FLAG_AUTO_REQUERY and false to FLAG_REGISTER_CONTENT_OBSERVER. With false, the
     * setup case still creates and registers both observers; only autoRequery stays false.
     */
    public CursorBaseAdapter(Context context, Cursor c, boolean autoRequery) {
        invoke(276267, context, c,
                autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    private Object handle(int op, Object... args) {
        Object result = null;
        int method = op % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 2:
                result = filterQueryProvider;
                break;
            case 3: {
                Context context = (Context) args[0];
                Cursor c = (Cursor) args[1];
                int flags = (int) args[2];

                boolean cursorPresent = false;
                // An auto-requery request is also combined with FLAG_REGISTER_CONTENT_OBSERVER
                // through BitOr.of before the observer check below.
                if (BitAnd.of(flags, FLAG_AUTO_REQUERY) == FLAG_AUTO_REQUERY) {
                    flags = BitOr.of(flags, FLAG_REGISTER_CONTENT_OBSERVER);
                    this.autoRequery = true;
                } else {
                    this.autoRequery = false;
                }

                if (c != null) {
                    cursorPresent = true;
                }
                cursor = c;
                cursorValid = cursorPresent;
                this.context = context;

                int rowIdIndex;
                if (cursorPresent) {
                    // The row-id column name is produced at run time by this character loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks
                    // that column, so setup fails rather than keeping a bad index.
                    short seed = (short) SeedMix.apply(KeyState.key(), 31670);
                    int key = KeyState.key();
                    short mask = (short) (key ^ 0x28b2);
                    int[] codes = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.charOf(codec.codeOf(ch) - Offset.of(seed, n) - mask);
                        n++;
                    }
                    rowIdIndex = c.getColumnIndexOrThrow(new String(codes, 0, n));
                } else {
                    rowIdIndex = -1;
                }
                rowIdColumn = rowIdIndex;

                ListDataObserver observer;
                // Worked example: with flags 3, 3 & 2 is 2, so both observers are created; with
                // flags 1 or 0 the result is 0 and both stay null.
                if ((flags & FLAG_REGISTER_CONTENT_OBSERVER) == 2) {
                    changeObserver = new CursorChangeObserver(this);
                    observer = new ListDataObserver(this);
                } else {
                    observer = null;
                    changeObserver = null;
                }
                dataSetObserver = observer;

                // Observers are only registered on a non-null cursor. A cursor attached later gets
                // them from the swap case.
                if (cursorPresent) {
                    if (changeObserver != null) c.registerContentObserver(changeObserver);
                    if (dataSetObserver != null) c.registerDataSetObserver(dataSetObserver);
                }
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                Cursor c = (Cursor) args[1];
                boolean autoRequery = (boolean) args[2];
                // Maps the boolean to flags the same way the boolean constructor does, then
                // re-enters invoke.
                invoke(237897, context, c, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                Cursor cursor = (Cursor) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // Delegates view creation to another operation with the same three arguments and
                // returns its view.
                result = (View) invoke(295455, context, cursor, parent);
                break;
            }
            case 7:
                filterQueryProvider = (FilterQueryProvider) args[0];
                break;
            case 8: {
                Cursor c = (Cursor) args[0];
                // The previous cursor is the result, so the caller can close it. Passing the
                // cursor that is already attached returns null and changes nothing.
                Cursor old = this.cursor;
                result = old;

                if (c == result) {
                    result = null;
                } else {
                    // Observers are taken off the old cursor before they are added to the new one,
                    // so one observer never listens to two cursors.
                    if (old != null) {
                        if (changeObserver != null) old.unregisterContentObserver(changeObserver);
                        if (dataSetObserver != null) old.unregisterDataSetObserver(dataSetObserver);
                    }

                    this.cursor = c;
                    if (c != null) {
                        if (changeObserver != null) c.registerContentObserver(changeObserver);
                        if (dataSetObserver != null) c.registerDataSetObserver(dataSetObserver);
                        short seed = (short) KeyBlend.apply(SessionKey.value(), 20542);
                        int key = SessionKey.value();
                        // Looks up the row-id column in the new cursor by a name built at run
                        // time. A missing column throws before cursorValid is set.
                        rowIdColumn = c.getColumnIndexOrThrow(StringDecoder.decode("", seed, (short) (key ^ 0x2a8d)));
                        cursorValid = true;
                        notifyDataSetChanged();
                    } else {
                        rowIdColumn = -1;
                        cursorValid = false;
                        notifyDataSetInvalidated();
                    }
                }
                break;
            }
            case 255: {
                Cursor c = (Cursor) args[0];
                // A null cursor gives an empty string rather than throwing.
                result = c == null ? "" : c.toString();
                break;
            }
            case 483: {
                // Closes the cursor returned by the forwarded operation. Nothing is closed when
                // that operation returns null.
                Cursor c = (Cursor) invoke(134303, (Cursor) args[0]);
                if (c != null) c.close();
                break;
            }
            case 866:
                result = cursor;
                break;
            case 1292: {
                CharSequence sb = (CharSequence) args[0];
                // Without a provider the current cursor is returned unchanged, so filtering keeps
                // the same rows.
                result = filterQueryProvider != null ? filterQueryProvider.runQuery(sb) : cursor;
                break;
            }
            case 1932: {
                int count;
                // Returns 0 whenever no valid cursor is attached, so an empty adapter never
                // touches a cursor.
                if (cursorValid && cursor != null) {
                    count = cursor.getCount();
                } else {
                    count = 0;
                }
                result = count;
                break;
            }
            case 1947: {
                int position = (int) args[0];
                View e = (View) args[1];
                ViewGroup viewGroup = (ViewGroup) args[2];

                // The result of moveToPosition is not checked here. A view is created only when no
                // recycled view was passed, and it is then bound through another operation.
                if (cursorValid) {
                    cursor.moveToPosition(position);
                    if (e == null) {
                        Cursor cursor = this.cursor;
                        e = (View) invoke(333824, context, cursor, viewGroup);
                    }
                    Object ctx = context;
                    Cursor cursor2 = cursor;
                    invoke(283939, e, ctx, cursor2);
                } else {
                    // With no valid cursor this case returns null instead of a view.
                    e = null;
                }
                result = e;
                break;
            }
            case 1965:
                if (myFilter == null) {
                    myFilter = new CursorFilter(this);
                }
                result = myFilter;
                break;
            case 2000: {
                int position = (int) args[0];
                if (cursorValid && cursor != null) {
                    cursor.moveToPosition(position);
                    // The row item is the shared cursor itself, moved to the row. Its values stay
                    // meaningful only until the next move.
                    result = cursor;
                } else {
                    result = null;
                }
                break;
            }
            case 2002: {
                long j2 = 0;
                int position = (int) args[0];
                // The id is 0 when there is no valid cursor or the position cannot be reached.
                // Otherwise it is the long in rowIdColumn.
                if (cursorValid && cursor != null && cursor.moveToPosition(position)) {
                    j2 = cursor.getLong(rowIdColumn);
                }
                result = j2;
                break;
            }
            case 2107: {
                int position = (int) args[0];
                View view = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];

                // Unlike the drop-down case, this one throws IllegalStateException with no valid
                // cursor, and also when the position cannot be reached. The second message ends
                // with the position.
                if (!cursorValid) {
                    throw new IllegalStateException(MessageDecoder.decode("",
                            (short) (BuildKey.value() ^ 0xf1d)));
                } else if (cursor.moveToPosition(position)) {
                    // A recycled view is reused; only a null view leads to a new one before
                    // binding.
                    if (view == null) {
                        view = (View) invoke(23028, context, this.cursor, parent);
                    }

                    invoke(115111, view, context, cursor);
                    result = view;
                } else {
                    short seed = (short) SaltMix.apply(RuntimeKey.value(), -6996);
                    int[] codes = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.charOf(codec.codeOf(ch) - (seed + n));
                        n = Sums.add(n, 1);
                    }
                    String sb = new StringBuilder()
                            .append(new String(codes, 0, n))
                            .append(position).toString();
                    throw new IllegalStateException(sb);
                }
                break;
            }
            case 2170:
                // Always reports that ids are stable.
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public int getCount() {
        // The (int) unboxing throws NullPointerException if the selected case leaves the result
        // null. The other overrides cast the same way.
        return (int) handle(24954);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return (View) handle(239841, position, view, parent);
    }

    @Override
    public Filter getFilter() {
        // Returns the one filter instance that the filter case creates on its first call.
        return (Filter) handle(236022);
    }

    @Override
    public Object getItem(int position) {
        return (Object) handle(17348, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) handle(190015, position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return (View) handle(105706, position, view, parent);
    }

    @Override
    public boolean hasStableIds() {
        return (boolean) handle(174835);
    }
}
