/* Stand-in for the GraphML framework's reading event: one element offered to the handlers. */
package Q.R.z.R;

import org.w3c.dom.Node;

public class Y {
    private final Node element;
    private final z_2 state;
    /** What a handler read the element as; null while none did. */
    Object result;

    public Y(Node element, z_2 state) {
        this.element = element;
        this.state = state;
    }

    public Node z_7() {
        return element;
    }

    public z_2 z_6() {
        return state;
    }

    public void z(Object result) {
        this.result = result;
    }
}
