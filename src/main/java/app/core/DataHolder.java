/*
 * Holds a query result as column names plus a list of CursorWindow blocks, along with a status
 * code, an optional metadata Bundle and a parcel version, and carries it across processes as a
 * SafeParcelable. Data comes either from a Cursor, whose windows are acquired or filled in order,
 * or from a RowSet, whose row maps are copied column by column into new windows. Nearly all
 * behaviour runs through two integer-keyed switches, dispatchStatic and dispatchInstance, which
 * reduce an id modulo a key-derived value to pick a case. One case builds the column index, the
 * start row of each window and the total row count that the row lookup and typed reads depend on.
 * A synchronized case marks the holder closed once and closes every window, and writing to a
 * parcel with the return-value flag calls close afterwards.
 */
package app.core;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class to hold the results from a data query. Contains the column names, the data split into
 * cursor windows, a status code and metadata.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "", validate = true)
@KeepForSdk
@KeepName
public final class DataHolder extends ParcelableBase implements Closeable {

  /**
   * Shared RowSet with no columns; the window-building case returns an empty window array for it,
   * so holders made from it hold no rows.
   */
  public static final RowSet EMPTY = new UnsupportedStore(new String[0], null);

  @KeepForSdk @KeepMarker4 public static final Parcelable.Creator<DataHolder> CREATOR =
      new CursorWindowDataCreator();

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[k;hfpikq", id = 1, type = "")
  public final String[] columnNames;

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
  public final CursorWindow[] windows;

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
  public final int statusCode;

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
  public final Bundle metadata;

  @KeepMarker4
  @SafeParcelable.VersionField(getter = "", id = 1000, type = "")
  public final int version;

  /**
   * Maps each column name to its position in columnNames; it stays null until the indexing case
   * runs, and the typed reads call getInt on it directly.
   */
  public Bundle columnIndexes;
  /**
   * Logical row number at which each window begins, parallel to windows and built by the indexing
   * case.
   */
  public int[] windowStarts;
  public boolean closed = false;
  /**
   * Checked during finalization together with the closed state and the window count.
   */
  public boolean warnOnUnclosed = true;
  /**
   * Total rows across all windows, with overlapping rows counted once; the range checks read it.
   */
  public int rowCount;

  /**
   * Constructor for use by in-process clients.
   *
   * @param cursor Cursor with the data.
   * @param statusCode The status code used to create this DataBuffer.
   * @param metadata The metadata associated with the result set.
   */
  @KeepForSdk  @KeepMarker4  public DataHolder(Cursor cursor, int statusCode, Bundle metadata) {  this(new WindowedCursor(cursor), statusCode, metadata);
  }

  /**
   * Constructor for internal use only. The metadata is not kept.
   *
   * @param builder The row-by-row DataHolder builder that was used to generate this DataHolder.
   * @param statusCode The status code used to create this DataBuffer.
   * @param metadata Ignored.
   */
  private DataHolder(RowSet builder, int statusCode, Bundle metadata) {
    // The metadata argument is dropped and null is passed on, as the doc comment says; the -1
    // argument tells the window-building case to copy every row.
    this(builder.columns, (CursorWindow[]) dispatchStatic(249425, builder, Integer.valueOf(-1)), statusCode, null);
  }

  private DataHolder(RowSet rowSet, int windowSize, Bundle metadata, int unused) {
    // Unlike the constructor above, this one passes metadata through; its int parameter is
    // forwarded in the status code position.
    this(rowSet.columns, (CursorWindow[]) dispatchStatic(249425, rowSet, Integer.valueOf(-1)), windowSize, metadata);
  }

  public DataHolder(RowSet builder, int statusCode, Bundle metadata, int unused, UnsupportedStore unsupportedStore) {
    // Extra parameters are not read; this delegates to the four-argument constructor, which keeps
    // metadata.
    this(builder, statusCode, metadata, -1);
  }

  public DataHolder(RowSet rowSet, int statusCode, Bundle metadata, UnsupportedStore unsupportedStore) {
    // Extra parameters are not read, and metadata is replaced by null on the way to the RowSet
    // constructor.
    this(rowSet, statusCode, null);
  }

  /**
   * Constructor for internal use only.
   *
   * @param cursor Cursor with the data.
   * @param statusCode The status code used to create this DataBuffer.
   * @param metadata The metadata associated with the result set.
   */
  private DataHolder(WindowedCursor cursor, int statusCode, Bundle metadata) {
    // buildWindows closes the cursor before the windows are handed to the main constructor.
    this(cursor.getColumnNames(), buildWindows(cursor), statusCode, metadata);
  }

  /**
   * Collects the cursor's windows so the holder owns them once the cursor is closed, taking a
   * reference on each reused window so that closing the cursor does not free it.
   */
  private static CursorWindow[] buildWindows(WindowedCursor cursor) {
    List<CursorWindow> windows = new ArrayList<>();
    try {
      int count = cursor.getCount();
      CursorWindow window = cursor.getWindow();
      int startRow;
      // The cursor's current window is reused only if it starts at row 0; otherwise filling starts
      // from row 0 in the loop.
      if (window != null && window.getStartPosition() == 0) {
        window.acquireReference();
        cursor.dispatch(
            345331,
            new Object[] {null});
        windows.add(window);
        // The next row to fetch is the first row past this window, so a window of 50 rows leaves
        // startRow at 50.
        startRow = window.getNumRows();
      } else {
        startRow = 0;
      }
      // moveToPosition lets the cursor load the window holding startRow; the loop ends when every
      // row is covered or the cursor cannot move there.
      while (startRow < count && cursor.moveToPosition(startRow)) {
        CursorWindow nextWindow = cursor.getWindow();
        if (nextWindow != null) {
          nextWindow.acquireReference();
          cursor.dispatch(
              295450,
              new Object[] {null});
        } else {
          // If the cursor exposes no window, a fresh one starting at startRow is filled directly
          // from the cursor.
          nextWindow = new CursorWindow(false);
          nextWindow.setStartPosition(startRow);
          cursor.fillWindow(startRow, nextWindow);
        }
        // A window with no rows means no progress, so the loop stops rather than spinning at the
        // same startRow.
        if (nextWindow.getNumRows() == 0) {
          break;
        }
        windows.add(nextWindow);
        // The next start comes from the window's own position, so a window that starts before
        // startRow still moves the cursor forward; a window at 40 with 30 rows gives 70.
        startRow = nextWindow.getStartPosition() + nextWindow.getNumRows();
      }
    } finally {
      // Runs on success and on failure, so the cursor is always closed here, even when a window
      // call throws.
      cursor.close();
    }
    return windows.toArray(new CursorWindow[windows.size()]);
  }

  /**
   * Constructor for use by the CREATOR in CursorWindowDataCreator.
   */
  @KeepMarker4
  @SafeParcelable.Constructor
  public DataHolder(
      @KeepMarker4 @SafeParcelable.Param(id = 1000) int version,
      @KeepMarker4 @SafeParcelable.Param(id = 1) String[] columnNames,
      @KeepMarker4 @SafeParcelable.Param(id = 2) CursorWindow[] windows,
      @KeepMarker4 @SafeParcelable.Param(id = 3) int statusCode,
      @KeepMarker4 @SafeParcelable.Param(id = 4) Bundle metadata) {
    // The parcel constructor only assigns fields; unlike the in-process constructor below it makes
    // no further dispatch call.
    this.version = version;
    this.columnNames = columnNames;
    this.windows = windows;
    this.statusCode = statusCode;
    this.metadata = metadata;
  }

  /**
   * Constructor for use by in-process clients.
   *
   * @param columnNames Column names for the data.
   * @param windows CursorWindows with the data.
   * @param statusCode The status code used to create this DataBuffer.
   * @param metadata The metadata associated with the result set.
   */
  @KeepForSdk
  @KeepMarker4
  public DataHolder(
      String[] columnNames,
      CursorWindow[] windows,
      int statusCode,
      Bundle metadata) {
    // In-process holders always write version 1.
    this.version = 1;
    this.columnNames = (String[]) AttrIds12.requireNonNull(
        38372,
        new Object[] {(Object) columnNames});
    this.windows = (CursorWindow[]) AttrIds12.requireNonNull(
        38372,
        new Object[] {(Object) windows});
    this.statusCode = statusCode;
    this.metadata = metadata;
    // Runs after every field is set, because the instance cases read columnNames and windows.
    dispatch(19192);
  }

  /**
   * Creates an empty DataHolder with the given status code.
   */
  @KeepForSdk
  @KeepMarker4
  public static DataHolder withStatus(int statusCode) {
    return (DataHolder) dispatchStatic(341512, statusCode);
  }

  /**
   * Creates a builder for rows with the given column names.
   */
  @KeepForSdk
  @KeepMarker4
  public static RowSet builderFor(String[] columnNames) {
    return (RowSet) dispatchStatic(314652, new Object[] {columnNames});
  }

  public static Object dispatchStatic(int id, Object... args) {
    // The case labels are remainders of id modulo a value derived from KeyState.key(), so a call's
    // case depends on that key as well as the id.
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      // Checks a column and row before a typed read: args are the holder, the column name and the
      // row number.
      case 17: {
        DataHolder thiz = (DataHolder) args[0];
        String key = (String) args[1];
        int rowNum = (Integer) args[2];
        Bundle columnIndexes = thiz.columnIndexes;
        // An unknown column, or a missing column index, skips to the IllegalArgumentException
        // below, which carries the key.
        if (columnIndexes != null && columnIndexes.containsKey(key)) {
          boolean isClosed = (Boolean) thiz.dispatch(15354);
          if (isClosed) {
            throw new IllegalArgumentException(
                MessageDecoder.decode("", (short) KeyMixer.mix(KeyState.key(), 3598)));
          }
          // Rows are logical positions across all windows, so the valid range is 0 to rowCount
          // minus 1.
          if (rowNum < 0 || rowNum >= thiz.rowCount) {
            throw new CursorIndexOutOfBoundsException(rowNum, thiz.rowCount);
          }
          // A valid column and row leave the switch and reach the final return null.
          break;
        }
        int r = RandomSource3.nextInt();
        String tmp = TextDecoder2.decode(
            "",
            (short) ((r | 0xffffb44b) & (~r | ~-19381))
        );
        String str = String.valueOf(key);
        throw new IllegalArgumentException(str.length() != 0 ? tmp.concat(str) : new String(tmp));
      }
      case 18:
        // New empty RowSet for the given column names, with its other constructor arguments left
        // null.
        return new RowSet((String[]) args[0], null, null);
      case 19:
        // An empty holder: the shared no-column RowSet gives no windows, and only the status code
        // carries information.
        return new DataHolder(EMPTY, (Integer) args[0], null);
      // Copies a RowSet's row maps into CursorWindows; args are the RowSet and a row limit that
      // counts only when it lies in 0 to size minus 1, so -1 copies every row.
      case 20: {
        RowSet rowSet = (RowSet) args[0];
        int datalen = (Integer) args[1];
        if (rowSet.columns.length == 0) {
          return new CursorWindow[0];
        }
        List<Map<String, Object>> rows =
            datalen >= 0 && datalen < rowSet.rows.size()
                ? rowSet.rows.subList(0, datalen)
                : rowSet.rows;
        int len = rows.size();
        // The first window implicitly starts at row 0; each later window is started at the row
        // index that did not fit.
        CursorWindow window = new CursorWindow(false);
        List<CursorWindow> cursorWindows = new ArrayList<>();
        cursorWindows.add(window);
        window.setNumColumns(rowSet.columns.length);
        // Set when the current row has already been moved into a fresh window once.
        int startPos = 0;
        int i = 0;
        while (i < len) {
          try {
            // allocRow reserves an empty row slot, and false means the window is full.
            boolean allocated = window.allocRow();
            LabelDecoder.decode("", (short) SeedMixer.mix(RandomSource.nextInt(), 4035));
            if (!allocated) {
              StringBuilder builder = new StringBuilder(72);
              int key = KeyState.key();
              short first = (short) (~28420 & key | ~key & 0x6f04);
              short second = (short) (KeyState.key() ^ 0x6a93);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int pos = 0;
              while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[pos] = codec.fromCode(codec.toCode(ch) - (first + pos) - second);
                pos++;
              }
              StringBuilder message = builder.append(new String(codes, 0, pos)).append(i);
              int seedA = RandomSeeds.nextSeed();
              int seedB = RandomSeeds.nextSeed();
              String suffix = PairKeyDecoder.decode(
                  "",
                  (short) ((seedA | 0x1a65) & (~seedA | ~6757)),
                  (short) (~18602 & seedB | ~seedB & 0x48aa)
              );
              message.append(suffix).toString();
              // A full window is replaced by a new one starting at row i, with the same column
              // count.
              window = new CursorWindow(false);
              window.setStartPosition(i);
              window.setNumColumns(rowSet.columns.length);
              cursorWindows.add(window);
              // If even an empty window cannot allocate a row, that window is removed and the rows
              // copied so far are returned without an exception.
              if (!window.allocRow()) {
                int seed = RandomSource3.nextInt();
                short failFirst = (short) ((seed | 0xffffff6b) & (~seed | ~-149));
                short failSecond = (short) SaltMixer.mix(RandomSource3.nextInt(), -9977);
                int[] failCodes = new int["".length()];
                CodePointReader failReader = new CodePointReader("");
                int failPos = 0;
                while (failReader.hasNext()) {
                  int ch = failReader.next();
                  CharCodec codec = CharCodec.of(ch);
                  failCodes[failPos] = codec.fromCode(codec.toCode(ch) - (failFirst + failPos) + failSecond);
                  failPos++;
                }
                new String(failCodes, 0, failPos);
                cursorWindows.remove(window);
                return cursorWindows.toArray(new CursorWindow[cursorWindows.size()]);
              }
            }
            Map<String, Object> values = (Map<String, Object>) rows.get(i);
            boolean failedPut = true;
            int j = 0;
            // Each put returns true when it succeeds, so the column loop stops at the first put
            // that fails.
            while (j < rowSet.columns.length && failedPut) {
              String columnName = rowSet.columns[j];
              Object value = values.get(columnName);
              if (value != null) {
                if (value instanceof String) {
                  failedPut = window.putString((String) value, i, j);
                } else if (value instanceof Long) {
                  failedPut = window.putLong((Long) value, i, j);
                } else if (value instanceof Integer) {
                  // Integers and booleans are stored as longs, with true as 1 and false as 0; the
                  // boolean read later compares against 1.
                  failedPut = window.putLong((Integer) value, i, j);
                } else if (value instanceof Boolean) {
                  boolean b = (Boolean) value;
                  failedPut = window.putLong(b ? 1L : 0L, i, j);
                } else if (value instanceof byte[]) {
                  failedPut = window.putBlob((byte[]) value, i, j);
                } else if (value instanceof Double) {
                  failedPut = window.putDouble((Double) value, i, j);
                } else {
                  // Any other type raises an IllegalArgumentException that includes the column
                  // name and the value's text.
                  if (!(value instanceof Float)) {
                    String valueStr = String.valueOf(value);
                    int capacity = String.valueOf(columnName).length() + 32
                        + String.valueOf(valueStr).length();
                    StringBuilder builder = new StringBuilder(capacity);
                    int seed = RandomSeeds.nextSeed();
                    short prefixKey = (short) ((seed | 0x6d86) & (~seed | ~28038));
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasNext()) {
                      int ch = prefixReader.next();
                      CharCodec codec = CharCodec.of(ch);
                      prefixCodes[prefixPos] =
                          codec.fromCode(codec.toCode(ch) - (prefixKey + prefixKey + prefixKey + prefixPos));
                      prefixPos++;
                    }
                    StringBuilder message =
                        builder.append(new String(prefixCodes, 0, prefixPos)).append(columnName);
                    short first = (short) (RandomSeeds.nextSeed() ^ 0x7a0c);
                    short second = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 31613);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorPos = 0;
                    while (separatorReader.hasNext()) {
                      int ch = separatorReader.next();
                      CharCodec codec = CharCodec.of(ch);
                      separatorCodes[separatorPos] =
                          codec.fromCode(first + separatorPos + codec.toCode(ch) - second);
                      separatorPos++;
                    }
                    throw new IllegalArgumentException(
                        message
                            .append(new String(separatorCodes, 0, separatorPos))
                            .append(valueStr)
                            .toString());
                  }
                  // Floats are widened to double before being stored.
                  failedPut = window.putDouble((Float) value, i, j);
                }
              } else {
                // Missing keys and null values are both stored as SQL NULL.
                failedPut = window.putNull(i, j);
              }
              ++j;
            }
            if (!failedPut) {
              // A row that already failed in a fresh window cannot fit in any window, so an
              // exception is thrown instead of looping.
              if (startPos != 0) {
                int key = KeyState.key();
                throw new SparseBooleanIterationException(
                    MessageDecoder.decode("", (short) (~27195 & key | ~key & 0x6a3b)));
              } else {
                // Row did not fit in the current window: move it to a new window and retry it once.
                StringBuilder builder = new StringBuilder(74);
                String c = StringDecoder7.decodeString(
                    "",
                    (short) SeedMixer.mix(RandomSource.nextInt(), 27368)
                );
                StringBuilder message = builder.append(c).append(i);
                String l = StringDecoder6.decodeString(
                    "",
                    (short) KeyMixer.mix(RandomSeeds.nextSeed(), 22283)
                );
                message.append(l).toString();
                // The partial row is freed, the row moves to a new window starting at i, and the
                // --i that follows cancels the ++i below so the same row is tried again.
                window.freeLastRow();
                window = new CursorWindow(false);
                window.setStartPosition(i);
                window.setNumColumns(rowSet.columns.length);
                cursorWindows.add(window);
                --i;
                startPos = 1;
              }
            } else {
              // A row that fits clears the retry marker for the next row.
              startPos = 0;
            }
          } catch (RuntimeException e) {
            // On any runtime failure every window created so far is closed before rethrowing, so
            // none is left open.
            int size = cursorWindows.size();
            for (int k = 0; k < size; ++k) {
              CursorWindow cursorWindow = (CursorWindow) cursorWindows.get(k);
              cursorWindow.close();
            }
            throw e;
          }
          ++i;
        }
        return (CursorWindow[]) cursorWindows.toArray(new CursorWindow[cursorWindows.size()]);
      }
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchInstance(id, args);
  }

  /**
   * Frees the resources associated with this data buffer.
   */
  @Override
  @KeepForSdk
  @KeepMarker4
  public final void close() {
    dispatchInstance(362227);
  }

  @Override
  protected final void finalize() {
    dispatchInstance(276285);
  }

  private Object dispatchInstance(int id, Object... args) {
    try {
      int index = id % (0x4f9f5f50 ^ KeyState.key());
      switch (index) {
        case 1: {
          String colName = (String) args[0];
          int rowNum = (Integer) args[1];
          int colId = (Integer) args[2];
          dispatchStatic(
              211052,
              this,
              colName, rowNum
          );
          // Reads the column as a long from window colId and treats exactly 1 as true; rowNum is
          // passed to the window unchanged.
          return Long.valueOf(windows[colId].getLong(rowNum, columnIndexes.getInt(colName))).longValue() == 1L;
        }
        case 2: {
          String colName = (String) args[0];
          int rowNum = (Integer) args[1];
          int colId = (Integer) args[2];
          dispatchStatic(
              211052,
              this,
              colName, rowNum
          );
          // Column position comes from columnIndexes, so reads fail if the indexing case has not
          // run.
          return windows[colId].getBlob(rowNum, columnIndexes.getInt(colName));
        }
        case 3:
          return statusCode;
        case 4: {
          String colName = (String) args[0];
          int rowNum = (Integer) args[1];
          int colId = (Integer) args[2];
          dispatchStatic(
              211052,
              this,
              colName, rowNum
          );
          return windows[colId].getString(rowNum, columnIndexes.getInt(colName));
        }
        // Finds which window holds a logical row by scanning windowStarts for the first start
        // above rowNum and stepping back one.
        case 5: {
          int rowNum = (Integer) args[0];
          ListCallable.requireTrue(
              376028,
              rowNum >= 0 && rowNum < rowCount
          );
          int i = 0;
          while (i < windowStarts.length) {
            if (rowNum < windowStarts[i]) {
              --i;
              break;
            } else {
              ++i;
            }
          }
          // When no start exceeds rowNum the scan runs off the end, so the last window is chosen;
          // with starts {0, 10}, row 4 gives 0 and row 12 gives 1.
          return i == windowStarts.length ? i - 1 : i;
        }
        case 6:
          // Reads closed under the same lock the closing case takes.
          synchronized (this) {
            return closed;
          }
        // Builds the column-name index, the start row of each window and rowCount from the current
        // windows.
        case 7: {
          columnIndexes = new Bundle();
          int i = 0;
          while (i < columnNames.length) {
            columnIndexes.putInt(columnNames[i], i);
            ++i;
          }
          windowStarts = new int[windows.length];
          int start = 0;
          i = 0;
          while (i < windows.length) {
            windowStarts[i] = start;
            // Rows a window repeats from the previous one are skipped: windows at position 0 with
            // 10 rows and at position 8 with 5 rows give starts 0 and 10 and a total of 13.
            start += windows[i].getNumRows() - (start - windows[i].getStartPosition());
            ++i;
          }
          rowCount = start;
          return null;
        }
        case 21:
          try {
            // On finalization a holder that still has windows and is not yet closed, with
            // warnOnUnclosed set, is closed here.
            if (warnOnUnclosed && windows.length > 0 && !(Boolean) dispatch(234063)) {
              close();
              TextDecoder2.decode(
                  "",
                  (short) (RandomSource3.nextInt() ^ 0xffffedcb)
              );
              String description = toString();
              StringBuilder builder = new StringBuilder(String.valueOf(description).length() + 178);
              int seed = RandomSource.nextInt();
              String prefix = LabelDecoder.decode(
                  "",
                  (short) (~27810 & seed | ~seed & 0x6ca2)
              );
              StringBuilder message = builder.append(prefix).append(description);
              short first = (short) KeyMixer.mix(KeyState.key(), 11796);
              short second = (short) SaltMixer.mix(KeyState.key(), 27282);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int pos = 0;
              while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[pos] = codec.fromCode(codec.toCode(ch) - (first + pos) - second);
                pos++;
              }
              message.append(new String(codes, 0, pos)).toString();
            }
          } finally {
            // super.finalize runs in a finally block, so it happens even if closing throws.
            super.finalize();
          }
          return null;
        case 1549:
          synchronized (this) {
            // Closing twice does nothing; the flag and the window closing share one lock.
            if (closed) {
              return null;
            }
            closed = true;
            for (int i = 0; i < windows.length; ++i) {
              windows[i].close();
            }
          }
          return null;
        case 3683: {
          Parcel parcel = (Parcel) args[0];
          int flags = (Integer) args[1];
          // Writes the SafeParcelable header and keeps its position, so the finishing call can
          // complete that header once all fields are written.
          int assetParcelIndex = (Integer) RingBuffer.readParcelInt(
              203363,
              parcel
          );
          ColorResources3.writeStrings(
              153482,
              parcel,
              1,
              columnNames,
              false
          );
          // Fields are written with the ids from the field annotations: 1 names, 2 windows, 3
          // status, 4 metadata and 1000 version.
          ParcelableWriteTask.writeParcelArray(
              226385,
              parcel,
              2,
              windows,
              flags,
              false
          );
          EntityParcelFactory.writeToParcel(
              122786,
              parcel,
              3,
              statusCode
          );
          BundleParcels.write(
              287777,
              parcel,
              4,
              metadata,
              false
          );
          EntityParcelFactory.writeToParcel(
              122786,
              parcel,
              1000,
              version
          );
          DeliveryTask2.writeStatus(
              272429,
              parcel,
              assetParcelIndex
          );
          // Flag bit 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE; in that case the holder is
          // closed once it has been written.
          if ((flags & 1) != 0) {
             close();
          }
          return null;
        }
        default:
          // Ids with no case here are passed to the superclass as their remainder, not as the
          // original id.
          return super.dispatch(index, args);
      }
    } catch (Throwable t) {
      // Any Throwable, checked or not, is rethrown unchanged instead of being wrapped.
      throw rethrow(t);
    }
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    dispatchInstance(157163, parcel, flags);
  }

  /**
   * The unchecked cast to T lets a checked exception pass through without a throws clause; the
   * declared RuntimeException return is never produced.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
