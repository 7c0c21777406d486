/* Stand-in for the graph-editor framework's port data of a graph. */
package Q.x.Q;

import java.util.Map;
import java.util.WeakHashMap;

public class D {
    private static final Map byGraph = new WeakHashMap();

    /** Creates the port data of the graph. */
    public D(Q.E.n graph) {
        byGraph.put(graph, this);
    }

    /** The port data of the graph, or null when it has none. */
    public static D z(Q.E.n graph) {
        return (D) byGraph.get(graph);
    }
}
