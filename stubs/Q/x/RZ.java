/* Stand-in for the graph-editor framework's node label. */
package Q.x;

import javax.swing.Icon;

import Q.u.RN;

public class RZ {
    public double distance;
    public Icon icon;
    public byte modelCode;
    public byte position;
    public RN model = new RN();
    public Object parameter;
    mO owner;

    public void t(double distance) {
        this.distance = distance;
    }

    public void z(Icon icon) {
        this.icon = icon;
    }

    public byte u_3() {
        return modelCode;
    }

    /** The node it is set on, or null. */
    public mO z_28() {
        return owner;
    }

    public RN z() {
        return model;
    }

    public void z(Object parameter) {
        this.parameter = parameter;
    }

    public void z(RN model, Object parameter) {
        this.model = model;
        this.parameter = parameter;
    }

    public void u(byte modelCode) {
        this.modelCode = modelCode;
    }

    public void g(byte position) {
        this.position = position;
    }
}
