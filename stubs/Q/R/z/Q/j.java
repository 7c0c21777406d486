/* Stand-in for the GraphML framework's writing handler type. */
package Q.R.z.Q;

public interface j {
}
