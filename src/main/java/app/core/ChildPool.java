/*
 * Extends zSk with a four-slot zSk array and count; dispatch defers to zSk.
 */
package app.core;

import app.core.zSk;

public class ChildPool extends zSk {

    public zSk[] slots = new zSk[4];
    public int count = 0;

    @Override
    public Object dispatch(int opCode, Object... args) {
        return (Object) super.dispatch(opCode, args);
    }
}
