/*
 * Calls a named public method of a target object, taking one MenuItem, whenever a menu item is
 * clicked. The constructor resolves the method once by reflection and fails with an
 * InflateException naming the method and target class; each click goes through dispatch, which
 * invokes it and returns its boolean result, or true for other return types.
 */
package app.core;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

@Dispatchable01
public class ReflectiveMenuListener implements MenuItem.OnMenuItemClickListener {
    @Dispatchable01
    private static final Class<?>[] PARAM_TYPES = new Class[] { MenuItem.class };
    public Method method;
    public Object target;

    public ReflectiveMenuListener(Object target, String methodName) {
        this.target = target;
        Class<?> c = target.getClass();
        try {
            // getMethod finds only public methods, including inherited ones, so a non-public or
            // differently typed handler ends in the catch below.
            this.method = c.getMethod(methodName, PARAM_TYPES);
        } catch (final Exception e) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (KeyState.key() ^ 0x4102);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            // decode the message prefix one code point at a time
            while (reader.hasMore()) {
                int code = reader.nextCode();
                CharMapper mapper = CharMapper.of(code);
                int offset = mapper.toOffset(code);
                // shift becomes key + key + key, and each code is mapped back from 3 * key + count
                // + offset; count rises by one per code point, since (count & 1) + (count | 1)
                // equals count + 1.
                int shift = IntMath2.add(key, key);
                int addend = key;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                codes[count] = mapper.fromOffset(CacheLoadTask.add(shift, count) + offset);
                count = (count & 1) + (count | 1);
            }
            String message = builder.append(new String(codes, 0, count)).append(methodName)
                    .append(InlineDecoder.decode("", (short) IntXor.xor(KeyProvider.key(), 15873))).append(c.getName())
                    .toString();
            final InflateException ie = new InflateException(message);
            // The lookup failure is kept as the cause.
            ie.initCause(e);
            throw ie;
        }
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2797:
                MenuItem item = (MenuItem) args[0];
                boolean result;
                try {
                    result = true;
                    // A boolean-returning handler decides the click result; any other return type
                    // counts as true. Reflection failures, including exceptions thrown inside the
                    // handler, are rethrown wrapped in RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        result = (Boolean) method.invoke(target, item);
                    } else {
                        method.invoke(target, item);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return result;
            default:
                return null;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (boolean)dispatch(359638, item);
    }
}
