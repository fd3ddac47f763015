/*
 * Singleton that forwards a byte-loading request. The instance dispatch with remainder 542 passes
 * an EncodingConfig to EncodingHelper and returns the resulting byte array, while the static
 * lookup with remainder 3 returns the shared instance.
 */
package app.core;

public final class ResourceReader implements TypedDispatcher4 {
  /**
   * Shared instance; the constructor is private, so this is the only one.
   */
  public static final ResourceReader INSTANCE = new ResourceReader();

  @Override
  public Object dispatch(int opCode, Object... args) {
    return loadBytes(opCode, args);
  }

  private ResourceReader() {

  }

  // Operations are selected by the remainder of the opcode against a runtime key.
  private Object loadBytes(int opCode, Object... args) {
    switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
      case 542:
        return (byte[]) EncodingHelper.invokeStatic(226388, (EncodingConfig) args[0]);
    }
    return null;
  }

  public static Object lookupStatic(int opCode, Object... args) {
    switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        return INSTANCE;
    }
    return null;
  }
}
