/* Stand-in for a GraphML reading element handler of the graph-editor framework; it handles no element. */
package Q.x.z;

public class r implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}
