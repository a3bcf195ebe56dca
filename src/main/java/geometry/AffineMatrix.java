/*
 * Holds a 2D affine transform as six doubles, mapping (x, y) to (scaleX*x + shearX*y + translateX,
 * shearY*x + scaleY*y + translateY). Constructors and concatenate set the coefficients. getType
 * classifies them lazily and caches its answer in the transient type field, where -1 means the
 * cache is stale. transform applies the matrix to arrays of Point2, and equals, hashCode and
 * toString use only the six coefficients.
 */
package geometry;

import hashing.HashAccumulator;

import java.io.Serializable;

public class AffineMatrix implements Cloneable, Serializable
{
    // Cached result of getType(); -1 means it must be recomputed
    public transient int type;
    public double scaleY;
    public double scaleX;
    public double translateY;
    public double translateX;
    public double shearX;
    public double shearY;
    /**
     * Replaces this matrix with this × t, so t acts on a point first and the old matrix after;
     * with this a translation by 5 and t a scale by 2, point (1, 0) goes to 2, then to 7.
     */
    public void concatenate(AffineMatrix t)
    {
        AffineMatrix product = new AffineMatrix(t.scaleX*this.scaleX + t.shearY*this.shearX, t.scaleX*this.shearY + t.shearY*this.scaleY, t.shearX*this.scaleX + t.scaleY*this.shearX, t.shearX*this.shearY + t.scaleY*this.scaleY, t.translateX*this.scaleX + t.translateY*this.shearX + this.translateX, t.translateX*this.shearY + t.translateY*this.scaleY + this.translateY);
        this.type = product.type;
        // Every change of coefficients must reset the cache to -1, and so must code that writes
        // the public fields directly, or getType returns the old class.
        this.type = -1;
        this.scaleX = product.scaleX;
        this.shearY = product.shearY;
        this.shearX = product.shearX;
        this.scaleY = product.scaleY;
        this.translateX = product.translateX;
        this.translateY = product.translateY;
    }
    public AffineMatrix()
    {
        super();
        this.type = 0;
        this.scaleY = 1.0;
        this.scaleX = 1.0;
        this.translateY = 0.0;
        this.translateX = 0.0;
        this.shearX = 0.0;
        this.shearY = 0.0;
    }
    /**
     * Arguments come column by column, m00 m10, then m01 m11, then m02 m12, each filling the field
     * assigned below.
     */
    public AffineMatrix(double m00, double m10, double m01, double m11, double m02, double m12)
    {
        super();
        this.type = -1;
        this.scaleX = m00;
        this.shearY = m10;
        this.shearX = m01;
        this.scaleY = m11;
        this.translateX = m02;
        this.translateY = m12;
    }
    public AffineMatrix(AffineMatrix t)
    {
        super();
        // The cached type is copied as well, so a stale -1 stays stale and a valid class needs no
        // recomputing.
        this.type = t.type;
        this.scaleX = t.scaleX;
        this.shearY = t.shearY;
        this.shearX = t.shearX;
        this.scaleY = t.scaleY;
        this.translateX = t.translateX;
        this.translateY = t.translateY;
    }
    // Bits: 1 translation, 2 uniform scale, 4 general scale, 8 quadrant rotation,
    // 0x10 general rotation, 32 general transform, 0x40 flip
    public int getType()
    {
        int type = this.type;
        if (type != -1) {
            return type;
        }
        double m00 = this.scaleX;
        double m01 = this.shearX;
        double m10 = this.shearY;
        double m11 = this.scaleY;
        double m02 = this.translateX;
        double m12 = this.translateY;
        type = 0;
        // Columns that are not perpendicular give 32 at once, without testing translation; the
        // tests are exact, so a residue like 1e-17 counts as nonzero.
        if (m00 * m01 + m10 * m11 != 0.0) {
            type |= 32;
            return type;
        }
        if (m02 != 0.0 || m12 != 0.0) {
            type |= 1;
        } else if (m00 == 1.0 && m11 == 1.0 && m01 == 0.0 && m10 == 0.0) {
            return type;
        }
        if (m00 * m11 - m01 * m10 < 0.0) {
            type |= 0x40;
        }
        // Compares squared column lengths: unequal gives 4, and equal but not 1 gives 2; a
        // diagonal of 2 and 3 compares 4 against 9, so it gets 4.
        double column0 = m00 * m00 + m10 * m10;
        double column1 = m01 * m01 + m11 * m11;
        if (column0 != column1) {
            type |= 4;
        } else if (column0 != 1.0) {
            type |= 2;
        }
        // Both diagonal entries zero, or no shear with a negative diagonal entry, count as a
        // quadrant rotation; the 90-degree matrix m00=0, m01=-1, m10=1, m11=0 ends with type 8,
        // and scale (-1, 1) with 0x48.
        if ((m00 == 0.0 && m11 == 0.0) ||
            (m10 == 0.0 && m01 == 0.0 && (m00 < 0.0 || m11 < 0.0)))
        {
            type |= 8;
        } else if (m01 != 0.0 || m10 != 0.0) {
            type |= 0x10;
        }
        return type;
    }
    public void transform(Point2[] srcPts, int srcOff,
                          Point2[] dstPts, int dstOff,
                          int numPts)
    {
        // Runs numPts times, advancing both offsets, and copies nothing for a zero or negative
        // count; x and y are read before dst is set, so src and dst may be the same point.
        while (--numPts >= 0) {
            Point2 src = srcPts[srcOff++];
            double x = src.getX();
            double y = src.getY();
            Point2 dst = dstPts[dstOff];
            // An empty slot gets a new point of the source's kind; a FloatPoint result is narrowed
            // to float.
            if (dst == null) {
                if (src instanceof Point2.DoublePoint) {
                    dst = new Point2.DoublePoint();
                } else {
                    dst = new Point2.FloatPoint();
                }
            }
            dst.setLocation(this.scaleX * x + this.shearX * y + this.translateX,
                              this.shearY * x + this.scaleY * y + this.translateY);
            dstPts[dstOff++] = dst;
        }
    }
    public Object clone()
    {
        try {
            // Every field is primitive, so the copy shares no state with this matrix, and the
            // cached type comes along.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AffineMatrix) {
            AffineMatrix t = (AffineMatrix) obj;
            // Uses exact == on doubles: NaN coefficients never match, and 0.0 matches -0.0.
            return (this.scaleX == t.scaleX &&
                    this.shearX == t.shearX &&
                    this.translateX == t.translateX &&
                    this.shearY == t.shearY &&
                    this.scaleY == t.scaleY &&
                    this.translateY == t.translateY);
        }
        return false;
    }
    public int hashCode()
    {
        HashAccumulator hash = new HashAccumulator(11);
        hash.add(this.scaleX);
        hash.add(this.shearX);
        hash.add(this.translateX);
        hash.add(this.shearY);
        hash.add(this.scaleY);
        hash.add(this.translateY);
        return hash.hashCode();
    }
    public String toString()
    {
        // Prints row by row: [[m00, m01, m02], [m10, m11, m12]].
        return (AffineMatrix.class.getName() +
                "[[" + this.scaleX +
                ", " + this.shearX +
                ", " + this.translateX +
                "], [" + this.shearY +
                ", " + this.scaleY +
                ", " + this.translateY +
                "]]");
    }
}
