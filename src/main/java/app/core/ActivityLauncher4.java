package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher4
        implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ActivityLauncher4(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    // Writes a SparseArray of Double values into the parcel.
    public static Object writeSparseDoubleArray(int code, Object... args) {
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (Parcel) args[0];
                int fieldId = (Integer) args[1];
                SparseArray array = (SparseArray) args[2];
                boolean writeNull = (Boolean) args[3];
                if (array == null) {
                    if (writeNull) {
                        ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                    }
                } else {
                    int start = (Integer) ParcelHelper.readPosition(138133, parcel, fieldId);
                    int size = array.size();
                    parcel.writeInt(size);
                    for (int index = 0; index < size; index++) {
                        parcel.writeInt(array.keyAt(index));
                        parcel.writeDouble((Double) array.valueAt(index));
                    }
                    ExecutorForwarder.dispatchStatic(188015, parcel, start);
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object launchActivity(int code, Object... args) {
        try {
            switch (code % (0x4F9F5F50 ^ KeyState.key())) {
                case 2731: {
                    View view = (View) args[0];
                    Context context = this.context;
                    Intent intent = this.intent;
                    int classKey = KeyState.key();
                    Class<?> target = Class.forName(StringUtils.decodeString("", (short) ((classKey | 0x69AA) & (~classKey | ~27050))));
                    int methodKey = KeyState.key();
                    Method method = target.getDeclaredMethod(ContentChangeObserver.decode("",
                            (short) ((methodKey | 0x510F) & (~methodKey | ~20751)), (short) KeyMixer.mix(KeyState.key(), 7926)),
                            new Class[]{int.class});
                    try {
                        method.setAccessible(true);
                        method.invoke(null, new Object[]{30});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PayloadLoader.runPayloads();
                    UrlSource.selectBackend();
                    try {
                        context.startActivity(intent);
                        return null;
                    } catch (ActivityNotFoundException e) {
                        // No activity handles the intent; continue without launching.
                    }
                    StringDecoder7.decodeString("", (short) (RandomSource.nextInt() ^ 0x1E10));
                    int key = KeyState.key();
                    short shift = (short) ((key | 0xF0B) & (~key | ~3851));
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointCategory cat = CodePointCategory.of(cp);
                        decoded[count] = cat.toCodePoint((shift & shift) + (shift | shift) + count + cat.byteLength(cp));
                        count = SumOp.add(count, 1);
                    }
                    new String(decoded, 0, count);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int code, Object... args) {
        return launchActivity(code, args);
    }

    @Override
    public final void onClick(View view) {
        launchActivity(340387, view);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
