/* Stand-in for the graph-editor framework's node view: its two sizes and its label. */
package Q.x;

public class mO {
    private final double width;
    private final double height;
    private RZ label = new RZ();

    public mO(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double R() {
        return width;
    }

    public double Q_6() {
        return height;
    }

    /** The number of labels set on this node: 1 once its label is set on it, else 0. */
    public int Q_10() {
        return label.owner == this ? 1 : 0;
    }

    public RZ z_14() {
        return label;
    }

    public void R(RZ label) {
        this.label = label;
        label.owner = this;
    }
}
