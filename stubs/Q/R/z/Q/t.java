/* Stand-in for the GraphML framework's writing element handler type. */
package Q.R.z.Q;

public interface t {
}
