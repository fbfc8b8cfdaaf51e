/* Stand-in for the photo editor SDK (ly.img.android, not served): an editor state model, held by the StateHandler. */
package ly.img.android.pesdk.backend.model.state;

public class LayerListSettings {
}
