package diagram.editor;

import Q.value.DoubleAccessor;

/**
 * A DoubleAccessor that stores a set value as given when the flag is set,
 * and its complement (1 - value) otherwise.
 * 
 *  
 */
final class InterpolatedValue implements DoubleAccessor {
	private double value;

	private final boolean inverted;

	/**
	 * Creates a new InterpolatedValue; the initial value is 0 if the flag is
	 * set and 1 otherwise.
	 * 
	 * @param inverted whether values are stored as given.
	 */
	public InterpolatedValue( final boolean inverted ) {
		this.inverted = inverted;
		// The initial value equals the result of setValue(0) in both modes.
		this.value = inverted ? 0 : 1;
	}

	public double getValue() {
		return this.value;
	}

	public void setValue( final double value ) {
		// getValue does not undo the complement: with inverted false, setValue(0.25) makes
		// getValue return 0.75; with inverted true it returns 0.25.
		this.value = inverted ? value : 1 - value;
	}
}
