/*
 * Sends a value over a Channel after wrapping it in an EventPayload. The payload is built from the
 * stored context, destination, serializer and encoder. The build runs through a RequestBuilder9
 * chain in a fixed order, each step returns the builder, and the last step produces the payload. A
 * shorter entry uses a callback from ErrorIgnorer instead of one supplied by the caller. Every
 * handled id returns null.
 */
package app.core;

@KeepMarker4
public final class Transport<T> implements Invoker45<T> {
   public final DatabaseCallback context;
   public final String destination;
   public final TextValue2 encoder;
   @KeepMarker4
   public final TypedDispatcher4<T, byte[]> serializer;
   public final Channel sender;

   @KeepMarker4
   public Transport(DatabaseCallback context, String destination, TextValue2 encoder, TypedDispatcher4<T, byte[]> serializer, Channel sender) {
      this.context = context;
      this.destination = destination;
      this.encoder = encoder;
      this.serializer = serializer;
      this.sender = sender;
   }

   private Object dispatch(int id, Object... args) {
      switch(id % (1335844688 ^ KeyState.key())) {
      case 1167:
         this.invoke(217280, new Object[]{(ValueBase2)args[0], (SendCallback)ErrorIgnorer.getInstance(276267)});
         break;
      case 2408:
         ValueBase2 value = (ValueBase2)args[0];
         SendCallback callback = (SendCallback)args[1];
         // A new builder is made on every call, so no payload state carries over from one send to
         // the next.
         EventPayload payload = (EventPayload)((EventBuilder)((EventBuilder)((EventBuilder)((EventBuilder)((EventBuilder)(new RequestBuilder9()).dispatch(303129, new Object[]{this.context})).dispatch(353007, new Object[]{value})).dispatch(264760, new Object[]{this.destination})).dispatch(184181, new Object[]{this.serializer})).dispatch(318473, new Object[]{this.encoder})).dispatch(115111, new Object[0]);
         this.sender.send(payload, callback);
         break;
      default:
         return null;
      }

      return null;
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
