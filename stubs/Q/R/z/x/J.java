/* Stand-in for the GraphML framework's reading flags and keys. */
package Q.R.z.x;

class J {
    /** When set, a custom label model is followed by the named one; nothing sets it. */
    static boolean R;
    /** The key under which the read state keeps the node view being read. */
    static Class t = Q.x.mO.class;
}
