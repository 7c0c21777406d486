/* Stand-in for the graph-editor framework's painter of nodes with freely placed labels. */
package Q.x.Q;

public class P implements Q.x.t6 {
}
