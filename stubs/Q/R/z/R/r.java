/* Stand-in for the GraphML framework's reading error. */
package Q.R.z.R;

public class r extends Exception {
}
