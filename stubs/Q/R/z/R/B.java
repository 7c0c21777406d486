/* Stand-in for the GraphML framework's label handler type. */
package Q.R.z.R;

public interface B {
}
