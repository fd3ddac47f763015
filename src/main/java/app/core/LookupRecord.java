/*
 * Holds a priority, a key and a handler. The matching dispatch code looks a string up through the
 * handler and returns its answer, and any other code returns null.
 */
package app.core;

public class LookupRecord {
    
    public int priority;
    
    public String key;
    
    public NameValuePairs handler;
    
    public LookupRecord(int i, String str, NameValuePairs nameValuePairs) {
        priority = i;
        key = str;
        handler = nameValuePairs;
    }
    
    private Object resolveValue(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                String str = (String) args[0];
                // The lookup is delegated entirely to the handler, so a null answer passes
                // straight back to the caller.
                String str2 = (String) handler.dispatch(237897, str);
                return str2;
            default:
                return null;
        }
    }
    
    public Object dispatch(int code, Object... args) {
        return resolveValue(code, args);
    }
}
