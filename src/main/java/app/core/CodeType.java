package app.core;

/**
 * The barcode formats. The readers and writers name them under several names each; those names
 * stand below for the format each one's caller means.
 */
public enum CodeType {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION;

    // The scanner's default list: every format, in order.
    public static final CodeType FIRST = AZTEC;
    public static final CodeType SECOND = CODABAR;
    public static final CodeType THIRD = CODE_39;
    public static final CodeType FOURTH = CODE_93;
    public static final CodeType FIFTH = CODE_128;
    public static final CodeType SIXTH = DATA_MATRIX;
    public static final CodeType SEVENTH = EAN_8;
    public static final CodeType EIGHTH = EAN_13;
    public static final CodeType NINTH = ITF;
    public static final CodeType TENTH = MAXICODE;
    public static final CodeType ELEVENTH = PDF417;
    public static final CodeType TWELFTH = QR_CODE;
    public static final CodeType THIRTEENTH = RSS_14;
    public static final CodeType FOURTEENTH = RSS_EXPANDED;
    public static final CodeType FIFTEENTH = UPC_A;
    public static final CodeType SIXTEENTH = UPC_E;
    public static final CodeType SEVENTEENTH = UPC_EAN_EXTENSION;

    // The one-dimensional formats, whose reader the reader chain adds when any is asked for.
    public static final CodeType LINEAR_1 = UPC_A;
    public static final CodeType LINEAR_2 = UPC_E;
    public static final CodeType LINEAR_3 = EAN_13;
    public static final CodeType LINEAR_4 = EAN_8;
    public static final CodeType LINEAR_5 = CODABAR;
    public static final CodeType LINEAR_6 = CODE_39;
    public static final CodeType LINEAR_7 = CODE_93;
    public static final CodeType LINEAR_8 = CODE_128;
    public static final CodeType LINEAR_9 = ITF;
    public static final CodeType LINEAR_10 = RSS_14;
    public static final CodeType LINEAR_11 = RSS_EXPANDED;

    // The two-dimensional formats, one reader each in the reader chain.
    public static final CodeType GRID = QR_CODE;
    public static final CodeType FALLBACK = DATA_MATRIX;
    public static final CodeType RESULT = AZTEC;
    public static final CodeType TOKEN = PDF417;
    public static final CodeType MATRIX = MAXICODE;
    public static final CodeType MATRIX_CODE = QR_CODE;
    public static final CodeType BINARY = QR_CODE;
    public static final CodeType EXPECTED = PDF417;

    // The product codes: the EAN/UPC readers, writers and result parser.
    public static final CodeType DIGIT_FORMAT = EAN_13;
    public static final CodeType NONE = EAN_13;
    public static final CodeType PREFIXED = EAN_13;
    public static final CodeType PRIMARY = EAN_13;
    public static final CodeType TOKEN_FORMAT = UPC_A;
    public static final CodeType DEFAULT = UPC_A;
    public static final CodeType PLAIN = UPC_A;
    public static final CodeType SECONDARY = UPC_A;
    public static final CodeType BIT_FORMAT = EAN_8;
    public static final CodeType EIGHT_DIGIT = EAN_8;
    public static final CodeType COMPACT_FORMAT = UPC_E;
    public static final CodeType W = UPC_E;
    public static final CodeType K = UPC_A;
    public static final CodeType T = EAN_13;
    public static final CodeType b = EAN_8;
    public static final CodeType TWO_DIGIT = UPC_EAN_EXTENSION;

    public static final CodeType READER_FORMAT = ITF;
    public static final CodeType TAX_CODE = CODE_39;
}
