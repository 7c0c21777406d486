/* Stand-in for the graph-editor framework's element visitor type, joined to the editor's ElementVisitor. */
package Q.x;

public interface zN extends diagram.editor.ElementVisitor {
}
