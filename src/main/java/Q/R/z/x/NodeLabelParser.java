/*
 * Turns NodeLabel elements from one namespace into label objects. parseNodeLabelElement checks the
 * DOM node, then gets a label from createNodeLabel, either reused from the owning mO or new. It
 * then fills the label through parseNodeLabel and hands it to the event. Filling runs in order:
 * icon, shared attributes through Q2, model name and position, model parameter, border distance.
 * Two static maps turn modelName and modelPosition strings into byte codes.
 */
package Q.R.z.x;

import diagram.editor.GenericNode;
import Q.u.RN;
import Q.x.RZ;
import Q.x.mO;
import Q.x.xG;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Parses NodeLabel elements.
 */
public class NodeLabelParser implements Q.R.z.R.q {
    /**
     * Filled once in the static block. An unknown key returns null, which the instanceof Byte
     * checks skip.
     */
    static final Map positionCodes = new HashMap();
    static final Map modelCodes = Q.R.Q.e.m_2;
    static Class t6Class;
    static Class layoutClass;

    protected void parseNodeLabel(Q.R.z.R.z_2 context, Node node, RZ label) throws Q.R.z.R.r {
        this.parseLabelIcon(context, node, label);
        // The steps run in order, so parseLabelModelParameter, which tests u_3(), sees the model
        // state left by the earlier steps.
        Q2.z(node, label, new zV(null), context);
        this.parseModelAttributes(context, node, label);
        this.parseLabelModelParameter(context, node, label);
        Node borderDistance = node.getAttributes().getNamedItem("borderDistance");
        // borderDistance is optional; non-numeric text makes parseDouble throw
        // NumberFormatException, which is not caught here. It uses the same setter t as the reset
        // in createNodeLabel, so an explicit value overrides that reset.
        if (borderDistance != null) {
            label.t(Double.parseDouble(borderDistance.getNodeValue()));
        }
    }

    protected void parseLabelIcon(Q.R.z.R.z_2 context, Node node, RZ label) throws Q.R.z.R.r {
        Icon icon = Q2.z(node, "icon", context);
        // Without an icon, the label is left unchanged.
        if (icon != null) {
            label.z(icon);
        }
    }

    private void parseLabelModelParameter(Q.R.z.R.z_2 context, Node node, RZ label) {
        // The parameter is read only when u_3() is 4 and the label has an owner; it is converted
        // through the label's current model z() with that owner before being set.
        if (label.u_3() == 4) {
            mO owner = label.z_28();
            if (owner != null) {
                Q.m.r parameter = Q2.z(node, owner.R(), owner.Q_6());
                if (parameter != null) {
                    label.z(label.z().z(parameter, owner));
                }
            }
        }
    }

    protected void parseModelAttributes(Q.R.z.R.z_2 context, Node node, RZ label) throws Q.R.z.R.r {
        NamedNodeMap attributes = node.getAttributes();
        Node modelNameAttribute = attributes.getNamedItem("modelName");
        if (modelNameAttribute != null) {
            String modelName = modelNameAttribute.getNodeValue();
            // For "custom", a missing child element leaves its object null. If the model is not an
            // RN, the method returns early and no model code or position is applied.
            if ("custom".equals(modelName)) {
                Node labelModelElement = Q.R.z.R.c.z(node, "LabelModel", "http://www.yworks.com/xml/graphml");
                Object labelModel = null;
                if (labelModelElement != null) {
                    labelModel = context.z(Q.R.z.R.c.z(labelModelElement));
                }
                Node parameterElement = Q.R.z.R.c.z(node, "ModelParameter", "http://www.yworks.com/xml/graphml");
                Object parameter = null;
                if (parameterElement != null) {
                    parameter = context.z(Q.R.z.R.c.z(parameterElement));
                }
                if (!(labelModel instanceof RN)) {
                    return;
                }
                label.z((RN)labelModel, parameter);
                // the named model is only applied afterwards when J.R is set
                if (!J.R) {
                    return;
                }
            }
            // An unknown modelName gives null, so the model code stays unchanged, but
            // modelPosition is still read.
            Object modelCode = modelCodes.get(modelName);
            if (modelCode instanceof Byte) {
                label.u(((Byte)modelCode).byteValue());
            }
            // modelPosition is read only inside the modelName branch, so an element without
            // modelName ignores it. For example, "se" gives byte 106, which is passed to label.g.
            Node positionAttribute = attributes.getNamedItem("modelPosition");
            if (positionAttribute != null) {
                Object positionCode = positionCodes.get(positionAttribute.getNodeValue());
                if (positionCode instanceof Byte) {
                    label.g(((Byte)positionCode).byteValue());
                }
            }
        }
    }

    protected RZ createNodeLabel(Q.R.z.R.z_2 context, Node node) {
        Object ownerObject;
        Object currentObject = context.z_5();
        Q.E.n graph = context.z();
        // The label is reused only when the current object is a Q.E.i, the graph is an xG and the
        // context value under J.t is an mO. The assignment runs only after the first two checks
        // pass; otherwise a new RZ is returned.
        if (currentObject instanceof Q.E.i && graph instanceof xG && (ownerObject = context.z(J.t)) instanceof mO) {
            mO owner = (mO)ownerObject;
            RZ label = owner.z_14();
            // This reset applies only to a free label model on an owner where Q_10() is 0.
            if (this.isFreeLabelModel(owner) && owner.Q_10() == 0) {
                label.t(0.0);
            }
            owner.R(label);
            return label;
        }
        return new RZ();
    }

    private boolean isFreeLabelModel(mO owner) {
        if (owner instanceof Q.x.Q.F) {
            return true;
        }
        if (owner instanceof Q.x.Q.s) {
            Q.x.Q.s candidate = (Q.x.Q.s)owner;
            // For an s, the configuration is looked up by candidate.Q() and class t6; the result
            // counts as free only if it is a P.
            return GenericNode.getConfigurations().getByClass(candidate.Q(), t6Class == null ? (t6Class = NodeLabelParser.loadClass("Q.x.t6")) : t6Class) instanceof Q.x.Q.P;
        }
        return false;
    }

    public void parseNodeLabelElement(Q.R.z.R.Y event) throws Q.R.z.R.r {
        Node node = event.z_7();
        // Only NodeLabel elements in the yWorks GraphML namespace are handled, and other events
        // pass through untouched.
        if (node.getNodeType() == Node.ELEMENT_NODE && "NodeLabel".equals(node.getLocalName()) && "http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI())) {
            // Both calls use the same context from event.z_6(); the finished label is handed back
            // through event.z.
            RZ label = this.createNodeLabel(event.z_6(), node);
            this.parseNodeLabel(event.z_6(), node, label);
            event.z(label);
        }
    }

    static Class loadClass(String className) {
        // Works the same way as the loader in GraphMLSerializer and serves the t6Class cache.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    static {
        positionCodes.put("n", new Byte((byte)108));
        positionCodes.put("nw", new Byte((byte)104));
        positionCodes.put("ne", new Byte((byte)105));
        positionCodes.put("w", new Byte((byte)111));
        positionCodes.put("e", new Byte((byte)110));
        positionCodes.put("sw", new Byte((byte)107));
        positionCodes.put("s", new Byte((byte)109));
        positionCodes.put("se", new Byte((byte)106));
        positionCodes.put("c", new Byte((byte)100));
        positionCodes.put("t", new Byte((byte)102));
        positionCodes.put("tl", new Byte((byte)117));
        positionCodes.put("tr", new Byte((byte)118));
        positionCodes.put("r", new Byte((byte)116));
        positionCodes.put("l", new Byte((byte)115));
        positionCodes.put("bl", new Byte((byte)119));
        positionCodes.put("b", new Byte((byte)101));
        positionCodes.put("br", new Byte((byte)120));
        positionCodes.put("anywhere", new Byte((byte)114));
        positionCodes.put("dynamic", new Byte((byte)112));
    }
}
