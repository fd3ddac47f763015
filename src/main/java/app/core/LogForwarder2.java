/*
 * Forwards log calls to a MainController and offers a static check over a byte grid. dispatch
 * passes straight to dispatchForward. Its only case unpacks tag, level, throwable, encoded bytes
 * and a map and hands them on in that order under op 303125. isRangeClear scans one column of a
 * byte[][] over a clamped row range for the value 1.
 */
package app.core;

import java.util.Map;

public final class LogForwarder2 implements Dispatchable46 {
    public final MainController delegate;

    public LogForwarder2(MainController delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchForward(op, args);
    }

    private Object dispatchForward(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 453 -> {
                String tag = (String) args[0];
                int level = (Integer) args[1];
                Throwable error = (Throwable) args[2];
                byte[] encoded = (byte[]) args[3];
                Map custom = (Map) args[4];
                delegate.dispatch(303125, tag, level, error, encoded, custom);
                return null;
            }
        }
        return null;
    }

    public static Object isRangeClear(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2 -> {
                // true when no row in [from, to) holds 1 in column col
                byte[][] data = (byte[][]) args[0];
                int col = (int) args[1];
                int from = (int) args[2];
                int to = (int) args[3];
                // Clamps the row range to the array. For example, from -2 and to 10 over 4 rows
                // scans rows 0 to 3. If from ends at or past to, nothing is scanned and true is
                // returned.
                from = Math.max(from, 0);
                to = Math.min(to, data.length);
                boolean isEmpty = true;
                // The condition stores each comparison in isEmpty, so the loop stops at the first
                // 1 and returns false; col is not clamped like the rows.
                for (int i = from; i < to && (isEmpty = data[i][col] != 1); i = IntMath.add(i, 1)) {
                }
                return isEmpty;
            }
        }
        return null;
    }
}
