/* Stand-in for the GraphML framework's reading handler type. */
package Q.R.z.R;

public interface o {
}
