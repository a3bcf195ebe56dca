// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): the failure to parse a proto.
package app.activeview;

import java.io.IOException;

public class uj1 extends IOException {}
