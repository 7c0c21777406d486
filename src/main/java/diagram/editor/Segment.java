package diagram.editor;

/**
 * A segment of the given length, with the data it belongs to.
 */
class Segment {
	final double length;

	final Object data;

	/**
	 * length is stored as given, and data may be null.
	 */
	Segment( final double length, final Object data ) {
		this.length = length;
		this.data = data;
	}
}
