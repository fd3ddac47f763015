/*
 * Lambda-style source bound to a TypeConverter. One case asks the host's descriptor for a ClassId
 * and returns that ClassId's ScopedName, or null when no ClassId comes back. Every other remainder
 * is handed on to the LambdaBase dispatch.
 */
package app.core;

@KeepMarker4
public final class BindingSource extends LambdaBase<ScopedName> implements Invoker13<ScopedName> {

  public final TypeConverter host;

  public BindingSource(TypeConverter host) {
    super(0);
    this.host = host;
  }

  public static Object createInitial(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        // The initial key pairs Defaults5.DEFAULT with -1L; every other remainder gives null.
        return new SessionKey(Defaults5.DEFAULT, -1L);
      default:
        return null;
    }
  }

  private Object handle(int id, Object... args) {
    int caseId = id % (0x4f9f5f50 ^ KeyState.key());
    switch (caseId) {
      case 948: {
        ClassId input = (ClassId) host.descriptor.dispatch(192898);
        return input != null ? (ScopedName) input.dispatch(268591) : null;
      }
      default:
        // Passes the reduced remainder, not the raw id, so the superclass switch receives caseId.
        return super.dispatch(caseId, args);
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }
}
