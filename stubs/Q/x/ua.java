/* Stand-in for the graph-editor framework's node initializer; a caller hands in its implementation. */
package Q.x;

public interface ua {
    void configure(diagram.editor.GenericNode node);
}
