/* Stand-in for the GraphML framework's port data writer type. */
package Q.R.z.Q;

public interface N {
}
