/*
 * Base fragment that routes each lifecycle override to one opcode switch, which calls the matching
 * super method and then does its own work. On attach it stores the context and, when the
 * application is MainApplication, fetches the session from it; when the activity is created, it
 * takes the context from the activity if attach left it null. The view is built in two steps: a
 * fixed container layout is inflated, then its content stub is filled with a layout id obtained
 * through another dispatch. Helper cases read bundle strings, swap fragments into the base
 * container and send the user back to authentication.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.fendaria.clarity.mobile.R;
import com.fendaria.clarity.mobile.activities.Authenticate;

@Preserved
public abstract class BaseFragment2 extends ActivityHost {

  protected ActionDispatcher2 navigator = new DialogDismisser(this);

  /**
   * Cleared in the detach case.
   */
  public FragmentListener presenter;
  public Context context = null;
  public Invoker29 session = null;
  public View.OnClickListener clickListener = new AuthenticateClickListener(this);

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handleFragment(opcode, args);
  }

  private Object handleFragment(int opcode, final Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        return null;

      case 2:
        // When the session reports false, the host pops back to the Authenticate activity; on true
        // nothing happens.
        if (!((boolean) session.dispatch(152598))) {
          ((ClarityHost) dispatch(11514)).popBackToActivity(Authenticate.class);
        }
        return null;

      case 3:
        return (ClarityHost) getActivity();

      case 5:
        Bundle data6 = (Bundle) args[0];
        String key64 = (String) args[1];
        String str89;
        // Null when the bundle is null or lacks the key, so callers need no checks of their own.
        if (data6 != null && data6.containsKey(key64)) {
          str89 = data6.getString(key64);
        } else {
          str89 = null;
        }
        return str89;

      case 6:
        ActivityHost router15 = (ActivityHost) args[0];
        boolean reload81 = (boolean) args[1];
        FragmentTransaction transactionHandler77 = getFragmentManager().beginTransaction();
        FragmentTransaction transaction77 = transactionHandler77.replace(R.id.base, router15);
        // Back navigation can undo the replace only when this flag is set.
        if (reload81) {
          transaction77 = transactionHandler77.addToBackStack(null);
        }
        // The transaction takes effect only after commit, which runs whether or not it was added
        // to the back stack.
        transactionHandler77.commit();
        return null;

      case 7:
        context = (Context) args[0];
        // session stays null if the application is of any other type.
        if (context.getApplicationContext() instanceof MainApplication) {
           session = (Invoker29) ((MainApplication) context.getApplicationContext()).invoke(345332);
        }
        dispatch(23024);
        return null;

      case 97:
        super.onDetach();
        presenter = null;
        return null;

      case 83:
        super.onActivityCreated(((Bundle) args[0]));
        // Covers the case where attach did not supply a context, by using the activity instead.
        if (context == null) {
          dispatch(234064, getActivity());
        }
        dispatch(207199);
        if (getArguments() != null) {
          getArguments();
        }
        return null;

      case 114:
        View rootView = ((View) args[0]);
        Bundle savedInstanceState79 = ((Bundle) args[1]);
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.contentStub);
        // Must be set before inflate, which replaces the stub with that layout inside the root
        // view.
        viewStub.setLayoutResource((int) dispatch(379867));
        viewStub.inflate();
        return null;

      case 86:
        Context context65 = (Context) args[0];
        super.onAttach(context65);
        dispatch(318478, context65);
        return null;

      case 89:
        Bundle savedInstanceState = (Bundle) args[0];
        super.onCreate(savedInstanceState);
        return null;

      case 93:
        LayoutInflater inflater16 = ((LayoutInflater) args[0]);
        ViewGroup container16 = ((ViewGroup) args[1]);
        Bundle savedInstanceState15 = ((Bundle) args[2]);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater16.inflate(
            R.layout.rounded_rect_fragment_layout, container16, false);

      case 112:
        super.onStart();
        return null;

      case 115:
        super.onViewStateRestored(((Bundle) args[0]));
        return null;

      default:
        return super.dispatch(opcode % (0x4f9f5f50 ^ KeyState.key()), args);
    }
  }

  @Override
  public void onAttach(Context context) {
    handleFragment(161240, context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    handleFragment(330071, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, @Preserved @Nullable Bundle savedInstanceState) {
    handleFragment(23136, view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    handleFragment(211118, savedInstanceState);
  }

  @Override
  public void onViewStateRestored(@Preserved @Nullable Bundle savedInstanceState) {
    handleFragment(145921, savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return (View)
        handleFragment(307053, inflater, container, savedInstanceState);
  }

  @Override
  public void onDetach() {
    handleFragment(276361);
  }

  @Override
  public void onStart() {
    handleFragment(23134);
  }
}
