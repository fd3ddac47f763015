/*
 * Handles clicks on tab items in a ListModel's tabStrip and also hosts a static fitness
 * calculation. onClick forwards the clicked view to selectTab, which fires that item's action and
 * then marks only that view selected. computeFit checks how evenly evaluated rule counts follow
 * each entry's share of the total rules.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class TabClickListener
  implements android.view.View.OnClickListener
{
  public final ListModel container;

  public TabClickListener(ListModel container)
  {
    this.container = container;
  }

  private Object selectTab(int methodId, Object... args) {
    switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 2731:
      {
        View view = (View)args[0];

        ((ItemView)view).action.dispatch(291619);

        // Only the clicked child stays selected
        int childCount = container.tabStrip.getChildCount();
        // (i & 1) + (i | 1) is i + 1; for i = 2 that gives 0 + 3.
        for (int i = 0; i < childCount; i = (i & 1) + (i | 1)) {
          View localObject = container.tabStrip.getChildAt(i);

          localObject.setSelected(localObject == view);
        }

        return null;
      }
    }
  }

  public static Object computeFit(int methodId, Object... args) {
    switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
      default:
        return null;
      case 2: {
        int[] numOfEvaluatedRules = (int[])args[0];
        int[] numOfTotalRules = (int[])args[1];
        float allowedMismatchRatio = ((Float)args[2]).floatValue();
        int length = numOfEvaluatedRules.length;
        int i = 0;
        int totalEvaluatedRules = 0;
        int totalRules = 0;
        for (int k = 0; k < length; k = IntAdd.add(k, 1)) {
          int evaluated = numOfEvaluatedRules[k];
          // (a & b) + (a | b) equals a + b, so both totals are plain sums, and int overflow wraps
          // silently.
          totalEvaluatedRules = (totalEvaluatedRules & evaluated) + (totalEvaluatedRules | evaluated);
          // Adds the rule count with carries only
          int carry = numOfTotalRules[k];
          while (carry != 0) {
            int partial = totalRules ^ carry;
            carry = (totalRules & carry) << 1;
            totalRules = partial;
          }
        }
        float fit = Float.POSITIVE_INFINITY;
        // If fewer rules were evaluated than exist, fit stays infinite. With empty arrays both
        // totals are 0, so the average and the final fit are 0/0, which is NaN.
        if (totalEvaluatedRules >= totalRules) {
          float total = totalEvaluatedRules;
          float averageRuleEvaluation = total / totalRules;
          float currentPattern = averageRuleEvaluation * allowedMismatchRatio;
          float fitnessScore = 0.0F;
          while (true) {
            if (i >= length) {
              // Worked example: evaluated {5,5}, totals {2,3}, ratio 0.5. That gives average 2 and
              // limit 1, expected counts 4 and 6, and mismatches 1 and 1. Neither mismatch is
              // above the limit, so fit is 2/10 = 0.2.
              fit = fitnessScore / total;
              break;
            }
            // numOfTotalRules must be at least as long as numOfEvaluatedRules, whose length bounds
            // both loops; otherwise this throws ArrayIndexOutOfBoundsException.
            int evaluated = numOfEvaluatedRules[i];
            float expected = numOfTotalRules[i] * averageRuleEvaluation;
            float actual = evaluated;
            float mismatch = actual > expected ? actual - expected : expected - actual;
            // One mismatch above the limit leaves the fit infinite
            if (mismatch > currentPattern) {
              break;
            }
            fitnessScore += mismatch;
            i = IntPlus.add(i, 1);
          }
        }
        return Float.valueOf(fit);
      }
    }
  }

  public Object dispatch(int methodId, Object... args) {
    return selectTab(methodId, args);
  }

  @Override
  public void onClick(View view) {
    // Routes through selectTab with the clicked view as the only argument.
    selectTab(202255, new Object[] { view });
  }
}
