/* Stand-in for the graph-editor framework's element consumer type, joined to the editor's ElementConsumer. */
package Q.x;

public interface zW extends diagram.editor.ElementConsumer {
}
