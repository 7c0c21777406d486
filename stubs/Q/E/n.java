/* Stand-in for the graph-editor framework's graph. */
package Q.E;

public class n {
}
