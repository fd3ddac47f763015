/*
 * A parser for SettingsMessage. Index 1242 builds a message from a CodedInput and an
 * ExtensionRegistry2 with a null third argument, and other indices go to AbstractParser with the
 * reduced index.
 */
package app.core;

@KeepMarker4
public final class ServiceFactory extends AbstractParser<SettingsMessage> {
    private Object handle(int request, Object... args) {
        int index = request % (0x4f9f5f50 ^ LayoutConstraints.key());
        switch (index) {
            case 1242:
                return new SettingsMessage((CodedInput) args[0], (ExtensionRegistry2) args[1], null);
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
