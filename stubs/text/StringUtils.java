// Stand-in for Kotlin's String.equals(other, ignoreCase = true) under another name: hands on to kotlin.text.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
