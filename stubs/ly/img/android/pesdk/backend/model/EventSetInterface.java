/* Stand-in for the photo editor SDK (ly.img.android, not served): what a generated event set is given its state handler through. */
package ly.img.android.pesdk.backend.model;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public interface EventSetInterface {
    void setHandler(StateHandler handler, boolean[] initStates);
}
