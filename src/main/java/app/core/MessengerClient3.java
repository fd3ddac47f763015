/*
 * Wraps an IBinder for sending Message objects and picks the transport from the binder's interface
 * descriptor. The constructor sets exactly one of messenger or client, and it throws
 * RemoteException for any other descriptor, so a built instance always has one target. Sends go
 * through dispatch, which prefers messenger and otherwise hands the message to the wrapper.
 */
package app.core;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Wraps a binder either as a {@link Messenger} or as a {@link MessengerWrapper},
 * depending on its interface descriptor, and forwards messages to it.
 */
@KeepMarker4
public class MessengerClient3
{
  /**
   * Set only when the descriptor matches the first expected value; client is then null.
   */
  public final Messenger messenger;

  /**
   * Set only when the descriptor matches the second expected value; messenger is then null.
   */
  public final MessengerWrapper client;

  public MessengerClient3(IBinder binder) throws RemoteException
  {
    // The descriptor is read once and compared with the two expected strings in order; each branch
    // assigns both final fields.
    String clientDescriptor = binder.getInterfaceDescriptor();
    if (ContentChangeObserver.decode("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 26011),
      (short) (RandomSeeds.nextSeed() ^ 0x4004)).equals(clientDescriptor))
    {
      messenger = new Messenger(binder);
      client = null;
    }
    else if (TextDecoder3.decode("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 12758)).equals(clientDescriptor))
    {
      client = new MessengerWrapper(binder);
      messenger = null;
    }
    else
    {
      // Unrecognized binder interface descriptor: the message text is built but not passed on
      short key = (short) (KeyState2.key() ^ 0x6168);
      int[] data = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int dataIndex = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CodePointCategory category = CodePointCategory.of(ch);
        int code = category.byteLength(ch);
        int shift = IntMath.add(IntMath.add(key, key), dataIndex);
        data[dataIndex] = category.toCodePoint(shift + code);
        dataIndex++;
      }
      String prefix = new String(data, 0, dataIndex);
      String descriptorText = String.valueOf(clientDescriptor);
      if (descriptorText.length() != 0) {
        prefix.concat(descriptorText);
      } else {
        new String(prefix);
      }
      short key2 = (short) KeyMixer.mix(KeyState2.key(), 16375);
      int[] data2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int dataIndex2 = 0;
      while (cursor2.hasNext()) {
        int ch = cursor2.nextChar();
        CodePointCategory category = CodePointCategory.of(ch);
        int code = category.byteLength(ch);
        int shift = key2 + key2 + dataIndex2;
        data2[dataIndex2] = category.toCodePoint(code - shift);
        dataIndex2++;
      }
      new String(data2, 0, dataIndex2);
      // The thrown RemoteException carries no message, so callers see only the failure type.
      throw new RemoteException();
    }
  }

  @SuppressWarnings({"RedundantThrows"})
  public Object dispatch(int code, Object... args) throws RemoteException
  {
    return dispatchLocal(code, args);
  }

  @SuppressWarnings({"unused", "RedundantThrows"})
  private Object dispatchLocal(int code, Object... args) throws RemoteException
  {
    // Only case 1 is handled; other remainders return null without sending anything.
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // void send(Message)
        Message message = (Message) args[0];
        if (this.messenger != null) {
          this.messenger.send(message);
        } else if (this.client != null) {
          this.client.dispatch(211037, message);
        } else {
          // Reached only if both fields are null, which the constructor rules out by throwing
          // instead.
          throw new IllegalStateException(TextDecoder2.decode("", (short) (KeyState.key() ^ 0x534d)));
        }
        return null;
      }
    }
    return null;
  }

  /**
   * Uses the same remainder rule as the instance dispatch; remainders with no case return null.
   */
  public static Object dispatchStatic(int code, Object... args)
  {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        // returns the argument, throws when it is null
        Object value = args[0];
        if (value == null) {
          throw new NullPointerException();
        }
        return value;
      }
    }
    return null;
  }
}
