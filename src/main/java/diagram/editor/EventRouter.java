package diagram.editor;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * Passes mouse events on to other components.
 */
class EventRouter {

	/**
	 * Dispatches to the component a copy of the event with the given position and modifiers.
	 */
	void forwardMouseEvent( final Component component, final MouseEvent e, final int x, final int y, final int modifiers ) {
		// x and y are used exactly as given, so the caller must already convert them into the
		// component's coordinates.
		component.dispatchEvent( new MouseEvent( component, e.getID(), e.getWhen(), modifiers, x, y,
				e.getClickCount(), e.isPopupTrigger(), e.getButton() ) );
	}
}
