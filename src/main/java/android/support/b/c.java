/*
 * Holds one int constant, assigned once in the static initializer.
 */
package android.support.b;

public final class c {
    public static final int a;

    static {
        a = 2131689977;
    }
}
