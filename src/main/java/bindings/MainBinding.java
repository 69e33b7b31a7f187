/*
 * Holds three untyped references that callers must cast. The no-argument constructor leaves all
 * three null until they are assigned.
 */
package bindings;

/**
 * Binding of the main layout (drawer, content binding, navigation view) and of its content (ad
 * container, content frame, toolbar).
 */
public final class MainBinding {
    public Object first;
    public Object second;
    public Object third;

    public MainBinding() {
    }

    public MainBinding(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
