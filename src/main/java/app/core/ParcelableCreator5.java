/*
 * Serves as the Parcelable.Creator for ParcelState, and also offers a static integer-coded entry
 * with two tasks. One builds an elliptic-curve KeyPairGenerator whose algorithm and curve names
 * are decoded at run time, retrying once with a second curve. The other is a resumable
 * coroutine-style routine that awaits a collection of Dispatchable74 values through AwaitGroup and
 * returns their results as a List. Continuation state is kept in an ExcludeCoroutine across
 * suspension.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECGenParameterSpec;
import java.util.Collection;
import java.util.List;

@KeepMarker4
public final class ParcelableCreator5 implements Parcelable.Creator {
  private Object handle(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.current())) {
      case 1592:
        Parcel parcel = (Parcel) args[0];
        return new ParcelState(parcel);
      case 2602:
        // The array length comes from the boxed Integer passed by newArray.
        return new ParcelState[((Integer) args[0]).intValue()];
    }
    return null;
  }

  public static Object handleStatic(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.current())) {
      case 2: {
        KeyPairGenerator result = null;
        try {
          // The algorithm name is decoded at run time; a missing algorithm is rethrown as an
          // unchecked RuntimeException.
          result = KeyPairGenerator.getInstance(StringDecoder7.decodeString("", (short) KeyXor.xor(RandomSource3.nextInt(), -29318)));
        } catch (NoSuchAlgorithmException e) {
          throw new RuntimeException(e);
        }

        short key = (short) KeyXor.xor(KeyState.current(), 16259);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Each code point goes through its CharCodec, is combined with the key and its position,
        // and is re-encoded; the collected code points form the curve name.
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          codes[length] = codec.encode(IntSum.of(IntSum.of(IntAdd.of(key, key), length), decoded));
          length++;
        }
        String curveName = new String(codes, 0, length);

        try {
          // When the platform rejects the first curve, a second decoded curve name is tried, and
          // only if that also fails does the call throw.
          result.initialize(new ECGenParameterSpec(curveName));
        } catch (InvalidAlgorithmParameterException e) {
          int mask = RandomSource3.nextInt();
          String fallbackCurve = ContinuationState2.decodeString("", (short) (~-13775 & mask | ~mask & ~0x35ce));
          try {
            result.initialize(new ECGenParameterSpec(fallbackCurve));
          } catch (InvalidAlgorithmParameterException e1) {
            throw new RuntimeException(TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 16638)));
          }
        }

        return result;
      }
      case 3: {
        Collection collection = (Collection) args[0];
        final Dispatchable124 completion = (Dispatchable124) args[1];
        ExcludeCoroutine continuation;
        // Resuming reuses the given ExcludeCoroutine when its state has the sign bit set; that bit
        // is removed, and any other completion is wrapped in a new continuation.
        resolve: {
          if (completion instanceof ExcludeCoroutine) {
            continuation = (ExcludeCoroutine) completion;
            int state = continuation.state;
            if (IndexCheck.and(state, Integer.MIN_VALUE) != 0) {
              continuation.state = state - Integer.MIN_VALUE;
              break resolve;
            }
          }
          continuation = new ExcludeCoroutine(completion);
        }
        // value holds the result passed in on resumption, and state works as the resume label.
        Object result = continuation.value;
        SuspendMarker suspended = SuspendMarker.SUSPENDED;
        int label = continuation.state;
        if (label != 0) {
          // Labels other than 0 and 1 cannot occur in normal use, so they raise
          // IllegalStateException.
          if (label != 1) {
            int mask = KeyState.current();
            short key = (short) (~16742 & mask | ~mask & 0x4166);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int decoded = codec.decode(codePoint);
              codes[length] = codec.encode(Arith.add(key + length, decoded));
              length++;
            }
            throw new IllegalStateException(new String(codes, 0, length));
          }
          Collection pending = (Collection) continuation.input;
          // On resumption a failure carried in the result is rethrown; otherwise the awaited
          // result is returned below.
          PairResolver.throwIfFailure(result);
        } else {
          PairResolver.throwIfFailure(result);
          // On first entry an empty collection returns the shared empty list without suspending.
          if (collection.isEmpty()) {
            return EmptyListHolder.INSTANCE;
          }

          // toArray with a Dispatchable74 array lets the result be cast to Dispatchable74[] below.
          Object[] array = collection.toArray(new Dispatchable74[0]);
          if (array == null) {
            short key = (short) PrefixFilteredLines.xor(KeyState.current(), 24968);
            short offset = (short) KeyXor.xor(KeyState.current(), 8405);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[length] = codec.encode(codec.decode(codePoint) - (key + length) - offset);
              length = IntAdd.of(length, 1);
            }
            throw new CastFailure(new String(codes, 0, length));
          }

          Dispatchable74[] deferreds = (Dispatchable74[]) array;
          AwaitGroup awaitGroup = new AwaitGroup<>(deferreds);
          // The input and label 1 are saved before awaiting, so a resumed call takes the label-1
          // branch.
          continuation.input = collection;
          continuation.state = 1;
          result = awaitGroup.dispatchAwait(188014, continuation);
          // When the await suspends, the suspension marker goes back to the caller; otherwise the
          // result is returned as it is.
          if (result == suspended) {
            return suspended;
          }
        }

        return (List) result;
      }
    }
    return null;
  }

  public Object invoke(int method, Object... args) {
    return handle(method, args);
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    // Both Creator methods pass fixed codes through handle.
    return handle(170420, parcel);
  }

  @Override
  public Object[] newArray(int i) {
    return (Object[])handle(255844, i);
  }
}
