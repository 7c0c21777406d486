/* Stand-in for a node port component type of the graph-editor framework; a caller hands in its implementation. */
package Q.x;

public interface g7 {
}
