/* Stand-in for the graph-editor framework's node view drawn by a named node configuration. */
package Q.x.Q;

public class s extends Q.x.mO {
    private final String configuration;

    public s(String configuration, double width, double height) {
        super(width, height);
        this.configuration = configuration;
    }

    /** The name of its configuration. */
    public String Q() {
        return configuration;
    }
}
