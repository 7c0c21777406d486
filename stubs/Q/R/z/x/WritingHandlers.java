/* Stand-ins for the writing handlers of the GraphML framework that GraphMLSerializer registers. */
package Q.R.z.x;

class T implements Q.R.z.Q.j {
    T(GraphMLSerializer handler) {
    }
}

class zK implements Q.R.z.Q.j {
    zK(GraphMLSerializer handler) {
    }
}

class g implements Q.R.z.Q.j {
    g(GraphMLSerializer handler) {
    }
}

class zm implements Q.R.z.Q.j {
    zm(GraphMLSerializer handler) {
    }
}

class Y implements Q.R.z.Q.t {
    Y(GraphMLSerializer handler) {
    }
}

class c implements Q.R.z.Q.t {
    c(GraphMLSerializer handler) {
    }
}

class Qr implements Q.R.z.Q.t {
    Qr(GraphMLSerializer handler) {
    }
}

class j implements Q.R.z.Q.t {
    j(GraphMLSerializer handler) {
    }
}

class zx implements Q.R.z.Q.t {
}

class z9 implements Q.R.z.Q.t {
}

class P implements Q.R.z.Q.t {
}

class i implements Q.R.z.Q.t {
}

class Q_ implements Q.R.z.Q.t {
}

class m implements Q.R.z.Q.t {
}

class D implements Q.R.z.Q.t {
}

/** The port data writer of a graph with port data. */
class h implements Q.R.z.Q.N {
    h(Q.x.Q.D data, Q.E.n graph) {
    }
}
