/* Stand-in for a GraphML element handler of the graph-editor framework, for reading and writing; it handles no element. */
package Q.x;

public class QK implements Q.R.z.R.q, Q.R.z.Q.t {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}
