/*
 * Holds a fixed table of 30 symbol versions, each with two sizes, two per-block values and a block
 * set. It looks up a version by exact dimension and height. The constructor derives totalCodewords
 * from the block set, adding for each block group bytePart1 times the sum of bytePart2 and the
 * set's shared size. findVersion rejects odd sizes, and any pair not in the table, with a
 * SentinelException. describe returns the version number as text or returns the block set.
 */
package app.core;

/**
 * Symbol version. Version numbers run from 1 to 30.
 */
@Keep2
public final class Version2 {

  /**
   * Rows 1 to 24 are square, with dimension equal to height, and rows 25 to 30 are rectangular, so
   * a lookup must match both values. Only row 24 has two block groups, which the constructor sums.
   */
  public static final Version2[] VERSIONS = new Version2[] {
      new Version2(1,10,10,8,8, new ItemSet3(5, new IntPair4(1, 3, null), null)),
      new Version2(2,12,12,10,10, new ItemSet3( 7, new IntPair4(1, 5, null), null)),
      new Version2(3,14,14,12,12, new ItemSet3( 10, new IntPair4(1, 8, null), null)),
      new Version2(4,16,16,14,14, new ItemSet3( 12, new IntPair4(1, 12, null), null)),
      new Version2(5,18,18,16,16, new ItemSet3( 14, new IntPair4(1, 18, null), null)),
      new Version2(6,20,20,18,18, new ItemSet3( 18, new IntPair4(1, 22, null), null)),
      new Version2(7,22,22,20,20, new ItemSet3( 20, new IntPair4(1, 30, null), null)),
      new Version2(8,24,24,22,22, new ItemSet3( 24, new IntPair4(1, 36, null), null)),
      new Version2(9,26,26,24,24, new ItemSet3( 28, new IntPair4(1, 44, null), null)),
      new Version2(10,32,32,14,14, new ItemSet3( 36, new IntPair4(1, 62, null), null)),
      new Version2(11,36,36,16,16, new ItemSet3( 42, new IntPair4(1, 86, null), null)),
      new Version2(12,40,40,18,18, new ItemSet3( 48, new IntPair4(1, 114, null), null)),
      new Version2(13,44,44,20,20, new ItemSet3( 56, new IntPair4(1, 144, null), null)),
      new Version2(14,48,48,22,22, new ItemSet3( 68, new IntPair4(1, 174, null), null)),
      new Version2(15,52,52,24,24, new ItemSet3( 42, new IntPair4(2, 102, null), null)),
      new Version2(16,64,64,14,14, new ItemSet3( 56, new IntPair4(2, 140, null), null)),
      new Version2(17,72,72,16,16, new ItemSet3( 36, new IntPair4(4, 92, null), null)),
      new Version2(18,80,80,18,18, new ItemSet3( 48, new IntPair4(4, 114, null), null)),
      new Version2(19,88,88,20,20, new ItemSet3( 56, new IntPair4(4, 144, null), null)),
      new Version2(20,96,96,22,22, new ItemSet3( 68, new IntPair4(4, 174, null), null)),
      new Version2(21,104,104,24,24, new ItemSet3( 56, new IntPair4(6, 136, null), null)),
      new Version2(22,120,120,18,18, new ItemSet3( 68, new IntPair4(6, 175, null), null)),
      new Version2(23,132,132,20,20, new ItemSet3( 62, new IntPair4(8, 163, null), null)),
      new Version2(24,144,144,22,22, new ItemSet3( 62, new IntPair4(8, 156, null), new IntPair4(2, 155, null), null)),
      new Version2(25,8,18,6,16, new ItemSet3( 7, new IntPair4(1, 5, null), null)),
      new Version2(26,8,32,6,14, new ItemSet3(11, new IntPair4(1, 10, null), null)),
      new Version2(27,12,26,10,24, new ItemSet3(14, new IntPair4(1, 16, null), null)),
      new Version2(28,12,36,10,16, new ItemSet3(18, new IntPair4(1, 22, null), null)),
      new Version2(29,16,36,14,16, new ItemSet3(24, new IntPair4(1, 32, null), null)),
      new Version2(30,16,48,14,22, new ItemSet3(28, new IntPair4(1, 49, null), null)),
 };


  public final int versionNumber;
  /**
   * Each row's dimension and height are even, which is why findVersion rejects odd input outright.
   */
  public final int dimension;
  public final int height;
  /**
   * Stored as given and not read by any method in this class.
   */
  public final int ecCodewordsPerBlock;
  public final int dataCodewordsPerBlock;
  /**
   * Derived in the constructor rather than passed in.
   */
  public final int totalCodewords;
  public final ItemSet3 ecBlocks;

  private Version2(int versionNumber,
                  int dimension, int height, int ecCodewordsPerBlock,int dataCodewordsPerBlock,
                  ItemSet3 ecBlocks) {
    this.versionNumber = versionNumber;
    this.dimension = dimension;
    this.height = height;
    this.ecCodewordsPerBlock = ecCodewordsPerBlock;
    this.dataCodewordsPerBlock = dataCodewordsPerBlock;
    this.ecBlocks = ecBlocks;

    // Calculate the total number of codewords
    int total = 0;
    // The set's size is shared by every block group and added to each group's bytePart2.
    int ecCodewords = ecBlocks.size;
    IntPair4[] ecbArray = ecBlocks.items;
    for (int ecBlock = 0; ecBlock < ecbArray.length; ecBlock++) {
      IntPair4 ecBlocks1 = ecbArray[ecBlock];
      // For example, a group with bytePart1 2, bytePart2 102 and a shared size of 42 adds
      // 2*(102+42) = 288.
      total += ecBlocks1.bytePart1 * (ecBlocks1.bytePart2 + ecCodewords);
    }
    this.totalCodewords = total;
  }

  public static Object findVersion(int methodId, Object... values) throws SentinelException {
    switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
      case 4: {
        int dimension = (Integer) values[0];
        int height = (Integer) values[1];
        // Odd sizes are rejected before the search, since no row has an odd dimension or height.
        if ((dimension & 0x01) != 0 || (height & 0x01) != 0) {
          throw (SentinelException) SentinelException.createOp(364519);
        }
        // Searches linearly in table order, returning the first row that matches both values; for
        // example, dimension 8 with height 18 finds version 25.
        for (Version2 version : VERSIONS) {
          if ((version.dimension == dimension) && (version.height == height)) {
            return version;
          }
        }
        // A size pair with no matching row throws the same SentinelException as an odd size.
        throw (SentinelException) SentinelException.createOp(364519);
      }
      default:
        return null;
    }
  }

  @Override
  public String toString() {
    // Relies on 202984 reducing to case 3460, which yields only the version number, such as "12".
    return (String) this.describe(202984);
  }

  private Object describe(int methodId, Object... values) {
      switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
          case 3460:
              return String.valueOf(this.versionNumber);
          case 1:
              // Returns the block set object itself, which the caller shares with this version.
              return this.ecBlocks;
          default:
              return null;
      }
  }

  public Object dispatch(int methodId, Object... values) {
      return describe(methodId, values);
  }
}
