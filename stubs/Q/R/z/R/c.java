/* Stand-in for the GraphML framework's DOM helpers. */
package Q.R.z.R;

import org.w3c.dom.Node;

public class c {
    /** The first child element of that local name and namespace, or null. */
    public static Node z(Node parent, String localName, String namespace) {
        for (Node child = z(parent); child != null; child = next(child)) {
            if (localName.equals(child.getLocalName()) && namespace.equals(child.getNamespaceURI())) {
                return child;
            }
        }
        return null;
    }

    /** The first child element, or null. */
    public static Node z(Node parent) {
        Node child = parent.getFirstChild();
        return child == null || child.getNodeType() == Node.ELEMENT_NODE ? child : next(child);
    }

    private static Node next(Node node) {
        Node sibling = node.getNextSibling();
        while (sibling != null && sibling.getNodeType() != Node.ELEMENT_NODE) {
            sibling = sibling.getNextSibling();
        }
        return sibling;
    }
}
