/* Stand-ins for the reading handlers of the GraphML framework that GraphMLSerializer registers; they read no element. */
package Q.R.z.x;

class w implements Q.R.z.R.o {
    w(GraphMLSerializer handler) {
    }
}

class zi implements Q.R.z.R.o {
    zi(GraphMLSerializer handler) {
    }
}

class e implements Q.R.z.R.o {
    e(GraphMLSerializer handler) {
    }
}

class v implements Q.R.z.R.o {
    v(GraphMLSerializer handler) {
    }
}

class Qc implements Q.R.z.R.o {
    Qc(GraphMLSerializer handler) {
    }
}

class N implements Q.R.z.R.q {
    N(GraphMLSerializer handler) {
    }

    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class Q9 implements Q.R.z.R.q {
    Q9(GraphMLSerializer handler) {
    }

    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class zR implements Q.R.z.R.q {
    zR(GraphMLSerializer handler) {
    }

    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class za implements Q.R.z.R.q {
    za(GraphMLSerializer handler) {
    }

    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class zF implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class X implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class QE implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class L implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class p implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class z0 implements Q.R.z.R.q {
    public void parseNodeLabelElement(Q.R.z.R.Y event) {
    }
}

class Q7 implements Q.R.z.R.B {
}

class QL implements Q.R.z.R.B {
}
