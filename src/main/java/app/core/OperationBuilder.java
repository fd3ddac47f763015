/*
 * Builder that collects an operation, a predicate, a listener slot, rule keys and an enabled flag.
 * Each setter branch returns this, so calls can be chained in any order. The build branch checks
 * that operation, predicate and listener are set, then returns a RegistrationPair of a
 * RequestDispatcher and an EventForwarder keyed by the listener.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Retained
@KeepForSdk
public class OperationBuilder<A extends KeepMarker, L> {
  @Retained
  public ListenerSlot<L> listener;
  @Retained
  public Dispatchable<A, TaskSource<Void>> operation;
  @Retained
  public Dispatchable<A, TaskSource<Boolean>> predicate;
  public VersionedKey[] rules;
  public boolean enabled;

  private OperationBuilder() {
    // enabled stays true unless case 4 changes it.
    this.enabled = true;
  }

  public OperationBuilder(DoubleFinder doubleFinder) {
    this();
  }

  private Object handleCall(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        boolean hasOperation = this.operation != null;
        short operationKey = (short) KeyMixer.mix(RandomSource.nextInt(), 27835);
        int operationSeed = RandomSource.nextInt();
        String operationMessage = TextCodecKt.decodeString("", operationKey, (short) (operationSeed ^ 7926));
        // Each required part is checked by ArgumentCheck with its own message. Operation, then
        // predicate, then listener are checked before listener.listenerKey is read below.
        ArgumentCheck.dispatch(257080, hasOperation, operationMessage);

        boolean hasPredicate = this.predicate != null;
        short predicateKey = (short) (SeedSource.nextInt() ^ 0x2e68);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharTransform transform = CharTransform.of(c);
          codes[n] = transform.fromCode(transform.toCode(c) - (IntAdder.add(predicateKey, predicateKey) + predicateKey + n));
          n++;
        }
        String predicateMessage = new String(codes, 0, n);
        ArgumentCheck.dispatch(257080, hasPredicate, predicateMessage);

        boolean hasListener = this.listener != null;
        short listenerKey = (short) (KeyState.key() ^ 0x257e);
        int listenerSeed = KeyState.key();
        String listenerMessage = StringCipher.decode("", listenerKey, (short) (listenerSeed ^ 0x6f87));
        ArgumentCheck.dispatch(257080, hasListener, listenerMessage);

        // rules is not checked, so it may be null when handed to the RequestDispatcher.
        return new RegistrationPair<>(new RequestDispatcher(this, this.listener, this.rules, this.enabled), new EventForwarder(this, this.listener.listenerKey), null);
      }
      case 2:
        this.operation = (Dispatchable) objArr[0];
        return this;
      case 3:
        TwoArgAcceptor consumer = (TwoArgAcceptor) objArr[0];
        // Cases 2, 3 and 7 all assign operation, so whichever runs last takes effect.
        this.operation = new PairConsumer(consumer);
        return this;
      case 4:
        this.enabled = ((Boolean) objArr[0]).booleanValue();
        return this;
      case 5:
        this.rules = (VersionedKey[]) objArr[0];
        return this;
      case 6:
        this.predicate = (Dispatchable) objArr[0];
        return this;
      case 7:
        TwoArgAcceptor consumer2 = (TwoArgAcceptor) objArr[0];
        // This branch sets operation to a ResultHandler built from the builder itself.
        this.operation = new ResultHandler(this);
        return this;
      case 8:
        this.listener = (ListenerSlot) objArr[0];
        return this;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return handleCall(i, objArr);
  }
}
