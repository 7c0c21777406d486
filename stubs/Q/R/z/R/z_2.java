/* Stand-in for the GraphML framework's read state: the graph, the object being read, values kept under keys, and the element handlers. */
package Q.R.z.R;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class z_2 {
    private final Q.E.n graph;
    private final Object current;
    private final Map values;
    private final List handlers;

    public z_2(Q.E.n graph, Object current, Map values, List handlers) {
        this.graph = graph;
        this.current = current;
        this.values = values;
        this.handlers = handlers;
    }

    public Q.E.n z() {
        return graph;
    }

    public Object z_5() {
        return current;
    }

    public Object z(Class key) {
        return values.get(key);
    }

    /** Offers the element to the handlers in turn; the first result wins, null if none reads it. */
    public Object z(Node element) throws r {
        for (Object handler : handlers) {
            Y event = new Y(element, this);
            ((q) handler).parseNodeLabelElement(event);
            if (event.result != null) {
                return event.result;
            }
        }
        return null;
    }
}
