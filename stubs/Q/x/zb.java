/* Stand-in for a router component type of the graph-editor framework; a caller hands in its implementation. */
package Q.x;

public interface zb {
}
