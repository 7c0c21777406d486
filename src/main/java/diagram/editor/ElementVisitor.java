package diagram.editor;

/**
 * Visitor for diagram elements.
 * 
 *  
 */
public interface ElementVisitor {

	/**
	 * Called for a diagram element.
	 * 
	 * @param element the visited element.
	 */
	public void accept( DiagramElement element );
}
