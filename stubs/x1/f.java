// Replacement for Glide's Preconditions under an obfuscated name: checkNotNull with a message.
package x1;

public final class f {
    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
