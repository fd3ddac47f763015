/*
 * Supplies a StateLookup built from a Session and an ItemList7: case 948 merges the two through
 * AttrIds20.mergeStyles, and other cases go to LambdaBase with the reduced op.
 */
package app.core;

@Dispatchable01
public final class StateLookupSource extends LambdaBase<StateLookup> implements Invoker13<StateLookup> {
    public final Session primary;
    public final ItemList7 secondary;

    public StateLookupSource(Session primary, ItemList7 secondary) {
        super(0);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        int module = op % (0x4f9f5f50 ^ KeyState.key());
        switch (module) {
            case 948:
                return (StateLookup) AttrIds20.mergeStyles(76742, primary, secondary);
            default:
                return super.dispatch(module, args);
        }
    }
}
