// Stand-in for Kotlin's Closeable.closeFinally under another name: hands on to kotlin.io.CloseableKt.
package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeSafely(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
