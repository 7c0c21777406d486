/* Stand-in for the graph-editor framework's graph node. */
package Q.E;

public class i {
}
