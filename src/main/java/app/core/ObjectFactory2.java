/*
 * Maps a selector to one of several small factory actions on its arguments. These actions wrap a
 * Class, pair a Class with a name, pass an argument back unchanged, read an interface name, or
 * build a ListBinding. The selector is reduced modulo a value combined from KeyState.key(), and
 * unmatched selectors return null. A static string, text, is built once when the class loads, from
 * two keys drawn from RandomSeeds.
 */
package app.core;

import java.util.List;

public class ObjectFactory2 {
    private static final String text;

    // Decodes the constant at class load.
    static {
        short key = (short) IntMath2.xor(RandomSeeds.nextSeed(), 21905);
        short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 25672);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodePointCategory category = CodePointCategory.of(ch);
            // Each code point is lowered by key plus its position, then raised by offset, since (v
            // & o) + (v | o) equals v + o; for v 10 and o 4 that is 0 + 14 = 14.
            int value = category.codeOf(ch) - AddHelper.sum(key, index);
            codes[index] = category.charOf((value & offset) + (value | offset));
            // Carry loop adding 1 to index, which also counts the characters written.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        text = new String(codes, 0, index);
    }

    private Object make(int selector, Object ... args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                Class type = (Class) args[0];
                return new ClassWrapper(type);
            }
            case 2: {
                Class type = (Class) args[0];
                String name = (String) args[1];
                // Only the type goes into the wrapper; case 6 is where the name is kept, in a
                // ClassKey.
                return new ClassWrapper(type);
            }
            case 3: {
                Account2 account2 = (Account2) args[0];
                // Cases 3 and 7 to 12 cast the argument to the expected type and return it, so a
                // wrong type fails with ClassCastException.
                return account2;
            }
            case 4: {
                Class type = (Class) args[0];
                return new ClassWrapper(type);
            }
            case 5: {
                Class type = (Class) args[0];
                String name = (String) args[1];
                return new ClassWrapper(type);
            }
            case 6: {
                Class type = (Class) args[0];
                String name = (String) args[1];
                return new ClassKey(type, name);
            }
            case 7: {
                AbstractHolder2 abstractHolder2 = (AbstractHolder2) args[0];
                return abstractHolder2;
            }
            case 8: {
                ComponentHolder2 componentHolder2 = (ComponentHolder2) args[0];
                return componentHolder2;
            }
            case 9: {
                TransformSource transformSource = (TransformSource) args[0];
                return transformSource;
            }
            case 10: {
                DispatchBase26 dispatchBase26 = (DispatchBase26) args[0];
                return dispatchBase26;
            }
            case 11: {
                BaseQueryResult baseQueryResult = (BaseQueryResult) args[0];
                return baseQueryResult;
            }
            case 12: {
                BaseDispatcher6 baseDispatcher6 = (BaseDispatcher6) args[0];
                return baseDispatcher6;
            }
            case 13: {
                // Name of the first generic interface, without a fixed 21-character prefix.
                Invokable14 invokable14 = (Invokable14) args[0];
                // Needs the argument's class to declare at least one interface directly; otherwise
                // index 0 throws ArrayIndexOutOfBoundsException.
                String interfaceName = invokable14.getClass().getGenericInterfaces()[0].toString();
                if (interfaceName.startsWith(StringDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 28099)))) {
                    // A matching name of 30 characters comes back as its last 9.
                    return interfaceName.substring(21);
                }
                return interfaceName;
            }
            case 14: {
                LambdaBase lambdaBase = (LambdaBase) args[0];
                // Re-enters dispatch with another selector and expects a String or null back.
                Object result = this.dispatch(306973, lambdaBase);
                String name = (String) result;
                return name;
            }
            case 15: {
                ApiMarker apiMarker = (ApiMarker) args[0];
                List list = (List) args[1];
                boolean flag = (Boolean) args[2];
                return new ListBinding(apiMarker, list, flag);
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.make(selector, args);
    }
}
