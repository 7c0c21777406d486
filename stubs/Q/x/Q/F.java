/* Stand-in for the graph-editor framework's node view whose labels are placed freely. */
package Q.x.Q;

public class F extends Q.x.mO {
    public F(double width, double height) {
        super(width, height);
    }
}
