package diagram.editor;

/**
 * 
 * Segment with additional scale, offset and inversion properties.
 * 
 *  
 */
final class ScaledSegment extends Segment {
	
	/**
	 * The scale factor for the segment.
	 */
	final double scale;
	
	/**
	 * Whether the segment is inverted.
	 */
	final boolean inverted;
	
	/**
	 * Offset value for the segment.
	 */
	final double offset;
	
	/**
	 * Creates a new segment with the given length and scaling properties.
	 * 
	 * @param length the length of the segment.
	 * @param scale the scaling factor of the segment.
	 * @param offset offset value of the segment.
	 * @param inverted whether the segment is inverted.
	 */
	public ScaledSegment( final double length, final double scale, final double offset, final boolean inverted ) {
		// A scaled segment always passes null as Segment's second argument.
		super( length, null );
		// All three values are fixed at construction. The inverted flag is only stored here.
		this.scale = scale;
		this.offset = offset;
		this.inverted = inverted;
	}
}
