// Stand-in for Kotlin's null checks under an obfuscated name: hands on to kotlin.jvm.internal.Intrinsics.
package C4;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
