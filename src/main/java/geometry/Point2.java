/*
 * Defines a point whose coordinates are read and written as doubles, with one subclass that stores
 * them as floats and one that stores doubles. equals, hashCode and clone work only through getX,
 * getY and Object.clone, so a point of either kind compares by value with a point of the other.
 */
package geometry;

import hashing.HashAccumulator;

// Base for points stored with double or float coordinates
public abstract class Point2
    implements Cloneable
{
    public abstract double getX();
    public abstract double getY();
    public abstract void setLocation(double x, double y);
    public Object clone()
    {
        try {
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
        // Any Point2 matches on its coordinates, so a FloatPoint and a DoublePoint at the same
        // place are equal.
        if (obj instanceof Point2) {
        	Point2 pt = (Point2) obj;
            return (this.getX() == pt.getX() &&
                    this.getY() == pt.getY());
        }
        return false;
    }
    
	public int hashCode()
	{
		// Hashes the same two values that equals compares, so equal points of either kind get the
		// same hash.
		HashAccumulator hash = new HashAccumulator(11);
		hash.add(this.getX());
		hash.add(this.getY());
		return hash.hashCode();
	}
	
    public static class FloatPoint
    	extends Point2
    {
        public float x;
        public float y;
        
        public FloatPoint(float x, float y)
        {
            this.x = x;
            this.y = y;
        }
        
        /**
         * Places the new point at the origin.
         */
        public FloatPoint()
        {
            this(0, 0);
        }
        
        @Override
		public double getX()
		{
			return this.x;
		}
        
		@Override
		public double getY()
		{
			return this.y;
		}
        
        @Override
        public void setLocation(double x, double y)
        {
            // Narrowing loses precision: 0.1 stored here reads back as about 0.10000000149.
            this.x = (float)x;
            this.y = (float)y;
        }
        
        public String toString()
        {
            return (Point2.FloatPoint.class.getName() +
                    "[x=" + this.x + ",y=" + this.y + "]");
        }
        
    }

    /**
     * With no constructor declared, a new DoublePoint starts at (0, 0).
     */
    public static class DoublePoint
    	extends Point2
    {
        public double x;
        public double y;
        
		@Override
		public double getX()
		{
			return this.x;
		}
		
		@Override
		public double getY()
		{
			return this.y;
		}
		
		@Override
		public void setLocation(double x, double y)
		{
			this.x = x;
			this.y = y;
		}
		
        public String toString()
        {
            return (Point2.DoublePoint.class.getName() +
                    "[x=" + this.x + ",y=" + this.y + "]");
        }
    
    }
}
