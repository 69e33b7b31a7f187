// Replacement for Glide's RequestOptions under an obfuscated name: the default options.
package t1;

public final class e_2 {
    public static e_2 v() {
        return new e_2();
    }
}
