/*
 * Context wrapper over a MainController that turns reduced operation codes into typed lookups on
 * that controller. Codes 7–13 fetch one component each through source.dispatch and cast it. Codes
 * 34, 36 and 37 forward calls, the last two through a TaskExecutor fetched first. Unmatched codes
 * go to ApiContextWrapper. The static toMapEntry reports any Tag2 that is not also a QueryMarker
 * through ValueReporter, then gets a Map.Entry for the object from FontAttrs6.
 */
package app.core;

import java.util.Map;

public class MapEntryProvider extends ApiContextWrapper implements ProviderContract {

  public static Object toMapEntry(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 49: {
        Object obj = objArr[0];
        // The QueryMarker exclusion exempts that subtype from the report. Every object, reported
        // or not, still goes on to FontAttrs6.
        if (obj instanceof Tag2 && !(obj instanceof QueryMarker)) {
          short mask = (short) (RandomSeeds.nextSeed() ^ 0xba3);
          short offset = (short) (RandomSeeds.nextSeed() ^ 0x70b);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(next);
            codePoints[count] = category.toCodePoint(category.byteLength(next) - IntAdder.add(mask, count) - offset);
            count = count + 1;
          }
          ValueReporter.report(341495, obj, new String(codePoints, 0, count));
        }
        // The result is cast to Map.Entry, so a non-entry result throws ClassCastException here.
        return (Map.Entry) FontAttrs6.dispatchEntry(345332, obj);
      }
      default:
        return null;
    }
  }

  private Object handleCall(int n, Object... objArr) {
    Object result = null;
    int reduced = n % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 7:
        // Each cast here checks the controller's return type, so a wrong component surfaces as
        // ClassCastException at this call.
        result = (DurationTracker) this.source.dispatch(230243);
        break;
      case 8:
        result = (AppMeasurementImpl) this.source.dispatch(195701);
        break;
      case 9:
        result = (PackageInfoCollector) this.source.dispatch(95947);
        break;
      case 10:
        result = (ServiceConnector6) this.source.dispatch(122804);
        break;
      case 11:
        result = (ScreenViewTracker) this.source.dispatch(245587);
        break;
      case 12:
        result = (PersistentStore) this.source.dispatch(257096);
        break;
      case 13:
        result = (MainThreadController) this.source.dispatch(69079);
        break;
      case 34:
        this.source.dispatch(15355);
        break;
      case 35: {
        MainController current = this.source;
        break;
      }
      case 36:
        ((TaskExecutor) this.source.dispatch(270194)).dispatch(34569);
        break;
      case 37:
        ((TaskExecutor) this.source.dispatch(274031)).dispatch(126658);
        break;
      default:
        // The reduced code, not the original n, is passed to the superclass.
        return super.dispatch(reduced, objArr);
    }
    return result;
  }

  @Override
  public Object dispatch(int n, Object... objArr) {
    return handleCall(n, objArr);
  }

  public MapEntryProvider(MainController controller) {
    super(controller);
    // The non-null check runs only after super(controller), because Java requires the superclass
    // constructor call to come first.
    Object checked = AttrIds12.requireNonNull(38372, controller);
  }
}
