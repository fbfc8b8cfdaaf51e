/* Stand-in for the photo editor SDK (ly.img.android, not served): a module's event accessor map; this module registers no accessors, so it is the shared core map. */
package ly.img.android.pesdk.ui.sticker.events;

import java.util.HashMap;

public final class $EventAccessorMap {
    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;
}
