/*
 * Tests NodeLabelParser by parsing small NodeLabel elements and offering them through a read state
 * built the way the framework builds it. A label read for an owner lands on the owner's own label.
 * The tests cover attribute mapping, the border distance reset that depends on the owner's
 * painter, custom models read by other handlers, bad numbers, and elements the parser ignores.
 */
package Q.R.z.x;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import diagram.editor.GenericNode;
import Q.u.RN;
import Q.x.RZ;
import Q.x.mO;

public class NodeLabelParserTest {
    /**
     * Every test element declares this namespace, because the parser answers only NodeLabel
     * elements in it.
     */
    private static final String NS = " xmlns:y='http://www.yworks.com/xml/graphml' ";

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /** Reads the element as the framework does: offered to the handlers, with the owner kept under J.t. */
    private static Object read(String xml, mO owner, Q.R.z.R.q... handlers) throws Exception {
        Map values = new HashMap();
        values.put(J.t, owner);
        // Any list of handlers can be passed, so a test can add readers that answer the nested
        // content the parser hands on.
        Q.R.z.R.z_2 state = new Q.R.z.R.z_2(new Q.x.xG(), new Q.E.i(), values, Arrays.asList(handlers));
        return state.z(parse(xml));
    }

    @Test
    public void readsNodeLabelOntoTheOwnersOwnLabel() throws Exception {
        File iconFile = File.createTempFile("label", ".png");
        iconFile.deleteOnExit();
        // A real 3 by 2 PNG is written to disk so that the icon path can be loaded and its width
        // checked.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", iconFile);
        Q.x.Q.F owner = new Q.x.Q.F(40, 20);
        RZ ownLabel = owner.z_14();
        // The distance of 3 set here shows that a read without borderDistance resets it to 0 for
        // this owner.
        ownLabel.t(3.0);

        Object result = read("<y:NodeLabel" + NS + "modelName='free' modelPosition='n' x='10' y='5' icon='"
                + iconFile.getPath() + "'/>", owner, new NodeLabelParser());
        assertSame(ownLabel, result);
        assertSame(owner, ownLabel.z_28());
        assertEquals(0.0, ownLabel.distance, 0.0);
        assertEquals(4, ownLabel.u_3());
        // The test pins the codes the parser assigns to model name 'free' and position 'n'. The x
        // and y attributes end up in the label's parameter.
        assertEquals(108, ownLabel.position);
        assertEquals(3, ((Icon) ownLabel.icon).getIconWidth());
        Q.m.r parameter = (Q.m.r) ownLabel.parameter;
        assertEquals(10.0, parameter.x, 1e-9);
        assertEquals(5.0, parameter.y, 1e-9);

        // A second read for the same owner changes only the distance, to the parsed 2.5.
        read("<y:NodeLabel" + NS + "borderDistance='2.5'/>", owner, new NodeLabelParser());
        assertEquals(2.5, ownLabel.distance, 0.0);
    }

    @Test
    public void configuredOwnerResetsDistanceOnlyWithAFreePainter() throws Exception {
        Map map = GenericNode.getConfigurations().createMap();
        map.put(Q.x.t6.class, new Q.x.Q.P());
        // This goes into GenericNode's static registry, so the configuration stays there for later
        // tests. 'label-other' is never registered.
        GenericNode.getConfigurations().addConfiguration("label-free", map);
        Q.x.Q.s free = new Q.x.Q.s("label-free", 10, 10);
        Q.x.Q.s other = new Q.x.Q.s("label-other", 10, 10);
        free.z_14().t(3.0);
        other.z_14().t(3.0);

        read("<y:NodeLabel" + NS + "/>", free, new NodeLabelParser());
        read("<y:NodeLabel" + NS + "/>", other, new NodeLabelParser());
        assertEquals(0.0, free.z_14().distance, 0.0);
        // Only the owner whose configuration holds a Q.x.Q.P under t6 has its distance reset. The
        // other owner keeps 3.
        assertEquals(3.0, other.z_14().distance, 0.0);
    }

    @Test
    public void unknownModelNameOrPositionLeavesItUnchanged() throws Exception {
        // With no owner the parser returns a label whose owner stays null. An unknown model name
        // keeps the model code at 0, while the position is still read.
        RZ label = (RZ) read("<y:NodeLabel" + NS + "modelName='nowhere' modelPosition='n'/>", null, new NodeLabelParser());
        assertEquals(0, label.u_3());
        assertEquals(108, label.position);
        assertNull(label.z_28());
        label = (RZ) read("<y:NodeLabel" + NS + "modelName='inside' modelPosition='nowhere'/>", null, new NodeLabelParser());
        assertEquals(1, label.u_3());
        assertEquals(0, label.position);
    }

    @Test
    public void customModelIsReadThroughTheContextsHandlers() throws Exception {
        final RN model = new RN();
        Q.R.z.R.q modelReader = new Q.R.z.R.q() {
            public void parseNodeLabelElement(Q.R.z.R.Y event) {
                String name = event.z_7().getLocalName();
                // This reader answers the model for a Model element, a string for a Parameter
                // element, and null for anything else.
                event.z("Model".equals(name) ? (Object) model : "Parameter".equals(name) ? "parameter" : null);
            }
        };
        String xml = "<y:NodeLabel" + NS + "modelName='custom' modelPosition='n'><y:LabelModel><y:Model/></y:LabelModel>"
                + "<y:ModelParameter><y:Parameter/></y:ModelParameter></y:NodeLabel>";
        RZ label = (RZ) read(xml, null, new NodeLabelParser(), modelReader);
        assertSame(model, label.z());
        assertEquals("parameter", label.parameter);
        assertEquals(0, label.position);

        // content that is no label model: the label stays as it was
        label = (RZ) read(xml.replace("<y:Model/>", "<y:Other/>"), null, new NodeLabelParser(), modelReader);
        assertNotSame(model, label.z());
        assertNull(label.parameter);
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericBorderDistanceThrows() throws Exception {
        read("<y:NodeLabel" + NS + "borderDistance='wide'/>", null, new NodeLabelParser());
    }

    @Test
    public void otherElementsPassUntouched() throws Exception {
        // An EdgeLabel and a NodeLabel outside the y namespace both give null, because no handler
        // answers them.
        assertNull(read("<y:EdgeLabel" + NS + "/>", null, new NodeLabelParser()));
        assertNull(read("<NodeLabel/>", null, new NodeLabelParser()));
    }
}
