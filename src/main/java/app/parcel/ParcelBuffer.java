/*
 * Wraps an Android Parcel to read and write values for the ParcelSerializer base class, and lays
 * written data out as blocks. startBlock writes a zero length placeholder and the block id and
 * records the placeholder's position in offsets. patchLength later overwrites that placeholder
 * with the block's size. On read, skipTo walks block headers forward from readPos until it meets
 * the requested id, using each stored length to jump to the next header. nested makes a child
 * buffer over the same Parcel that shares the three reflection caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import p.ArrayMap;

public class ParcelBuffer extends ParcelSerializer {
    public final int dataEnd;
    public final int dataStart;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Maps each block id to the Parcel position of its length placeholder; lastOffset holds the id
     * of the block started most recently, or -1 before any block.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int lastOffset = -1;
    /**
     * readPos is the position of the next unread block header, and lastKey is the id from the
     * header read last, -1 until one is read.
     */
    public int readPos = 0;
    public int lastKey = -1;

    public ParcelBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelBuffer(Parcel parcel, int dataStart, int dataEnd, String prefix, ArrayMap<String, Method> methodCache,
            ArrayMap<String, Method> accessorCache, ArrayMap<String, Class> classCache) {
        super(methodCache, accessorCache, classCache);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.readPos = dataStart;
        this.prefix = prefix;
    }

    // Writes the size of the block that was started last into its header.
    @Override
    public void patchLength() {
        // With no block started yet (lastOffset -1) nothing is patched.
        int i = this.lastOffset;
        if (i >= 0) {
            int i2 = this.offsets.get(i);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(i2);
            // The size counts from the placeholder and so includes the 8 header bytes: a
            // placeholder at 100 with the position now at 140 gets 40.
            this.parcel.writeInt(dataPosition - i2);
            // Restoring the position lets writing continue after the block instead of over it.
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public ParcelSerializer nested() {
        Parcel parcel = this.parcel;
        int i = this.readPos;
        // The child reads from the current Parcel position and ends at readPos once a block has
        // been skipped to, otherwise at this buffer's end; its prefix gains two spaces of indent.
        return new ParcelBuffer(parcel, parcel.dataPosition(), i == this.dataStart ? this.dataEnd : i, this.prefix + "  ",
                this.methodCache, this.accessorCache, this.classCache);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 or 0 that writeBoolean stores.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readBytes() {
        int readInt = this.parcel.readInt();
        // A negative length is the -1 marker that writeBytes stores for null.
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        this.parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelBuffer.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    // Each block starts with a length placeholder followed by the block id.
    @Override
    public void startBlock(int i) {
        // Closing the previous block first makes each block's length run up to the next header;
        // the last block still needs an explicit patchLength.
        patchLength();
        this.lastOffset = i;
        this.offsets.put(i, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }

    @Override
    public boolean skipTo(int i) {
        while (true) {
            int position = this.readPos;
            int end = this.dataEnd;
            if (position >= end) {
                break;
            }
            int key = this.lastKey;
            if (key == i) {
                return true;
            }
            // Ids are compared as decimal strings, so headers must come in that order: after id 5,
            // asking for 12 fails because "5" sorts after "12". The starting lastKey of -1 gives
            // "-1", which sorts before any non-negative id, so the first header is always read.
            if (String.valueOf(key).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readPos);
            int readInt = this.parcel.readInt();
            this.lastKey = this.parcel.readInt();
            // readPos jumps to the next header, while the Parcel stays just past this header so
            // the caller can read the block's contents.
            this.readPos += readInt;
        }
        // On reaching the end, the last header read may still be the one asked for.
        return this.lastKey == i;
    }

    @Override
    public void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public void writeBytes(byte[] bArr) {
        if (bArr != null) {
            // The length goes before the data so readBytes can size its array; null is written as
            // -1.
            this.parcel.writeInt(bArr.length);
            this.parcel.writeByteArray(bArr);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String str) {
        this.parcel.writeString(str);
    }
}
