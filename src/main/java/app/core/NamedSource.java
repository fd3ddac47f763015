/*
 * Holds an owner, a name and a key and hands them out through an index-selected dispatch whose
 * selector is reduced modulo a runtime value. get and getName feed fixed selectors into the same
 * switch, and unmatched remainders go to the superclass.
 */
package app.core;

public class NamedSource extends BaseQueryResult {
    public final Dispatcher24 owner;
    public final String key;
    public final String name;

    /**
     * Arguments arrive as name then key, the reverse of the field declarations.
     */
    public NamedSource(Dispatcher24 owner, String name, String key) {
        this.owner = owner;
        this.name = name;
        this.key = key;
    }

    private Object resolveField(int index, Object... args) {
        int operation = index % (0x4f9f5f50 ^ KeyState.key());
        Object returnValue;
        switch (operation) {
            case 4:
                returnValue = this.owner;
                break;
            case 6:
                returnValue = key;
                break;
            case 1873:
                {
                    Object value = args[0];
                    // The Transformer2 comes from this object's own dispatch; its varargs receive
                    // one element, the array holding value.
                    returnValue = ((Transformer2) dispatch(182542)).dispatch(361727, new Object[]{new Object[]{value}});
                    break;
                }
            case 2023:
                returnValue = name;
                break;
            default:
                return super.dispatch(operation, args);
        }
        return returnValue;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return resolveField(index, args);
    }

    @Override
    public Object get(Object value) {
        return resolveField(101635, value);
    }

    @Override
    public String getName() {
        return (String) resolveField(186199);
    }
}
