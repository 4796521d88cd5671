/*
 * Growable bit vector packed into int words. Bit i lives in word i/32 at position i&31, and size
 * counts the logical bits. The append methods grow the array through ensureCapacity and add bits
 * at the end. setBit, getBit, nextSetBit, nextClearBit and rangeEquals index the words directly.
 * reverse replaces the array so that bit 0 and bit size-1 trade places, and equals and hashCode
 * cover both size and the whole word array.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable{
    public int[] bits;
    public int size;

    public BitArray(){
        this.size = 0;
        this.bits = new int[1];
    }

    public BitArray(int size){
        this.size = size;
        // Rounds up to whole words, so 33 bits need 2 words.
        this.bits = new int[(size+31)/32];
    }

    public BitArray(int[] bits,int size){
        this.bits = bits;
        this.size = size;
    }

    public void appendBit(boolean bit){
        // Grows first so that word size/32 exists. For example, appending bit 32 to a one-word
        // array needs a second word.
        ensureCapacity(this.size+1);
        if(bit){
            int[] bits1 = this.bits;
            int wordOffset = size/32;
            bits1[wordOffset] |= 1<<(size&0x1f);
        }
        this.size++;
    }

    public void appendBits(int value,int numBits){
        if(numBits < 0||numBits>32){
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size+numBits);
        for(int numBitsLeft =numBits;numBitsLeft>0;numBitsLeft--){
            // Bits are taken from numBits-1 down to 0, so the most significant comes first:
            // appendBits(5, 3) appends 1, 0, 1.
            appendBit(((value>>(numBitsLeft-1))&0x01)==1);
        }
    }

    public void appendBitArray(BitArray other){
        int otherSize = other.size;
        ensureCapacity(size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(other.getBit(i));
        }
    }

    /**
     * 将所有位的顺序反转
     */
    public void reverse(){

        int[] newBits  = new int[bits.length];
        // Here size is the index of the last used word and newSize is the count of used words.
        // With 40 bits they are 1 and 2.
        int size = (this.size-1)/32;
        int newSize = size+1;

        for (int i = 0; i < newSize; i++) {
            // Widening to long sign-extends negative words, but every mask keeps only the low 32
            // bits. The swaps of 1, 2, 4, 8 and 16 bits therefore give a plain 32-bit reversal.
            long x = bits[i];
            x =  ((x &0x55555555L) << 1) | (x >> 1) & 0x55555555L;
            x =  ((x &0x33333333L) << 2) | (x>>2)&0x33333333L;
            x =  ((x&0x0f0f0f0fL)<<4) | (x >> 4) &0x0f0f0f0fL;
            x =  ((x& 0x00ff00ffL)<<8) | (x>>8)&0x00ff00ffL;
            x =  ((x &0x0000ffffL)<<16) | (x >> 16) &0x0000ffffL;
            // Reversed words are stored in the opposite order, which mirrors the region as if it
            // held newSize*32 bits.
            newBits[size-i] = (int) x;
        }

        // When size is not a multiple of 32, the mirrored bits sit i places too high and are
        // shifted down across words. With 40 bits, i is 24, and old bit 39 starts at position 24
        // of word 0.
        if(newSize*32 != this.size){
            int i = newSize*32-this.size;
            // Builds a mask of the low 32-i bits, which removes the sign copies that the
            // arithmetic right shift brings in.
            int mask = 1;
            for (int j = 0; j < 31-i; j++) {
                mask=(mask<<1)|mask;
            }
            int j = (newBits[0]>>i)&mask;
            for (int k = 1; k < newSize; k++) {
                int cur = newBits[k];
                newBits[k-1] = j|(cur<<(32-i));
                j=(cur>>i)&mask;
            }

            newBits[newSize-1] = j;
        }
        this.bits = newBits;
    }


    @Override
    public boolean equals(Object o) {
        if(!(o instanceof BitArray)){
            return false;
        }
        BitArray other = (BitArray) o;
        // Arrays.equals compares whole arrays, so the same bits held in arrays of different
        // lengths are not equal.
        return this.size==other.size&&Arrays.equals(this.bits,other.bits);
    }

    @Override
    public int hashCode() {
        return 31*this.size + Arrays.hashCode(this.bits);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            // A space goes before each group of eight bits, the first included: 10 bits print as a
            // space, eight marks, a space and two marks.
            if((i&0x7)==0){
                result.append(' ');
            }
           result.append(this.getBit(i)?'X':'.');
        }
        return result.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning the array gives the copy its own words.
        return new BitArray(bits.clone(),size);
    }

    public void setBit(int i) {
        // Sets the bit without checking or changing size, so i must fall inside the existing
        // words.
        bits[i/32]|=1<<(i&0x1f);
    }

    public int getSizeInBytes(){
        // Rounds up, so 9 bits need 2 bytes.
        return (size+7)/8;
    }

    public boolean getBit(int i){
        return ((1<<(i&0x1f))&bits[i/32])!=0;
    }

    public int nextSetBit(int from){
        if(from>=size){
            return size;
        }
        int bitsOffset = from/32;
        int currentBits = bits[bitsOffset];

        // Clears the bits below from in its word: with from=5, bit 5 and above remain.
        currentBits &= ~((1 << (from & 0x1F)) - 1);
        while (currentBits==0){
            if(++bitsOffset==bits.length){
                return size;
            }
            currentBits = bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        // A hit past size in the last word is reported as size.
        return result > size ? size : result;
    }

    public int nextClearBit(int from) {
        if (from >= size) {
            return size;
        }
        int bitOffset = from / 32;
        int currentBits = bits[bitOffset];
        // Inverting turns clear bits into set bits, so the search works like nextSetBit. The
        // unused high bits of the last word become set, and hits there are clamped to size.
        currentBits = ~currentBits;
        currentBits &= ~((1 << (from & 0x1F)) - 1);
        while (currentBits == 0) {
            if (++bitOffset == bits.length) {
                return size;
            }
            currentBits = bits[bitOffset];
            currentBits = ~currentBits;
        }
        int result = (bitOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return result > size ? size : result;
    }

    public boolean rangeEquals(int from,int to,boolean value){
        if (to < from) {
            throw new IllegalArgumentException();
        }
        if (to == from) {
            return true;
        }
        int last = to-1;
        int firstInt = from/32;
        int lastInt = last/32;
        // Each word covering [from, to) gets a mask of only the in-range bits: from 3 to 10 gives
        // bits 3 through 9, which is 0x3F8.
        for(int i =firstInt;i<=lastInt;i++){
            int firstBit = i>firstInt?0:from&0x1f;
            int lastBit = (i<lastInt)?31:last&0x1f;
            int mask;
            if(firstBit == 0 && lastBit == 31){
                mask =-1;
            }else{
                mask=0;
                for(int j = firstBit; j<= lastBit;j++){
                    mask |=1<<j;
                }
            }

            if((bits[i]&mask)!=(value?mask:0)){
                return false;
            }
        }
        return true;
    }

    public void clear(){
        // Zeroes every word but leaves size unchanged.
        int max = bits.length;
        for (int i = 0; i < max; i++) {
            bits[i] =0;
        }
    }

    public final void ensureCapacity(int size){
       // Grows only past the current capacity, and then to exactly the words needed. The array
       // never shrinks.
       if(size>bits.length*32){
           int[] newBits = new int[(size +31)/32];
           System.arraycopy(bits,0,newBits,0,bits.length);
           this.bits = newBits;
       }
    }

}
