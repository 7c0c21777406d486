package diagram.editor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * 
 * Abstract base class for mouse tools.
 * 
 *  
 */
abstract class AbstractMouseTool {
	private JComponent component;
	private final EventRouter eventRouter;
	/**
	 * Creates a new AbstractMouseTool for the given event router.
	 * 
	 * @param eventRouter of the parent.
	 * @param component the component this tool is to be applied to.
	 */
	AbstractMouseTool( final EventRouter eventRouter,  final JComponent component ) {
		this.eventRouter = eventRouter;
		this.component = component;
	}

	public JComponent getComponent() {
		return this.component;
	}
	
	/**
	 * Returns the current cursor to be displayed by this tool for the state.
	 * 
	 * @return the current cursor for this tool.
	 */
	abstract public Cursor getCursor();
	
	/**
	 * Delegates the given event to the dispatch method together with its id.
	 * 
	 * @param e the mouse event to handle.
	 */
	public void handleMouseEvent( final MouseEvent e ) {
		// The single entry point: subclasses branch on the event id passed alongside the event.
		dispatchMouseEvent( e, e.getID() );
	}

	/**
	 * Allows the active tool to handle mouse events.
	 */
	abstract public void dispatchMouseEvent(
			final MouseEvent e,
			final int id  );

	/**
	 * Forwards a mouse event to another recipient component via the event router.
	 * 
	 * @param component the recipient component.
	 * @param e	the mouse event.
	 */
	protected void forwardMouseEvent( final Component component, final MouseEvent e, final int x, final int y, final int modifiers ) {
		// The recipient gets the x, y and modifiers supplied by the caller, not those read from e
		// here. Forwarding always goes through the router given at construction.
		this.eventRouter.forwardMouseEvent( component, e, x, y, modifiers );
	}
}
