package diagram.editor;

import Q.value.DoubleAccessor;
import Q.value.DoubleSink;

/**
 * A DoubleSink that writes to a DoubleAccessor.
 */
class DoubleAdapter implements DoubleSink {
	private final DoubleAccessor source;

	/**
	 * There is no null check. A null source fails with NullPointerException on the first set.
	 */
	DoubleAdapter( final DoubleAccessor source ) {
		this.source = source;
	}

	public void setValue( final double value ) {
		this.source.setValue( value );
	}

	/**
	 * Adds the delta to the source's current value.
	 */
	public void setDelta( final double delta ) {
		// For example, a current value of 2.0 and a delta of 0.5 set the source to 2.5.
		this.source.setValue( this.source.getValue() + delta );
	}
}
