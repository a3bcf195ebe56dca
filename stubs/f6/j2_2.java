// Stand-in for a Play services measurement internal (the name as in the code, which no published release holds):
// a Gservices loader; a is its context.
package f6;

import android.content.Context;

public final class j2_2 {
    public Context a;
}
