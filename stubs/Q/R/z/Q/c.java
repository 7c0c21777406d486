/* Stand-in for the GraphML framework's write context: it keeps, in order, what is registered with it. */
package Q.R.z.Q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c {
    public final List handlers = new ArrayList();
    public final List serializers = new ArrayList();
    public final Map mappings = new LinkedHashMap();
    public final Map properties = new LinkedHashMap();

    public void z(Object handler) {
        handlers.add(handler);
    }

    public void Q(Object serializer) {
        serializers.add(serializer);
    }

    public void z(Class key, Object mapping) {
        mappings.put(key, mapping);
    }

    public void z(String name, Object value) {
        properties.put(name, value);
    }

    /** The decorators are kept with the handlers. */
    public c z_7() {
        return this;
    }
}

/** The group writer key class, loaded by name only. */
class G {
}
