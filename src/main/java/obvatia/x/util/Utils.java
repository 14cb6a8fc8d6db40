/*
 * Gives every caller the same Proxy, created once when Utils is initialized.
 */
package obvatia.x.util;

public final class Utils {
    private static final Proxy proxy = new Proxy();

    public static Proxy getProxy() {
        return proxy;
    }
}
