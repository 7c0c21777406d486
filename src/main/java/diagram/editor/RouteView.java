package diagram.editor;

import Q.value.DoubleAccessor;

/**
 * View of a route: the value it shows and the listener told of its changes.
 */
class RouteView {
	/**
	 * Both fields start null and are assigned from outside.
	 */
	DoubleAccessor source;

	Listener listener;

	interface Listener {
		void notifyChanged();
	}
}
