/*
 * Decodes a bit sequence held in an aM into text, using three encodation modes tracked by a shared
 * BitCursor. The modes are a numeric mode that reads seven-bit digit pairs, used whenever the mode
 * is neither ALPHA nor ISO_IEC_646, an alphanumeric mode with five- or six-bit codes, and an
 * ISO/IEC 646 mode with five-, seven- or eight-bit codes. decode calls decodeSegment repeatedly;
 * each call clears the shared result buffer, seeds it with the previous segment's trailing value
 * and returns a ValueWrapper with the new position. Mode changes happen inside decodeSegment
 * through hasTerminator and isEndOfData, and multi-bit reads go through readBitsFrom, first bit
 * most significant. Because cursor and result are instance fields reused on every call, one
 * instance decodes one stream at a time.
 */
package unnamed;

public final class BitStreamDecoder {

    /**
     * Source bits; decodeSegment compares positions against bits.b before each read it makes.
     */
    public final aM bits;
    /**
     * Carries position and mode across decodeSegment calls; decodeSegment overwrites the position
     * on entry but keeps the mode, so a mode set in one segment applies to the next.
     */
    public final BitCursor cursor;
    /**
     * Scratch buffer cleared at the start of every decodeSegment call; each segment's text is
     * copied out with toString before the next call clears it.
     */
    public final StringBuilder result;

    public BitStreamDecoder(aM bits) {
        cursor = new BitCursor();
        result = new StringBuilder();
        this.bits = bits;
    }

    /**
     * Walks segments until one ends where it began. Each segment's text goes through
     * ByteToText.toText and is appended unless null, and a segment's trailing value becomes the
     * prefix of the next, so a segment returning value 7 makes the next segment's text start with
     * "7". The parameter is reused as the running position.
     */
    public String decode(StringBuilder builder, int fnc1position) throws PL, ML {
        String nextValue = null;
        do {
            ValueWrapper segment = decodeSegment(fnc1position, nextValue);
            String text = ByteToText.toText(segment.text);
            if (text != null) {
                builder.append(text);
            }
            nextValue = segment.hasValue ? String.valueOf(segment.value) : null;
            int nextPos = segment.position;
            // Stopping when the returned position equals the start ends the loop once
            // decodeSegment can consume no more bits; without it the loop would repeat forever.
            if (fnc1position == nextPos) {
                break;
            }
            fnc1position = nextPos;
        } while (true);
        return builder.toString();
    }

    // Matches the five-bit pattern 00100 at the given position.
    public final boolean isEndOfData(int position) {
        // At least one bit must lie before bits.b; beyond that only in-bounds bits are compared,
        // so a truncated pattern still matches. With exactly two bits left, both zero, the loop
        // stops before i = 2 and returns true.
        if (position + 1 > bits.b) {
            return false;
        }

        for (int i = 0; i < 5 && i + position < bits.b; ++i) {
            if (i == 2) {
                if (!bits.b(position + 2)) {
                    return false;
                }
            } else if (bits.b(position + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Instance shortcut to readBitsFrom on this decoder's bits, with no bounds check of its own.
     */
    public int readBits(int startPos, int numBits) {
        return readBitsFrom(bits, startPos, numBits);
    }

    /**
     * Decodes from bitPosition until a '$' code or a numeric marker digit ends the segment, or
     * until a pass over the current mode consumes no bits. The outer loop picks a block by
     * cursor.mode; each block either returns or breaks out after changing mode, possibly without
     * moving.
     */
    public ValueWrapper decodeSegment(int bitPosition, String prefix) throws ML {
        boolean inAnskMode, inIsoIecMode;
        CharRead charRead;
        RowColumnSize rowColumnSize;
        boolean positionChanged;
        // Clearing first keeps text from the previous call out of this segment, and the prefix
        // carries the prior segment's value forward.
        result.setLength(0);

        if (prefix != null) {
            result.append(prefix);
        }

        cursor.position = bitPosition;

        do {
            int startPosition = cursor.position;
            // ALPHA selects the alphanumeric block and ISO_IEC_646 the ISO block; any other mode
            // falls to the numeric block.
            inAnskMode = (cursor.mode == BitCursor.Mode.ALPHA);
            inIsoIecMode = (cursor.mode == BitCursor.Mode.ISO_IEC_646);
            boolean hasCompleteNumeric;

            if (!inAnskMode && !inIsoIecMode) {
                // decode numeric
                do {
                    int numericStartPos = cursor.position;

                    // With seven bits available, a pair is present when any of the first four bits
                    // is set, which also makes the seven-bit value at least 8, so rawValue - 8
                    // below is never negative. With fewer than seven bits, four are enough.
                    if (numericStartPos + 7 <= bits.b) {
                        // has 7 bits
                        hasCompleteNumeric = false;
                        for (int i = numericStartPos; i < numericStartPos + 3; i++) {
                            if (bits.b(i)) {
                                hasCompleteNumeric = true;
                                break;
                            }
                        }
                        if (!hasCompleteNumeric) {
                            hasCompleteNumeric = bits.b(numericStartPos + 3);
                        }
                    } else {
                        numericStartPos += 4;
                        hasCompleteNumeric = numericStartPos <= bits.b;
                    }

                    if (!hasCompleteNumeric) {
                        // Four zero bits, or zeros up to bits.b when fewer remain, latch a mode
                        // change and skip four bits. Otherwise the block leaves with the cursor
                        // unmoved, which ends the outer loop.
                        boolean hasTerminator = true;
                        int terminatorStart = cursor.position;
                        if (terminatorStart + 1 <= bits.b) {
                            for (int i = 0; i < 4 && terminatorStart + i < bits.b; i++) {
                                if (bits.b(terminatorStart + i)) {
                                    hasTerminator = false;
                                    break;
                                }
                            }
                        } else {
                            hasTerminator = false;
                        }

                        if (hasTerminator) {
                            cursor.latchMode();
                            cursor.advance(4);
                        }
                        break;
                    } else {
                        if (cursor.position + 7 > bits.b) {
                            // Short tail: a four-bit value of 0 yields two marker digits, and any
                            // other value v gives the single digit v - 1, so 5 gives 4. Either way
                            // the cursor moves to bits.b.
                            int rowRemainder = readBitsFrom(bits, cursor.position, 4);
                            if (rowRemainder == 0) {
                                rowColumnSize = new RowColumnSize(bits.b, 10, 10);
                            } else {
                                rowColumnSize = new RowColumnSize(bits.b, rowRemainder - 1, 10);
                            }
                        } else {
                            // Seven bits hold a pair as 11 * first + second + 8: raw 100 gives 92,
                            // so first 8 and second 4; raw 127 gives 119, so first 10 and second
                            // 9.
                            int rawValue = readBitsFrom(bits, cursor.position, 7);
                            rowColumnSize = new RowColumnSize(cursor.position + 7,
                                    (rawValue - 8) / 11, (rawValue - 8) % 11);
                        }

                        cursor.position = rowColumnSize.position;
                        // A digit value of 10 is a marker, not a digit. 10 then 10 ends the
                        // segment with no value; 10 then d ends it carrying d as the value; d then
                        // 10 appends d and ends; two real digits are appended and reading
                        // continues.
                        if (rowColumnSize.rows == 10) {
                            if (rowColumnSize.columns == 10) {
                                return new ValueWrapper(cursor.position, result.toString());
                            } else {
                                return new ValueWrapper(cursor.position, result.toString(), rowColumnSize.columns);
                            }
                        } else {
                            result.append(rowColumnSize.rows);
                            if (rowColumnSize.columns == 10) {
                                return new ValueWrapper(cursor.position, result.toString());
                            } else {
                                result.append(rowColumnSize.columns);
                            }
                        }
                    }
                } while (true);

            } else if (!inAnskMode) {
                // decode ISO/IEC 646
                do {
                    int alphaPos = cursor.position;
                    // A code is accepted only if its prefix falls in a known range: five bits in
                    // 5..15, seven bits in 64..115, or eight bits in 232..252. Each longer read
                    // needs its extra bits to lie before bits.b.
                    if (alphaPos + 5 <= bits.b) {
                        int firstFive = readBitsFrom(bits, alphaPos, 5);

                        hasCompleteNumeric = firstFive >= 5 && firstFive < 16;

                        if (!hasCompleteNumeric) {
                            if (alphaPos + 7 > bits.b) {
                                hasCompleteNumeric = false;
                            } else {
                                int sevenBits = readBitsFrom(bits, alphaPos, 7);
                                if (sevenBits >= 64 && sevenBits < 90) {
                                    hasCompleteNumeric = true;
                                } else if (sevenBits >= 90 && sevenBits < 116) { // lowercase
                                    hasCompleteNumeric = true;
                                } else {
                                    if (alphaPos + 8 > bits.b) {
                                        hasCompleteNumeric = false;
                                    } else {
                                        int eightBits = readBitsFrom(bits, alphaPos, 8);
                                        hasCompleteNumeric = eightBits >= 232 && eightBits < 253;
                                    }
                                }
                            }
                        }
                    } else {
                        hasCompleteNumeric = false;
                    }

                    if (!hasCompleteNumeric) {
                        // No code fits: three zero bits shift the mode; otherwise the five-bit end
                        // pattern, or a truncated one near bits.b, latches a mode and moves past
                        // it, clamped to bits.b. If neither matches, the cursor stays put and the
                        // outer loop ends.
                        if (hasTerminator(cursor.position)) {
                            cursor.advance(3);
                            cursor.shiftMode();
                        } else if (isEndOfData(cursor.position)) {
                            if (cursor.position + 5 < bits.b) {
                                cursor.advance(5);
                            } else {
                                cursor.position = bits.b;
                            }
                            cursor.latchMode();
                        }
                        break;
                    } else {
                        char decodedChar;
                        int start = cursor.position;
                        int fiveVal = readBitsFrom(bits, start, 5);
                        // Five-bit 15 is '$', which ends the segment below without being appended;
                        // 5..14 map to digits, so 9 gives '4'.
                        if (fiveVal == 15) {
                            decodedChar = '$';
                            start += 5;
                            charRead = new CharRead(start, decodedChar);
                        } else if (fiveVal >= 5 && fiveVal < 15) {
                            decodedChar = (char) ('0' + fiveVal - 5);
                            start += 5;
                            charRead = new CharRead(start, decodedChar);
                        } else {
                            int secondFive = readBitsFrom(bits, start, 7);
                            // Seven-bit codes map by offset: 64 + 1 gives 'A' and 89 + 1 gives
                            // 'Z'; lowercase 90 + 7 gives 'a' and 115 + 7 gives 'z'.
                            if (secondFive >= 64 && secondFive < 90) { // uppercase
                                decodedChar = (char) (secondFive + 1);
                                start += 7;
                                charRead = new CharRead(start, decodedChar);
                            } else if (secondFive >= 90 && secondFive < 116) {// lowercase
                                decodedChar = (char) (secondFive + 7);
                                start += 7;
                                charRead = new CharRead(start, decodedChar);
                            } else {
                                // Eight-bit codes 232..252 each map to one punctuation mark or a
                                // space.
                                int thirdFive = readBitsFrom(bits, start, 8);
                                switch (thirdFive) {
                                    case 232:
                                        decodedChar = '!';
                                        break;
                                    case 233:
                                        decodedChar = '\"';
                                        break;
                                    case 234:
                                        decodedChar = '%';
                                        break;
                                    case 235:
                                        decodedChar = '&';
                                        break;
                                    case 236:
                                        decodedChar = '\'';
                                        break;
                                    case 237:
                                        decodedChar = '(';
                                        break;
                                    case 238:
                                        decodedChar = ')';
                                        break;
                                    case 239:
                                        decodedChar = '*';
                                        break;
                                    case 240:
                                        decodedChar = '+';
                                        break;
                                    case 241:
                                        decodedChar = ',';
                                        break;
                                    case 242:
                                        decodedChar = '-';
                                        break;
                                    case 243:
                                        decodedChar = '.';
                                        break;
                                    case 244:
                                        decodedChar = '/';
                                        break;
                                    case 245:
                                        decodedChar = ':';
                                        break;
                                    case 246:
                                        decodedChar = ';';
                                        break;
                                    case 247:
                                        decodedChar = '<';
                                        break;
                                    case 248:
                                        decodedChar = '=';
                                        break;
                                    case 249:
                                        decodedChar = '>';
                                        break;
                                    case 250:
                                        decodedChar = '?';
                                        break;
                                    case 251:
                                        decodedChar = '_';
                                        break;
                                    case 252:
                                        decodedChar = ' ';
                                        break;
                                    default:
                                        throw ML.a;
                                }
                                start += 8;
                                charRead = new CharRead(start, decodedChar);
                            }
                        }
                    }

                    cursor.position = charRead.position;
                    // '$' returns the text gathered so far, with the cursor past the code, so the
                    // next segment resumes there.
                    if (charRead.value == '$') {
                        return new ValueWrapper(cursor.position, result.toString());
                    }

                    this.result.append(charRead.value);
                } while (true);

            } else {
                // decode alphanumeric
                do {
                    int isoPos = cursor.position;
                    // Alphanumeric accepts five-bit values 5..15 or six-bit values 16..62.
                    if (isoPos + 5 <= bits.b) {

                        int fiveBits = readBitsFrom(bits, isoPos, 5);
                        hasCompleteNumeric = fiveBits >= 5 && fiveBits < 16;
                        if (!hasCompleteNumeric) {
                            if (isoPos + 6 > bits.b) {
                                hasCompleteNumeric = false;
                            } else {
                                int sixBits = readBitsFrom(bits, isoPos, 6);
                                hasCompleteNumeric = sixBits >= 16 && sixBits < 63;
                            }
                        }
                    } else {
                        hasCompleteNumeric = false;
                    }

                    if (hasCompleteNumeric) {
                        char decodedChar;

                        int start = cursor.position;

                        int fiveVal = readBitsFrom(bits, start, 5);
                        if (fiveVal == 15) {
                            decodedChar = '$';
                            start += 5;
                            charRead = new CharRead(start, decodedChar);
                        } else if (fiveVal >= 5 && fiveVal < 15) {
                            decodedChar = (char) ('0' + fiveVal - 5);
                            start += 5;
                            charRead = new CharRead(start, decodedChar);
                        } else {
                            int sixVal = readBitsFrom(bits, start, 6);
                            // Six-bit 32..57 maps by adding 33, so 32 gives 'A' (65) and 57 gives
                            // 'Z' (90); 58..62 are five punctuation marks.
                            if (sixVal >= 32 && sixVal < 58) {
                                decodedChar = (char) (sixVal + 33);
                                start += 6;
                                charRead = new CharRead(start, decodedChar);
                            } else {
                                switch (sixVal) {
                                    case 58:
                                        decodedChar = '*';
                                        break;
                                    case 59:
                                        decodedChar = ',';
                                        break;
                                    case 60:
                                        decodedChar = '-';
                                        break;
                                    case 61:
                                        decodedChar = '.';
                                        break;
                                    case 62:
                                        decodedChar = '/';
                                        break;
                                    default:
                                        throw new IllegalStateException("Decoding invalid alphanumeric value: " + sixVal);
                                }
                                start += 6;
                                charRead = new CharRead(start, decodedChar);
                            }
                        }

                        cursor.position = charRead.position;
                        if (charRead.value == '$') {
                            return new ValueWrapper(cursor.position, result.toString());
                        }
                        this.result.append(charRead.value);
                    } else {
                        // Same exits as the ISO block, except that the end pattern calls
                        // unlatchMode instead of latchMode.
                        if (hasTerminator(cursor.position)) {
                            cursor.advance(3);
                            cursor.shiftMode();
                        } else if (isEndOfData(cursor.position)) {
                            if (cursor.position + 5 < bits.b) {
                                cursor.advance(5);
                            } else {
                                cursor.position = bits.b;
                            }
                            cursor.unlatchMode();
                        }
                        break;
                    }
                } while (true);
            }

            // The outer loop repeats only when the mode block moved the cursor. A block that broke
            // out without consuming bits ends the segment, which returns its text with no value.
            positionChanged = startPosition != cursor.position;
        } while (positionChanged);

        return new ValueWrapper(cursor.position, result.toString());
    }


    /**
     * Builds an int from bitCount bits with the first bit most significant, so bits 1, 0, 1 give
     * 5. It checks no bounds; decodeSegment compares against bits.b before each call.
     */
    public static int readBitsFrom(aM controlBits, int start, int bitCount) {
        int value = 0;
        for (int index = 0; index < bitCount; index++) {
            if (controlBits.b(start + index)) {
                value |= 1 << ((bitCount - index) - 1);
            }
        }
        return value;
    }


    // Matches three zero bits at the given position.
    public final boolean hasTerminator(int start) {
        // Unlike isEndOfData, all three bits must lie before bits.b, so a shorter tail never
        // matches.
        int end = start + 3;
        if (end > bits.b) {
            return false;
        }
        for (int index = start; index < end; index++) {
            if (bits.b(index)) {
                return false;
            }
        }
        return true;
    }
}
