/*
 * Inclusive int range with step 1, which is empty whenever first > last.
 */
package app.ranges;

public final class IntRange extends IntProgression
{
    static {
        new IntRange(1, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof IntRange)) {
            // All empty ranges compare equal, so 5..3 equals 2..1, and every empty range hashes to
            // -1 to match.
            if ((isEmpty()) && (((IntRange)obj).isEmpty())) return true;

            return (this.first == ((IntRange)obj).first) && (this.last == ((IntRange)obj).last);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        if (isEmpty()) return -1;
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return this.first * 31 + this.last;
    }

    public boolean isEmpty()
    {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
