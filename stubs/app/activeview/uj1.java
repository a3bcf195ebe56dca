// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the failure to parse a proto.
package app.activeview;

import java.io.IOException;

public class uj1 extends IOException {}
