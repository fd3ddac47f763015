/*
 * Holds a name, a value and a Dispatcher24 source, and answers Cell's get, set and getName through
 * one id-keyed dispatcher. Three cases return the stored fields; two others fetch a helper through
 * dispatch and forward to it. Unmatched remainders go to Cell's dispatch.
 */
package app.core;

public class NamedHolder extends Cell {
    public final String name;
    public final Dispatcher24 source;
    public final String value;

    public NamedHolder(Dispatcher24 source, String name, String keyValue) {
        this.source = source;
        this.name = name;
        this.value = keyValue;
    }


    @Override
    public Object get() {
        return (Object)
                fieldDispatch(220579, new Object[]{});
    }

    @Override
    public void set(Object value) {
         fieldDispatch(95312, new Object[]{value});
    }

    @Override
    public String getName() {
        return (String)
                fieldDispatch(289798, new Object[]{});
    }

    private Object fieldDispatch(int i, Object... args) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 2023:
                return name;
            case 1870:
                // dispatch re-enters fieldDispatch to fetch the helper, which gets an empty array
                // wrapped inside the argument array.
                return ((ValueSource) dispatch(150349))
                        .dispatch(277313, new Object[]{new Object[0]});
            case 4:
                return source;
            case 6:
                return value;
            case 3224:
                // The set value is wrapped in a one-element array inside the argument array before
                // forwarding.
                Object paramId = (Object) args[0];
                ((TypedMapping) dispatch(257452))
                        .dispatch(261965, new Object[]{new Object[]{paramId}});
                return null;

            default:
                // The reduced index, not the original id, is passed to the parent.
                return super.dispatch(index, args);
        }

    }

    @Override
    public Object dispatch(int id, Object... args) {
        return fieldDispatch(id, args);
    }
}
