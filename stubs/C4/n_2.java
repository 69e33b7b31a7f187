// Stand-in for Kotlin's Ref.ObjectRef under an obfuscated name: a mutable holder shared by lambdas.
package C4;

public final class n_2 {
    public Object t;
}
