/*
 * A range decoder whose normalize step pulls input bytes from a byte array by position.
 */
package melnetix;

import java.util.Objects;

import codec.DecodeException;
import codec.InputSource2;

public final class BufferedRangeDecoder extends RangeDecoder {
    public BufferedRangeDecoder(int maxInputLen, InputSource2 source) {
        Objects.requireNonNull(source);
        // For maxInputLen 100 the buffer holds 95 bytes; position starts at the end, so bytes are
        // read only after position is set lower.
        this.buffer = new byte[maxInputLen - 1 - 4];
        this.position = buffer.length;
    }

    @Override
    public void normalize() throws DecodeException {
        // When the top byte of range is zero, this shifts one input byte into code and scales
        // range by 256, so 0x00FF0000 becomes 0xFF000000; reading past the buffer end raises
        // DecodeException.
        if ((range & (~0X00FFFFFF)) == 0) {
            try {
                code = (code << 8) | (buffer[position++] & 0XFF);
                range <<= 8;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new DecodeException();
            }
        }
    }

    public final byte[] buffer;

    public int position;
}
