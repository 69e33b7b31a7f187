// Replacement for Glide's Preconditions: checkNotNull with a message.
package com.bumptech.glide.util;

public final class Preconditions {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
