package diagram.editor;

import Q.value.DoubleSink;

/**
 * An implementation of the DoubleSink interface that forwards changes to an
 * underlying sink and notifies the RouteView's listener of any value changes.
 * 
 *  
 */
class DoubleSinkDelegate implements DoubleSink {
	private final DoubleSink delegate;

	private final RouteView routeView;

	/**
	 * Creates a new instance linked to the given route view component.
	 * 
	 * @param routeView the route view object.
	 */
	DoubleSinkDelegate( final RouteView routeView ) {
		this.routeView = routeView;
		// Built once from the route view's source; later changes to routeView.source are not
		// followed.
		this.delegate = new DoubleAdapter( routeView.source );
	}

	/**
	 * The listener is told after the write, so it sees the new value; if the delegate throws, no
	 * notification is sent.
	 */
	public void setValue( final double value ) {
		this.delegate.setValue( value );
		if( this.routeView.listener != null ) {
			this.routeView.listener.notifyChanged();
		}
	}

	public void setDelta( final double delta ) {
		this.delegate.setDelta( delta );
		if( this.routeView.listener != null ) {
			this.routeView.listener.notifyChanged();
		}
	}
}
