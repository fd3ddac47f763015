/*
 * Invokes a View method that takes four ints by reflection. The method is looked up on the first
 * matching call and cached in static fields shared by every instance. The selector code picks the
 * branch modulo a key-derived value. Remainder 5 unpacks a View and four ints and calls the cached
 * method if the lookup succeeded. Any other remainder is handed to the parent
 * ReflectiveViewMatrix.
 */
package app.core;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Keep2
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
public class ScrollChangeBridge extends ReflectiveViewMatrix {

    /**
     * Set after the first lookup attempt, whether or not it succeeded, so that a failed lookup is
     * not retried.
     */
    public static boolean initialized;
    /**
     * Null when the lookup failed, in which case later calls skip the invocation.
     */
    public static Method onScrollChangedMethod;

    private static final String methodName;

    static {
        short s = (short) KeyCombiner.combine(ViewKey.key(), -32757);
        int i = ViewKey.key();
        methodName = TwoKeyCipher.decode("", s, (short) ((i | 0xffffac96) & (~i | ~-21354)));
    }

    private Object dispatchScrollChanged(int v, Object... args) {
        int b = v % (0x4F9F5F50 ^ DispatchKey.key());
        switch (b) {
            case 5:
                // args[0] must be the View, and args[1] to args[4] are ints passed on in this
                // order as the method's four arguments.
                View view = (View) args[0];
                int oldScrollX = (int) args[1];
                int scrollY = (int) args[2];
                int y = (int) args[3];
                int x0 = (int) args[4];
                // Looks up the View method once and caches it.
                if (!initialized) {
                    String name = ShortKeyCipher.decode("", (short) KeyMixer.mix(DispatchKey.key(), 25148));
                    try {
                        // getDeclaredMethod finds non-public methods declared on View itself, and
                        // setAccessible lets invoke reach them.
                        onScrollChangedMethod = View.class.getDeclaredMethod(
                                name, int.class, int.class, int.class, int.class);
                        onScrollChangedMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        int firstKey = ViewKey.key();
                        short shift = (short) (~-21041 & firstKey | ~firstKey & ~0x5230);
                        int secondKey = ViewKey.key();
                        short offset = (short) ((secondKey | 0xffff8cab) & (~secondKey | ~-29525));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        // Decodes a text whose result is not used.
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.decode(ch);
                            int sum = Arith.add(shift, length);
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            chars[length] = codec.encode(sum - offset);
                            length = Arith.add(length, 1);
                        }
                        new String(chars, 0, length);
                        WarningCipher.decode("", (short) KeyBlender.blend(ViewKey.key(), -23557));
                    }
                    // Marked only after the try completes, so a NoSuchMethodException still counts
                    // as initialized.
                    initialized = true;
                }
                Method method = onScrollChangedMethod;
                if (method != null) {
                    try {
                        method.invoke(view, oldScrollX, scrollY, y, x0);
                    } catch (IllegalAccessException e1) {
                    } catch (InvocationTargetException e2) {
                        // Exceptions thrown inside the View method are unwrapped and rethrown as
                        // the cause of an unchecked RuntimeException.
                        throw new RuntimeException(e2.getCause());
                    }
                }
                return null;
        }
        // Forwards the reduced remainder b, not the original v, to the parent's dispatch.
        return super.dispatch(b, args);
    }

    @Override
    public Object dispatch(int v, Object... args) {
        return dispatchScrollChanged(v, args);
    }
}
