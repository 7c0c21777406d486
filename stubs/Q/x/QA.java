/* Stand-in for a node component type of the graph-editor framework; a caller hands in its implementation. */
package Q.x;

public interface QA {
}
