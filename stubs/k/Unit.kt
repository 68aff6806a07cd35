// Stand-in for obfuscated kotlin-stdlib types (outside code): k.t stands for kotlin.Unit, whose
// object can't be extended; the values passed where k.t is named are kotlin.Unit itself.
package k

class t private constructor()
