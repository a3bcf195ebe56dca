package hashing;

/**
 * Builds a hash code from a seed and a sequence of doubles: each value multiplies the code so far
 * by 31 and adds the value's hash. 0.0 and -0.0 hash alike, as == holds between them.
 */
public final class HashAccumulator {

    private int code;

    public HashAccumulator(int seed) {
        this.code = seed;
    }

    public void add(double value) {
        code = 31 * code + Double.hashCode(value == 0.0 ? 0.0 : value);
    }

    @Override
    public int hashCode() {
        return code;
    }
}
