/*
 * Abstract ComponentContainer whose invoke fetches a Supplier3 for a Class through this same
 * invoke and returns what its get yields. One branch casts that value to a Set; the other returns
 * null when no supplier is found.
 */
package app.core;

import java.util.Set;

public abstract class ClassRegistry implements ComponentContainer
{
    private Object getSetFor(final int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 1314:
                return (Set)((Supplier3)this.invoke(27388, (Class) var[0])).get();
            case 2635:
                final Supplier3 supplier3 = (Supplier3) this.invoke(86038, (Class) var[0]);
                if (supplier3 == null) {
                    return null;
                }
                return supplier3.get();
        }
        return null;
    }

    @Override
    public Object invoke(final int i, final Object... array) {
        return this.getSetFor(i, array);
    }
}
