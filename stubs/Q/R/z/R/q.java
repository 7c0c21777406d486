/* Stand-in for the GraphML framework's reading element handler. */
package Q.R.z.R;

public interface q {
    /** Handles the event's element when it knows it, setting the event's result. */
    void parseNodeLabelElement(Y event) throws r;
}
