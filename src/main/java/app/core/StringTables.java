package app.core;

/**
 * The base of the measurement's name tables (the event and user-property constants extend it): the
 * full names and their short forms, which no file of the first commit holds, and the lookup of a
 * name's short form (a name the tables do not hold is handed back as it is).
 */
public class StringTables {
    public static final String[] strings = {};
    public static final String[] altStrings = {};

    protected StringTables() {
    }

    public static Object resolve(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                String name = (String) args[0];
                for (int i = 0; i < strings.length && i < altStrings.length; i++) {
                    if (strings[i].equals(name)) {
                        return altStrings[i];
                    }
                }
                return name;
            }
            default:
                return null;
        }
    }
}
