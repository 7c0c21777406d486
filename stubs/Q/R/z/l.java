/* Stand-in for the GraphML framework's base handler: its hooks add nothing, and it keeps the element handlers registered with it. */
package Q.R.z;

import java.util.ArrayList;
import java.util.List;

public class l {
    /** The reading handlers registered with z, in order. */
    public final List readHandlers = new ArrayList();
    /** The writing handlers registered with Q, in order. */
    public final List writeHandlers = new ArrayList();

    public l() {
    }

    protected void addWriteDependencies(Q.E.n graph, Q.R.z.Q.c writeContext) {
    }

    protected void addWriteHandlers(Q.E.n graph, Q.R.z.Q.c writeContext) {
    }

    protected void addWriteSerializers(Q.E.n graph, Q.R.z.Q.c writeContext) {
    }

    protected void addWriteDecorators(Q.E.n graph, Q.R.z.Q.c writeContext) {
    }

    protected void addWriteProperties(Q.E.n graph, Q.R.z.Q.c writeContext) {
    }

    protected void addReadHandlers(Q.E.n graph, Q.R.z.R.k readContext) {
    }

    protected void addReadDependencies(Q.E.n graph, Q.R.z.R.k readContext) {
    }

    protected void addReadMappings(Q.E.n graph, Q.R.z.R.k readContext) {
    }

    protected void addReadDecorators(Q.E.n graph, Q.R.z.R.k readContext) {
    }

    protected void addReadMappingsProperties(Q.E.n graph, Q.R.z.R.k readContext) {
    }

    /** The label handler of a graph that no subclass knows. */
    protected Q.R.z.R.B createLabelHandler(Q.R.z.R.k readContext, Q.E.n graph) {
        return new Q.R.z.R.B() {
        };
    }

    public void z(Q.R.z.R.q handler) {
        readHandlers.add(handler);
    }

    public void Q(Q.R.z.Q.t handler) {
        writeHandlers.add(handler);
    }
}

/** The model key class, loaded by name only. */
class m {
}
