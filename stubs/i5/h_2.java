// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): query
// info: a is the query, b the request JSON, c the extras.
package i5;

import android.os.Bundle;

public final class h_2 {
    public String a;
    public String b;
    public Bundle c;
}
