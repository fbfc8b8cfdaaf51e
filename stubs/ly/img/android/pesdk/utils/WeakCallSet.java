/* Stand-in for the photo editor SDK (ly.img.android, not served): the base of generated event sets. */
package ly.img.android.pesdk.utils;

public class WeakCallSet<T> {
}
