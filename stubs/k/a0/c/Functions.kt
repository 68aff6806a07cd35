// Stand-in for obfuscated kotlin-stdlib types (outside code): Function2 and Function3.
package k.a0.c

interface p<in P1, in P2, out R> : Function2<P1, P2, R>

interface q<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R>
