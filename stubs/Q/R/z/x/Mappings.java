/* Stand-ins for the GraphML framework's dependencies, mappings, decorators and the key classes loaded by name that GraphMLSerializer registers. */
package Q.R.z.x;

class zq {
    zq(GraphMLSerializer handler) {
    }
}

class zO {
    zO(GraphMLSerializer handler) {
    }
}

class H {
    H(GraphMLSerializer handler) {
    }
}

class E {
    E(GraphMLSerializer handler) {
    }
}

class O {
    O(GraphMLSerializer handler) {
    }
}

class r {
    r(GraphMLSerializer handler) {
    }
}

class ze {
    ze(GraphMLSerializer handler) {
    }
}

class z_2 {
}

class zH {
}

class zZ {
}

class QA {
}

class QV {
}

class QF {
}

class Qh {
}

class Qm {
}

class Qe {
}

class QK {
}

class Qn {
}

class zM {
}

class z6 {
    z6(Object reference) {
    }
}

class I {
    I(Object reference) {
    }
}

class zh {
    zh(Object reference) {
    }
}

class zV {
    zV(Object reference) {
    }
}

class zU {
}

class z4 {
}

class R {
}

class C {
}

class zj {
}

class x {
}

class q {
}
