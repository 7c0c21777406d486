/* Stand-in for a GraphML writing element handler of the graph-editor framework. */
package Q.x.z;

public class zr implements Q.R.z.Q.t {
}
