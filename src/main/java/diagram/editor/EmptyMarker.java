package diagram.editor;

/**
 * Marker type without state.
 *
 *  
 */
class EmptyMarker {
	
	/**
	 * Creates a new empty marker instance.
	 */
	EmptyMarker() {
		// do nothing
	}
}
