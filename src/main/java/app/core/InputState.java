/*
 * Mutable static fields shared by any code in the process; nothing here synchronizes them.
 */
package app.core;

import android.widget.EditText;

public class InputState {
    public static String text;

    public static int maxLength = 42;
    public static int counter=0;
    public static EditText inputField =null;
    public static String pendingText=null;

}
