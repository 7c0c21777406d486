/* Stand-in for the graph-editor framework's view graph. */
package Q.x;

public class xG extends Q.E.n {
}
