// Stand-in for obfuscated kotlin-stdlib coroutine intrinsics (outside code): the suspended marker.
// Java, so that the Java subclass b may hide c().
package k.x.j;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class d {
    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
