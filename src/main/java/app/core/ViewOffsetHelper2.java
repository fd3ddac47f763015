/*
 * Stores a View together with its layout bounds and pending offsets. Its static dispatch has three
 * cases: case 4 passes the stored bounds to ViewUtils3 for the view and resets both pending
 * offsets, case 2 folds an int array from a start index down to 0 through a CharMapper, and case 3
 * returns a new MessageBuilder12.
 */
package app.core;

import android.view.View;

@Keep2
public class ViewOffsetHelper2 {

  public int pendingOffsetTop;

  public int layoutRight;

  public int layoutTop;

  public int layoutLeft;

  public int pendingOffsetLeft;

  public int layoutBottom;

  public View view;

  public ViewOffsetHelper2(View view) {
    this.view = view;
  }

  public static Object dispatchStatic(int _i, Object... _arguments){
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 2:
        {
          int[] input = (int[]) _arguments[0];

          Object init = (Object) _arguments[1];

          CharMapper block = (CharMapper) _arguments[2];

          Object _result =
              ArrayOps3.dispatchStatic(341524, new Object[] {input});
          int index =
              (Integer)
                  _result;
          // Counts down from the index given by ArrayOps3 to 0. Each step passes the index, the
          // boxed unsigned element and the running accumulator, whose last value is returned; a
          // negative start index returns init unchanged.
          for (
              ; index >= 0; index =
                      IntOps.add(index, -1)) {
            init =
                block.
                    dispatch(261429,
                        index,
                        BitFlags4.boxed(IntArrays2.getUnsigned(input, index)),
                        init);
          }

          return init;
        }

      case 3:
        return new MessageBuilder12();

      case 4:
        {
          Object _result3 =
              _arguments[0];
          ViewOffsetHelper2 helper =
              (ViewOffsetHelper2)
                  _result3;
          // The view receives the stored left, top, right and bottom values in that order.
          View view = helper.view;
          int layoutLeft = helper.layoutLeft;
          int layoutTop = helper.layoutTop;
          int layoutRight = helper.layoutRight;
          int layoutBottom = helper.layoutBottom;

          ViewUtils3.viewCompat(161162,
              view, layoutLeft, layoutTop,
              layoutRight,
              layoutBottom);

          // the stored values were handed to the view; nothing is pending any more
          helper.pendingOffsetTop = 0;
          helper.pendingOffsetLeft = 0;

          return null;
        }

      default:
        return null;
    }
  }
}
