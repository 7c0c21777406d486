package Q.value;

/**
 * Reads and writes a double value.
 */
public interface DoubleAccessor {

	double getValue();

	/**
	 * DoubleAdapter.setDelta reads getValue and writes the sum back through here.
	 */
	void setValue( double value );
}
