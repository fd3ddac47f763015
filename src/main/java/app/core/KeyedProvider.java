/*
 * Holds an owner, a label and a key, and answers get and getName through an integer-keyed
 * dispatch. Some dispatch cases return those fields. Others pass their arguments on to helper
 * objects fetched through invoke, and any remainder this class does not handle goes to the
 * superclass.
 */
package app.core;

public class KeyedProvider extends ComponentHolder2 {
    public final Dispatcher24 owner;
    public final String label;
    public final String key;
    public KeyedProvider(Dispatcher24 dispatcher24, String str, String str2) {
        this.owner = dispatcher24;
        this.label = str;
        this.key = str2;
    }
    @Override
    public Object get(Object obj) {
        return dispatch(147679,obj);
    }
    @Override
    public String getName() {
        return (String) dispatch(21208);
    }

    @Override
    public Object invoke(int i, Object... objects) {
        return dispatch(i,objects);
    }


    private Object dispatch(int i, Object... objects) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 4:
                return this.owner;
            case 6:
                return this.key;
            case 1719:
                Object obj = objects[0];
                Object obj2 = objects[1];
                ((MappingStep) invoke(80532)).invoke(304172, new Object[]{new Object[]{obj, obj2}});
                return null;
            case 1873:
                return ((Transformer2) invoke(78943)).invoke(361727, new Object[]{new Object[]{objects[0]}});
            case 2023:
                return this.label;
            default:
                // The superclass receives the already-reduced remainder, not the original code.
                return super.invoke(index, objects);
        }
    }
}
