/*
 * An adaptive binary range decoder: decodeBit splits range by an 11-bit probability and updates
 * that probability, and the tree methods combine bits into symbols. Subclasses supply input
 * through normalize, which runs before every bit.
 */
package melnetix;

import codec.DecodeException;

public abstract class RangeDecoder {
    public int decodeBit(short[] probs, int index) throws DecodeException {
        normalize();
        short prob = probs[index];
        // Probabilities run from 0 to 2048 out of 2048; with range 0x80000000 and prob 1024, the
        // bound is 0x40000000.
        int bound = (range >>> 11) * prob;
        int bit;
        // Flipping the sign bit of both values makes this signed comparison act as an unsigned
        // one.
        if ((code ^ 0X80000000) < (bound ^ 0X80000000)) {
            range = bound;
            // A 0 moves prob 1/32 of the way toward 2048, so 1024 becomes 1056; a 1 moves it 1/32
            // of the way toward 0.
            probs[index] = (short) (prob + ((0X800 - prob) >>> 5));
            bit = 0;
        } else {
            range -= bound;
            code -= bound;
            probs[index] = (short) (prob - (prob >>> 5));
            bit = 1;
        }
        return bit;
    }

    /**
     * probs.length must be a power of two, 2^n: n bits are read most significant first, and the
     * result is in 0..2^n−1. For length 8, index passes through 1, then 2–3, then 4–7, then 8–15,
     * and 8 is subtracted.
     */
    public int decodeTree(short[] probs) throws DecodeException {
        int index = 1;
        do {
            index = (index << 1) | decodeBit(probs, index);
        } while (index < probs.length);
        return index - probs.length;
    }

    /**
     * This is the same walk as decodeTree, but each bit goes to the next higher position, so the
     * first bit read becomes the lowest bit of the result.
     */
    public int decodeReverseTree(short[] probs) throws DecodeException {
        int symbol = 0;
        int i = 0;
        int index = 1;
        do {
            int bit = decodeBit(probs, index);
            index = (index << 1) | bit;
            symbol |= (bit << i++);
        } while (index < probs.length);
        return symbol;
    }

    public abstract void normalize() throws DecodeException;

    public int range = 0;

    public int code = 0;
}
