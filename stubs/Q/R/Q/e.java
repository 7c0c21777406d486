/* Stand-in for the GraphML framework's table of label model names and their codes; the names are this stand-in's own. */
package Q.R.Q;

import java.util.HashMap;
import java.util.Map;

public class e {
    public static final Map m_2 = new HashMap();

    static {
        m_2.put("inside", new Byte((byte) 1));
        m_2.put("outside", new Byte((byte) 2));
        m_2.put("free", new Byte((byte) 4));
    }
}
