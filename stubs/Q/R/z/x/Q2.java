/* Stand-in for the GraphML framework's label attribute readers. */
package Q.R.z.x;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.w3c.dom.Node;

class Q2 {
    /** Reads the attributes all labels share; not rebuilt here, so it reads nothing. */
    static void z(Node element, Q.x.RZ label, zV reader, Q.R.z.R.z_2 state) {
    }

    /** An icon for the file the attribute names, or null without the attribute. */
    static Icon z(Node element, String name, Q.R.z.R.z_2 state) {
        Node attribute = element.getAttributes().getNamedItem(name);
        return attribute == null ? null : new ImageIcon(attribute.getNodeValue());
    }

    /** The element's x and y attributes as shares of the two sizes, or null without them. */
    static Q.m.r z(Node element, double width, double height) {
        Node x = element.getAttributes().getNamedItem("x");
        Node y = element.getAttributes().getNamedItem("y");
        if (x == null || y == null) {
            return null;
        }
        return new Q.m.r(Double.parseDouble(x.getNodeValue()) / width, Double.parseDouble(y.getNodeValue()) / height);
    }
}
