/* Stand-in for the photo editor SDK (ly.img.android, not served): the core map of event accessors, which every module map shares. */
package ly.img.android.events;

import java.util.HashMap;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = new HashMap<>();
}
