package parser;

import java.util.Vector;

/**
 * Recursive-descent parser. The parse methods consume tokens and open and close scopes through
 * tokenBuffer. The scan methods only move jj_scanpos, so they can test a rule without committing
 * to it, and the lookahead methods wrap a scan to pick between alternatives.
 */
public class GrammarParser implements GrammarConstants, ParserConstants {
    private static int[] jj_la1_0;
    private static int[] jj_la1_1;
    private static int[] jj_la1_2;
    private int jj_gc;
    public Token jj_nt;
    private Token jj_scanpos;
    private Token jj_lastpos;
    private int lookaheadLimit;
    private boolean rescanning;
    private int[] expectedEntry;
    protected NodeBuilder tokenBuffer = new NodeBuilder();
    boolean closeTokenNodes;
    public boolean debugEnabled;
    private final int[] jj_la1;
    private final LookaheadCall[] lookaheadCalls;
    private boolean semanticLookahead;
    private int jj_endpos;
    private final LookaheadSuccess lookaheadSuccess;
    private Vector expectedEntries;
    private int jj_kind;
    private int[] lastTokenKinds;
    ParserTokenManager token_source;
    public Token token;
    private int jj_ntk;
    private int jj_gen;

    /** Thrown to end a lookahead scan early once it has matched. */
    private static final class LookaheadSuccess extends Error {}

    // Scan routines return true when the input does NOT match.

    private final boolean scanKind66() {
        if (scanToken(66)) {
            return true;
        }
        return false;
    }

    private final boolean scanSwitchLabel() {
        // Every alternative must start from the same token. The position is rewound before the
        // next alternative is tried, and a mismatch is reported only when the last alternative
        // also fails.
        Token savedPos = jj_scanpos;
        if (scanCaseLabel()) {
            jj_scanpos = savedPos;
            if (scanDefaultLabel()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanExpressionAlternative() {
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassLiteralSuffix() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(13)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when scanIdentifierCall matches, whether it runs to the end or stops early by
     * throwing LookaheadSuccess. Scanning starts at token, so the parser's committed position
     * never moves. All the other lookahead methods here follow this shape and differ only in their
     * scan rule and slot number.
     */
    private final boolean lookaheadIdentifierCall(int limit) {
        this.lookaheadLimit = limit;
        // Both scan markers restart at the committed token, so no state carries over from an
        // earlier lookahead.
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanIdentifierCall();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            // This runs on every exit, including the early LookaheadSuccess return and any thrown
            // exception, so slot 1 is always recorded with the limit used.
            saveLookahead(1, limit);
        }
        // A scan returns true on mismatch, so the result is inverted here to mean "matched".
        return !failed;
    }

    private final boolean scanKind67() {
        if (scanToken(67)) {
            return true;
        }
        return false;
    }

    private final boolean scanTermChoice() {
        Token savedPos = jj_scanpos;
        if (scanTermChoiceFirst()) {
            jj_scanpos = savedPos;
            if (scanTermChoiceSecond()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanPrimitiveTypeAlternative() {
        if (scanPrimitiveType()) {
            return true;
        }
        return false;
    }

    private final boolean scanAnonymousClassBody() {
        if (scanClassBody()) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadEmptyBrackets(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanEmptyBrackets();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(19, limit);
        }
        return !failed;
    }

    private final boolean scanBooleanLiteralAlternative() {
        if (scanBooleanLiteral()) {
            return true;
        }
        return false;
    }

    private final boolean scanTermChainAlternative() {
        if (scanTermChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanNameAlternative() {
        if (scanName()) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimitiveArrayAllocation() {
        if (scanToken(40)) {
            return true;
        }
        if (scanPrimitiveType()) {
            return true;
        }
        if (scanArrayAllocationSuffix()) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadArrayDimensions(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanArrayDimensions();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(20, limit);
        }
        return !failed;
    }

    private final boolean scanKind41() {
        if (scanToken(41)) {
            return true;
        }
        return false;
    }

    /**
     * Exactly one of kinds 102 or 103, then a unary expression. Without either sign token the scan
     * fails.
     */
    private final boolean scanSignedUnary() {
        Token savedPos = jj_scanpos;
        if (scanToken(102)) {
            jj_scanpos = savedPos;
            if (scanToken(103)) {
                return true;
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimaryPrefix() {
        // Alternatives are tried in this order and the first match wins. Reordering them changes
        // which prefix is chosen when more than one could match.
        Token savedPos = jj_scanpos;
        if (scanLiteralPrefix()) {
            jj_scanpos = savedPos;
            if (scanThisPrefix()) {
                jj_scanpos = savedPos;
                if (scanSuperPrefixAlternative()) {
                    jj_scanpos = savedPos;
                    if (scanParenthesizedPrefixAlternative()) {
                        jj_scanpos = savedPos;
                        if (scanTypePrefixAlternative()) {
                            jj_scanpos = savedPos;
                            if (scanNamePrefixAlternative()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanDimensionExpression() {
        if (scanToken(76)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadSlot21(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanLookaheadSlot21();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(21, limit);
        }
        return !failed;
    }

    private final boolean scanKind57() {
        if (scanToken(57)) {
            return true;
        }
        return false;
    }

    private final boolean scanPreIncrementAlternative() {
        if (scanPreIncrement()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedAlternative() {
        if (scanNestedRule()) {
            return true;
        }
        return false;
    }

    private final boolean scanIdentifierCall() {
        if (scanToken(69)) {
            return true;
        }
        if (scanToken(72)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadSlot22(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanLookaheadSlot22();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(22, limit);
        }
        return !failed;
    }

    /**
     * Kind 40 and a name, then either an array allocation suffix or a constructor call suffix,
     * tried in that order.
     */
    private final boolean scanObjectAllocation() {
        if (scanToken(40)) {
            return true;
        }
        if (scanName()) {
            return true;
        }
        Token savedPos = jj_scanpos;
        if (scanArrayAllocationAlternative()) {
            jj_scanpos = savedPos;
            if (scanConstructorCallSuffix()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanPreDecrementAlternative() {
        if (scanPreDecrement()) {
            return true;
        }
        return false;
    }

    private final boolean scanArrayCastStart() {
        if (scanToken(72)) {
            return true;
        }
        if (scanName()) {
            return true;
        }
        if (scanToken(76)) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanEmptyBrackets() {
        if (scanToken(76)) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadClassDeclaration(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanClassDeclarationStart();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(23, limit);
        }
        return !failed;
    }

    private final boolean scanArgumentsAlternative() {
        if (scanArguments()) {
            return true;
        }
        return false;
    }

    private final boolean scanTripleChoiceAlternative() {
        if (scanTripleChoice()) {
            return true;
        }
        return false;
    }

    /**
     * The closing kind 73 alone does not confirm a cast start. One token from a fixed set, or a
     * literal, must follow, or the whole scan fails.
     */
    private final boolean scanCastStart() {
        if (scanToken(72)) {
            return true;
        }
        if (scanName()) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        Token savedPos = jj_scanpos;
        // Each kind in this set is tried from the same position after kind 73. Only one token, or
        // one literal, is needed.
        if (scanToken(87)) {
            jj_scanpos = savedPos;
            if (scanToken(86)) {
                jj_scanpos = savedPos;
                if (scanToken(72)) {
                    jj_scanpos = savedPos;
                    if (scanToken(69)) {
                        jj_scanpos = savedPos;
                        if (scanToken(40)) {
                            jj_scanpos = savedPos;
                            if (scanLiteral()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * One or more dimension expressions, then zero or more empty bracket pairs. For kinds 76 e 77
     * 76 e 77 76 77, the first call and one loop pass take the two dimension expressions, and the
     * second loop takes one empty pair.
     */
    private final boolean scanArrayDimensions() {
        if (scanDimensionExpression()) {
            return true;
        }
        Token savedPos;
        // Zero-or-more loop. savedPos holds the position before each attempt, and the first
        // failing attempt ends the loop. Rewinding to savedPos drops whatever that failed attempt
        // had partly matched, so the trailing repetition never fails the whole rule.
        do {
            savedPos = jj_scanpos;
        } while (!scanDimensionExpression());
        // The first loop left the position after its failed attempt, so it is rewound before the
        // empty-bracket loop starts.
        jj_scanpos = savedPos;
        Token savedPos2;
        do {
            savedPos2 = jj_scanpos;
        } while (!scanEmptyBrackets());
        jj_scanpos = savedPos2;
        return false;
    }

    private final boolean lookaheadMethodDeclaration(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanMethodDeclarationStart();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(24, limit);
        }
        return !failed;
    }

    private final boolean scanCommaExpression() {
        if (scanToken(79)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanAdditiveTail() {
        Token savedPos = jj_scanpos;
        if (scanToken(102)) {
            jj_scanpos = savedPos;
            if (scanToken(103)) {
                return true;
            }
        }
        if (scanMultiplicativeExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind11() {
        if (scanToken(11)) {
            return true;
        }
        return false;
    }

    private final boolean scanLookaheadSlot21() {
        if (scanSlot21Rule()) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadConstructorDeclaration(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanConstructorDeclarationStart();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(25, limit);
        }
        return !failed;
    }

    /**
     * One inner chain followed by zero or more outer tails, using the same rewind rule as the
     * loops above.
     */
    private final boolean scanOuterOperatorChain() {
        if (scanInnerOperatorChain()) {
            return true;
        }
        Token savedPos;
        do {
            savedPos = jj_scanpos;
        } while (!scanOuterOperatorTail());
        jj_scanpos = savedPos;
        return false;
    }

    private final boolean scanCaseLabel() {
        if (scanToken(15)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(89)) {
            return true;
        }
        return false;
    }

    private final boolean scanKind17() {
        if (scanToken(17)) {
            return true;
        }
        return false;
    }

    private final boolean scanLookaheadSlot22() {
        if (scanSharedSlotRule()) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadFieldDeclaration(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanFieldDeclarationStart();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(26, limit);
        }
        return !failed;
    }

    private final boolean scanBooleanLiteral() {
        Token savedPos = jj_scanpos;
        if (scanKind55()) {
            jj_scanpos = savedPos;
            if (scanKind26()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanDefaultLabel() {
        if (scanToken(20)) {
            return true;
        }
        if (scanToken(89)) {
            return true;
        }
        return false;
    }

    private final boolean scanKind14() {
        if (scanToken(14)) {
            return true;
        }
        return false;
    }

    private final boolean scanClassDeclarationStart() {
        if (scanModifiers()) {
            return true;
        }
        Token savedPos = jj_scanpos;
        if (scanToken(13)) {
            jj_scanpos = savedPos;
            if (scanToken(37)) {
                return true;
            }
        }
        return false;
    }

    private final boolean lookaheadStatement(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanStatementAhead();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(27, limit);
        }
        return !failed;
    }

    private final boolean scanArrayAllocationSuffix() {
        Token savedPos = jj_scanpos;
        if (scanArrayDimensions()) {
            jj_scanpos = savedPos;
            if (scanArrayInitializerSuffix()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanTermChoiceFirst() {
        if (scanTermChoiceFirstRule()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind47() {
        if (scanToken(47)) {
            return true;
        }
        return false;
    }

    private final boolean scanMethodDeclarationStart() {
        if (scanModifiers()) {
            return true;
        }
        if (scanResultType()) {
            return true;
        }
        if (scanToken(69)) {
            return true;
        }
        if (scanToken(72)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadSlot28(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanLookaheadSlot28();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(28, limit);
        }
        return !failed;
    }

    private final boolean scanArrayAllocationAlternative() {
        if (scanArrayAllocationSuffix()) {
            return true;
        }
        return false;
    }

    private final boolean scanTermChoiceSecond() {
        if (scanTermChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind36() {
        if (scanToken(36)) {
            return true;
        }
        return false;
    }

    private final boolean scanConstructorDeclarationStart() {
        if (scanModifiers()) {
            return true;
        }
        if (scanToken(69)) {
            return true;
        }
        if (scanFormalParameters()) {
            return true;
        }
        // The throws clause is optional. Failing it rewinds the position and goes on to require
        // kind 74.
        Token savedPos = jj_scanpos;
        if (scanThrowsClause()) {
            jj_scanpos = savedPos;
        }
        if (scanToken(74)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadImportDeclaration(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanImportDeclaration();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(2, limit);
        }
        return !failed;
    }

    /**
     * The anonymous class body is optional. When it fails, the position is rewound and the suffix
     * still matches.
     */
    private final boolean scanConstructorCallSuffix() {
        if (scanArguments()) {
            return true;
        }
        Token savedPos = jj_scanpos;
        if (scanAnonymousClassBody()) {
            jj_scanpos = savedPos;
        }
        return false;
    }

    private final boolean scanTermChain() {
        if (scanTermOperand()) {
            return true;
        }
        Token savedPos;
        do {
            savedPos = jj_scanpos;
        } while (!scanTermTail());
        jj_scanpos = savedPos;
        return false;
    }

    private final boolean scanKind38() {
        if (scanToken(38)) {
            return true;
        }
        return false;
    }

    private final boolean scanFieldDeclarationStart() {
        if (scanModifiers()) {
            return true;
        }
        if (scanType()) {
            return true;
        }
        if (scanToken(69)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadForEach(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanForEachHeader();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(29, limit);
        }
        return !failed;
    }

    private final boolean scanSuperPrefixAlternative() {
        if (scanSuperPrefix()) {
            return true;
        }
        return false;
    }

    private final boolean scanInnerOperatorChain() {
        if (scanInnerOperand()) {
            return true;
        }
        Token savedPos;
        do {
            savedPos = jj_scanpos;
        } while (!scanInnerOperatorTail());
        jj_scanpos = savedPos;
        return false;
    }

    private final boolean scanPreIncrement() {
        if (scanToken(100)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind29() {
        if (scanToken(29)) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementAhead() {
        if (scanStatement()) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadLocalDeclaration(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanLocalDeclarationStart();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(30, limit);
        }
        return !failed;
    }

    private final boolean scanParenthesizedPrefixAlternative() {
        if (scanParenthesizedPrefix()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind55() {
        if (scanToken(55)) {
            return true;
        }
        return false;
    }

    private final boolean scanPreDecrement() {
        if (scanToken(101)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind22() {
        if (scanToken(22)) {
            return true;
        }
        return false;
    }

    private final boolean scanLookaheadSlot28() {
        if (scanSharedSlotRule()) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadSlot3(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanLookaheadSlot3();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(3, limit);
        }
        return !failed;
    }

    private final boolean scanTypePrefixAlternative() {
        if (scanType()) {
            return true;
        }
        return false;
    }

    private final boolean scanKind26() {
        if (scanToken(26)) {
            return true;
        }
        return false;
    }

    private final boolean scanTripleChoice() {
        Token savedPos = jj_scanpos;
        if (scanTripleChoiceFirst()) {
            jj_scanpos = savedPos;
            if (scanTripleChoiceSecond()) {
                jj_scanpos = savedPos;
                if (scanTripleChoiceThird()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanArguments() {
        if (scanToken(72)) {
            return true;
        }
        // The argument list is optional, so an empty pair of kinds 72 and 73 still matches.
        Token savedPos = jj_scanpos;
        if (scanArgumentList()) {
            jj_scanpos = savedPos;
        }
        if (scanToken(73)) {
            return true;
        }
        return false;
    }

    private final boolean scanImportDeclaration() {
        if (scanToken(34)) {
            return true;
        }
        // Kind 48 and the wildcard part are optional. Each failure only rewinds, and kind 78 must
        // still end the declaration.
        Token savedPos = jj_scanpos;
        if (scanToken(48)) {
            jj_scanpos = savedPos;
        }
        if (scanName()) {
            return true;
        }
        Token savedPos2 = jj_scanpos;
        if (scanImportWildcard()) {
            jj_scanpos = savedPos2;
        }
        if (scanToken(78)) {
            return true;
        }
        return false;
    }

    private final boolean lookaheadSlot4(int limit) {
        this.lookaheadLimit = limit;
        jj_lastpos = jj_scanpos = token;
        boolean failed;
        try {
            failed = scanLookaheadSlot4();
        } catch (LookaheadSuccess success) {
            return true;
        } finally {
            saveLookahead(4, limit);
        }
        return !failed;
    }

    private final boolean scanNamePrefixAlternative() {
        if (scanName()) {
            return true;
        }
        return false;
    }

    private final boolean scanConditionalTail() {
        if (scanToken(88)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(89)) {
            return true;
        }
        if (scanConditionalExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanMultiplicativeTail() {
        Token savedPos = jj_scanpos;
        if (scanToken(104)) {
            jj_scanpos = savedPos;
            if (scanToken(105)) {
                jj_scanpos = savedPos;
                if (scanToken(111)) {
                    return true;
                }
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanDelegatedAlternative() {
        if (scanDelegatedRule()) {
            return true;
        }
        return false;
    }

    private final boolean scanForEachHeader() {
        if (scanToken(30)) {
            return true;
        }
        if (scanToken(72)) {
            return true;
        }
        if (scanToken(69)) {
            return true;
        }
        if (scanToken(89)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        if (scanStatement()) {
            return true;
        }
        return false;
    }

    public final void parseForInit() throws ParseException {
        // Scans with no token limit, so the choice between a local declaration and an expression
        // list rests on the whole scanLocalDeclarationStart rule, not on the next few tokens.
        if (lookaheadLocalDeclaration(Integer.MAX_VALUE)) {
            parseLocalDeclaration();
        } else {
            // jj_ntk is -1 until the next token kind has been fetched. The call fetches it once,
            // and later checks reuse the cached kind.
            switch (jj_ntk == -1 ? jj_ntk() : jj_ntk) {
                case 11:
                case 14:
                case 17:
                case 22:
                case 26:
                case 29:
                case 36:
                case 38:
                case 40:
                case 41:
                case 47:
                case 55:
                case 57:
                case 60:
                case 64:
                case 66:
                case 67:
                case 69:
                case 72:
                case 86:
                case 87:
                case 100:
                case 101:
                case 102:
                case 103:
                    parseExpressionList();
                    break;
                default:
                    // Stamps slot 80 with the current generation before the failing consume. The
                    // ParseException below is thrown when no alternative applies.
                    jj_la1[80] = jj_gen;
                    jj_consume_token(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseForStatement() throws ParseException {
        ForStatementScope forScope = new ForStatementScope(31);
        boolean jjtc000 = true;
        // The scope is opened and its start token set before kind 30 is consumed, so the scope
        // covers the whole statement.
        tokenBuffer.b(forScope);
        setStartToken(forScope);
        try {
            jj_consume_token(30);
            jj_consume_token(72);
            // This start set is wider than the expression sets below because the init part may
            // also begin a local declaration. parseForInit then settles which one it is by
            // lookahead.
            switch (jj_ntk == -1 ? jj_ntk() : jj_ntk) {
                case 10:
                case 11:
                case 14:
                case 17:
                case 22:
                case 26:
                case 27:
                case 29:
                case 36:
                case 38:
                case 39:
                case 40:
                case 41:
                case 43:
                case 44:
                case 45:
                case 47:
                case 48:
                case 49:
                case 51:
                case 52:
                case 55:
                case 57:
                case 58:
                case 60:
                case 64:
                case 66:
                case 67:
                case 69:
                case 72:
                case 86:
                case 87:
                case 100:
                case 101:
                case 102:
                case 103:
                    parseForInit();
                    // These three flags record which optional header parts were present. For kinds
                    // 30 72 78 78 73 all three stay false.
                    forScope.hasInit = true;
                    break;
                default:
                    // The init part is optional, so no exception is raised here. The slot is only
                    // stamped, and parsing continues at the first kind 78.
                    jj_la1[76] = jj_gen;
                    break;
            }
            jj_consume_token(78);
            switch (jj_ntk == -1 ? jj_ntk() : jj_ntk) {
                case 11:
                case 14:
                case 17:
                case 22:
                case 26:
                case 29:
                case 36:
                case 38:
                case 40:
                case 41:
                case 47:
                case 55:
                case 57:
                case 60:
                case 64:
                case 66:
                case 67:
                case 69:
                case 72:
                case 86:
                case 87:
                case 100:
                case 101:
                case 102:
                case 103:
                    parseExpression();
                    forScope.hasCondition = true;
                    break;
                default:
                    jj_la1[77] = jj_gen;
                    break;
            }
            jj_consume_token(78);
            switch (jj_ntk == -1 ? jj_ntk() : jj_ntk) {
                case 11:
                case 14:
                case 17:
                case 22:
                case 26:
                case 29:
                case 36:
                case 38:
                case 40:
                case 41:
                case 47:
                case 55:
                case 57:
                case 60:
                case 64:
                case 66:
                case 67:
                case 69:
                case 72:
                case 86:
                case 87:
                case 100:
                case 101:
                case 102:
                case 103:
                    parseForUpdate();
                    forScope.hasUpdate = true;
                    break;
                default:
                    jj_la1[78] = jj_gen;
                    break;
            }
            jj_consume_token(73);
            parseStatement();
        } catch (Throwable jjte000) {
            tokenBuffer.a(forScope);
            jjtc000 = false;
            // Rethrows with the original type. Whatever is not a RuntimeException or a
            // ParseException is cast to Error, the only other unchecked kind the try can raise.
            if (jjte000 instanceof RuntimeException) {
                throw (RuntimeException) jjte000;
            }
            if (jjte000 instanceof ParseException) {
                throw (ParseException) jjte000;
            }
            throw (Error) jjte000;
        } finally {
            if (jjtc000) {
                // Normal exit closes the scope with true and stamps its end token after the body
                // statement has been parsed.
                tokenBuffer.a(forScope, true);
                setEndToken(forScope);
            }
        }
    }

    /**
     * Same rule as parseExpressionList, kept as its own method for the update part of the header.
     */
    public final void parseForUpdate() throws ParseException {
        parseExpressionList();
    }

    public final void parseTokenText() throws ParseException {
        TokenTextScope textScope = new TokenTextScope(26);
        boolean jjtc000 = true;
        tokenBuffer.b(textScope);
        setStartToken(textScope);
        try {
            // Closing happens right after the single token is consumed. The flag is then cleared
            // so the finally block cannot close the scope twice.
            Token textToken = jj_consume_token(68);
            tokenBuffer.a(textScope, closeTokenNodes);
            jjtc000 = false;
            setEndToken(textScope);
            // The text comes from the consumed token's image, read after the scope is already
            // closed.
            textScope.text = textToken.image;
        } finally {
            // Reached only when the consume throws. There is no catch, so the scope is closed here
            // and the exception then propagates.
            if (jjtc000) {
                tokenBuffer.a(textScope, closeTokenNodes);
                setEndToken(textScope);
            }
        }
    }

    public final void parseNamedItem() throws ParseException {
        NamedItemScope namedItemScope = new NamedItemScope(8);
        boolean jjtc005 = true;
        tokenBuffer.b(namedItemScope);
        setStartToken(namedItemScope);
        Token nameToken;
        try {
            // Two-token lookahead decides whether arguments come before the name. Otherwise only a
            // bare kind 69 is accepted.
            if (lookaheadSlot4(2)) {
                parseArguments();
                nameToken = jj_consume_token(69);
            } else if ((jj_ntk == -1 ? jj_ntk() : jj_ntk) == 69) {
                nameToken = jj_consume_token(69);
            } else {
                jj_la1[18] = jj_gen;
                jj_consume_token(-1);
                throw new ParseException();
            }
            // Close first, then clear the flag, so a later failure takes the other branch of the
            // catch.
            tokenBuffer.a(namedItemScope, true);
            jjtc005 = false;
            setEndToken(namedItemScope);
            namedItemScope.name = nameToken.image;
        } catch (Throwable jjte005) {
            // A failure before closing closes the scope here. A failure after closing calls the
            // no-argument b() instead.
            if (jjtc005) {
                tokenBuffer.a(namedItemScope);
                jjtc005 = false;
            } else {
                tokenBuffer.b();
            }
            if (jjte005 instanceof RuntimeException) {
                throw (RuntimeException) jjte005;
            }
            if (jjte005 instanceof ParseException) {
                throw (ParseException) jjte005;
            }
            throw (Error) jjte005;
        } finally {
            if (jjtc005) {
                tokenBuffer.a(namedItemScope, true);
                setEndToken(namedItemScope);
            }
        }
    }
}
