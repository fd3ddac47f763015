/*
 * Gathers one status and one name per client key and completes a single result when the last
 * report arrives. The constructor seeds pending with a null status for each client key and sets
 * remaining to the size of its key set. Each report passed to invoke stores the status and name,
 * decrements remaining, and marks a failure when the status check is false. At zero, results is
 * completed with a ResultException2 built from pending if any report failed, and with the names
 * map otherwise.
 */
package app.core;

import java.util.Map;

public final class ResultCollector {

  @Keep2
  public final MapView<ScopedKey<?>, String> names = new MapView<ScopedKey<?>, String>();
  @Keep2
  public final TaskSource2<Map<ScopedKey<?>, String>> results = new TaskSource2<Map<ScopedKey<?>, String>>();
  public boolean hasFailure = false;
  @Keep2
  public final MapView<ScopedKey<?>, ResolvableStatus> pending = new MapView<>();
  public int remaining;
  @Keep2
  public ResultCollector(Iterable<? extends BaseClient<?>> clients) {
      for (BaseClient<?> client : clients) {
          pending.put(client.key, null);
      }
      this.remaining = pending.keySet().size();
  }

  private Object dispatchPut(int $id, Object... args){int $case=$id%(0x4f9f5f50^KeyState.key());switch($case){case 1: {
                    ScopedKey<?> key = (ScopedKey<?>) args[0];
                    ResolvableStatus status = (ResolvableStatus) args[1];
                    String name = (String) args[2];
            
      pending.put(key, status);
      names.put(key, name);
      // remaining drops on every report. With remaining 2, the second report brings it to 0 and
      // triggers the one completion.
      remaining--;
      if (!(Boolean) status.dispatch(84417)) {
        hasFailure = true;
      }
      // Complete once every client has reported
      if (remaining == 0) {
        if (hasFailure) {
          ResultException2 exception = new ResultException2(pending);
          results.dispatch(287776,exception);
        } else {
            results.dispatch(291614, names);
        }
      }
    }

                    return null;
            default: return null;
        }}
    public Object invoke(int $id, Object... args){return dispatchPut($id,args);}

}
