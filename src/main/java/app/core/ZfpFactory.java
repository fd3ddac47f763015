/*
 * Parser for Binding3: on remainder 1242 it builds one from a CodedInput and an
 * ExtensionRegistry2, and sends other remainders to AbstractParser.
 */
package app.core;

@Keep2
public final class ZfpFactory extends AbstractParser<Binding3> {
    private Object create(int i, Object... objArr) {
        int i1 = i % (KeyState.key() ^ 0x4f9f5f50);
        switch (i1) {
            case 1242:
                CodedInput codedInput = (CodedInput) objArr[0];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) objArr[1];
                // The null third argument is passed as is to the Binding3 constructor.
                return new Binding3(codedInput, extensionRegistry, null);
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return create(i, objArr);
    }
}
