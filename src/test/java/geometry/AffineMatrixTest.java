/*
 * Tests AffineMatrix's type codes, the order in which concatenate applies two transforms, that
 * transform keeps each point's float or double kind, and that equality compares values for both
 * matrices and points.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AffineMatrixTest {

    private static Point2 doublePoint(double x, double y) {
        Point2 point = new Point2.DoublePoint();
        point.setLocation(x, y);
        return point;
    }

    @Test
    public void typeOfEachKindOfTransform() {
        // Each matrix below sets one type bit: translation 1, uniform scale 2, unequal scale 4,
        // quarter-turn rotation 8, the 0.5-radian rotation 16, shear 32; the identity gives 0, and
        // the one-axis mirror gives two bits, 0x40 and 0x08.
        double cos = Math.cos(0.5), sin = Math.sin(0.5);
        assertEquals(0, new AffineMatrix().getType());
        assertEquals(0, new AffineMatrix(1, 0, 0, 1, 0, 0).getType());
        assertEquals(1, new AffineMatrix(1, 0, 0, 1, 5, 0).getType());
        assertEquals(2, new AffineMatrix(2, 0, 0, 2, 0, 0).getType());
        assertEquals(4, new AffineMatrix(2, 0, 0, 3, 0, 0).getType());
        assertEquals(8, new AffineMatrix(0, 1, -1, 0, 0, 0).getType());
        assertEquals(16, new AffineMatrix(cos, sin, -sin, cos, 0, 0).getType());
        assertEquals(0x48, new AffineMatrix(-1, 0, 0, 1, 0, 0).getType());
        assertEquals(32, new AffineMatrix(1, 0, 1, 1, 0, 0).getType());
    }

    @Test
    public void concatenateAppliesTheArgumentFirstAndTransformKeepsThePointKind() {
        AffineMatrix matrix = new AffineMatrix(1, 0, 0, 1, 5, 0);
        assertEquals(1, matrix.getType());
        // Concatenating the scale onto the translation sets both bits, 1 | 2 = 3.
        matrix.concatenate(new AffineMatrix(2, 0, 0, 2, 0, 0));
        assertEquals(3, matrix.getType());

        Point2[] dst = new Point2[3];
        // Reads two source points from index 0 and writes them to dst[1] and dst[2], leaving
        // dst[0] null. The argument applies first: (1, 0) scaled by 2 gives (2, 0), then
        // translated by 5 gives (7, 0); (0.1, 1) gives (0.2, 2), then (5.2, 2).
        matrix.transform(new Point2[] {new Point2.FloatPoint(1, 0), doublePoint(0.1, 1)}, 0, dst, 1, 2);
        assertTrue(dst[1] instanceof Point2.FloatPoint);
        // A FloatPoint equals a DoublePoint with the same coordinates, as the last test checks.
        assertEquals(doublePoint(7, 0), dst[1]);
        assertTrue(dst[2] instanceof Point2.DoublePoint);
        assertEquals(doublePoint(5.2, 2), dst[2]);
    }

    @Test
    public void equalsAndHashCodeCompareValues() {
        // -0.0 and 0.0 must compare equal and hash alike, which a bitwise comparison of doubles
        // would not give.
        AffineMatrix negativeZero = new AffineMatrix(1, -0.0, 0, 1, 0, 0);
        assertEquals(new AffineMatrix(), negativeZero);
        assertEquals(new AffineMatrix().hashCode(), negativeZero.hashCode());
        assertNotEquals(new AffineMatrix(), new AffineMatrix(1, 0, 0, 1, 0, 1));

        // 0.5 and 1 are exact in float, so the float point matches the double one in value and
        // hash.
        Point2 floatPoint = new Point2.FloatPoint(0.5f, 1f);
        assertEquals(doublePoint(0.5, 1), floatPoint);
        assertEquals(doublePoint(0.5, 1).hashCode(), floatPoint.hashCode());
    }
}
