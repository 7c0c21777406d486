/* Stand-in for the GraphML framework's read context: it keeps, in order, what is registered with it. */
package Q.R.z.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class k {
    public final List handlers = new ArrayList();
    public final List dependencies = new ArrayList();
    public final Map mappings = new LinkedHashMap();
    public final Map properties = new LinkedHashMap();

    public void Q(o handler) {
        handlers.add(handler);
    }

    public void z(Object dependency) {
        dependencies.add(dependency);
    }

    public void z(Class key, Object mapping) {
        mappings.put(key, mapping);
    }

    public void z(String name, Object value) {
        properties.put(name, value);
    }

    /** The decorators are kept with the dependencies. */
    public k z_6() {
        return this;
    }
}
