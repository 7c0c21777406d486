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

	private final boolean storedAsGiven;

	/**
	 * Creates a new InterpolatedValue; the initial value is 0 if the flag is
	 * set and 1 otherwise.
	 * 
	 * @param storedAsGiven whether values are stored as given.
	 */
	public InterpolatedValue( final boolean storedAsGiven ) {
		this.storedAsGiven = storedAsGiven;
		// The initial value equals the result of setValue(0) in both modes.
		this.value = storedAsGiven ? 0 : 1;
	}

	public double getValue() {
		return this.value;
	}

	public void setValue( final double value ) {
		// getValue does not undo the complement: with storedAsGiven false, setValue(0.25) makes
		// getValue return 0.75; with storedAsGiven true it returns 0.25.
		this.value = storedAsGiven ? value : 1 - value;
	}
}
