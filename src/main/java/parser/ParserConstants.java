/*
 * Gives each token kind an int that indexes tokenImage, so a kind and its image must stay at the
 * same position. TokenManager builds its keyword and operator table from the quoted images at kind
 * 10 and above. ParseException and ExpressionEvaluator print images by kind in their messages.
 */
package parser;

/**
 * Token kinds of the script language and their printable images, indexed by kind.
 * Kinds 1-9 are skipped whitespace and comments; the helper kinds (61-63, 65, 70, 71) and the
 * alias kinds are never produced by {@link TokenManager}.
 */
public interface ParserConstants {

    /**
     * Kind of the token returned at the end of input, whose image is empty; ParseException prints
     * tokenImage[0] for it instead.
     */
    int EOF = 0;

    /**
     * The scanner reads a word as an identifier, then switches to the keyword kind whose quoted
     * image matches it, so true, false and null come out as kinds 55, 26 and 41.
     */
    int ABSTRACT = 10;
    int BOOLEAN = 11;
    int BREAK = 12;
    int CLASS = 13;
    int BYTE = 14;
    int CASE = 15;
    int CATCH = 16;
    int CHAR = 17;
    int CONST = 18;
    int CONTINUE = 19;
    int DEFAULT = 20;
    int DO = 21;
    int DOUBLE = 22;
    int ELSE = 23;
    int ENUM = 24;
    int EXTENDS = 25;
    int FALSE = 26;
    int FINAL = 27;
    int FINALLY = 28;
    int FLOAT = 29;
    int FOR = 30;
    int GOTO = 31;
    int IF = 32;
    int IMPLEMENTS = 33;
    int IMPORT = 34;
    int INSTANCEOF = 35;
    int INT = 36;
    int INTERFACE = 37;
    int LONG = 38;
    int NATIVE = 39;
    int NEW = 40;
    int NULL = 41;
    int PACKAGE = 42;
    int PRIVATE = 43;
    int PROTECTED = 44;
    int PUBLIC = 45;
    int RETURN = 46;
    int SHORT = 47;
    int STATIC = 48;
    int STRICTFP = 49;
    int SWITCH = 50;
    int SYNCHRONIZED = 51;
    int TRANSIENT = 52;
    int THROW = 53;
    int THROWS = 54;
    int TRUE = 55;
    int TRY = 56;
    int VOID = 57;
    int VOLATILE = 58;
    int WHILE = 59;

    /**
     * The scanner gives this one kind to decimal, 0x hex and 0 octal literals alike, with or
     * without l or L, so their form shows only in the image, e.g. 0x1F or 017L.
     */
    int INTEGER_LITERAL = 60;
    int DECIMAL_LITERAL = 61;
    int HEX_LITERAL = 62;
    int OCTAL_LITERAL = 63;
    /**
     * Given to a number with a point, an exponent or an f, F, d or D suffix, e.g. 1e3, .5 and 2f.
     */
    int FLOATING_POINT_LITERAL = 64;
    int EXPONENT = 65;
    /**
     * The image keeps the quotes and escapes as written; a character literal must hold exactly one
     * character or escape.
     */
    int CHARACTER_LITERAL = 66;
    int STRING_LITERAL = 67;
    /**
     * Given to a comment opening with slash-star-star, except the empty slash-star-star-slash,
     * which is skipped like other comments.
     */
    int FORMAL_COMMENT = 68;
    int IDENTIFIER = 69;
    int LETTER = 70;
    int PART_LETTER = 71;

    /**
     * Separators and operators are matched by trying the next four characters, then three, two and
     * one, so the longest spelling wins.
     */
    int LPAREN = 72;
    int RPAREN = 73;
    int LBRACE = 74;
    int RBRACE = 75;
    int LBRACKET = 76;
    int RBRACKET = 77;
    int SEMICOLON = 78;
    int COMMA = 79;
    int DOT = 80;

    /**
     * ExpressionEvaluator accepts only this assignment operator; a compound one such as += is
     * refused with its image in the message.
     */
    int ASSIGN = 81;
    int GT = 82;
    /**
     * Alias images are in angle brackets, not quotes, so they never enter the scanner's table.
     */
    int GT_ALIAS = 83;
    int LT = 84;
    int LT_ALIAS = 85;
    int BANG = 86;
    int TILDE = 87;
    int QUESTION = 88;
    int COLON = 89;
    int EQ = 90;
    int LE = 91;
    int LE_ALIAS = 92;
    int GE = 93;
    int GE_ALIAS = 94;
    int NE = 95;
    int OR = 96;
    int OR_ALIAS = 97;
    int AND = 98;
    int AND_ALIAS = 99;
    int INCREMENT = 100;
    int DECREMENT = 101;
    /**
     * PLUS, MINUS, STAR, SLASH and PERCENT are the binary operators the evaluator computes; PLUS
     * and MINUS are also the unary signs it takes.
     */
    int PLUS = 102;
    int MINUS = 103;
    int STAR = 104;
    int SLASH = 105;
    int BIT_AND = 106;
    int BIT_AND_ALIAS = 107;
    int BIT_OR = 108;
    int BIT_OR_ALIAS = 109;
    int XOR = 110;
    int PERCENT = 111;
    int LSHIFT = 112;
    int LSHIFT_ALIAS = 113;
    int RSHIFT = 114;
    int RSHIFT_ALIAS = 115;
    /**
     * For >>>= the four-character lookup finds URSHIFT_ASSIGN, 132; for >>= followed by a space it
     * finds nothing at four, then RSHIFT_ASSIGN, 130, at three.
     */
    int URSHIFT = 116;
    int URSHIFT_ALIAS = 117;
    int PLUS_ASSIGN = 118;
    int MINUS_ASSIGN = 119;
    int STAR_ASSIGN = 120;
    int SLASH_ASSIGN = 121;
    int AND_ASSIGN = 122;
    int AND_ASSIGN_ALIAS = 123;
    int OR_ASSIGN = 124;
    int OR_ASSIGN_ALIAS = 125;
    int XOR_ASSIGN = 126;
    int PERCENT_ASSIGN = 127;
    int LSHIFT_ASSIGN = 128;
    int LSHIFT_ASSIGN_ALIAS = 129;
    int RSHIFT_ASSIGN = 130;
    int RSHIFT_ASSIGN_ALIAS = 131;
    int URSHIFT_ASSIGN = 132;
    int URSHIFT_ASSIGN_ALIAS = 133;

    /** Images for messages: quoted text for fixed tokens, {@code <NAME>} for token classes. */
    String[] tokenImage = {
        "<EOF>",
        "\" \"", "\"\\t\"", "\"\\n\"", "\"\\r\"", "\"\\f\"", "\"\\r\\n\"",
        "<SINGLE_LINE_COMMENT>", "\"/**/\"", "<MULTI_LINE_COMMENT>",
        "\"abstract\"", "\"boolean\"", "\"break\"", "\"class\"", "\"byte\"", "\"case\"",
        "\"catch\"", "\"char\"", "\"const\"", "\"continue\"", "\"default\"", "\"do\"",
        "\"double\"", "\"else\"", "\"enum\"", "\"extends\"", "\"false\"", "\"final\"",
        "\"finally\"", "\"float\"", "\"for\"", "\"goto\"", "\"if\"", "\"implements\"",
        "\"import\"", "\"instanceof\"", "\"int\"", "\"interface\"", "\"long\"", "\"native\"",
        "\"new\"", "\"null\"", "\"package\"", "\"private\"", "\"protected\"", "\"public\"",
        "\"return\"", "\"short\"", "\"static\"", "\"strictfp\"", "\"switch\"",
        "\"synchronized\"", "\"transient\"", "\"throw\"", "\"throws\"", "\"true\"", "\"try\"",
        "\"void\"", "\"volatile\"", "\"while\"",
        "<INTEGER_LITERAL>", "<DECIMAL_LITERAL>", "<HEX_LITERAL>", "<OCTAL_LITERAL>",
        "<FLOATING_POINT_LITERAL>", "<EXPONENT>", "<CHARACTER_LITERAL>", "<STRING_LITERAL>",
        "<FORMAL_COMMENT>", "<IDENTIFIER>", "<LETTER>", "<PART_LETTER>",
        "\"(\"", "\")\"", "\"{\"", "\"}\"", "\"[\"", "\"]\"", "\";\"", "\",\"", "\".\"",
        "\"=\"", "\">\"", "<alias of \">\">", "\"<\"", "<alias of \"<\">", "\"!\"", "\"~\"",
        "\"?\"", "\":\"", "\"==\"", "\"<=\"", "<alias of \"<=\">", "\">=\"", "<alias of \">=\">",
        "\"!=\"", "\"||\"", "<alias of \"||\">", "\"&&\"", "<alias of \"&&\">", "\"++\"",
        "\"--\"", "\"+\"", "\"-\"", "\"*\"", "\"/\"", "\"&\"", "<alias of \"&\">", "\"|\"",
        "<alias of \"|\">", "\"^\"", "\"%\"", "\"<<\"", "<alias of \"<<\">", "\">>\"",
        "<alias of \">>\">", "\">>>\"", "<alias of \">>>\">",
        "\"+=\"", "\"-=\"", "\"*=\"", "\"/=\"", "\"&=\"", "<alias of \"&=\">", "\"|=\"",
        "<alias of \"|=\">", "\"^=\"", "\"%=\"", "\"<<=\"", "<alias of \"<<=\">", "\">>=\"",
        "<alias of \">>=\">", "\">>>=\"", "<alias of \">>>=\">",
    };
}
