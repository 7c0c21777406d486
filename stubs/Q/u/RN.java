/* Stand-in for the graph-editor framework's label model. */
package Q.u;

public class RN {
    /** The parameter placing a label at the given share of the node's two sizes. */
    public Object z(Q.m.r parameter, Q.x.mO owner) {
        return new Q.m.r(parameter.x * owner.R(), parameter.y * owner.Q_6());
    }
}
