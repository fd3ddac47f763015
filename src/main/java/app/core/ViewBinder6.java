/*
 * Repository that, when the selector reduces to 1, registers its owner with a location service
 * client, passing a key pair named after CollectionOps2 and an EventRouter bound to itself. Any
 * other reduced selector goes to BaseRepository.
 */
package app.core;

public final class ViewBinder6 extends BaseRepository {
  public final CollectionOps2 owner;

  public ViewBinder6(LocationClientImpl locationClient, ClientRegistry registry,
                     final CollectionOps2 owner)
 {
    super(registry);
    this.owner = owner;
  }

  private Object attachOwner(int selector, final Object... args) {
    int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 1:
        ((LocationServiceClient)((KeepMarker)args[0])).dispatch(356846, ((KeyedValue3)ServiceBinding3.createPair(103601, this.owner, CollectionOps2.class.getSimpleName())), new EventRouter(this));
        return null;
      default:
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(int selector, final Object... args) {
    return attachOwner(selector, args);
  }
}
