/*
 * Uses a JDK dynamic Proxy to build an object for any listener interface. It logs each method name
 * into names, in call order, and its arguments into args. Every call returns null, so it only fits
 * methods that return void or an object.
 */
package app.core.ad.sdk.vendor.loader;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A callback of any listener interface that records the calls it gets. */
public class Calls {
    public final List<String> names = new ArrayList<>();
    public final Map<String, List<Object>> args = new HashMap<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, a) -> {
                    names.add(m.getName());
                    // Entries are keyed by method name, so a later call overwrites the arguments
                    // of an earlier one; a call with no arguments stores an empty list.
                    args.put(m.getName(), a == null ? List.of() : Arrays.asList(a));
                    return null;
                }));
    }
}
