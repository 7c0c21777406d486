package Q.value;

/**
 * Receives double values, either as a new value or as a change of the current one.
 */
public interface DoubleSink {

	void setValue( double value );

	/**
	 * The delta is relative to the current value. DoubleAdapter adds it to getValue.
	 */
	void setDelta( double delta );
}
