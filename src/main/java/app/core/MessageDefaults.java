package app.core;

@Keep2
public class MessageDefaults<MessageType extends Dispatchable87>
    implements Dispatchable143<MessageType> {
  private static final ExtensionRegistry2 defaultInstance =
      (ExtensionRegistry2) ExtensionRegistry2.getInstance(84419);
}
