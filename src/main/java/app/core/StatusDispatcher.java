/*
 * Abstract task dispatcher for Status results. Its one handled code returns the Status argument
 * unchanged. Every other code goes to AbstractTaskDispatcher as the reduced value.
 */
package app.core;

@Keep2
public abstract class StatusDispatcher extends AbstractTaskDispatcher<Status> {
  public StatusDispatcher(BaseClient client) {
    super(client);
  }

  private Object handle(int code, Object... args) {
    int choice = code % (0x4f9f5f50 ^ DispatchKey.value());
    switch (choice) {
      case 4:
        Status status = (Status) args[0];
        return status;
      default:

    }
    return super.dispatch(choice, args);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

}
