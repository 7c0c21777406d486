/* Stand-in for the graph-editor framework's label model parameter: a position as two values. */
package Q.m;

public class r {
    public final double x;
    public final double y;

    public r(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
