/*
 * Runnable that sends one event to a bound remote service held by a ServiceConnector6, entering
 * performTask through a fixed code from run(). With no service, the working branch logs an error.
 * Otherwise it gathers the event's time, name and class name, adds a package name from a context
 * obtained through the holder, and calls the proxy. After a successful call it notifies the holder
 * through onStopTask; a RemoteException is logged instead.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteCallTask4 implements Runnable {

    /**
     * Supplies the service proxy, the contexts, the loggers and the stop callback.
     */
    public final ServiceConnector6 holder;
    /**
     * The event to send; it may be null.
     */
    public final Event3 params;

    public RemoteCallTask4(ServiceConnector6 holder, Event3 params){
      this.holder=holder;
      this.params=params;
    }

    private Object performTask(int systemCode, Object ...args){
      int key=0x4f9f5f50^KeyState.key();
      Object go=null;
      ServiceProxy proxy;
      switch (systemCode%key){
        case 3173:
          // The proxy is read once into a local, so the null check and the remote call use the
          // same reference.
          proxy=this.holder.service;
          if(proxy==null){
            ((AppLogger)holder.dispatch(42566)).errorLogger.
                    invoke(345331,
                            LabelDecoder.decode(
                                    "",
                                    (short)
                                            BitMix.xor(
                                                    RandomSeeds.nextSeed(),
                                                    2319),
                            (short)
                                    BitMix.xor(
                                            RandomSeeds.nextSeed(),
                                            29615))
                    );
          }else{

            try {
              long time;
              String name;
              String value;
              String packageName;

              // params may be null
              if (this.params == null) {
                // A missing event is sent as time 0 with a null name and class name, so the
                // service still receives the package name.
                time = 0L;
                name = null;
                value = null;
                packageName = ((Context)holder.dispatch(201282)).getPackageName();
              } else {
                time = params.timestamp;
                name = params.name;
                value = params.className;
                packageName = ((Context)holder.dispatch(40128)).getPackageName();
              }

              proxy.dispatch(334229,
                      time,
                      name,
                      value,
                      packageName
              );
              // This runs only when the remote call returns without a RemoteException; on failure
              // the holder is not told to stop.
              ServiceConnector6.onStopTask(holder);
            }catch (RemoteException e){
                // The built message and the exception go to the holder's error logger, so run()
                // reports the failure instead of throwing it.
                CallHolder errorLogger=((AppLogger)holder.dispatch(276623)).errorLogger;
                short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 27973);
                int seed = RandomSeeds.nextSeed();
                short offset = (short) ((seed | 0x29ba) & (~seed | ~10682));
                String source = "";
                int[] points = new int[source.length()];
                int index = 0;
                for (CharCursor cursor = new CharCursor(source); cursor.hasNext(); index = (index & 1) + (index | 1)) {
                    int point = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(point);
                    points[index] = category.toCodePoint(
                            IntMath2.add(category.byteLength(point) - IntAddition.add(shift, index), offset));
                }
                String error = new String(points, 0, index);
                errorLogger.invoke(57557,error,e);
            }

          }
      }
      return go;
    }


    public static Object maxFloat(int systemCode,Object ...args){
        int key=0x4f9f5f50^KeyState.key();
        Object go=null;
        switch (systemCode%key){
          case 2:
            // Both arguments must be boxed Floats; Math.max returns NaN if either one is NaN.
            return (float)Math.max((float)args[0],(float)args[1]);
        }
        return go;
    }


  public Object dispatch(int systemCode, Object... args) {
      return performTask(systemCode,args);
  }

  @Override
  public final void run() {
      performTask(64565);
  }
}
