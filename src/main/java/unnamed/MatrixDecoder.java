/*
 * Turns a grid of read modules into decoded content in three stages. First it walks the grid in
 * alternating diagonal sweeps, with four special corner patterns, and collects one codeword per
 * unmasked position. A count other than version.total ends decoding with an exception. Next it
 * deinterleaves the codewords round-robin into blocks laid out by the version's block group and
 * runs Reed-Solomon correction on each block. Finally it reinterleaves the corrected data
 * codewords and hands them to BitStreamDecoder. A layout that leaves codewords unplaced throws
 * IllegalArgumentException, and a block that cannot be corrected throws DecodeException.INSTANCE.
 */
package unnamed;

public final class MatrixDecoder {

  /**
   * Built once with the GaloisField.FIELD_256_ALT field and reused for every block of every decode
   * call.
   */
  public final ReedSolomonDecoder rsDecoder;

  public MatrixDecoder() {
    rsDecoder = new ReedSolomonDecoder(GaloisField.FIELD_256_ALT);
  }

  public DecoderResult decode(BitMatrix2 bits) throws ML, DecodeException {
    // The parser supplies the version, the grid bounds through its matrix, single bits through
    // readBit, whole codewords through readCodeword, and the mask that is checked before reading a
    // position.
    BitMatrixParser parser = new BitMatrixParser(bits);
    Tier version = parser.version;
    byte[] codewords = new byte[version.total];
    int k = 0;
    int padding = 0;
    // The walk starts at row 4, column 0; an up-right sweep steps by row -2 and column +2, and a
    // down-left sweep steps by row +2 and column -2.
    int row = 4;
    int column = 0;
    BitMatrix2 mask = parser.matrix;
    int numRows = mask.height;
    int numColumns = mask.width;
    // Each corner pattern may be read at most once; the flags stop a corner from being read again
    // if the walk returns to its trigger position.
    boolean corner1Read = false;
    boolean corner2Read = false;
    boolean corner3Read = false;
    boolean corner4Read = false;
    do {
      // Corner 1 fires when the walk has stepped just past the bottom edge at column 0. It reads
      // three cells from the left end of the last row, then two cells of row 0 and rows 1 to 3 of
      // the last column, building the byte most significant bit first.
      if ((row == numRows) && (column == 0) && !corner1Read) {
        int currentByte = parser.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[k++] = (byte) currentByte;
        // After a corner pattern, the walk takes one up-right step before the outer loop tests its
        // conditions again.
        row -= 2;
        column += 2;
        corner1Read = true;
      } else if ((row == numRows - 2) && (column == 0) && ((numColumns & 0x03) != 0) && !corner2Read) {
        int currentByte = parser.readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[k++] = (byte) currentByte;
        row -= 2;
        column += 2;
        corner2Read = true;
      } else if ((row == numRows + 4) && (column == 2) && ((numColumns & 0x07) == 0) && !corner3Read) {
        int currentByte = parser.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[k++] = (byte) currentByte;
        row -= 2;
        column += 2;
        corner3Read = true;
      } else if ((row == numRows - 2) && (column == 0) && ((numColumns & 0x07) == 4) && !corner4Read) {
        int currentByte = parser.readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte = (currentByte << 1) | (parser.readBit(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[k++] = (byte) currentByte;
        row -= 2;
        column += 2;
        corner4Read = true;
      } else {
        // Up-right sweep. Positions outside the grid are stepped over without reading, and a
        // position is read only if its mask bit is clear. Note that mask.get takes the column
        // first and then the row.
        do {
          if ((row < numRows) && (column >= 0) && !parser.mask.get(column, row)) {
            codewords[k++] = (byte) parser.readCodeword(row, column, numRows, numColumns);
          }
          row -= 2;
          column += 2;
        } while ((row >= 0) && (column < numColumns));
        // Moves from where the up-right sweep left the grid to the start of the down-left sweep,
        // one row down and three columns right. E.g. from row 4, column 0 the sweep visits (4,0),
        // (2,2) and (0,4) and stops at (-2,6), so the next sweep starts at (-1,9).
        row += 1;
        column += 3;
        do {
          // Same mask and bounds test as the up-right sweep; continuing the example, (-1,9) is
          // skipped and (1,7), (3,5), (5,3) and (7,1) are read.
          if ((row >= 0) && (column < numColumns) && !parser.mask.get(column, row)) {
            codewords[k++] = (byte) parser.readCodeword(row, column, numRows, numColumns);
          }
          row += 2;
          column -= 2;
        } while ((row < numRows) && (column >= 0));
        // The next up-right sweep starts three rows lower and one column right. On a 12x12 grid
        // the example sweep exits at (9,-1), which gives (12,0), exactly corner 1's trigger.
        row += 3;
        column += 1;
      }
    } while ((row < numRows) || (column < numColumns));

    // The walk must fill the codeword array exactly.
    if (k != version.total) {
      throw ML.a;
    }

    // The block layout comes from version.bonus: each part gives a block count and a value, and
    // every block's array length is its value plus group.offset.
    Tier.Group group = version.bonus;
    Tier.Part[] parts = group.parts;
    // bitSize counts blocks, not bits: it is the sum of every part's count.
    int bitSize = 0;
    for (Tier.Part part : parts) {
      bitSize += part.count;
    }
    DataBlock[] blocks = new DataBlock[bitSize];
    int off = 0;
    for (Tier.Part part : parts) {
      for (int o = 0; o < part.count; o++) {
        int value = part.value;
        int blockSize = value + group.offset;
        blocks[off++] = new DataBlock(value, new byte[blockSize]);
      }
    }

    // Sizes come from blocks[0]: longerBlocksTotalCodewords equals its part value, and all but the
    // last of those slots are filled round-robin over every block. E.g. with 3 blocks, c0, c1 and
    // c2 go to slot 0 of blocks 0, 1 and 2, then c3 goes to slot 1 of block 0.
    int longerBlocksTotalCodewords = blocks[0].codewords.length - group.offset;
    int longerBlocksNumDataCodewords = longerBlocksTotalCodewords - 1;
    int k2 = 0;
    for (int j = 0; j < longerBlocksNumDataCodewords; j++) {
      for (int i = 0; i < off; i++) {
        blocks[i].codewords[j] = codewords[k2++];
      }
    }
    // version 24 has only 8 blocks with an extra data codeword
    int max = (version.level == 24) ? 8 : off;
    // Fills the last of those value slots, one codeword per block, for only the first max blocks.
    for (int i = 0; i < max; i++) {
      blocks[i].codewords[longerBlocksNumDataCodewords] = codewords[k2++];
    }
    int longerBlocksTotalCodewordsx = blocks[0].codewords.length;
    // The remaining slots are filled round-robin the same way. For level 24, blocks after index 7
    // write one slot earlier, because they received no codeword in the previous step.
    for (int j = longerBlocksTotalCodewords; j < longerBlocksTotalCodewordsx; j++) {
      for (int i = 0; i < off; i++) {
        int iOffset = ((version.level == 24) && (i > 7)) ? j - 1 : j;
        blocks[i].codewords[iOffset] = codewords[k2++];
      }
    }
    // Every collected codeword must land in some block; a leftover means the block layout does not
    // match the walk.
    if (k2 != codewords.length) {
      throw new IllegalArgumentException();
    }

    int dataBlocksCount = blocks.length;
    int totalBytes = 0;
    for (DataBlock db : blocks) {
      totalBytes += db.numDataCodewords;
    }
    byte[] resultBytes = new byte[totalBytes];

    // Each block is corrected on its own. Its bytes become unsigned ints, e.g. byte -1 becomes
    // 255, Reed-Solomon corrects them in place using the non-data codewords as check symbols, and
    // only the data codewords are copied back.
    for (int j = 0; j < dataBlocksCount; j++) {
      DataBlock dataBlock = blocks[j];
      byte[] codewordBytes = dataBlock.codewords;
      int numDataCodewords = dataBlock.numDataCodewords;

      int[] codewordsInts = new int[codewordBytes.length];
      for (int i = 0; i < codewordBytes.length; i++) {
        codewordsInts[i] = codewordBytes[i] & 0xFF;
      }
      int numECCodewords = codewordBytes.length - numDataCodewords;

      try {
        rsDecoder.decode(codewordsInts, numECCodewords);
      } catch (ReedSolomonException ignored) {
        // One uncorrectable block aborts the whole decode, and no partial result is returned.
        throw DecodeException.INSTANCE;
      }
      for (int i = 0; i < numDataCodewords; i++) {
        codewordBytes[i] = (byte) codewordsInts[i];
      }

      // Reinterleaves the data: codeword i of block j goes to index i * dataBlocksCount + j, so
      // with 3 blocks the second data codeword of block 1 lands at 1 * 3 + 1 = 4.
      for (int i = 0; i < numDataCodewords; i++) {
        resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
      }
    }

    return BitStreamDecoder.decode(resultBytes);
  }
}
