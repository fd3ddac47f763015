/*
 * Generated message base that carries an extension FieldSet. The handled opcode returns a
 * modifiable set, copying it first when it is immutable; every other opcode goes to
 * GeneratedMessage.
 */
package app.core;

@KeepMarker4
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType>
        implements Invoker32 {

    @KeepMarker4
    public FieldSet<EntryMapper> extensions = FieldSet.create();

    private Object mutableExtensions(int op, Object... args) {

        op = op % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {

            case 1: {
                // Copy on write: an immutable set is cloned once and replaced, so later calls
                // return that same clone and the earlier set is left untouched.
                if (extensions.isImmutable) { extensions = (FieldSet<EntryMapper>) extensions.clone(); }
                return extensions;
            }
        }

        // op was reassigned above, so the superclass gets the reduced code.
        return super.invoke(op, args);
    }

    @Override public Object invoke(int op, Object... args) { return mutableExtensions(op, args); }

}
