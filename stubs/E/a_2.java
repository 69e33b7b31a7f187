// Replacement for ContextCompat.getDrawable under an obfuscated name: hands on to compat.ContextCompat.
package E;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ContextCompat;

public final class a_2 {
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
