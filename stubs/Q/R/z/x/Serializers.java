/* Stand-ins for the serializers of the GraphML framework that GraphMLSerializer registers. */
package Q.R.z.x;

class f implements K {
}

class l implements K {
}

class Z implements K {
}

class o implements K {
}

class M implements K {
}

class A implements K {
}

class U implements K {
}

class B implements K {
}

class zs implements K {
}

class z7 implements K {
}

class zW implements K {
}

class zd implements K {
}

class zc implements K {
}

class z_ implements K {
}
