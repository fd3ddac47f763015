package app.core;

/**
 * The base of the measurement's parameter name table (the parameter constants extend it): the full
 * names and their short forms, which no file of the first commit holds, and the lookup of a name's
 * short form (a name the table does not hold is handed back as it is).
 */
public class StringTable4 {
    public static final String[] primaryStrings = {};
    public static final String[] secondaryStrings = {};

    protected StringTable4() {
    }

    public static Object lookup(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                String name = (String) args[0];
                for (int i = 0; i < primaryStrings.length && i < secondaryStrings.length; i++) {
                    if (primaryStrings[i].equals(name)) {
                        return secondaryStrings[i];
                    }
                }
                return name;
            }
            default:
                return null;
        }
    }
}
