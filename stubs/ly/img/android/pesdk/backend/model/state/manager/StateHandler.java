/* Stand-in for the photo editor SDK (ly.img.android, not served): the editor's state manager. */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.Map;

/** Holds one model per state class, made on first request, and numbers the names it is asked for. */
public class StateHandler {
    private final Map<Class<?>, Object> models = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    public int findId(String name) {
        Integer id = ids.get(name);
        if (id == null) {
            id = ids.size() + 1;
            ids.put(name, id);
        }
        return id;
    }

    public <T> T getStateModel(Class<T> clazz) {
        Object model = models.get(clazz);
        if (model == null) {
            try {
                model = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + clazz.getName(), e);
            }
            models.put(clazz, model);
        }
        return clazz.cast(model);
    }
}
