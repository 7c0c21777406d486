package diagram.editor;

/**
 * Consumer for diagram elements.
 * 
 *  
 */
public interface ElementConsumer {

	/**
	 * Called for a diagram element.
	 * 
	 * @param element the consumed element.
	 */
	public void accept( DiagramElement element );
}
