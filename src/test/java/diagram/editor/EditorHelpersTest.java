/*
 * Checks four editor helpers through their visible effects. DiagramModel moves its router property
 * from the old root element to the new one whenever the diagram's root changes. DoubleSinkDelegate
 * writes into a RouteView's source and then notifies the view's listener if one is set.
 * InterpolatedValue's constructor flag decides whether stored values read back as given or as
 * their complement. AbstractMouseTool dispatches an event by its id and retargets forwarded
 * events.
 */
package diagram.editor;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import org.junit.Test;

public class EditorHelpersTest {

	@Test
	public void routerMovesToTheNewRootElement() {
		Diagram diagram = new Diagram();
		Object router = new Object();
		// The model is only constructed and never kept, so the assertions below rely on the
		// constructor itself hooking into the diagram's root changes.
		new DiagramModel( diagram, router );
		DiagramElement first = new DiagramElement();
		DiagramElement second = new DiagramElement();

		diagram.setRootElement( first );
		assertSame( router, first.getProperty( DiagramModel.routerKey ) );

		diagram.setRootElement( second );
		// Changing the root must also clear the key on the old root, not just set it on the new
		// one.
		assertNull( first.getProperty( DiagramModel.routerKey ) );
		assertSame( router, second.getProperty( DiagramModel.routerKey ) );
	}

	@Test
	public void routersOfOtherModelsAreLeftAlone() {
		Diagram diagram = new Diagram();
		new DiagramModel( diagram, "ours" );
		DiagramElement first = new DiagramElement();
		// The model must not clear a foreign router from the old root or overwrite one already on
		// the new root.
		first.put( DiagramModel.routerKey, "other" );
		diagram.setRootElement( first );
		DiagramElement second = new DiagramElement();
		second.put( DiagramModel.routerKey, "second's own" );

		diagram.setRootElement( second );
		assertEquals( "other", first.getProperty( DiagramModel.routerKey ) );
		assertEquals( "second's own", second.getProperty( DiagramModel.routerKey ) );
	}

	@Test
	public void delegateWritesToSourceThenTellsListener() {
		RouteView view = new RouteView();
		// With the flag set, the source starts at 0.0 and reads back what was written.
		view.source = new InterpolatedValue( true );
		final int[] told = new int[1];
		view.listener = new RouteView.Listener() {
			public void notifyChanged() {
				told[0]++;
			}
		};
		DoubleSinkDelegate delegate = new DoubleSinkDelegate( view );

		delegate.setValue( 0.25 );
		assertEquals( 0.25, view.source.getValue(), 0.0 );
		assertEquals( 1, told[0] );
		delegate.setDelta( 0.5 );
		// setDelta adds to the current value: 0.25 + 0.5 = 0.75, and the listener is told a second
		// time.
		assertEquals( 0.75, view.source.getValue(), 0.0 );
		assertEquals( 2, told[0] );

		// Without a listener, the write must still happen and must not fail.
		view.listener = null;
		delegate.setValue( 0.5 );
		assertEquals( 0.5, view.source.getValue(), 0.0 );
	}

	@Test
	public void plainInterpolatedValueStoresTheComplement() {
		InterpolatedValue value = new InterpolatedValue( false );
		// Without the flag, the value starts at 1.0, and writing 0.25 reads back 1 - 0.25 = 0.75.
		assertEquals( 1.0, value.getValue(), 0.0 );
		value.setValue( 0.25 );
		assertEquals( 0.75, value.getValue(), 0.0 );
		assertEquals( 0.0, new InterpolatedValue( true ).getValue(), 0.0 );
	}

	@Test
	public void mouseToolDispatchesAndForwardsThroughTheRouter() {
		final MouseEvent[] received = new MouseEvent[1];
		JPanel recipient = new JPanel();
		recipient.addMouseListener( new MouseAdapter() {
			public void mousePressed( MouseEvent e ) {
				received[0] = e;
			}
		} );
		final int[] dispatched = new int[1];
		AbstractMouseTool tool = new AbstractMouseTool( new EventRouter(), new JPanel() ) {
			public Cursor getCursor() {
				return Cursor.getDefaultCursor();
			}

			public void dispatchMouseEvent( MouseEvent e, int id ) {
				dispatched[0] = id;
			}
		};
		MouseEvent press = new MouseEvent( tool.getComponent(), MouseEvent.MOUSE_PRESSED, 0L, 0, 1, 2, 1, false,
				MouseEvent.BUTTON1 );

		tool.handleMouseEvent( press );
		// handleMouseEvent passes the event's own id to dispatchMouseEvent.
		assertEquals( MouseEvent.MOUSE_PRESSED, dispatched[0] );

		// The forwarded event gets the recipient as its source, 7 and 9 in place of 1 and 2, and
		// the given modifiers.
		tool.forwardMouseEvent( recipient, press, 7, 9, MouseEvent.SHIFT_DOWN_MASK );
		assertSame( recipient, received[0].getSource() );
		assertEquals( 7, received[0].getX() );
		assertEquals( 9, received[0].getY() );
		assertTrue( received[0].isShiftDown() );
	}
}
