/*
 * Unchecked exception that takes a message and an optional cause, with a static helper that
 * gathers several messages into one StringBuilder, one message per line.
 */
package app.core;

@KeepMarker4
public class AppException extends RuntimeException {
    /**
     * エラーメッセージを指定して初期化します。
     *
     * @param message エラーメッセージ
     */
    public AppException(String message) {
        super(message);
    }

    /**
     * エラーメッセージ、元例外を指定して初期化します。
     *
     * @param message エラーメッセージ
     * @param cause   元例外
     */
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * エラーメッセージを連結します。
     *
     * @param id   処理番号
     * @param args 追加するエラーメッセージと連結先の StringBuilder
     */
    public static Object joinMessages(int id, Object... args) {
        // Work is done only when id leaves a remainder of 3 against a divisor taken from
        // KeyState.key(); args[0] is the message, args[1] the builder, and the result is always
        // null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                String msg = (String) args[0];
                StringBuilder message = (StringBuilder) args[1];
                if (null != msg && !msg.isEmpty()) {
                    // A newline is added only when the builder already holds text, so the first
                    // message has no leading separator; a null or empty message leaves the builder
                    // untouched.
                    if (message.length() > 0) message.append('\n');
                    message.append(msg);
                }
                return null;
        }
        return null;
    }
}
