/*
 * Parses source text from a Reader one top-level block statement at a time, and builds a tree of
 * nodes on nodeBuilder that the caller takes back with popStatement after each atEnd call.
 * TokenManager turns CharStream characters into a linked list of Tokens that hangs off
 * currentToken. consumeToken moves along that list, and peekNextKind with cachedNextKind gives
 * each parse method one token of lookahead. Where one token cannot decide, a lookahead method runs
 * a scan rule over the same list through scanPosition under a token budget, without moving
 * currentToken, and records the attempt in lookaheadChoices. On a mismatch, generateParseException
 * combines the errorPositions stamps, the kindMask tables and a replay of the recorded attempts
 * into the expected-token sequences of a ParseException. initStream or resetStream points the same
 * parser at new input and restarts the token chain, the node stack, the stamps and the recorded
 * attempts.
 */
package parser;

import evaluator.ExpressionEvaluator;

import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Recursive-descent parser. Each rule opens a node scope on nodeBuilder, consumes tokens and
 * closes the scope on success. The scan methods only move scanPosition, so they can test a rule
 * without committing to it, and the lookahead methods wrap a scan to pick between alternatives.
 * At every decision point where no alternative applies, errorPositions records the tokenIndex of
 * that point.
 * <p>
 * Most node-building methods follow one pattern. It opens a node scope, and the flag scopeOpen
 * stays true while that scope is open. On any throwable, a still-open scope is cleared; a node
 * already closed is popped, so a failed rule leaves nothing behind on the builder. The finally
 * block closes the scope only when scopeOpen is still true.
 */
public class GrammarParser implements GrammarConstants, ParserConstants {

    // Speculative lookahead support
    /**
     * Thrown and caught only within lookahead, to end a scan early once it has matched. It extends
     * Error rather than Exception, so it is unchecked and handlers written for Exception do not
     * catch it while it unwinds the scan methods. As an Error it passes through the parse methods'
     * catch blocks, which rethrow anything that is neither a RuntimeException nor a
     * ParseException as Error.
     */
    private static final class LookaheadError extends Error {}

    /**
     * Records one lookahead attempt at a choice point so that generateParseException can replay it
     * later through rescanLookaheads. Attempts made at the same choice point from different token
     * positions form a chain through next. saveLookahead overwrites the first entry whose endIndex
     * is no longer ahead of tokenIndex, and appends a new entry only when every entry in the chain
     * still reaches past it.
     */
    static final class Choice {
        /**
         * tokenIndex at the start of the attempt plus the number of new tokens the scan read.
         * rescanLookaheads replays the entry only while this value is greater than tokenIndex, and
         * consumeToken drops the token reference once it falls below tokenIndex.
         */
        int endIndex;
        /**
         * currentToken when the attempt began, which is the point the replay scans from.
         * consumeToken sets it to null once the entry can no longer be replayed.
         */
        Token token;
        /**
         * The token limit the attempt was given; rescanLookaheads restores it into lookaheadLimit
         * so the replay reads the same tokens in the same way.
         */
        int depth;
        /**
         * Next attempt for the same choice point. saveLookahead appends a new Choice here only
         * when it reaches the end of a chain whose entries are all still ahead of tokenIndex.
         */
        Choice next;
    }

    /** Bit masks of the tokens expected at each choice point, 32 token kinds per array. */
    private static int[] kindMask0;
    /**
     * generateParseException reads entry position of each mask array for every position below
     * errorPositions.length. Each array therefore needs at least that many entries, and entry n of
     * every array must describe the same decision point as errorPositions slot n.
     */
    private static int[] kindMask1;
    private static int[] kindMask2;
    private static int[] kindMask3;
    private static int[] kindMask4;

    /**
     * Number of valid entries at the front of pathKinds. generateParseException sets it to 0
     * before the replay, and recordPathStep then extends, truncates or keeps it.
     */
    private int pathLength;
    public Token nextToken;
    /**
     * Scan position during lookahead. The lookahead methods start it at currentToken, and
     * alternatives rewind it to a saved token, so lookahead never consumes currentToken.
     */
    private Token scanPosition;
    /**
     * Furthest token the current lookahead has reached; every lookahead method starts it at
     * currentToken, and each time a scan moves past it, one unit of lookaheadLimit is used.
     */
    private Token lastScanPosition;
    /**
     * Tokens the running scan may still read beyond lastScanPosition. scanTokenMatch subtracts one
     * for each new token, and a match that brings it to 0 ends the scan with lookaheadSignal.
     * Callers that pass Integer.MAX_VALUE get a scan that ends only when the rule matches or
     * fails, unless more than that many tokens are read.
     */
    private int lookaheadLimit;
    /**
     * Holds the result of the isForStatementAhead check made inside scanStatement. Each later
     * check in scanStatement overwrites it, so it only carries the value between the check and the
     * test that follows it.
     */
    private boolean semanticLookahead;
    /**
     * The path array built most recently. recordPathStep and generateParseException allocate a
     * fresh array here before writing, so an array already added to expectedPaths is not written
     * again through this field.
     */
    private int[] expectedPath;
    /**
     * Stack of nodes under construction, created with the parser so that it exists before the
     * first scope is opened.
     */
    protected NodeBuilder nodeBuilder = new NodeBuilder();
    /**
     * Passed as the condition when parseFormalComment closes its node. It starts false, and no
     * method of this class assigns it.
     */
    boolean keepFormalComments = false;
    /**
     * When true, getToken counts from scanPosition instead of currentToken. scanStatement sets it
     * only around its call to isForStatementAhead, so that check reads tokens relative to the scan
     * position during lookahead.
     */
    public boolean lookingAhead = false;

    /**
     * One slot per decision point. A slot holds the tokenIndex at which that point last found none
     * of its expected kinds, or -1 if it has not done so since construction or initStream.
     * generateParseException adds the kinds of every slot equal to the current tokenIndex, so
     * stamps left at earlier tokens do not affect the report.
     */
    private final int[] errorPositions = new int[88];
    /**
     * Indexed by choice-point number; saveLookahead dereferences the slot directly, so any slot it is
     * called with must already hold a Choice.
     */
    private final Choice[] lookaheadChoices = new Choice[31];

    /**
     * True only while rescanLookaheads runs. During that time scanTokenMatch reports each token it
     * reaches to recordPathStep.
     */
    private boolean rescanning = false;
    /**
     * Counts successful consumes since the last cleanup of stale Choice tokens. Because the test
     * is > 100, the cleanup runs on the 101st consume and then resets the count to 0.
     */
    private int consumedSinceCleanup = 0;
    /**
     * A single instance made with the parser is thrown for every early end of a scan, so ending a
     * lookahead allocates nothing and every catch in the lookahead methods sees the same object.
     */
    private final LookaheadError lookaheadSignal = new LookaheadError();

    /**
     * Expected token sequences for the next ParseException, each one an int[] of kinds.
     * generateParseException clears it, adds one single-kind entry per expected kind, and then
     * lets recordPathStep add longer sequences without duplicates.
     */
    private Vector expectedPaths = new Vector();
    /**
     * The kind that the last failing consumeToken wanted, or -1. generateParseException marks that
     * kind as expected and then resets this field to -1.
     */
    private int expectedKind = -1;
    /**
     * Buffer for the path recordPathStep is building. An index at or beyond its length of 100 is
     * ignored, so paths never grow past 100 kinds.
     */
    private int[] pathKinds = new int[100];

    /** The source character stream being scanned. */
    CharStream charStream;
    /** The token manager that produces tokens from the stream. */
    public TokenManager tokenManager;
    /**
     * The last token consumed. Tokens already fetched by peeking or lookahead hang off its next
     * chain, so consumeToken and the scans reuse them instead of asking tokenManager again.
     */
    public Token currentToken;
    /**
     * Kind of currentToken.next, or -1 when it has not been read since the last consume.
     * peekNextKind fills it, and consumeToken clears it before it checks the kind.
     */
    private int cachedNextKind;

    /**
     * Count of tokens consumed since construction or initStream. Only a successful consume raises
     * it, so errorPositions stamps and Choice endIndex values are positions in the same count and
     * can be compared directly.
     */
    private int tokenIndex;

    static {
        // The masks are static and are only read after these calls, so every parser instance
        // shares one copy, built once when the class loads.
        initKindMask0();
        initKindMask1();
        initKindMask2();
        initKindMask3();
        initKindMask4();
    }

    /**
     * Starts a parser on reader with line and column counted from 1. The fresh Token assigned to
     * currentToken is the head of the token chain: it is never consumed, and the first real token
     * is fetched as its next.
     */
    public GrammarParser(Reader reader) {
        charStream = new CharStream(reader, 1, 1);
        tokenManager = new TokenManager(charStream);
        currentToken = new Token();
        cachedNextKind = -1;
        tokenIndex = 0;
        // -1 marks every decision point as not yet reached. A stamp of 0 would otherwise match
        // tokenIndex 0 and add expected kinds to an error at the very first token.
        for (int i = 0; i < errorPositions.length; i++) {
            errorPositions[i] = -1;
        }
        // saveLookahead dereferences its slot without a null check, so every slot gets an empty
        // Choice. Its endIndex of 0 is never greater than tokenIndex, so rescanLookaheads skips
        // the slot until an attempt has been saved in it.
        for (int i = 0; i < lookaheadChoices.length; i++) {
            lookaheadChoices[i] = new Choice();
        }
    }

    /**
     * Reports whether a 76 and then a 77 come next. parseType calls it with limit 2 before each
     * bracket pair it adds. Example: after a type, the tokens 76 77 76 60 give true for the first
     * pair, then false when the second check reaches 60, which leaves 76 60 for the caller.
     */
    private final boolean lookaheadArrayTypeBrackets(int limit) {
        lookaheadLimit = limit;
        // Both pointers start at currentToken, so the first token read is the next unconsumed one
        // and it counts against limit.
        scanPosition = currentToken; lastScanPosition = currentToken;        try {            return !(scanArrayTypeBrackets());        } catch(LookaheadError signal) {
          return true;
        } finally {
          // The finally saves the attempt in slot 5 on every exit, including the early return from
          // the catch. The slot must match case 5 in rescanLookaheads, which replays the same scan
          // rule.
          saveLookahead(5, limit);
        }    }private final boolean scanPrimarySuffix() {      Token saved = scanPosition;    if (scanDotClass()) {      scanPosition = saved;    if (scanBraceIndexSuffix()) {      scanPosition = saved;    if (scanArrayIndexSuffix()) {      scanPosition = saved;    if (scanMemberAccessSuffix()) return true;          }        }        }        return false;    }private final boolean scanArrayDimensionsWithInitializer() {      if (scanArrayInitializerBrackets()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanArrayInitializerBrackets()));    scanPosition = saved;    if (scanArrayInitializer()) return true;        return false;    }private final boolean scanStatementExpressionListTail() {      if (scanTokenMatch(79)) return true;    if (scanStatementExpression()) return true;        return false;    }final private boolean scanConditionalExpressionAlternative() {      if (scanConditionalExpression()) return true;    return false;    }final private boolean scanForInitDeclarationLookahead() {      if (scanModifiers()) return true;    if (scanType()) return true;    if (scanTokenMatch(69)) return true;    return false;    }private final boolean lookaheadNameContinuation(int limit) {
        // Reports whether an 80 followed by a 69 comes next; parseName calls it with limit 2
        // before it takes each further part. Example: for 69 80 69 80 13, parseName takes 69 80
        // 69, then this check fails on 13, so the 80 13 pair is left for parsePrimarySuffix to
        // read as its first variant.
        lookaheadLimit = limit;
        scanPosition = currentToken; lastScanPosition = currentToken;        try {            return !(scanNameTail());        } catch(LookaheadError signal) {
          return true;
        } finally {
          // Slot 6 pairs with case 6 in rescanLookaheads, which replays scanNameTail.
          saveLookahead(6, limit);
        }    }final private boolean scanLiteralPrefixAlternative() {      if (scanLiteral()) return true;    return false;    }private final boolean scanExclusiveOrExpression() {      if (scanAndExpression()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanExclusiveOrExpressionTail()));    scanPosition = saved;    return false;    }private final boolean scanUnaryNotExpression() {      Token saved = scanPosition;    if (scanTokenMatch(87)) {      scanPosition = saved;    if (scanTokenMatch(86)) return true;        }        if (scanUnaryExpression()) return true;    return false;    }private final boolean scanModifier() {      Token saved = scanPosition;    if (scanTokenMatch(43)) {      scanPosition = saved;    if (scanTokenMatch(44)) {      scanPosition = saved;    if (scanTokenMatch(45)) {      scanPosition = saved;    if (scanTokenMatch(51)) {      scanPosition = saved;    if (scanTokenMatch(27)) {      scanPosition = saved;    if (scanTokenMatch(39)) {      scanPosition = saved;    if (scanTokenMatch(52)) {      scanPosition = saved;    if (scanTokenMatch(58)) {      scanPosition = saved;    if (scanTokenMatch(10)) {      scanPosition = saved;    if (scanTokenMatch(48)) {      scanPosition = saved;    if (scanTokenMatch(49)) return true;                }                }                }                }                }                }                }        }        }        }        return false;    }private final boolean scanArrayInitializerTail() {      if (scanTokenMatch(79)) return true;    if (scanVariableInitializer()) return true;    return false;    }private final boolean lookaheadAssignment(int limit) {
        // Reports whether a primary expression followed by an assignment operator comes next.
        // parseExpression calls it with Integer.MAX_VALUE, so the whole primary, including any
        // suffixes, is scanned before the operator is tested. The attempt is saved in slot 7.
        lookaheadLimit = limit;
        scanPosition = currentToken; lastScanPosition = currentToken;        try {            return !(scanAssignmentLookahead());        } catch(LookaheadError signal) {
          return true;
        } finally {
          saveLookahead(7, limit);
        }    }private final boolean scanArgumentsContent() {      if (scanArgumentList()) return true;    return false;    }final private boolean scanConditionalOrExpressionTail() {      Token saved = scanPosition;    if (scanTokenMatch(96)) {      scanPosition = saved;    if (scanTokenMatch(97)) return true;        }        if (scanConditionalAndExpression()) return true;    return false;    }private final boolean scanCastExpressionAlternative() {      if (scanCastExpression()) return true;    return false;    }final private boolean scanVoidResultType() {      if (scanTokenMatch(57)) return true;    return false;    }private final boolean scanTypedFormalParameter() {      if (scanType()) return true;    if (scanTokenMatch(69)) return true;    return false;    }private final boolean lookaheadCastExpression(int limit) {
        // Reports whether one of the three cast shapes in scanCastLookahead comes next.
        // parseUnaryExpressionNotPlusMinus calls it with Integer.MAX_VALUE, and the attempt is
        // saved in slot 8.
        lookaheadLimit = limit;
        scanPosition = currentToken; lastScanPosition = currentToken;        try {            return !(scanCastExpressionLookahead());        } catch(LookaheadError signal) {
          return true;
        } finally {
          saveLookahead(8, limit);
        }    }private final boolean scanAssignment() {      if (scanPrimaryExpression()) return true;    if (scanAssignmentOperator()) return true;    if (scanExpression()) return true;    return false;    }private final boolean scanArrayInitializerBrackets() {      if (scanTokenMatch(76)) return true;    if (scanTokenMatch(77)) return true;    return false;    }private final boolean scanPostfixExpressionAlternative() {      if (scanPostfixExpression()) return true;    return false;    }private final boolean scanNonVoidResultType() {      if (scanType()) return true;    return false;    }private final boolean scanArrayTypeBrackets() {      if (scanTokenMatch(76)) return true;    if (scanTokenMatch(77)) return true;    return false;    }private final Token consumeToken(int kind) throws ParseException {
      // Moves currentToken forward by one token and checks its kind. A token that peeking or a
      // lookahead has already linked is reused before a new one is fetched.
      Token previous = currentToken;
      Token next = previous.next;
      // A null next means no peek or scan has fetched past currentToken yet. The token is fetched
      // now and linked in, so later peeks and scans find it there.
      if (next == null) {
        next = tokenManager.getNextToken();
        previous.next = next;
      }
      currentToken = next;
      // The cached kind referred to the token that is now current, so it is cleared, even when the
      // check below fails.
      cachedNextKind = -1;
      // On a mismatch currentToken goes back to previous, so a failing call leaves the parse
      // position unchanged while the fetched token stays linked. Dead ends pass -1, which leaves
      // expectedKind at -1; generateParseException skips that value, so there only the
      // errorPositions stamps describe what was expected.
      if (currentToken.kind != kind) {
        currentToken = previous;
        expectedKind = kind;
        throw generateParseException();
      }
      // Only a successful consume moves tokenIndex. Stamps made just before a failing consume
      // therefore still equal tokenIndex when generateParseException reads them.
      tokenIndex++;
      // Periodically drop cached lookahead tokens that are no longer reachable
      if (++consumedSinceCleanup > 100) {
        consumedSinceCleanup = 0;
        for (int i = 0; i < lookaheadChoices.length; i++) {
          for (Choice c = lookaheadChoices[i]; c != null; c = c.next) {
            // rescanLookaheads replays only entries whose endIndex is greater than tokenIndex. An
            // entry below it can never be replayed again, so it keeps no reference into the token
            // chain.
            if (c.endIndex < tokenIndex) {
              c.token = null;
            }
          }
        }
      }
      return currentToken;
    }private final boolean scanConditionalExpression() {      if (scanConditionalOrExpression()) return true;    Token saved = scanPosition;    if (scanConditionalExpressionTail()) scanPosition = saved;    return false;    }private final boolean scanAndExpression() {      if (scanEqualityExpression()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanAndExpressionTail()));    scanPosition = saved;    return false;    }private final boolean scanCastExpression() {      Token saved = scanPosition;    if (scanPrimitiveCastExpression()) {      scanPosition = saved;    if (scanReferenceCastExpression()) return true;        }        return false;    }final private boolean scanFormalParameterList() {      if (scanFormalParameter()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanFormalParametersTail()));    scanPosition = saved;    return false;    }private final boolean scanNameTail() {      if (scanTokenMatch(80)) return true;    if (scanTokenMatch(69)) return true;    return false;    }private final boolean scanTokenMatch(int kind) {
      // Moves scanPosition one token ahead and compares that token with kind. It returns true on a
      // mismatch and false on a match, which is the inverted sense every scan rule uses.
      Token scanPos = scanPosition;
      // Reaching a token beyond the furthest one read costs one unit of lookaheadLimit. Revisiting
      // a token after an alternative rewound scanPosition costs nothing, so the limit counts
      // distinct tokens past the start, not attempts. Example: with limit 2, two alternatives that
      // each read only the first token leave the limit at 1, not 0.
      if (scanPos == lastScanPosition) {
        lookaheadLimit--;
        Token next = scanPos.next;
        if (next == null) {
          next = tokenManager.getNextToken();
          scanPos.next = next;
        }
        scanPosition = next;
        lastScanPosition = next;
      } else {
        scanPosition = scanPos.next;
      }
      // During rescanLookaheads every token reached is reported together with its distance from
      // currentToken. recordPathStep uses these to build the sequences of kinds the replayed rules
      // would have accepted.
      if (rescanning) {
        Token tok = currentToken;
        int position = 0;
        // position counts the steps from currentToken; for example currentToken.next.next gives 2.
        for (; tok != null && tok != scanPosition; tok = tok.next) {
          position++;
        }
        // A scan position that cannot be reached from currentToken leaves tok null, and nothing is
        // recorded for it.
        if (tok != null) {
          recordPathStep(kind, position);
        }
      }
      Token scanned = scanPosition;
      // A mismatch returns before the limit check. A wrong token at the end of the budget
      // therefore makes the scan fail; it does not end the lookahead early as a success.
      if (scanned.kind != kind) {
        return true;
      }
      // A match that spends the last unit of budget on a new token ends the whole lookahead as a
      // success, even if the rule would need more tokens. Example: with limit 1, a first token
      // that matches makes the lookahead report true after one token.
      if (lookaheadLimit == 0 && scanned == lastScanPosition) {
        throw lookaheadSignal;
      }
      return false;
    }private final boolean scanFormalParameter() {      Token saved = scanPosition;    if (scanTypedFormalParameter()) {      scanPosition = saved;    if (scanUntypedFormalParameter()) return true;        }        return false;    }private final boolean scanConditionalAndExpressionTail() {      Token saved = scanPosition;    if (scanTokenMatch(98)) {      scanPosition = saved;    if (scanTokenMatch(99)) return true;        }        if (scanInclusiveOrExpression()) return true;    return false;    }private final boolean scanPostfixExpression() {      Token saved = scanPosition;    if (scanPostfixIncrementOrDecrement()) {      scanPosition = saved;    if (scanPostfixExpressionPrimaryAlternative()) return true;        }        return false;    }private final boolean scanNameList() {      if (scanName()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanNameListTail()));    scanPosition = saved;    return false;    }private final boolean scanAssignmentLookahead() {      if (scanPrimaryExpression()) return true;    if (scanAssignmentOperator()) return true;    return false;    }final private boolean scanFormalParametersTail() {      if (scanTokenMatch(79)) return true;    if (scanFormalParameter()) return true;    return false;    }private final boolean scanVariableInitializerList() {      if (scanVariableInitializer()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanArrayInitializerTail()));    scanPosition = saved;    return false;    }final private boolean scanPrimitiveCastExpression() {      if (scanTokenMatch(72)) return true;    if (scanType()) return true;    if (scanTokenMatch(73)) return true;    if (scanUnaryExpression()) return true;    return false;    }private final boolean scanBlockAlternative() {      if (scanBlock()) return true;    return false;    }private final boolean scanCastExpressionLookahead() {      if (scanCastLookahead()) return true;    return false;    }final private boolean scanNameListTail() {      if (scanTokenMatch(79)) return true;    if (scanName()) return true;    return false;    }private final boolean scanEqualityExpression() {      if (scanInstanceOfExpression()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanEqualityExpressionTail()));    scanPosition = saved;    return false;    }private final boolean scanReferenceCastExpression() {      if (scanTokenMatch(72)) return true;    if (scanType()) return true;    if (scanTokenMatch(73)) return true;    if (scanUnaryExpressionNotPlusMinus()) return true;    return false;    }final private boolean scanExpressionStatement() {      if (scanStatementExpression()) return true;    if (scanTokenMatch(78)) return true;    return false;    }private static void initKindMask0() {
      // Entry n gives, as bits 0 to 31, the kinds 0 to 31 that errorPositions slot n expects.
      kindMask0 = new int[]{1, 134218752, 134218752, 8192, 33554432, 0, 541214720, 0, 0, 0, 0, 0, 0, 608323584, 608323584, 0, 0, 541214720, 0, 541214720, 541214720, 541214720, 0, 608323584, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 608323584, 0, 0, 608323584, 0, 67108864, 0, 608323584, 0, 0, 67108864, 0, 0, 0, 67108864, 67108864, 608323584, 0, 0, 0, 0, 0, 610420736, 1074270208, 0, 0, 1081344, 1081344, 8388608, 742542336, 608323584, 608323584, 1073741824, 608323584, 0, 0, 0, 0, 608323584, 65536, 268435456};
    }final private boolean scanStatementExpression() {      if (scanExpression()) return true;    return false;    }final private boolean scanInclusiveOrExpressionTail() {      Token saved = scanPosition;    if (scanTokenMatch(108)) {      scanPosition = saved;    if (scanTokenMatch(109)) return true;        }        if (scanExclusiveOrExpression()) return true;    return false;    }private final boolean scanPostfixIncrementOrDecrement() {      if (scanPrimaryExpression()) return true;    Token saved = scanPosition;    if (scanTokenMatch(100)) {      scanPosition = saved;    if (scanTokenMatch(101)) return true;        }        return false;    }private final boolean scanSwitchStatementAlternative() {      if (scanSwitchStatement()) return true;    return false;    }private static void initKindMask1() {
      // Same layout as kindMask0, for kinds 32 to 63.
      kindMask1 = new int[]{0, 68892800, 68892800, 32, 0, 2, 33587280, 4194304, 65536, 65536, 0, 4, 0, 310412112, 310412112, 0, 0, 32848, 0, 32848, 33587280, 32848, 0, 310412112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 310412112, 0, 0, 310412112, 0, 310379264, 0, 310412112, 0, 0, 310379264, 0, 0, 0, 310379008, 8388608, 310412112, 0, 0, 256, 0, 0, 444957521, 19415040, 65536, 1028, 0, 0, 0, 379304912, 310412112, 310412112, 0, 310412112, 0, 0, 0, 0, 310412112, 0, 0};
    }private final boolean scanSwitchStatement() {      if (scanTokenMatch(50)) return true;    if (scanTokenMatch(72)) return true;    if (scanExpression()) return true;    if (scanTokenMatch(73)) return true;    if (scanTokenMatch(74)) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanSwitchBlockStatementGroup()));    scanPosition = saved;    if (scanTokenMatch(75)) return true;        return false;    }private final boolean scanInstanceOfExpression() {      if (scanRelationalExpression()) return true;    Token saved = scanPosition;    if (scanInstanceOfTail()) scanPosition = saved;    return false;    }final private boolean scanPostfixExpressionPrimaryAlternative() {      if (scanPrimaryExpression()) return true;    return false;    }final private boolean scanIfStatementAlternative() {      if (scanIfStatement()) return true;    return false;    }private static void initKindMask2() {
      // Same layout as kindMask0, for kinds 64 to 95.
      kindMask2 = new int[]{0, 0, 0, 0, 0, 0, 32, 0, 17408, 0, 65536, 0, 131072, 12584237, 12584237, 32768, 32768, 32, 32, 32, 32, 0, 32768, 12583213, 131072, 16777216, 0, 0, 0, 0, 0, 0, 0, 0, 0, -2080374784, -2080374784, 0, 2017198080, 2017198080, 0, 0, 0, 0, 0, 0, 0, 12583213, 12582912, 12582912, 301, 256, 12583213, 0, 301, 256, 70656, 269, 32, 256, 70656, 13, 0, 12583213, 32768, 4352, 0, 4096, 4096, 12600621, 0, 0, 16, 0, 0, 0, 12583213, 12583213, 12583213, 0, 12583213, 32768, 32768, 32, 32, 12583213, 0, 0};
    }final private boolean scanIfStatement() {      if (scanTokenMatch(32)) return true;    if (scanTokenMatch(72)) return true;    if (scanExpression()) return true;    if (scanTokenMatch(73)) return true;    if (scanStatement()) return true;    Token saved = scanPosition;    if (scanElseClause()) scanPosition = saved;    return false;    }private final boolean scanExclusiveOrExpressionTail() {      if (scanTokenMatch(110)) return true;    if (scanAndExpression()) return true;    return false;    }private final boolean scanBlockStatement() {      Token saved = scanPosition;    if (scanClassDeclarationAlternative()) {      scanPosition = saved;    if (scanMethodDeclarationAlternative()) {      scanPosition = saved;    if (scanUntypedMethodDeclarationAlternative()) {      scanPosition = saved;    if (scanLocalVariableDeclarationStatement()) {      scanPosition = saved;    if (scanStatementAlternative()) {      scanPosition = saved;    if (scanImportDeclarationAlternative()) {      scanPosition = saved;    if (scanPackageDeclarationAlternative()) {      scanPosition = saved;    if (scanFormalCommentAlternative()) return true;                }                }                }                }                }                }        }        return false;    }private final boolean scanWhileStatementAlternative() {      if (scanWhileStatement()) return true;    return false;    }private static void initKindMask3() {
      // Same layout as kindMask0, for kinds 96 to 127.
      kindMask3 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 240, 240, 0, 0, 0, 0, 0, 0, 0, 0, 240, -675282944, 0, 3, 3, 12, 12, 12288, 12288, 16384, 3072, 3072, 0, 0, 0, 0, 0, 4128768, 4128768, 192, 192, 33536, 33536, 192, 240, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 240, 0, 0, 0, 0, 0, 240, 0, 0, 0, 0, 0, 0, 240, 240, 240, 0, 240, 0, 0, 0, 0, 240, 0, 0};
    }final private boolean scanWhileStatement() {      if (scanTokenMatch(59)) return true;    if (scanTokenMatch(72)) return true;    if (scanExpression()) return true;    if (scanTokenMatch(73)) return true;    if (scanStatement()) return true;    return false;    }final private boolean scanRelationalExpression() {      if (scanShiftExpression()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanRelationalExpressionTail()));    scanPosition = saved;    return false;    }private final boolean scanName() {      if (scanTokenMatch(69)) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanNameTail()));    scanPosition = saved;    return false;    }private final boolean scanDoStatementAlternative() {      if (scanDoStatement()) return true;    return false;    }private static void initKindMask4() {
      // Same layout as kindMask0, for kinds from 128 upward.
      kindMask4 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 63, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }private final boolean scanDoStatement() {      if (scanTokenMatch(21)) return true;    if (scanStatement()) return true;    if (scanTokenMatch(59)) return true;    if (scanTokenMatch(72)) return true;    if (scanExpression()) return true;    if (scanTokenMatch(73)) return true;    if (scanTokenMatch(78)) return true;    return false;    }private final boolean scanAndExpressionTail() {      Token saved = scanPosition;    if (scanTokenMatch(106)) {      scanPosition = saved;    if (scanTokenMatch(107)) return true;        }        if (scanEqualityExpression()) return true;    return false;    }private final boolean scanImportWildcard() {      if (scanTokenMatch(80)) return true;    if (scanTokenMatch(104)) return true;    return false;    }final private boolean scanForStatementAlternative() {      if (scanForStatement()) return true;    return false;    }private final int peekNextKind() {      int lookaheadKind;
      // Reads the kind of the token after currentToken without consuming it, and fetches and links
      // that token if it is not there yet. The kind is cached in cachedNextKind, so the repeated
      // checks at one choice point cost a single read until consumeToken clears the cache.
      Token peekToken = currentToken;
      if ((nextToken = peekToken.next) == null) {
        lookaheadKind = (peekToken.next = tokenManager.getNextToken()).kind;
      } else {
        lookaheadKind = nextToken.kind;
      }      cachedNextKind = lookaheadKind;
      return lookaheadKind;
    }private final boolean scanForStatement() {      if (scanTokenMatch(30)) return true;    if (scanTokenMatch(72)) return true;    Token saved = scanPosition;    if (scanForStatementInit()) scanPosition = saved;    if (scanTokenMatch(78)) return true;    Token saved1 = scanPosition;    if (scanForCondition()) scanPosition = saved1;    if (scanTokenMatch(78)) return true;    Token saved2 = scanPosition;    if (scanForStatementUpdate()) scanPosition = saved2;    if (scanTokenMatch(73)) return true;    if (scanStatement()) return true;    return false;    }private final boolean scanShiftExpression() {      if (scanAdditiveExpression()) return true;    Token saved;    do {      saved = scanPosition;    } while (!(scanShiftExpressionTail()));    scanPosition = saved;    return false;    }private final boolean scanVariableInitializer() {      Token saved = scanPosition;    if (scanInitializerExpressionAlternative()) {      scanPosition = saved;    if (scanArrayInitializerAlternative()) return true;        }        return false;    }private final boolean scanEnhancedForStatementAlternative() {      if (scanEnhancedForStatement()) return true;    return false;    }private final void rescanLookaheads() {
       // Replays, with recording on, every saved lookahead attempt that still reaches beyond
       // tokenIndex, so each scan reports the token kinds it tried at each position after
       // currentToken. generateParseException calls it after it has built the single-kind paths,
       // and it resets rescanning before it returns.
       rescanning = true;
       for (int i = 0; i < lookaheadChoices.length; i++) {
         Choice c = lookaheadChoices[i];
         // A scan that reaches its lookahead limit throws lookaheadSignal, which ends this slot.
         try {
         do {
           // An attempt ending at or before tokenIndex covered only tokens that are already
           // consumed, so it could add nothing about what may come next.
           if (c.endIndex > tokenIndex) {
             lookaheadLimit = c.depth;
             // The replay starts where the original attempt started and gets the same budget, so
             // it reads the same tokens in the same order.
             scanPosition = c.token; lastScanPosition = scanPosition;
             // Each case must call the same scan rule as the lookahead method that saves that
             // slot. Otherwise the replay would record the paths of a different rule.
             switch (i) {
               case 0: scanTopLevelBlockStatement(); break;
               case 1: scanUntypedMethodNameLookahead(); break;
               case 2: scanNamedImportDeclaration(); break;
               case 3: scanArrayInitializerTail(); break;
               case 4: scanTypedFormalParameter(); break;
               case 5: scanArrayTypeBrackets(); break;
               case 6: scanNameTail(); break;
               case 7: scanAssignmentLookahead(); break;
               case 8: scanCastExpressionLookahead(); break;
               case 9: scanCastLookaheadPrimitiveType(); break;
               case 10: scanArrayTypeCastLookahead(); break;
               case 11: scanPostfixExpressionLookahead(); break;
               case 12: scanPrimitiveTypeCastLookahead(); break;
               case 13: scanMethodInvocationLookahead(); break;
               case 14: scanClassLiteralLookahead(); break;
               case 15: scanDotClass(); break;
               case 16: scanAllocationBlock(); break;
               case 17: scanPrimitiveArrayAllocation(); break;
               case 18: scanDimensionExpression(); break;
               case 19: scanUnsizedDimensionBrackets(); break;
               case 20: scanSizedArrayDimensions(); break;
               case 21: scanLabeledStatementAlternative(); break;
               case 22: scanBlockStatementInBlock(); break;
               case 23: scanClassDeclarationLookahead(); break;
               case 24: scanTypedMethodDeclarationLookahead(); break;
               case 25: scanUntypedMethodDeclarationLookahead(); break;
               case 26: scanVariableDeclarationStatementLookahead(); break;
               case 27: scanStatementAlternative(); break;
               case 28: scanBlockStatementInSwitch(); break;
               case 29: scanUntypedEnhancedForStatement(); break;
               case 30: scanForInitDeclarationLookahead(); break;
               default: break;
             }
           }
           // Every attempt in the chain is tried, because one choice point may have been tested at
           // several positions that are still ahead.
           c = c.next;
         } while (c != null);
         } catch (LookaheadError signal) {
         }
       }
       rescanning = false;
    }

  /**
   * In these scan methods, true means the input did not match and false means it did. A sequence
   * stops at the first element that returns true. An alternative saves scanPosition, and only
   * after a true does it restore it and try the next choice. The construct fails only if every
   * choice fails.
   */
  private final boolean scanEnhancedForStatement()
  {
    // Tries the form without a type first. Example: for 30 72 69 69 89, the first form fails at
    // the second 69, where it needs 89; the typed form then reads the first 69 as a type and the
    // second as the name.
    Token saved = this.scanPosition;
    if (scanUntypedEnhancedForStatement()) {
      this.scanPosition = saved;
      if (scanTypedEnhancedForStatement()) {
        return true;
      }
    }
    return false;
  }

  /**
   * One operator, 90 or 95, followed by an instanceof-level operand. scanEqualityExpression
   * repeats this tail as often as it matches.
   */
  private final boolean scanEqualityExpressionTail()
  {
    Token saved = this.scanPosition;
    if (scanTokenMatch(90)) {
      this.scanPosition = saved;
      if (scanTokenMatch(95)) {
        return true;
      }
    }
    if (scanInstanceOfExpression())
      return true;
    return false;
  }

  /**
   * A primitive type or a name, followed by any number of 76 77 pairs.
   */
  private final boolean scanType()
  {
    Token saved = this.scanPosition;
    if (scanPrimitiveTypeAlternative()) {
      this.scanPosition = saved;
      if (scanTypeNameAlternative())
        return true;
    }
    // The loop runs while each pair matches and saves the position before each try, and restoring
    // saved undoes the one try that failed. Example: for 76 77 76 60, the position ends just after
    // the first pair.
    do
      saved = this.scanPosition;
    while (!scanArrayTypeBrackets());
    this.scanPosition = saved;
    return false;
  }

  private final boolean scanBreakStatementAlternative()
  {
    if (scanBreakStatement())
      return true;
    return false;
  }

  /**
   * Sequence 12, then an optional 69, then 78. The position is restored only when 69 does not
   * match, so a 69 that is present stays passed.
   */
  private final boolean scanBreakStatement()
  {
    if (scanTokenMatch(12)) {
      return true;
    }
    Token saved = this.scanPosition;
    if (scanTokenMatch(69))
      this.scanPosition = saved;
    if (scanTokenMatch(78))
      return true;
    return false;
  }

  /**
   * Sequence 25, then a name.
   */
  private final boolean scanExtendsClause()
  {
    if (scanTokenMatch(25))
      return true;
    if (scanName())
      return true;
    return false;
  }

  /**
   * A primary prefix followed by any number of suffixes. It uses the same loop as scanType, which
   * undoes the last failed try.
   */
  private final boolean scanPrimaryExpression()
  {
    if (scanPrimaryPrefix())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanPrimaryExpressionSuffix());
    this.scanPosition = saved;
    return false;
  }

  private final boolean scanContinueStatementAlternative()
  {
    if (scanContinueStatement()) {
      return true;
    }
    return false;
  }

  /**
   * Same shape as scanBreakStatement, with 19 in place of 12.
   */
  private final boolean scanContinueStatement()
  {
    if (scanTokenMatch(19))
      return true;
    Token saved = this.scanPosition;
    if (scanTokenMatch(69))
      this.scanPosition = saved;
    if (scanTokenMatch(78))
      return true;
    return false;
  }

  /**
   * Sequence 33, then a list of names separated by 79.
   */
  private final boolean scanImplementsClause()
  {
    if (scanTokenMatch(33))
      return true;
    if (scanNameList())
      return true;
    return false;
  }

  /**
   * Each alternative is a single token, so the order of the tries does not affect which input
   * matches. The fifteen kinds are the same set that parseAssignmentOperator accepts.
   */
  private final boolean scanAssignmentOperator()
  {
    Token saved = this.scanPosition;
    if (scanTokenMatch(81)) {
      this.scanPosition = saved;
      if (scanTokenMatch(120)) {
        this.scanPosition = saved;
        if (scanTokenMatch(121)) {
          this.scanPosition = saved;
          if (scanTokenMatch(127)) {
            this.scanPosition = saved;
            if (scanTokenMatch(118)) {
              this.scanPosition = saved;
              if (scanTokenMatch(119)) {
                this.scanPosition = saved;
                if (scanTokenMatch(122)) {
                  this.scanPosition = saved;
                  if (scanTokenMatch(126)) {
                    this.scanPosition = saved;
                    if (scanTokenMatch(124)) {
                      this.scanPosition = saved;
                      if (scanTokenMatch(128)) {
                        this.scanPosition = saved;
                        if (scanTokenMatch(129)) {
                          this.scanPosition = saved;
                          if (scanTokenMatch(130)) {
                            this.scanPosition = saved;
                            if (scanTokenMatch(131)) {
                              this.scanPosition = saved;
                              if (scanTokenMatch(132)) {
                                this.scanPosition = saved;
                                if (scanTokenMatch(133))
                                  return true;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  private final boolean scanReturnStatementAlternative()
  {
    if (scanReturnStatement()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 46, an optional expression, then 78.
   */
  private final boolean scanReturnStatement()
  {
    if (scanTokenMatch(46)) {
      return true;
    }
    Token saved = this.scanPosition;
    if (scanReturnExpression())
      this.scanPosition = saved;
    if (scanTokenMatch(78))
      return true;
    return false;
  }

  /**
   * Sequence 54, then a name list. scanMethodLookaheadThrowsClause has the same body.
   */
  private final boolean scanMethodThrowsClause()
  {
    if (scanTokenMatch(54)) {
      return true;
    }
    if (scanNameList()) {
      return true;
    }
    return false;
  }

  /**
   * Three shapes, tried in order: 72 with a primitive type; 72, a name, 76 and 77; 72, a name, 73
   * and then one of a fixed set of following kinds. The first two decide once the type part is
   * read, while the third must see the token after 73.
   */
  private final boolean scanCastLookahead()
  {
    Token saved = this.scanPosition;
    if (scanCastLookaheadPrimitiveType()) {
      this.scanPosition = saved;
      if (scanCastLookaheadArrayName()) {
        this.scanPosition = saved;
        if (scanCastLookaheadName()) {
          return true;
        }
      }
    }
    return false;
  }

  private final boolean scanSynchronizedStatementAlternative()
  {
    if (scanSynchronizedStatement()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 51, 72, an expression, 73, then a block.
   */
  private final boolean scanSynchronizedStatement()
  {
    if (scanTokenMatch(51))
      return true;
    if (scanTokenMatch(72))
      return true;
    if (scanExpression())
      return true;
    if (scanTokenMatch(73))
      return true;
    if (scanBlock()) {
      return true;
    }
    return false;
  }

  private final boolean scanMethodBodyBlock()
  {
    if (scanBlock()) {
      return true;
    }
    return false;
  }

  /**
   * One of eight single keyword kinds. They are the same set parsePrimitiveType switches on, so
   * the scan and the parse agree on what counts as a primitive type.
   */
  private final boolean scanPrimitiveType()
  {
    Token saved = this.scanPosition;
    if (scanBooleanKeyword()) {
      this.scanPosition = saved;
      if (scanByteKeyword()) {
        this.scanPosition = saved;
        if (scanCharKeyword()) {
          this.scanPosition = saved;
          if (scanDoubleKeyword()) {
            this.scanPosition = saved;
            if (scanFloatKeyword()) {
              this.scanPosition = saved;
              if (scanIntKeyword()) {
                this.scanPosition = saved;
                if (scanLongKeyword()) {
                  this.scanPosition = saved;
                  if (scanShortKeyword()) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  private final boolean scanThrowStatementAlternative()
  {
    if (scanThrowStatement()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 53, an expression, then 78.
   */
  private final boolean scanThrowStatement()
  {
    if (scanTokenMatch(53)) {
      return true;
    }
    if (scanExpression()) {
      return true;
    }
    if (scanTokenMatch(78)) {
      return true;
    }
    return false;
  }

  private final boolean scanVariableDeclarator()
  {
    if (scanTokenMatch(69))
      return true;
    // Optional trailing scanVariableDeclaratorInitializer; the method matches whether or not it is present.
    Token saved = this.scanPosition;
    if (scanVariableDeclaratorInitializer())
      this.scanPosition = saved;
    return false;
  }

  /**
   * A name followed by a parenthesized argument list. parsePrimaryPrefix uses it with no token
   * limit, so a name without 72 after it fails here and is taken by a later alternative.
   */
  private final boolean scanMethodInvocation()
  {
    if (scanName()) {
      return true;
    }
    if (scanArguments()) {
      return true;
    }
    return false;
  }

  private final boolean scanTryStatementAlternative()
  {
    if (scanTryStatement()) {
      return true;
    }
    return false;
  }

  private final boolean scanTryStatement()
  {
    if (scanTokenMatch(56))
      return true;
    if (scanBlock())
      return true;
    // Zero or more scanCatchClause, then an optional scanFinallyClause. The second save on the
    // following lines starts the optional part from the position left by the loop.
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanCatchClause());
    this.scanPosition = saved;
    saved = this.scanPosition;
    if (scanFinallyClause())
      this.scanPosition = saved;
    return false;
  }

  /**
   * One repetition after the first declarator: 79 followed by another declarator.
   */
  private final boolean scanVariableDeclarationTail()
  {
    if (scanTokenMatch(79)) {
      return true;
    }
    if (scanVariableDeclarator()) {
      return true;
    }
    return false;
  }

  private final boolean scanBlock()
  {
    // Sequence: optional 48, then 74, then any number of scanBlockStatementInBlock matches, then 75.
    Token saved = this.scanPosition;
    if (scanTokenMatch(48))
      this.scanPosition = saved;
    if (scanTokenMatch(74))
      return true;
    do
      saved = this.scanPosition;
    while (!scanBlockStatementInBlock());
    this.scanPosition = saved;
    if (scanTokenMatch(75))
      return true;
    return false;
  }

  private final boolean scanClassDeclaration()
  {
    // scanModifiers never returns true, so this test never stops the sequence here.
    if (scanModifiers())
      return true;
    // After the modifiers, either 13 or the kind scanInterfaceKeyword reads must follow. Then come
    // 69, an optional extends clause, an optional implements clause and a block.
    Token saved = this.scanPosition;
    if (scanTokenMatch(13)) {
      this.scanPosition = saved;
      if (scanInterfaceKeyword())
        return true;
    }
    if (scanTokenMatch(69))
      return true;
    saved = this.scanPosition;
    if (scanExtendsClause())
      this.scanPosition = saved;
    saved = this.scanPosition;
    if (scanImplementsClause())
      this.scanPosition = saved;
    if (scanBlock()) {
      return true;
    }
    return false;
  }

  private final boolean scanInterfaceKeyword()
  {
    if (scanTokenMatch(37)) {
      return true;
    }
    return false;
  }

  /**
   * A multiplicative expression followed by any number of 102 or 103 tails.
   */
  private final boolean scanAdditiveExpression()
  {
    if (scanMultiplicativeExpression())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanAdditiveExpressionTail());
    this.scanPosition = saved;
    return false;
  }

  /**
   * Tried in the same order as parseExpression: an assignment first, then a conditional
   * expression. scanAssignment needs an operator after the primary, so a plain operand falls
   * through to the second alternative.
   */
  private final boolean scanExpression()
  {
    Token saved = this.scanPosition;
    if (scanAssignmentAlternative()) {
      this.scanPosition = saved;
      if (scanConditionalExpressionAlternative()) {
        return true;
      }
    }
    return false;
  }

  private final boolean scanMethodDeclaration()
  {
    if (scanModifiers())
      return true;
    Token saved = this.scanPosition;
    // Either scanUntypedMethodName or scanMethodResultTypeAndName; a failure of both ends the sequence.
    if (scanUntypedMethodName()) {
      this.scanPosition = saved;
      if (scanMethodResultTypeAndName())
        return true;
    }
    // The parenthesized parameter list follows whichever name form matched.
    if (scanFormalParameters())
      return true;
    saved = this.scanPosition;
    if (scanMethodThrowsClause())
      this.scanPosition = saved;
    // Either scanMethodBodyBlock or token 78 must come last.
    saved = this.scanPosition;
    if (scanMethodBodyBlock()) {
      this.scanPosition = saved;
      if (scanTokenMatch(78))
        return true;
    }
    return false;
  }

  private final boolean scanUntypedMethodName()
  {
    if (scanTokenMatch(69)) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 35, then a type.
   */
  private final boolean scanInstanceOfTail()
  {
    if (scanTokenMatch(35)) {
      return true;
    }
    if (scanType()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 69, 89, then a statement. With the limit of 2 that parseStatement uses, matching 69
   * and 89 is enough and the statement after them is not scanned. Example: 69 89 32 is read as
   * labeled, while 69 81 60 fails on 81.
   */
  private final boolean scanLabeledStatement()
  {
    if (scanTokenMatch(69)) {
      return true;
    }
    if (scanTokenMatch(89)) {
      return true;
    }
    if (scanStatement()) {
      return true;
    }
    return false;
  }

  /**
   * Modifiers, a type and a first declarator, then any number of declarators each led by 79.
   * scanForInitDeclaration uses the same rule.
   */
  private final boolean scanLocalVariableDeclaration()
  {
    if (scanModifiers())
      return true;
    if (scanType())
      return true;
    if (scanVariableDeclarator())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanVariableDeclarationTail());
    this.scanPosition = saved;
    return false;
  }

  /**
   * A result type followed by 69, the form of a method that states a result type.
   */
  private final boolean scanMethodResultTypeAndName()
  {
    if (scanResultType()) {
      return true;
    }
    if (scanTokenMatch(69)) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 81, then a variable initializer.
   */
  private final boolean scanVariableDeclaratorInitializer()
  {
    if (scanTokenMatch(81)) {
      return true;
    }
    if (scanVariableInitializer()) {
      return true;
    }
    return false;
  }

  /**
   * Zero or more of the modifier kinds. It always returns false, because having no modifiers is
   * also a match, and the last failed try is undone. The kinds are the same eleven that
   * parseModifiers consumes.
   */
  private final boolean scanModifiers()
  {
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanModifier());
    this.scanPosition = saved;
    return false;
  }

  /**
   * The named form is tried first. The other form is 34 104 78, read by scanImportStarDeclaration.
   */
  private final boolean scanImportDeclaration()
  {
    Token saved = this.scanPosition;
    if (scanNamedImportDeclaration()) {
      this.scanPosition = saved;
      if (scanImportStarDeclaration())
        return true;
    }
    return false;
  }

  private final boolean scanImportStarDeclaration()
  {
    if (scanTokenMatch(34)) {
      return true;
    }
    if (scanTokenMatch(104))
      return true;
    if (scanTokenMatch(78)) {
      return true;
    }
    return false;
  }

  /**
   * A unary expression followed by any number of 104, 105 or 111 tails.
   */
  private final boolean scanMultiplicativeExpression()
  {
    if (scanUnaryExpression())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanMultiplicativeExpressionTail());
    this.scanPosition = saved;
    return false;
  }

  /**
   * 57 alone, or else a type.
   */
  private final boolean scanResultType()
  {
    Token saved = this.scanPosition;
    if (scanVoidResultType()) {
      this.scanPosition = saved;
      if (scanNonVoidResultType()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sequence 42, then a name. No 78 is required, which agrees with parsePackageDeclaration, which
   * consumes none.
   */
  private final boolean scanPackageDeclaration()
  {
    if (scanTokenMatch(42))
      return true;
    if (scanName()) {
      return true;
    }
    return false;
  }

  /**
   * Seven alternatives, each a single token. Together they cover the kinds parseLiteral switches
   * on: 60, 64, 66, 67, the two boolean kinds, 41 and 57.
   */
  private final boolean scanLiteral()
  {
    Token saved = this.scanPosition;
    if (scanIntegerLiteral()) {
      this.scanPosition = saved;
      if (scanFloatingPointLiteral()) {
        this.scanPosition = saved;
        if (scanCharacterLiteral()) {
          this.scanPosition = saved;
          if (scanStringLiteral()) {
            this.scanPosition = saved;
            if (scanBooleanLiteralAlternative()) {
              this.scanPosition = saved;
              if (scanNullLiteralAlternative()) {
                this.scanPosition = saved;
                if (scanVoidLiteralAlternative()) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /** The null literal alternative of the literal scan. */
  private final boolean scanNullLiteralAlternative()
  {
    if (scanNullKeyword()) {
      return true;
    }
    return false;
  }

  /** The void literal alternative of the literal scan. */
  private final boolean scanVoidLiteralAlternative()
  {
    if (scanVoidKeyword()) {
      return true;
    }
    return false;
  }

  private final boolean scanRelationalExpressionTail()
  {
    // Eight single-token alternatives. When one matches, scanShiftExpression must follow for the sequence
    // to match.
    Token saved = this.scanPosition;
    if (scanTokenMatch(84)) {
      this.scanPosition = saved;
      if (scanTokenMatch(85)) {
        this.scanPosition = saved;
        if (scanTokenMatch(82)) {
          this.scanPosition = saved;
          if (scanTokenMatch(83)) {
            this.scanPosition = saved;
            if (scanTokenMatch(91)) {
              this.scanPosition = saved;
              if (scanTokenMatch(92)) {
                this.scanPosition = saved;
                if (scanTokenMatch(93)) {
                  this.scanPosition = saved;
                  if (scanTokenMatch(94))
                    return true;
                }
              }
            }
          }
        }
      }
    }
    if (scanShiftExpression())
      return true;
    return false;
  }

  /**
   * Sequence 72, an optional parameter list, then 73.
   */
  private final boolean scanFormalParameters()
  {
    if (scanTokenMatch(72))
      return true;
    Token saved = this.scanPosition;
    if (scanFormalParameterList())
      this.scanPosition = saved;
    if (scanTokenMatch(73))
      return true;
    return false;
  }

  private final boolean scanFormalComment()
  {
    if (scanTokenMatch(68)) {
      return true;
    }
    return false;
  }

  /**
   * The primitive form (40, a primitive type and dimensions) is tried before the form with a name.
   * The 40 is read again after the rewind.
   */
  private final boolean scanAllocationExpression()
  {
    Token saved = this.scanPosition;
    if (scanPrimitiveArrayAllocation()) {
      this.scanPosition = saved;
      if (scanObjectAllocation())
        return true;
    }
    return false;
  }

  /**
   * A switch label followed by any number of block statements.
   */
  private final boolean scanSwitchBlockStatementGroup()
  {
    if (scanSwitchLabel())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanBlockStatementInSwitch());
    this.scanPosition = saved;
    return false;
  }

  private final boolean scanMethodLookaheadThrowsClause()
  {
    if (scanTokenMatch(54)) {
      return true;
    }
    if (scanNameList()) {
      return true;
    }
    return false;
  }

  private final boolean scanArrayInitializer()
  {
    if (scanTokenMatch(74))
      return true;
    Token saved = this.scanPosition;
    // Both middle parts are optional. The initializer needs only 74 and 75, in that order.
    if (scanVariableInitializerList())
      this.scanPosition = saved;
    saved = this.scanPosition;
    if (scanTokenMatch(79))
      this.scanPosition = saved;
    if (scanTokenMatch(75)) {
      return true;
    }
    return false;
  }

  // Tracks the token kinds along the current path; each distinct finished path is kept once in expectedPaths.
  private void recordPathStep(int level, int index)
  {
    // An index past the end of pathKinds is ignored, so path lengths stay within it.
    int i;
    if (index >= this.pathKinds.length) {
      return;
    }if (index == this.pathLength + 1) {
      this.pathKinds[(this.pathLength++)] = level;
      return;
    }
    // With an empty path and an index other than 1, there is nothing to store or to truncate.
    if (this.pathLength == 0)
      return;
    // A copy is needed because pathKinds is reused; expectedPaths keeps this array itself.
    this.expectedPath = new int[this.pathLength];
    for (i = 0; i < this.pathLength; i++)
      this.expectedPath[i] = this.pathKinds[i];
    Enumeration e = this.expectedPaths.elements();
    boolean exists = false;
    while (e.hasMoreElements()) {
      int[] oldExpansion = (int[])e.nextElement();
      // Two paths are equal only if they have the same length and the same kind at every position.
      // This linear search keeps expectedPaths free of duplicates.
      if (oldExpansion.length == this.expectedPath.length) {
        for (i = 0; i < this.expectedPath.length; i++) {
          if (oldExpansion[i] != this.expectedPath[i])
            break;
        }
        if (i == this.expectedPath.length) {
          exists = true;
          break;
        }
      }
    }
    if (!exists)
      this.expectedPaths.addElement(this.expectedPath);
    // Truncates the path to index and puts the new level at its end. For example, path [5,7,9] at
    // pathLength 3 with level 4 and index 2 stores [5,7,9] and becomes [5,4] at pathLength 2. An index of 0
    // leaves the path and pathLength as they are.
    if (index != 0)
      this.pathKinds[(this.pathLength = index) - 1] = level;
  }

  /**
   * Sequence 76, an expression, then 77.
   */
  private final boolean scanArrayIndexSuffix()
  {
    if (scanTokenMatch(76)) {
      return true;
    }
    if (scanExpression()) {
      return true;
    }
    if (scanTokenMatch(77)) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 23, then a statement.
   */
  private final boolean scanElseClause()
  {
    if (scanTokenMatch(23))
      return true;
    if (scanStatement()) {
      return true;
    }
    return false;
  }

  private final boolean scanStatement()
  {
    // The alternatives are tried from saved in the order written, and the first match wins. So the
    // labeled form (69 then 89) is preferred over an expression statement that also starts with
    // 69.
    Token saved = this.scanPosition;
    if (scanLabeledStatementAlternative()) {
      this.scanPosition = saved;
      if (scanBlockAlternative()) {
        this.scanPosition = saved;
        if (scanTokenMatch(78)) {
          this.scanPosition = saved;
          if (scanExpressionStatement()) {
            this.scanPosition = saved;
            if (scanSwitchStatementAlternative()) {
              this.scanPosition = saved;
              if (scanIfStatementAlternative()) {
                this.scanPosition = saved;
                if (scanWhileStatementAlternative()) {
                  this.scanPosition = saved;
                  if (scanDoStatementAlternative()) {
                    this.scanPosition = saved;
                    // lookingAhead is true only while isForStatementAhead runs, and it is reset
                    // before any further scanning.
                    this.lookingAhead = true;
                    this.semanticLookahead = isForStatementAhead();
                    this.lookingAhead = false;
                    // When the check holds and scanForStatementAlternative matches, this alternative
                    // succeeds at once. Otherwise the position rewinds and the remaining
                    // alternatives are tried.
                    if ((this.semanticLookahead) && (!scanForStatementAlternative())) {
                      return false;
                    }
                    this.scanPosition = saved;
                    if (scanEnhancedForStatementAlternative()) {
                      this.scanPosition = saved;
                      if (scanBreakStatementAlternative()) {
                        this.scanPosition = saved;
                        if (scanContinueStatementAlternative()) {
                          this.scanPosition = saved;
                          if (scanReturnStatementAlternative()) {
                            this.scanPosition = saved;
                            if (scanSynchronizedStatementAlternative()) {
                              this.scanPosition = saved;
                              if (scanThrowStatementAlternative()) {
                                this.scanPosition = saved;
                                if (scanTryStatementAlternative()) {
                                  return true;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  private final boolean scanCastLookaheadLiteral()
  {
    if (scanLiteral())
      return true;
    return false;
  }

  // Stores where a lookahead attempt for the given choice point ended, reusing or extending its chain.
  private final void saveLookahead(int index, int amount)
  {
    Choice p = this.lookaheadChoices[index];
    // Entries still ahead of tokenIndex may be needed by rescanLookaheads, so they are passed over
    // instead of overwritten.
    while (p.endIndex > this.tokenIndex) {
      if (p.next == null) {
        p = p.next = new Choice();
        break;
      }
      p = p.next;
    }

    // amount - lookaheadLimit is the number of new tokens the scan read. Example: tokenIndex 10,
    // limit 2 and a scan that read both tokens give 10 + 2 - 0 = 12. With Integer.MAX_VALUE the
    // sum may wrap, but int arithmetic wraps back on the subtraction, so the result is still
    // tokenIndex plus the tokens read.
    p.endIndex = (this.tokenIndex + amount - this.lookaheadLimit);
    p.token = this.currentToken;
    p.depth = amount;
  }

  /**
   * Returns true when the scan matched, and also when it ended with LookaheadError; it returns
   * false only when the scan reports a mismatch. Slot 0 of lookaheadChoices belongs to this
   * check. The other lookahead methods of this form use slots 11 to 18, one each, so sharing a
   * number would mix their chains.
   */
  private final boolean lookaheadTopLevelBlockStatement(int limit)
  {
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanTopLevelBlockStatement();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(0, limit);
    }

    // Reached only after LookaheadError, because the catch block is empty and the finally has
    // already saved the attempt.
    return true;
  }

  private final boolean scanMemberAccessSuffix()
  {
    // Sequence 80, 69, then an optional scanMemberAccessArguments.
    if (scanTokenMatch(80))
      return true;
    if (scanTokenMatch(69))
      return true;
    Token saved = this.scanPosition;
    if (scanMemberAccessArguments())
      this.scanPosition = saved;
    return false;
  }

  private final boolean scanForStatementInit()
  {
    if (scanForInit()) {
      return true;
    }
    return false;
  }

  private final boolean scanClassDeclarationAlternative()
  {
    if (scanClassDeclaration()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 72, an expression, then 73.
   */
  private final boolean scanParenthesizedExpression()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanExpression())
      return true;
    if (scanTokenMatch(73)) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadPostfixIncrementDecrement(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanPostfixExpressionLookahead and slot 11.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanPostfixExpressionLookahead();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(11, limit);
    }

    return true;
  }

  /**
   * Sequence 74, an expression, then 75. This is the scan side of variant 3 in parsePrimarySuffix.
   */
  private final boolean scanBraceIndexSuffix()
  {
    if (scanTokenMatch(74)) {
      return true;
    }
    if (scanExpression()) {
      return true;
    }
    if (scanTokenMatch(75)) {
      return true;
    }
    return false;
  }

  private final boolean scanForCondition()
  {
    if (scanExpression()) {
      return true;
    }
    return false;
  }

  private final boolean scanMethodDeclarationAlternative()
  {
    if (scanMethodDeclaration()) {
      return true;
    }
    return false;
  }

  /**
   * atEnd calls this through lookaheadTopLevelBlockStatement with limit 1, so the first token
   * alone decides whether any block statement form can start.
   */
  private final boolean scanTopLevelBlockStatement()
  {
    if (scanBlockStatement()) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadPrimitiveTypeCast(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanPrimitiveTypeCastLookahead and slot 12.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanPrimitiveTypeCastLookahead();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(12, limit);
    }

    return true;
  }

  /**
   * An expression followed by any number of expressions each led by 79.
   */
  private final boolean scanArgumentList()
  {
    if (scanExpression())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanArgumentListTail());
    this.scanPosition = saved;
    return false;
  }

  private final boolean scanForStatementUpdate()
  {
    if (scanForUpdate()) {
      return true;
    }
    return false;
  }

  private final boolean scanUntypedMethodDeclarationAlternative()
  {
    if (scanMethodDeclaration()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 72, then a primitive type. rescanLookaheads replays it for slot 9.
   */
  private final boolean scanCastLookaheadPrimitiveType()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanPrimitiveType()) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadMethodInvocation(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanMethodInvocationLookahead and slot 13.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanMethodInvocationLookahead();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(13, limit);
    }

    return true;
  }

  /**
   * A conditional-and expression followed by any number of 96 or 97 tails.
   */
  private final boolean scanConditionalOrExpression()
  {
    if (scanConditionalAndExpression())
      return true;
    Token saved;
    do
      saved = this.scanPosition;
    while (!scanConditionalOrExpressionTail());
    this.scanPosition = saved;
    return false;
  }

  private final boolean scanReturnExpression()
  {
    if (scanExpression()) {
      return true;
    }
    return false;
  }

  /**
   * A local variable declaration followed by 78.
   */
  private final boolean scanLocalVariableDeclarationStatement()
  {
    if (scanLocalVariableDeclaration())
      return true;
    if (scanTokenMatch(78)) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 72, a name, then 76. rescanLookaheads replays it for slot 10.
   */
  private final boolean scanArrayTypeCastLookahead()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanName())
      return true;
    if (scanTokenMatch(76)) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadTypeClassLiteral(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanClassLiteralLookahead and slot 14.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanClassLiteralLookahead();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(14, limit);
    }

    return true;
  }

  /**
   * A bare 69, the form with no type.
   */
  private final boolean scanUntypedFormalParameter()
  {
    if (scanTokenMatch(69)) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 16, 72, a formal parameter, 73, then a block.
   */
  private final boolean scanCatchClause()
  {
    if (scanTokenMatch(16))
      return true;
    if (scanTokenMatch(72))
      return true;
    if (scanFormalParameter())
      return true;
    if (scanTokenMatch(73))
      return true;
    if (scanBlock()) {
      return true;
    }
    return false;
  }

  private final boolean scanImportDeclarationAlternative()
  {
    if (scanImportDeclaration()) {
      return true;
    }
    return false;
  }

  private final boolean scanPostfixExpressionLookahead()
  {
    if (scanPrimaryExpression())
      return true;
    // After scanPrimaryExpression, either token 100 or token 101 must follow.
    Token saved = this.scanPosition;
    if (scanTokenMatch(100)) {
      this.scanPosition = saved;
      if (scanTokenMatch(101))
        return true;
    }
    return false;
  }

  private final boolean lookaheadDotClass(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanDotClass and slot 15.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanDotClass();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(15, limit);
    }

    return true;
  }

  /**
   * Sequence 30, 72, a type, 69, 89, an expression, 73, then a statement.
   */
  private final boolean scanTypedEnhancedForStatement()
  {
    if (scanTokenMatch(30))
      return true;
    if (scanTokenMatch(72))
      return true;
    if (scanType())
      return true;
    if (scanTokenMatch(69))
      return true;
    if (scanTokenMatch(89))
      return true;
    if (scanExpression())
      return true;
    if (scanTokenMatch(73))
      return true;
    if (scanStatement()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 28, then a block.
   */
  private final boolean scanFinallyClause()
  {
    if (scanTokenMatch(28))
      return true;
    if (scanBlock()) {
      return true;
    }
    return false;
  }

  private final boolean scanPackageDeclarationAlternative()
  {
    if (scanPackageDeclaration()) {
      return true;
    }
    return false;
  }

  /**
   * Sequence 72, then a primitive type. parseCastExpression calls it with no limit, but only these
   * two tokens are read, so a primitive type right after 72 is enough to select the
   * parseUnaryExpression branch.
   */
  private final boolean scanPrimitiveTypeCastLookahead()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanPrimitiveType()) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadAllocationBlock(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanAllocationBlock and slot 16.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanAllocationBlock();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(16, limit);
    }

    return true;
  }

  private final boolean scanIntegerLiteral()
  {
    if (scanTokenMatch(60)) {
      return true;
    }
    return false;
  }

  /**
   * Tried in order: the group with 86 or 87, casts and postfix forms; then 100; then 101; then 102
   * or 103 with an operand.
   */
  private final boolean scanUnaryExpression()
  {
    Token saved = this.scanPosition;
    if (scanUnaryExpressionNotPlusMinusAlternative()) {
      this.scanPosition = saved;
      if (scanPreIncrementAlternative()) {
        this.scanPosition = saved;
        if (scanPreDecrementAlternative()) {
          this.scanPosition = saved;
          if (scanSignedUnaryExpression()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private final boolean scanFormalCommentAlternative()
  {
    if (scanFormalComment()) {
      return true;
    }
    return false;
  }

  private final boolean scanMethodInvocationLookahead()
  {
    if (scanMethodInvocation()) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadPrimitiveArrayAllocation(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanPrimitiveArrayAllocation and slot 17.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanPrimitiveArrayAllocation();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(17, limit);
    }

    return true;
  }

  private final boolean scanFloatingPointLiteral()
  {
    if (scanTokenMatch(64)) {
      return true;
    }
    return false;
  }

  private final boolean scanShiftExpressionTail()
  {
    // Six single-token alternatives, each starting from the saved position. If none matches, the
    // sequence fails without trying scanAdditiveExpression.
    Token saved = this.scanPosition;
    if (scanTokenMatch(112)) {
      this.scanPosition = saved;
      if (scanTokenMatch(113)) {
        this.scanPosition = saved;
        if (scanTokenMatch(114)) {
          this.scanPosition = saved;
          if (scanTokenMatch(115)) {
            this.scanPosition = saved;
            if (scanTokenMatch(116)) {
              this.scanPosition = saved;
              if (scanTokenMatch(117)) {
                return true;
              }
            }
          }
        }
      }
    }
    if (scanAdditiveExpression()) {
      return true;
    }
    return false;
  }

  private final boolean scanArrayInitializerAlternative()
  {
    if (scanArrayInitializer()) {
      return true;
    }
    return false;
  }

  /**
   * A type followed by 80 and 13. parsePrimaryPrefix calls it with no limit after the
   * method-invocation check fails, so the whole type, brackets included, is scanned before 80 13
   * is tested.
   */
  private final boolean scanClassLiteralLookahead()
  {
    if (scanType()) {
      return true;
    }
    if (scanTokenMatch(80))
      return true;
    if (scanTokenMatch(13)) {
      return true;
    }
    return false;
  }

  private final boolean lookaheadDimensionExpression(int limit)
  {
    // Same protocol as lookaheadTopLevelBlockStatement, with the scan in scanDimensionExpression and slot 18.
    this.lookaheadLimit = limit;
    this.lastScanPosition = (this.scanPosition = this.currentToken);
    try {
      boolean matched = !scanDimensionExpression();

      return matched; } catch (LookaheadError signal) {
    }
    finally
    {
      saveLookahead(18, limit);
    }

    return true;
  }

    // Scan routines return true when the input does NOT match.

    private final boolean scanCharacterLiteral() {
        if (scanTokenMatch(66)) {
            return true;
        }
        return false;
    }

    /**
     * The case form (15, an expression, 89) is tried before the default form (20, 89).
     */
    private final boolean scanSwitchLabel() {
        Token saved = scanPosition;
        if (scanCaseLabel()) {
            scanPosition = saved;
            if (scanDefaultLabel()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanInitializerExpressionAlternative() {
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 80, then 13. parsePrimarySuffix checks it with limit 2 before its case for 80,
     * because variant 2 also starts with 80.
     */
    private final boolean scanDotClass() {
        if (scanTokenMatch(80)) {
            return true;
        }
        if (scanTokenMatch(13)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when scanUntypedMethodNameLookahead matches, whether it runs to the end or stops early by
     * throwing LookaheadError. Scanning starts at currentToken, so the parser's committed position
     * never moves. All the other lookahead methods here follow this shape and differ only in their
     * scan rule and slot number.
     */
    private final boolean lookaheadUntypedMethodName(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanUntypedMethodNameLookahead();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            // This runs on every exit, including the early LookaheadError return and any thrown
            // exception, so slot 1 is always recorded with the limit used.
            saveLookahead(1, limit);
        }
        return !failed;
    }

    private final boolean scanStringLiteral() {
        if (scanTokenMatch(67)) {
            return true;
        }
        return false;
    }

    /**
     * The declaration form is tried before the expression list, in the same order as parseForInit.
     */
    private final boolean scanForInit() {
        Token saved = scanPosition;
        if (scanForInitDeclaration()) {
            scanPosition = saved;
            if (scanForInitExpressionList()) {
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

    private final boolean scanAllocationBlock() {
        if (scanBlock()) {
            return true;
        }
        return false;
    }

    /**
     * Reports whether a 76 and then a 77 come next. parseArrayDimensions calls it with limit 2
     * after the sized pairs, and the attempt is saved in slot 19.
     */
    private final boolean lookaheadUnsizedDimensionBrackets(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanUnsizedDimensionBrackets();
        } catch (LookaheadError signal) {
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

    private final boolean scanForUpdate() {
        if (scanStatementExpressionList()) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeNameAlternative() {
        if (scanName()) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 40, a primitive type, then dimensions. parseAllocationExpression tests it with
     * limit 2, so a 40 followed by a primitive kind is enough to choose this form.
     */
    private final boolean scanPrimitiveArrayAllocation() {
        if (scanTokenMatch(40)) {
            return true;
        }
        if (scanPrimitiveType()) {
            return true;
        }
        if (scanArrayDimensions()) {
            return true;
        }
        return false;
    }

    /**
     * Reports whether a 76 and the first token of an expression come next. With limit 2, a 76 77
     * pair fails at 77, because no expression can start with 77, which leads to the form with
     * empty pairs. Slot 20.
     */
    private final boolean lookaheadSizedArrayDimensions(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanSizedArrayDimensions();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(20, limit);
        }
        return !failed;
    }

    private final boolean scanNullKeyword() {
        if (scanTokenMatch(41)) {
            return true;
        }
        return false;
    }

    /**
     * One of 102 or 103, followed by a unary expression.
     */
    private final boolean scanSignedUnaryExpression() {
        Token saved = scanPosition;
        if (scanTokenMatch(102)) {
            scanPosition = saved;
            if (scanTokenMatch(103)) {
                return true;
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    /**
     * Tried in the order parsePrimaryPrefix uses: literal, parenthesized expression, allocation,
     * method invocation, type, then name.
     */
    private final boolean scanPrimaryPrefix() {
        Token saved = scanPosition;
        if (scanLiteralPrefixAlternative()) {
            scanPosition = saved;
            if (scanParenthesizedExpression()) {
                scanPosition = saved;
                if (scanAllocationExpressionAlternative()) {
                    scanPosition = saved;
                    if (scanMethodInvocationPrefixAlternative()) {
                        scanPosition = saved;
                        if (scanPrimaryPrefixTypeAlternative()) {
                            scanPosition = saved;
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

    /**
     * Sequence 76, an expression, then 77.
     */
    private final boolean scanDimensionExpression() {
        if (scanTokenMatch(76)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanTokenMatch(77)) {
            return true;
        }
        return false;
    }

    /**
     * parseStatement calls it with limit 2, so 69 followed by 89 selects a labeled statement. Slot
     * 21.
     */
    private final boolean lookaheadLabeledStatement(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanLabeledStatementAlternative();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(21, limit);
        }
        return !failed;
    }

    private final boolean scanVoidKeyword() {
        if (scanTokenMatch(57)) {
            return true;
        }
        return false;
    }

    private final boolean scanPreIncrementAlternative() {
        if (scanPreIncrementExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignmentAlternative() {
        if (scanAssignment()) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 69, then 72. parseMethodDeclaration therefore picks the bare-name form exactly when
     * the name is followed directly by 72; its unbounded limit makes no difference with two
     * tokens.
     */
    private final boolean scanUntypedMethodNameLookahead() {
        if (scanTokenMatch(69)) {
            return true;
        }
        if (scanTokenMatch(72)) {
            return true;
        }
        return false;
    }

    /**
     * parseBlock calls it with limit 1 before each statement, so one token decides whether another
     * block statement starts; for example, 75 fails and ends the loop. Slot 22.
     */
    private final boolean lookaheadBlockStatementInBlock(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanBlockStatementInBlock();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(22, limit);
        }
        return !failed;
    }

    /**
     * Sequence 40, a name, then either dimensions or a constructor call suffix.
     */
    private final boolean scanObjectAllocation() {
        if (scanTokenMatch(40)) {
            return true;
        }
        if (scanName()) {
            return true;
        }
        Token saved = scanPosition;
        if (scanArrayAllocationAlternative()) {
            scanPosition = saved;
            if (scanConstructorCallSuffix()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanPreDecrementAlternative() {
        if (scanPreDecrementExpression()) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 72, a name, 76, then 77.
     */
    private final boolean scanCastLookaheadArrayName() {
        if (scanTokenMatch(72)) {
            return true;
        }
        if (scanName()) {
            return true;
        }
        if (scanTokenMatch(76)) {
            return true;
        }
        if (scanTokenMatch(77)) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 76, then 77.
     */
    private final boolean scanUnsizedDimensionBrackets() {
        if (scanTokenMatch(76)) {
            return true;
        }
        if (scanTokenMatch(77)) {
            return true;
        }
        return false;
    }

    /**
     * Called with no limit, so any number of modifiers is skipped before 13 or 37 is tested. Slot
     * 23.
     */
    private final boolean lookaheadClassDeclaration(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanClassDeclarationLookahead();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(23, limit);
        }
        return !failed;
    }

    private final boolean scanMemberAccessArguments() {
        if (scanArguments()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryExpressionNotPlusMinusAlternative() {
        if (scanUnaryExpressionNotPlusMinus()) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 72, a name, 73, then one of 87, 86, 72, 69, 40 or a literal, so only the one token
     * after 73 is tested. Example: 72 69 73 102 fails, because 102 is not in that set.
     */
    private final boolean scanCastLookaheadName() {
        if (scanTokenMatch(72)) {
            return true;
        }
        if (scanName()) {
            return true;
        }
        if (scanTokenMatch(73)) {
            return true;
        }
        Token saved = scanPosition;
        if (scanTokenMatch(87)) {
            scanPosition = saved;
            if (scanTokenMatch(86)) {
                scanPosition = saved;
                if (scanTokenMatch(72)) {
                    scanPosition = saved;
                    if (scanTokenMatch(69)) {
                        scanPosition = saved;
                        if (scanTokenMatch(40)) {
                            scanPosition = saved;
                            if (scanCastLookaheadLiteral()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanSizedArrayDimensions() {
        if (scanDimensionExpression()) {
            return true;
        }
        Token saved;
        // Zero-or-more loop. saved holds the position before each attempt, and the first
        // failing attempt ends the loop. Rewinding to saved drops whatever that failed attempt
        // had partly matched, so the trailing repetition never fails the whole rule.
        do {
            saved = scanPosition;
        } while (!scanDimensionExpression());
        scanPosition = saved;
        Token saved2;
        do {
            saved2 = scanPosition;
        } while (!scanUnsizedDimensionBrackets());
        scanPosition = saved2;
        return false;
    }

    /**
     * Header check with no limit: modifiers, a result type, 69 and 72. Slot 24.
     */
    private final boolean lookaheadTypedMethodDeclaration(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanTypedMethodDeclarationLookahead();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(24, limit);
        }
        return !failed;
    }

    /**
     * Sequence 79, then an expression.
     */
    private final boolean scanArgumentListTail() {
        if (scanTokenMatch(79)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    /**
     * One of 102 or 103, then a multiplicative expression.
     */
    private final boolean scanAdditiveExpressionTail() {
        Token saved = scanPosition;
        if (scanTokenMatch(102)) {
            scanPosition = saved;
            if (scanTokenMatch(103)) {
                return true;
            }
        }
        if (scanMultiplicativeExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanBooleanKeyword() {
        if (scanTokenMatch(11)) {
            return true;
        }
        return false;
    }

    private final boolean scanLabeledStatementAlternative() {
        if (scanLabeledStatement()) {
            return true;
        }
        return false;
    }

    /**
     * Check with no limit of modifiers, 69, the parameter list, an optional throws clause and 74.
     * The 74 must follow directly, with no 48 before it. Slot 25.
     */
    private final boolean lookaheadUntypedMethodDeclaration(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanUntypedMethodDeclarationLookahead();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(25, limit);
        }
        return !failed;
    }

    /**
     * An inclusive-or expression followed by any number of 98 or 99 tails.
     */
    private final boolean scanConditionalAndExpression() {
        if (scanInclusiveOrExpression()) {
            return true;
        }
        Token saved;
        do {
            saved = scanPosition;
        } while (!scanConditionalAndExpressionTail());
        scanPosition = saved;
        return false;
    }

    /**
     * Sequence 15, an expression, then 89.
     */
    private final boolean scanCaseLabel() {
        if (scanTokenMatch(15)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanTokenMatch(89)) {
            return true;
        }
        return false;
    }

    private final boolean scanCharKeyword() {
        if (scanTokenMatch(17)) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockStatementInBlock() {
        if (scanBlockStatement()) {
            return true;
        }
        return false;
    }

    /**
     * Check with no limit of modifiers, a type and 69. parseBlockStatement tests it only after
     * both method forms fail. Slot 26.
     */
    private final boolean lookaheadVariableDeclarationStatement(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanVariableDeclarationStatementLookahead();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(26, limit);
        }
        return !failed;
    }

    /**
     * 55 or 26.
     */
    private final boolean scanBooleanLiteral() {
        Token saved = scanPosition;
        if (scanTrueKeyword()) {
            scanPosition = saved;
            if (scanFalseKeyword()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sequence 20, then 89.
     */
    private final boolean scanDefaultLabel() {
        if (scanTokenMatch(20)) {
            return true;
        }
        if (scanTokenMatch(89)) {
            return true;
        }
        return false;
    }

    private final boolean scanByteKeyword() {
        if (scanTokenMatch(14)) {
            return true;
        }
        return false;
    }

    /**
     * Modifiers, then 13 or 37. The rest of the declaration is not scanned.
     */
    private final boolean scanClassDeclarationLookahead() {
        if (scanModifiers()) {
            return true;
        }
        Token saved = scanPosition;
        if (scanTokenMatch(13)) {
            scanPosition = saved;
            if (scanTokenMatch(37)) {
                return true;
            }
        }
        return false;
    }

    /**
     * parseBlockStatement calls it with limit 1. Slot 27.
     */
    private final boolean lookaheadStatement(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanStatementAlternative();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(27, limit);
        }
        return !failed;
    }

    /**
     * Sized dimensions first, then empty pairs followed by an array initializer.
     */
    private final boolean scanArrayDimensions() {
        Token saved = scanPosition;
        if (scanSizedArrayDimensions()) {
            scanPosition = saved;
            if (scanArrayDimensionsWithInitializer()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanForInitDeclaration() {
        if (scanLocalVariableDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanShortKeyword() {
        if (scanTokenMatch(47)) {
            return true;
        }
        return false;
    }

    private final boolean scanTypedMethodDeclarationLookahead() {
        if (scanModifiers()) {
            return true;
        }
        if (scanResultType()) {
            return true;
        }
        if (scanTokenMatch(69)) {
            return true;
        }
        if (scanTokenMatch(72)) {
            return true;
        }
        return false;
    }

    /**
     * parseSwitchStatement calls it with limit 1 after each label. Slot 28.
     */
    private final boolean lookaheadBlockStatementInSwitch(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanBlockStatementInSwitch();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(28, limit);
        }
        return !failed;
    }

    private final boolean scanArrayAllocationAlternative() {
        if (scanArrayDimensions()) {
            return true;
        }
        return false;
    }

    private final boolean scanForInitExpressionList() {
        if (scanStatementExpressionList()) {
            return true;
        }
        return false;
    }

    private final boolean scanIntKeyword() {
        if (scanTokenMatch(36)) {
            return true;
        }
        return false;
    }

    /**
     * The throws clause is optional, but the 74 must follow the parameters or that clause
     * directly.
     */
    private final boolean scanUntypedMethodDeclarationLookahead() {
        if (scanModifiers()) {
            return true;
        }
        if (scanTokenMatch(69)) {
            return true;
        }
        if (scanFormalParameters()) {
            return true;
        }
        Token saved = scanPosition;
        if (scanMethodLookaheadThrowsClause()) {
            scanPosition = saved;
        }
        if (scanTokenMatch(74)) {
            return true;
        }
        return false;
    }

    /**
     * Check with no limit of the whole named import. Slot 2.
     */
    private final boolean lookaheadNamedImportDeclaration(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanNamedImportDeclaration();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(2, limit);
        }
        return !failed;
    }

    /**
     * Arguments, then an optional block.
     */
    private final boolean scanConstructorCallSuffix() {
        if (scanArguments()) {
            return true;
        }
        Token saved = scanPosition;
        if (scanAllocationBlock()) {
            scanPosition = saved;
        }
        return false;
    }

    /**
     * A statement expression followed by any number of statement expressions each led by 79.
     */
    private final boolean scanStatementExpressionList() {
        if (scanStatementExpression()) {
            return true;
        }
        Token saved;
        do {
            saved = scanPosition;
        } while (!scanStatementExpressionListTail());
        scanPosition = saved;
        return false;
    }

    private final boolean scanLongKeyword() {
        if (scanTokenMatch(38)) {
            return true;
        }
        return false;
    }

    private final boolean scanVariableDeclarationStatementLookahead() {
        if (scanModifiers()) {
            return true;
        }
        if (scanType()) {
            return true;
        }
        if (scanTokenMatch(69)) {
            return true;
        }
        return false;
    }

    /**
     * parseEnhancedForStatement calls it with limit 4, so 30, 72, 69 and 89 decide: the budget
     * runs out on 89, and the expression and statement are not scanned. Example: 30 72 69 69 fails
     * on the fourth token, and the typed form is parsed instead. Slot 29.
     */
    private final boolean lookaheadUntypedEnhancedForStatement(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanUntypedEnhancedForStatement();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(29, limit);
        }
        return !failed;
    }

    private final boolean scanAllocationExpressionAlternative() {
        if (scanAllocationExpression()) {
            return true;
        }
        return false;
    }

    /**
     * An exclusive-or expression followed by any number of 108 or 109 tails.
     */
    private final boolean scanInclusiveOrExpression() {
        if (scanExclusiveOrExpression()) {
            return true;
        }
        Token saved;
        do {
            saved = scanPosition;
        } while (!scanInclusiveOrExpressionTail());
        scanPosition = saved;
        return false;
    }

    /**
     * Sequence 100, then a primary expression.
     */
    private final boolean scanPreIncrementExpression() {
        if (scanTokenMatch(100)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanFloatKeyword() {
        if (scanTokenMatch(29)) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementAlternative() {
        if (scanStatement()) {
            return true;
        }
        return false;
    }

    /**
     * Scans modifiers, a type and 69 with no limit for parseForInit. Slot 30.
     */
    private final boolean lookaheadLocalVariableDeclaration(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanForInitDeclarationLookahead();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(30, limit);
        }
        return !failed;
    }

    private final boolean scanMethodInvocationPrefixAlternative() {
        if (scanMethodInvocation()) {
            return true;
        }
        return false;
    }

    private final boolean scanTrueKeyword() {
        if (scanTokenMatch(55)) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 101, then a primary expression.
     */
    private final boolean scanPreDecrementExpression() {
        if (scanTokenMatch(101)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanDoubleKeyword() {
        if (scanTokenMatch(22)) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockStatementInSwitch() {
        if (scanBlockStatement()) {
            return true;
        }
        return false;
    }

    /**
     * parseArrayInitializer calls it with limit 2 after each element, so a 79 must be followed by
     * the start of an initializer. Example: 79 75 fails, which leaves the trailing 79 for the
     * optional check after the loop. Slot 3.
     */
    private final boolean lookaheadArrayInitializerTail(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanArrayInitializerTail();
        } catch (LookaheadError signal) {
            return true;
        } finally {
            saveLookahead(3, limit);
        }
        return !failed;
    }

    private final boolean scanPrimaryPrefixTypeAlternative() {
        if (scanType()) {
            return true;
        }
        return false;
    }

    private final boolean scanFalseKeyword() {
        if (scanTokenMatch(26)) {
            return true;
        }
        return false;
    }

    /**
     * Tried in order: 86 or 87 with a unary operand, then a cast, then a postfix expression.
     */
    private final boolean scanUnaryExpressionNotPlusMinus() {
        Token saved = scanPosition;
        if (scanUnaryNotExpression()) {
            scanPosition = saved;
            if (scanCastExpressionAlternative()) {
                scanPosition = saved;
                if (scanPostfixExpressionAlternative()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sequence 72, an optional argument list, then 73.
     */
    private final boolean scanArguments() {
        if (scanTokenMatch(72)) {
            return true;
        }
        Token saved = scanPosition;
        if (scanArgumentsContent()) {
            scanPosition = saved;
        }
        if (scanTokenMatch(73)) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 34, an optional 48, a name, an optional 80 104 pair, then 78.
     */
    private final boolean scanNamedImportDeclaration() {
        if (scanTokenMatch(34)) {
            return true;
        }
        Token saved = scanPosition;
        if (scanTokenMatch(48)) {
            scanPosition = saved;
        }
        if (scanName()) {
            return true;
        }
        Token saved2 = scanPosition;
        if (scanImportWildcard()) {
            scanPosition = saved2;
        }
        if (scanTokenMatch(78)) {
            return true;
        }
        return false;
    }

    /**
     * parseFormalParameter calls it with limit 2. Example: 69 69 counts as typed, because the type
     * takes the first 69 and the second 69 spends the last unit of budget; 69 79 fails, and the
     * bare form follows. Slot 4.
     */
    private final boolean lookaheadTypedFormalParameter(int limit) {
        this.lookaheadLimit = limit;
        lastScanPosition = scanPosition = currentToken;
        boolean failed;
        try {
            failed = scanTypedFormalParameter();
        } catch (LookaheadError signal) {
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

    /**
     * Sequence 88, an expression, 89, then a conditional expression.
     */
    private final boolean scanConditionalExpressionTail() {
        if (scanTokenMatch(88)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanTokenMatch(89)) {
            return true;
        }
        if (scanConditionalExpression()) {
            return true;
        }
        return false;
    }

    /**
     * One of 104, 105 or 111, then a unary expression.
     */
    private final boolean scanMultiplicativeExpressionTail() {
        Token saved = scanPosition;
        if (scanTokenMatch(104)) {
            scanPosition = saved;
            if (scanTokenMatch(105)) {
                scanPosition = saved;
                if (scanTokenMatch(111)) {
                    return true;
                }
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimaryExpressionSuffix() {
        if (scanPrimarySuffix()) {
            return true;
        }
        return false;
    }

    /**
     * Sequence 30, 72, 69, 89, an expression, 73, then a statement.
     */
    private final boolean scanUntypedEnhancedForStatement() {
        if (scanTokenMatch(30)) {
            return true;
        }
        if (scanTokenMatch(72)) {
            return true;
        }
        if (scanTokenMatch(69)) {
            return true;
        }
        if (scanTokenMatch(89)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanTokenMatch(73)) {
            return true;
        }
        if (scanStatement()) {
            return true;
        }
        return false;
    }

    public final void parseForInit() throws ParseException {
        // Scans with no token limit, so the choice between a local declaration and an expression
        // list rests on the whole scanForInitDeclarationLookahead rule, not on the next few tokens.
        if (lookaheadLocalVariableDeclaration(Integer.MAX_VALUE)) {
            // The declaration is parsed without its 78; parseForStatement consumes that 78 right
            // after this returns.
            parseLocalVariableDeclaration();
        } else {
            // cachedNextKind is -1 until the next token kind has been fetched. The call fetches it once,
            // and later checks reuse the cached kind.
            switch (cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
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
                    // These are the kinds that can start an expression, the same list
                    // parseExpression switches on.
                    parseStatementExpressionList();
                    break;
                default:
                    // Stamps slot 80 with the current tokenIndex before the failing consume. The
                    // ParseException below is thrown when no alternative applies.
                    errorPositions[80] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    /**
     * Parses the classic form: 30 72, an optional init, 78, an optional condition, 78, an optional
     * update, 73, then the body. Each optional part is entered only when the next kind can start
     * it, and forScope records which parts are present in hasInit, hasCondition and hasUpdate.
     */
    public final void parseForStatement() throws ParseException {
        ForStatementScope forScope = new ForStatementScope(31);
        boolean scopeOpen = true;
        nodeBuilder.openNodeScope(forScope);
        setStartToken(forScope);
        try {
            consumeToken(30);
            consumeToken(72);
            // The init list adds the eleven modifier kinds to the expression starters, because
            // parseForInit may begin with a local declaration and its modifiers.
            switch (cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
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
                    forScope.hasInit = true;
                    break;
                default:
                    // No init part: the stamp only feeds error reporting, and 78 must follow.
                    errorPositions[76] = tokenIndex;
                    break;
            }
            consumeToken(78);
            switch (cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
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
                    errorPositions[77] = tokenIndex;
                    break;
            }
            consumeToken(78);
            switch (cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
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
                    errorPositions[78] = tokenIndex;
                    break;
            }
            consumeToken(73);
            parseStatement();
        } catch (Throwable thrown) {
            nodeBuilder.clearNodeScope(forScope);
            scopeOpen = false;
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (thrown instanceof ParseException) {
                throw (ParseException) thrown;
            }
            throw (Error) thrown;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(forScope, true);
                setEndToken(forScope);
            }
        }
    }

    /**
     * Same rule as parseStatementExpressionList, kept as its own method for the update part of the header.
     */
    public final void parseForUpdate() throws ParseException {
        parseStatementExpressionList();
    }

    /**
     * Unlike most node builders here, it has no catch block. If consumeToken fails, scopeOpen is
     * still true and the finally closes the scope with keepFormalComments.
     */
    public final void parseFormalComment() throws ParseException {
        TokenTextScope textScope = new TokenTextScope(26);
        boolean scopeOpen = true;
        nodeBuilder.openNodeScope(textScope);
        setStartToken(textScope);
        try {
            Token textToken = consumeToken(68);
            nodeBuilder.closeNodeScope(textScope, keepFormalComments);
            scopeOpen = false;
            setEndToken(textScope);
            textScope.text = textToken.image;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(textScope, keepFormalComments);
                setEndToken(textScope);
            }
        }
    }

    /**
     * The node's name comes from the 69 consumed last, whether or not a type came before it.
     */
    public final void parseFormalParameter() throws ParseException {
        NamedItemScope namedItemScope = new NamedItemScope(8);
        boolean scopeOpen = true;
        nodeBuilder.openNodeScope(namedItemScope);
        setStartToken(namedItemScope);
        Token nameToken;
        try {
            // Two-token lookahead decides whether a type comes before the name. Otherwise only a
            // bare kind 69 is accepted.
            if (lookaheadTypedFormalParameter(2)) {
                parseType();
                nameToken = consumeToken(69);
            } else if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) == 69) {
                nameToken = consumeToken(69);
            } else {
                errorPositions[18] = tokenIndex;
                consumeToken(-1);
                throw new ParseException();
            }
            // The name is set after closing, from whichever branch consumed it.
            nodeBuilder.closeNodeScope(namedItemScope, true);
            scopeOpen = false;
            setEndToken(namedItemScope);
            namedItemScope.name = nameToken.image;
        } catch (Throwable thrown) {
            // A failure before closing clears the scope here. A failure after closing pops the
            // closed node instead.
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(namedItemScope);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (thrown instanceof ParseException) {
                throw (ParseException) thrown;
            }
            throw (Error) thrown;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(namedItemScope, true);
                setEndToken(namedItemScope);
            }
        }
    }

    /**
     * Parameters start with a primitive kind or 69, the kinds parseType accepts. Any other kind
     * means an empty list, stamped in slot 17, after which 73 must follow.
     */
    public final void parseFormalParameters() throws ParseException {
        ArgsNode node = new ArgsNode(7);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            consumeToken(72);
            // When cachedNextKind is -1 the next kind comes from peekNextKind instead. Every choice
            // point below reads the kind this way.
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 11:
                case 14:
                case 17:
                case 22:
                case 29:
                case 36:
                case 38:
                case 47:
                case 69:
                    {
                        // Each parameter is followed either by 79 and another parameter, or by the
                        // end of the list, which is stamped in slot 16.
                        while (true) {
                            parseFormalParameter();
                            if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) != 79) {
                                errorPositions[16] = tokenIndex;
                                break;
                            }
                            consumeToken(79);
                        }
                        break;
                    }
                default:
                    {
                        errorPositions[17] = tokenIndex;
                    }
            }
            consumeToken(73);
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseIfStatement() throws ParseException {
        BlockNode node = new BlockNode(29);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            consumeToken(32);
            consumeToken(72);
            parseExpression();
            consumeToken(73);
            parseStatement();
            // The branch after kind 23 is optional. Without it the node holds the condition and a
            // single statement.
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                // A 23 binds to the nearest if, because the inner parseStatement that parses a
                // nested if sees it first.
                case 23:
                    {
                        consumeToken(23);
                        parseStatement();
                        break;
                    }
                default:
                    {
                        errorPositions[75] = tokenIndex;
                    }
            }
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Two forms. When the lookahead accepts the full named import, it reads 34, an optional 48, a
     * name, an optional 80 104 pair and 78; otherwise only 34 104 78 is accepted and marked
     * bareStar.
     */
    public final void parseImportDeclaration() throws ParseException {
        DeclNode node = new DeclNode(4);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            if (lookaheadNamedImportDeclaration(Integer.MAX_VALUE)) {
                // Full form: optional modifier token, a qualified name and an optional trailing wildcard
                Token modifier = null;
                Token star = null;
                consumeToken(34);
                switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                    case 48:
                        {
                            modifier = consumeToken(48);
                            break;
                        }
                    default:
                        {
                            errorPositions[9] = tokenIndex;
                        }
                }
                parseName();
                switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                    case 80:
                        {
                            // star holds the 80 token. Only its presence is used, to set hasStar.
                            star = consumeToken(80);
                            consumeToken(104);
                            break;
                        }
                    default:
                        {
                            errorPositions[10] = tokenIndex;
                        }
                }
                consumeToken(78);
                nodeBuilder.closeNodeScope(node, true);
                scopeOpen = false;
                setEndToken(node);
                if (modifier != null) {
                    node.hasModifier = true;
                }
                if (star != null) {
                    node.hasStar = true;
                }
            } else {
                // Without the named form only 34 104 78 remains, and any other kind fails with
                // slot 11.
                switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                    case 34:
                        {
                            consumeToken(34);
                            consumeToken(104);
                            consumeToken(78);
                            break;
                        }
                    default:
                        {
                            errorPositions[11] = tokenIndex;
                            consumeToken(-1);
                            throw new ParseException();
                        }
                }
                nodeBuilder.closeNodeScope(node, true);
                scopeOpen = false;
                setEndToken(node);
                node.bareStar = true;
            }
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseInclusiveOrExpression() throws ParseException {
        Token operator;
        parseExclusiveOrExpression();

        while (true) {
            // The first switch only decides whether another operator follows; the second switch
            // consumes it.
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 108:
                case 109:
                    {
                        break;
                    }
                default:
                    {
                        errorPositions[30] = tokenIndex;
                        return;
                    }
            }
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 108:
                    {
                        operator = consumeToken(108);
                        break;
                    }
                case 109:
                    {
                        operator = consumeToken(109);
                        break;
                    }
                default:
                    {
                        errorPositions[31] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
            parseExclusiveOrExpression();
            // The node is opened only after both operands are parsed and is closed with the count
            // 2. Example: for operands a, b and c joined by 108 and then 109, the first node pairs
            // a with b, and the second pairs that node with c.
            SequenceNode node = new SequenceNode(15);
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            boolean scopeOpen = true;
            try {
                nodeBuilder.closeNodeScope(node, 2);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    /**
     * Only one instanceof tail is taken, with no loop. Its node is opened after the type is parsed
     * and closed with the count 2.
     */
    public final void parseInstanceOfExpression() throws ParseException {
        Token operator;
        parseRelationalExpression();
        switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
            case 35:
                {
                    operator = consumeToken(35);
                    break;
                }
            default:
                {
                    errorPositions[37] = tokenIndex;
                    return;
                }
        }
        parseType();
        SequenceNode node = new SequenceNode(15);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            nodeBuilder.closeNodeScope(node, 2);
            scopeOpen = false;
            setEndToken(node);
            node.operator = operator.kind;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, 2);
                setEndToken(node);
            }
        }
    }

    /**
     * Builds no node of its own. The label tokens are consumed, and only the nodes of the
     * statement remain.
     */
    public final void parseLabeledStatement() throws ParseException {
        consumeToken(69);
        consumeToken(89);
        parseStatement();
    }

    // Returns true at the end of input, otherwise parses one block statement and returns false.
    public final boolean atEnd() {
        try {
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 0:
                    {
                        consumeToken(0);

                        ExpressionEvaluator.trace("End of File!");

                        return true;
                    }
                default:
                    errorPositions[0] = tokenIndex;
            }
            // A single token of lookahead decides whether a block statement can start. If not, the
            // input is rejected.
            if (lookaheadTopLevelBlockStatement(1)) {
                parseBlockStatement();
                return false;
            } else {
                consumeToken(-1);
                throw new ParseException();
            }
        } catch (Throwable undeclared) {
            // rethrow lets a ParseException or any other throwable leave this method, which
            // declares no throws clause, unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    /** Pops the node of the statement that atEnd() just parsed, or null where it left none. */
    public Visitor popStatement() {
        return nodeBuilder.popNode();
    }

    /**
     * Each literal case closes the node before it computes the value. A conversion error thrown
     * after that reaches the catch with scopeOpen false, and the closed node is popped.
     */
    public final void parseLiteral() throws ParseException {
        AssignNode node = new AssignNode(21);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 26:
                case 55:
                {
                    boolean b = parseBooleanLiteral();
                    nodeBuilder.closeNodeScope(node, true);
                    scopeOpen = false;
                    setEndToken(node);
                    node.value = b ? Literal.TRUE : Literal.FALSE;
                    break;
                }
                case 41:
                    {
                        parseNullLiteral();
                        nodeBuilder.closeNodeScope(node, true);
                        scopeOpen = false;
                        setEndToken(node);

                        node.value = Literal.KEYWORD;
                        break;
                    }
                case 57:
                    {
                        parseVoidLiteral();
                        nodeBuilder.closeNodeScope(node, true);
                        scopeOpen = false;
                        setEndToken(node);

                        node.value = Literal.END;
                        break;
                    }
                case 60:
                    {
                        Token token = consumeToken(60);
                        nodeBuilder.closeNodeScope(node, true);
                        scopeOpen = false;
                        setEndToken(node);

                        String number = token.image;
                        // The last character chooses the width. A trailing l or L is stripped and
                        // the rest goes to Long.decode, which also accepts 0x and leading-zero
                        // octal forms. Example: 0x1FL gives 31 as a long.
                        final char last = number.charAt(number.length() - 1);

                        if (last == 'l' || last == 'L') {
                            String num = number.substring(0, number.length() - 1);
                            node.value = new Literal(Long.decode(num).longValue());
                        } else {
                            try {
                                // Without that suffix Integer.decode is used; for example 010
                                // gives 8. A value outside int range, such as 3000000000, throws
                                // NumberFormatException, which becomes a parse error naming the
                                // image. A NumberFormatException from Long.decode above is not
                                // caught here and reaches the outer catch as a RuntimeException.
                                node.value = new Literal(Integer.decode(number).intValue());
                            } catch (NumberFormatException e) {
                                throw generateParseError("Error or number too big for integer type: " + number);
                            }
                        }
                        break;
                    }
                case 66:
                    {
                        Token token = consumeToken(66);
                        nodeBuilder.closeNodeScope(node, true);
                        scopeOpen = false;
                        setEndToken(node);

                        try {
                            // The first and last characters of the image are dropped before
                            // setCharValue sees it. Any exception it throws becomes a parse error
                            // that names the whole image.
                            node.setCharValue(token.image.substring(1, token.image.length() - 1));
                        } catch (Exception e) {
                            throw generateParseError("Error parsing character: " + token.image);
                        }
                        break;
                    }
                case 67:
                    {
                        Token token = consumeToken(67);
                        nodeBuilder.closeNodeScope(node, true);
                        scopeOpen = false;
                        setEndToken(node);

                        try {
                            // Same stripping as the character case, here passed to setStringValue.
                            node.setStringValue(token.image.substring(1, token.image.length() - 1));
                        } catch (Exception e) {
                            throw generateParseError("Error parsing string: " + token.image);
                        }
                        break;
                    }
                case 64:
                    {
                        Token token = consumeToken(64);
                        nodeBuilder.closeNodeScope(node, true);
                        scopeOpen = false;
                        setEndToken(node);

                        final String number = token.image;
                        final char last = number.charAt(number.length() - 1);

                        // A trailing f or F selects float and is stripped; for example 1.5f is
                        // parsed as 1.5 through Float.
                        if (last == 'f' || last == 'F') {
                            String num = number.substring(0, number.length() - 1);
                            node.value = new Literal(new Float(num).floatValue());
                        } else  {
                            String num;
                            // A trailing d or D is stripped as well, and any other image is parsed
                            // as a double unchanged; for example 2d gives 2.0.
                            if (last == 'd' || last == 'D') {
                                num = number.substring(0, number.length() - 1);
                            } else {
                                num = number;
                            }
                            node.value = new Literal(new Double(num).doubleValue());
                        }
                        break;
                    }
                default:
                    errorPositions[61] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Reads modifiers, a name with or without a result type, the parameters, an optional clause
     * led by 54, and a body that is either a block or 78.
     */
    public final void parseMethodDeclaration() throws ParseException {
        ExprNode node = new ExprNode(2);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            // The modifiers come first: parseModifiers consumes them and returns the metadata.
            node.metadata = parseModifiers(1, false);
            String s;
            // Unbounded lookahead chooses the bare-name form. Otherwise a result type must come
            // before the name.
            if (lookaheadUntypedMethodName(Integer.MAX_VALUE)) {
                s = consumeToken(69).image;
            } else {
                // A result type starts with a primitive kind, 57 or 69, the same kinds
                // parseResultType switches on.
                switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                    case 11:
                    case 14:
                    case 17:
                    case 22:
                    case 29:
                    case 36:
                    case 38:
                    case 47:
                    case 57:
                    case 69:
                        {
                            parseResultType();
                            s = consumeToken(69).image;
                            break;
                        }
                    default:
                        errorPositions[6] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                }
            }
            node.name = s;
            parseFormalParameters();
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 54:
                    {
                        consumeToken(54);
                        // argumentCount receives the number of names after 54, as counted by
                        // parseNameList.
                        node.argumentCount = parseNameList();
                        break;
                    }
                default:
                    errorPositions[7] = tokenIndex;
            }
            // The declaration must end with either a block (kinds 48 or 74) or kind 78. Anything
            // else fails.
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                // 48 is the optional leading token that parseBlock accepts, so both 48 and 74
                // start a block.
                case 48:
                case 74:
                    {
                        parseBlock();
                        break;
                    }
                case 78:
                    {
                        consumeToken(78);
                        break;
                    }
                default:
                    errorPositions[8] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * A name followed by arguments, both wrapped in one node.
     */
    public final void parseMethodInvocation() throws ParseException {
        StmtNode node = new StmtNode(19);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            parseName();
            parseArguments();
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Operators 104, 105 and 111 chain to the left in the same way as in parseInclusiveOrExpression: each new
     * node takes the previous result and the next term.
     */
    public final void parseMultiplicativeExpression() throws ParseException {
        Token operator;
        parseUnaryExpression();

        while (true) {
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 104:
                case 105:
                case 111:
                    {
                        break;
                    }
                default:
                    {
                        errorPositions[44] = tokenIndex;
                        return;
                    }
            }
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 104:
                    {
                        operator = consumeToken(104);
                        break;
                    }
                case 105:
                    {
                        operator = consumeToken(105);
                        break;
                    }
                case 111:
                    {
                        operator = consumeToken(111);
                        break;
                    }
                default:
                    {
                        errorPositions[45] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
            parseUnaryExpression();

            SequenceNode node = new SequenceNode(15);
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            boolean scopeOpen = true;
            try {
                nodeBuilder.closeNodeScope(node, 2);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    /**
     * Returns how many names were read. Example: name 79 name 79 name gives 3.
     */
    public final int parseNameList() throws ParseException {
        parseName();
        int n = 1;
        while (true) {
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 79:
                    break;
                default:
                    {
                        errorPositions[22] = tokenIndex;
                        return n;
                    }
            }
            consumeToken(79);
            parseName();
            n++;
        }
    }

    public final void parseNullLiteral() throws ParseException {
        consumeToken(41);
    }

    /**
     * The node covers 42 and the name; no 78 is consumed here.
     */
    public final void parsePackageDeclaration() throws ParseException {
        ListNode node = new ListNode(3);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            consumeToken(42);
            parseName();
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parsePostfixExpression() throws ParseException {
        Token operator;
        // Unbounded lookahead detects a primary followed by a postfix 100 or 101. That node takes
        // only the primary expression as its single child and is marked postfix.
        if (lookaheadPostfixIncrementDecrement(Integer.MAX_VALUE)) {
            parsePrimaryExpression();
            // The lookahead has already seen 100 or 101 after the primary, so this switch consumes
            // whichever of the two it was.
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                case 100:
                {
                    operator = consumeToken(100);
                    break;
                }
                case 101:
                {
                    operator = consumeToken(101);
                    break;
                }
                default:
                {
                    errorPositions[53] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
                }
            }

            ChoiceNode node = new ChoiceNode(16);
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            boolean scopeOpen = true;
            try {
                nodeBuilder.closeNodeScope(node, 1);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
                node.postfix = true;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 1);
                    setEndToken(node);
                }
            }
        } else {
            // These are exactly the kinds parsePrimaryExpression can start with. Anything else fails here
            // rather than deeper down.
            switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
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
                    parsePrimaryExpression();
                    break;
                default:
                    errorPositions[54] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parsePreDecrementExpression() throws ParseException {
        Token operator;
        operator = consumeToken(101);
        parsePrimaryExpression();

        // The prefix form wraps the primary just parsed as the single child. Unlike the postfix
        // form in parsePostfixExpression, postfix is left unset.
        ChoiceNode node = new ChoiceNode(16);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            nodeBuilder.closeNodeScope(node, 1);
            scopeOpen = false;
            setEndToken(node);
            node.operator = operator.kind;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, 1);
                setEndToken(node);
            }
        }
    }

    /**
     * Same as parsePreDecrementExpression, with 100 in place of 101.
     */
    public final void parsePreIncrementExpression() throws ParseException {
        Token operator;
        operator = consumeToken(100);
        parsePrimaryExpression();

        ChoiceNode node = new ChoiceNode(16);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            nodeBuilder.closeNodeScope(node, 1);
            scopeOpen = false;
            setEndToken(node);
            node.operator = operator.kind;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, 1);
                setEndToken(node);
            }
        }
    }

    public final void parsePrimaryExpression() throws ParseException {
        BodyNode node = new BodyNode(18);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            parsePrimaryPrefix();
            // Suffixes attach while the next kind is 74, 76 or 80. Returning from inside the try
            // still runs the finally, which closes the node over the prefix and all its suffixes.
            while (true) {
                switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                    case 74:
                    case 76:
                    case 80:
                        {
                            break;
                        }
                    default:
                        {
                            errorPositions[56] = tokenIndex;
                            return;
                        }
                }
                parsePrimarySuffix();
            }
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Literal kinds, kind 72 and kind 40 are chosen by one token. Only the remaining inputs need
     * the speculative checks.
     */
    public final void parsePrimaryPrefix() throws ParseException {
        switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
            case 26:
            case 55:
            case 57:
            case 60:
            case 64:
                parseLiteral();
                break;
            case 72:
                consumeToken(72);
                parseExpression();
                consumeToken(73);
                break;
            case 40:
                parseAllocationExpression();
                break;
            case 41:
            case 66:
            case 67:
                parseLiteral();
                break;
            default:
                // The stamp matters only if a later consume fails while tokenIndex is still the
                // same.
                errorPositions[57] = tokenIndex;
                // No literal, 72 or 40 start: choose the alternative by lookahead
                if (lookaheadMethodInvocation(Integer.MAX_VALUE)) {
                    parseMethodInvocation();
                } else {
                    // Checked only after the method-invocation check fails, also with no limit.
                    if (lookaheadTypeClassLiteral(Integer.MAX_VALUE)) {
                        parseType();
                    } else {
                        switch(cachedNextKind == -1 ? peekNextKind() : cachedNextKind) {
                            case 69:
                                parseName();
                                break;
                            default:
                                errorPositions[58] = tokenIndex;
                                consumeToken(-1);
                                throw new ParseException();
                        }
                    }
                }
        }
    }

	/**
	 * Four variants are set on the node: 0 for 80 13, 3 for 74 expression 75, 1 for 76 expression
	 * 77, and 2 for 80 69 with optional arguments. The dot-class check must come first, because
	 * variant 2 also starts with 80.
	 */
	public final void parsePrimarySuffix() throws ParseException {
		ValueNode node = new ValueNode(20);
		nodeBuilder.openNodeScope(node);
		setStartToken(node);
		boolean scopeOpen = true;
		try {
			if (lookaheadDotClass(2)) {
				consumeToken(80);
				consumeToken(13);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.variant = 0;
			} else {
				int kind;
				if (cachedNextKind == -1) {
					kind = peekNextKind();
				} else {
					kind = cachedNextKind;
				}
				Token name;
				switch (kind) {
				case 74:
					consumeToken(74);
					parseExpression();
					consumeToken(75);
					nodeBuilder.closeNodeScope(node, true);
					scopeOpen = false;
					setEndToken(node);
					node.variant = 3;
					break;
				case 76:
					consumeToken(76);
					parseExpression();
					consumeToken(77);
					nodeBuilder.closeNodeScope(node, true);
					scopeOpen = false;
					setEndToken(node);
					node.variant = 1;
					break;
				case 80:
					consumeToken(80);
					name = consumeToken(69);
					kind = cachedNextKind == -1 ? peekNextKind() : cachedNextKind;
					switch (kind) {
					case 72:
						parseArguments();
						break;
					default:
						// The argument list is optional. Its absence is recorded, not thrown.
						errorPositions[59] = tokenIndex;
					}
					nodeBuilder.closeNodeScope(node, true);
					scopeOpen = false;
					setEndToken(node);
					node.variant = 2;
					node.name = name.image;
					break;
				default:
					errorPositions[60] = tokenIndex;
					consumeToken(-1);
					throw new ParseException();
				}
			}
		} catch (Throwable thrown) {
			if (scopeOpen) {
				nodeBuilder.clearNodeScope(node);
				scopeOpen = false;
			} else {
				nodeBuilder.popNode();
			}
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (scopeOpen) {
				nodeBuilder.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Each case consumes one keyword and, after closing the node, records the matching Java
	 * primitive class on it.
	 */
	public final void parsePrimitiveType() throws ParseException {
		PrimitiveNode node = new PrimitiveNode(11);
		nodeBuilder.openNodeScope(node);
		setStartToken(node);
		boolean scopeOpen = true;
		try {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 11:
				consumeToken(11);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = boolean.class;
				break;
			case 14:
				consumeToken(14);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = byte.class;
				break;
			case 17:
				consumeToken(17);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = char.class;
				break;
			case 22:
				consumeToken(22);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = double.class;
				break;
			case 29:
				consumeToken(29);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = float.class;
				break;
			case 36:
				consumeToken(36);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = int.class;
				break;
			case 38:
				consumeToken(38);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = long.class;
				break;
			case 47:
				consumeToken(47);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.type = short.class;
				break;
			default:
				errorPositions[21] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
		} finally {
			if (scopeOpen) {
				nodeBuilder.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Index 0 is the most recently consumed token and 1 is the next one. Missing tokens are pulled
	 * from tokenManager and linked in, so a later call reuses them. For example, getToken(2) with
	 * nothing cached pulls two tokens. With lookingAhead set, counting starts from scanPosition.
	 */
	public final Token getToken(int index) {
		Token token = scanPosition;
		if (!lookingAhead) {
			token = currentToken;
		}
		for (int i = 0; i < index; i++) {
			if (token.next != null) {
				token = token.next;
			} else {
				token = token.next = tokenManager.getNextToken();
			}
		}
		return token;
	}

	/**
	 * Consumes zero or more modifier tokens and returns their images collected in an
	 * ExpressionResult under target, or null if none were read. The callers shown pass 0 for a
	 * class, 1 for a method and 2 for a local declaration, each with discard false.
	 */
	public final ExpressionResult parseModifiers(int target, boolean discard)
			throws ParseException {
		ExpressionResult result = null;
		while (true) {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 10:
			case 27:
			case 39:
			case 43:
			case 44:
			case 45:
			case 48:
			case 49:
			case 51:
			case 52:
			case 58:
				break;
			default:
				errorPositions[1] = tokenIndex;
				return result;
			}
			int next;
			if (cachedNextKind == -1) {
				next = peekNextKind();
			} else {
				next = cachedNextKind;
			}
			switch (next) {
			case 10:
				consumeToken(10);
				break;
			case 27:
				consumeToken(27);
				break;
			case 39:
				consumeToken(39);
				break;
			case 43:
				consumeToken(43);
				break;
			case 44:
				consumeToken(44);
				break;
			case 45:
				consumeToken(45);
				break;
			case 48:
				consumeToken(48);
				break;
			case 49:
				consumeToken(49);
				break;
			case 51:
				consumeToken(51);
				break;
			case 52:
				consumeToken(52);
				break;
			case 58:
				consumeToken(58);
				break;
			default:
				errorPositions[2] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
			// With discard true the modifiers are consumed but not recorded, and the result stays
			// null.
			if (!discard) {
				try {
					if (result == null) {
						result = new ExpressionResult();
					}
					// getToken(0) is the modifier just consumed. An IllegalStateException from add
					// is reported as a parse error with its own message, at the position of that
					// token.
					result.add(target, getToken(0).image);
				} catch (IllegalStateException ex) {
					throw generateParseError(ex.getMessage());
				}
			}
		}
	}

	ParseException generateParseError(String message) {
		int line = currentToken.line;
		int column = currentToken.column;
		return new ParseException("Parse error at line " + line + ", column "
				+ column + " : " + message);
	}

	/**
	 * Same loop as parseShiftExpression, one level tighter, with 102 and 103 over multiplicative
	 * expressions.
	 */
	public final void parseAdditiveExpression() throws ParseException {
		parseMultiplicativeExpression();
		while (true) {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 102:
			case 103:
				break;
			default:
				errorPositions[42] = tokenIndex;
				return;
			}
			int next;
			if (cachedNextKind == -1) {
				next = peekNextKind();
			} else {
				next = cachedNextKind;
			}
			Token operator;
			switch (next) {
			case 102:
				operator = consumeToken(102);
				break;
			case 103:
				operator = consumeToken(103);
				break;
			default:
				errorPositions[43] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
			parseMultiplicativeExpression();
			SequenceNode node = new SequenceNode(15);
			boolean scopeOpen = true;
			nodeBuilder.openNodeScope(node);
			setStartToken(node);
			try {
				nodeBuilder.closeNodeScope(node, 2);
				scopeOpen = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (scopeOpen) {
					nodeBuilder.closeNodeScope(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * Marks the node's last token as the last consumed one. lookingAhead is false while rules are
	 * being parsed, so getToken(0) returns currentToken.
	 */
	void setEndToken(Visitor node) {
		SimpleNode simpleNode = (SimpleNode) node;
		simpleNode.lastToken = getToken(0);
	}

	public void initStream(Reader reader) {
		charStream.init(reader, 1, 1);
		tokenManager.setInput(charStream);
		currentToken = new Token();
		cachedNextKind = -1;
		nodeBuilder.reset();
		tokenIndex = 0;
		for (int i = 0; i < errorPositions.length; i++) {
			errorPositions[i] = -1;
		}
		// Fresh Choices drop every chain built on the old input, so rescanLookaheads cannot replay
		// tokens from it.
		for (int i = 0; i < lookaheadChoices.length; i++) {
			lookaheadChoices[i] = new Choice();
		}
	}

	/**
	 * Loosest of these binary levels. It builds on parseShiftExpression, which builds on
	 * parseAdditiveExpression, which builds on parseMultiplicativeExpression.
	 */
	public final void parseRelationalExpression() throws ParseException {
		parseShiftExpression();
		while (true) {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 82:
			case 83:
			case 84:
			case 85:
			case 91:
			case 92:
			case 93:
			case 94:
				break;
			default:
				errorPositions[38] = tokenIndex;
				return;
			}
			int next;
			if (cachedNextKind == -1) {
				next = peekNextKind();
			} else {
				next = cachedNextKind;
			}
			Token operator;
			switch (next) {
			case 82:
				operator = consumeToken(82);
				break;
			case 83:
				operator = consumeToken(83);
				break;
			case 84:
				operator = consumeToken(84);
				break;
			case 85:
				operator = consumeToken(85);
				break;
			case 91:
				operator = consumeToken(91);
				break;
			case 92:
				operator = consumeToken(92);
				break;
			case 93:
				operator = consumeToken(93);
				break;
			case 94:
				operator = consumeToken(94);
				break;
			default:
				errorPositions[39] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
			parseShiftExpression();
			SequenceNode node = new SequenceNode(15);
			boolean scopeOpen = true;
			nodeBuilder.openNodeScope(node);
			setStartToken(node);
			try {
				nodeBuilder.closeNodeScope(node, 2);
				scopeOpen = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (scopeOpen) {
					nodeBuilder.closeNodeScope(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * Two forms start with 40. A limit-2 lookahead picks 40 with a primitive type and dimensions;
	 * otherwise 40 and a name are followed by either arguments with an optional block, or
	 * dimensions.
	 */
	public final void parseAllocationExpression() throws ParseException {
		ChoiceEntry node = new ChoiceEntry(23);
		nodeBuilder.openNodeScope(node);
		setStartToken(node);
		boolean scopeOpen = true;
		try {
			int kind;
			if (lookaheadPrimitiveArrayAllocation(2)) {
				consumeToken(40);
				parsePrimitiveType();
				parseArrayDimensions();
			} else {
				if (cachedNextKind == -1) {
					kind = peekNextKind();
				} else {
					kind = cachedNextKind;
				}
				switch (kind) {
				case 40:
					consumeToken(40);
					parseName();
					int next;
					if (cachedNextKind == -1) {
						next = peekNextKind();
					} else {
						next = cachedNextKind;
					}
					// After the name, 72 selects a constructor call and 76 selects array
					// dimensions.
					switch (next) {
					case 72:
						parseArguments();
						// The block is parsed only when the lookahead succeeds.
						if (!lookaheadAllocationBlock(2)) {
						} else
							parseBlock();
						break;
					case 76:
						parseArrayDimensions();
						break;
					default:
						errorPositions[65] = tokenIndex;
						consumeToken(-1);
						throw new ParseException();
					}
					break;
				default:
					errorPositions[66] = tokenIndex;
					consumeToken(-1);
					throw new ParseException();
				}
			}
		} catch (Throwable thrown) {
			// Nothing closes the node inside the try, so failure always clears it and never pops.
			nodeBuilder.clearNodeScope(node);
			scopeOpen = false;
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (scopeOpen) {
				nodeBuilder.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Called right after openNodeScope and before anything is consumed, so getToken(1) is the
	 * first token the rule will consume.
	 */
	void setStartToken(Visitor node) {
		SimpleNode simpleNode = (SimpleNode) node;
		simpleNode.firstToken = getToken(1);
	}

	void resetStream(Reader reader) {
		initStream(reader);
	}

	/**
	 * OptionNode of kind 35 is shared with parseBreakStatement and parseContinueStatement. keyword
	 * tells them apart by the introducing token kind, which is 46 here.
	 */
	public final void parseReturnStatement() throws ParseException {
		OptionNode node = new OptionNode(35);
		nodeBuilder.openNodeScope(node);
		setStartToken(node);
		boolean scopeOpen = true;
		try {
			consumeToken(46);
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			// The expression is optional. Only kinds that can start one enter parseExpression;
			// otherwise 78 must follow at once.
			switch (kind) {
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
				break;
			default:
				errorPositions[85] = tokenIndex;
			}
			consumeToken(78);
			nodeBuilder.closeNodeScope(node, true);
			scopeOpen = false;
			setEndToken(node);
			node.keyword = 46;
		} catch (Throwable thrown) {
			if (scopeOpen) {
				nodeBuilder.clearNodeScope(node);
				scopeOpen = false;
			} else {
				nodeBuilder.popNode();
			}
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (scopeOpen) {
				nodeBuilder.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Reads 69, then 80 69 pairs while the lookahead allows, joining the images with dots.
	 * Example: parts a, b and c give a.b.c. There is no catch block, so on failure the finally
	 * closes the scope that is still open.
	 */
	public final void parseName() throws ParseException {
		NameNode node = new NameNode(12);
		nodeBuilder.openNodeScope(node);
		setStartToken(node);
		boolean scopeOpen = true;
		try {
			Token first = consumeToken(69);
			StringBuffer buffer = new StringBuffer(first.image);
			while (true) {
				if (!lookaheadNameContinuation(2)) {
					break;
				}
				consumeToken(80);
				Token part = consumeToken(69);
				buffer.append("." + part.image);
			}
			nodeBuilder.closeNodeScope(node, true);
			scopeOpen = false;
			setEndToken(node);
			node.name = buffer.toString();
		} finally {
			if (scopeOpen) {
				nodeBuilder.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Continues with new input while keeping the line and column counts of the current stream.
	 */
	void changeStream(Reader reader) {
		charStream.init(reader, charStream.getLine(), charStream.getColumn());
	}

	/**
	 * 57 closes the node at once and sets flag. A type leaves flag unset, and the finally closes
	 * the node around the type.
	 */
	public final void parseResultType() throws ParseException {
		FlagNode node = new FlagNode(10);
		nodeBuilder.openNodeScope(node);
		setStartToken(node);
		boolean scopeOpen = true;
		try {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 11:
			case 14:
			case 17:
			case 22:
			case 29:
			case 36:
			case 38:
			case 47:
			case 69:
				parseType();
				break;
			case 57:
				consumeToken(57);
				nodeBuilder.closeNodeScope(node, true);
				scopeOpen = false;
				setEndToken(node);
				node.flag = true;
				break;
			default:
				errorPositions[20] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
		} catch (Throwable thrown) {
			if (scopeOpen) {
				nodeBuilder.clearNodeScope(node);
				scopeOpen = false;
			} else {
				nodeBuilder.popNode();
			}
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (scopeOpen) {
				nodeBuilder.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Same loop with 106 and 107 over equality expressions.
	 */
	public final void parseAndExpression() throws ParseException {
		parseEqualityExpression();
		while (true) {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 106:
			case 107:
				break;
			default:
				errorPositions[33] = tokenIndex;
				return;
			}
			int next;
			if (cachedNextKind == -1) {
				next = peekNextKind();
			} else {
				next = cachedNextKind;
			}
			Token operator;
			switch (next) {
			case 106:
				operator = consumeToken(106);
				break;
			case 107:
				operator = consumeToken(107);
				break;
			default:
				errorPositions[34] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
			parseEqualityExpression();
			SequenceNode node = new SequenceNode(15);
			boolean scopeOpen = true;
			nodeBuilder.openNodeScope(node);
			setStartToken(node);
			try {
				nodeBuilder.closeNodeScope(node, 2);
				scopeOpen = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (scopeOpen) {
					nodeBuilder.closeNodeScope(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * Six operators, 112 to 117, over additive expressions, joined from left to right.
	 */
	public final void parseShiftExpression() throws ParseException {
		parseAdditiveExpression();
		while (true) {
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 112:
			case 113:
			case 114:
			case 115:
			case 116:
			case 117:
				break;
			default:
				errorPositions[40] = tokenIndex;
				return;
			}
			int next;
			if (cachedNextKind == -1) {
				next = peekNextKind();
			} else {
				next = cachedNextKind;
			}
			Token operator;
			switch (next) {
			case 112:
				operator = consumeToken(112);
				break;
			case 113:
				operator = consumeToken(113);
				break;
			case 114:
				operator = consumeToken(114);
				break;
			case 115:
				operator = consumeToken(115);
				break;
			case 116:
				operator = consumeToken(116);
				break;
			case 117:
				operator = consumeToken(117);
				break;
			default:
				errorPositions[41] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
			parseAdditiveExpression();
			SequenceNode node = new SequenceNode(15);
			boolean scopeOpen = true;
			nodeBuilder.openNodeScope(node);
			setStartToken(node);
			try {
				nodeBuilder.closeNodeScope(node, 2);
				scopeOpen = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (scopeOpen) {
					nodeBuilder.closeNodeScope(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * One or more expressions separated by kind 79. Every 79 is consumed, and another
	 * expression must then follow it.
	 */
	public final void parseArgumentList() throws ParseException {
		while (true) {
			parseExpression();
			int kind;
			if (cachedNextKind == -1) {
				kind = peekNextKind();
			} else {
				kind = cachedNextKind;
			}
			switch (kind) {
			case 79:
				break;
			default:
				errorPositions[64] = tokenIndex;
				return;
			}
			consumeToken(79);
		}
	}

   public final void parseStatement() throws ParseException {
      // The two-token speculation runs before the switch, so a prefix it accepts is parsed as a
      // labeled statement even when its first kind also appears in a case list.
      if (this.lookaheadLabeledStatement(2)) {
         this.parseLabeledStatement();
      } else {
         // A cachedNextKind of -1 means the next kind has not been read yet, so peekNextKind fetches
         // it; any other value is used as it is. The same pattern recurs throughout.
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         switch (kind) {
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
               this.parseStatementExpression();
               this.consumeToken(78);
               break;
            case 21:
               this.parseDoStatement();
               break;
            case 32:
               this.parseIfStatement();
               break;
            case 48:
            case 74:
               this.parseBlock();
               break;
            case 50:
               this.parseSwitchStatement();
               break;
            case 59:
               this.parseWhileStatement();
               break;
            case 78:
               this.parseEmptyStatement();
               break;
            default:
               this.errorPositions[69] = this.tokenIndex;
               // Reached for kinds outside the lists above. A 30 with 78 before 89 is the classic
               // for. Otherwise 12, 19, 30, 46, 51, 53 and 56 each select one statement form, and
               // 30 at this point means the enhanced for.
               if (!this.isForStatementAhead()) {
                  int nextKind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
                  if (nextKind != 12) {
                     if (nextKind != 19) {
                        if (nextKind != 30) {
                           if (nextKind != 46) {
                              if (nextKind != 51) {
                                 if (nextKind != 53) {
                                    if (nextKind != 56) {
                                       this.errorPositions[70] = this.tokenIndex;
                                       this.consumeToken(-1);
                                       throw new ParseException();
                                    }

                                    this.parseTryStatement();
                                 } else {
                                    this.parseThrowStatement();
                                 }
                              } else {
                                 this.parseSynchronizedStatement();
                              }
                           } else {
                              this.parseReturnStatement();
                           }
                        } else {
                           this.parseEnhancedForStatement();
                        }
                     } else {
                        this.parseContinueStatement();
                     }
                  } else {
                     this.parseBreakStatement();
                  }
               } else {
                  this.parseForStatement();
               }
         }
      }
   }

   public final void parseArguments() throws ParseException {
      BlockScope node = new BlockScope(22);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // The argument list between 72 and 73 is optional. If no argument starts next, slot 63
         // is recorded and 73 must follow directly.
         this.consumeToken(72);
         // These starters match parseArgumentList's first call, parseExpression, so a list is
         // entered only when an expression can begin.
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         switch (kind) {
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
               this.parseArgumentList();
               break;
            default:
               this.errorPositions[63] = this.tokenIndex;
               break;
         }

         this.consumeToken(73);
      } catch (Throwable thrown) {
         // discard the partially built node before passing the failure on
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseStatementExpression() throws ParseException {
      this.parseExpression();
   }

   /**
    * Two forms. The first is one or more 76 expression 77 pairs followed by any number of empty
    * pairs; the second is one or more empty pairs followed by an array initializer. Example: 76 e
    * 77 76 77 gives one filled pair and one empty pair.
    */
   public final void parseArrayDimensions() throws ParseException {
      RepeatScope node = new RepeatScope(24);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         if (this.lookaheadSizedArrayDimensions(2)) {
            while(true) {
               this.consumeToken(76);
               this.parseExpression();
               this.consumeToken(77);
               node.addFilledPair();
               // After each filled pair, a limit-2 check decides whether another filled pair
               // follows; once it does not, only empty pairs are taken.
               if (!this.lookaheadDimensionExpression(2)) {
                  while(this.lookaheadUnsizedDimensionBrackets(2)) {
                     this.consumeToken(76);
                     this.consumeToken(77);
                     node.addEmptyPair();
                  }
                  break;
               }
            }
         } else {
            int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            // Without a sized first pair the form must still begin with 76; anything else fails
            // with slot 68.
            if (kind != 76) {
               this.errorPositions[68] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
            }

            // In form two, at least one empty pair is required, and an array initializer must
            // follow the last one.
            do {
               this.consumeToken(76);
               this.consumeToken(77);
               node.addEmptyPair();
               kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            } while(kind == 76);

            this.errorPositions[67] = this.tokenIndex;
            this.parseArrayInitializer();
         }
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseStatementExpressionList() throws ParseException {
      ListScope node = new ListScope(34);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // This reads one statement expression, then more, each preceded by 79. The loop stops
         // at the first other kind and records slot 82.
         this.parseStatementExpression();

         while(true) {
            int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            if (kind != 79) {
               this.errorPositions[82] = this.tokenIndex;
               break;
            }

            this.consumeToken(79);
            this.parseStatementExpression();
         }
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * Example: 74 e 79 e 79 75 parses both elements. The tail check fails on 79 75, and the
    * trailing 79 is consumed by the check after the loop.
    */
   public final void parseArrayInitializer() throws ParseException {
      GroupScope node = new GroupScope(6);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(74);
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         switch (kind) {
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
            // Unlike the first-kind lists in parseExpression and parseArguments, this list also
            // admits 74.
            case 74:
            case 86:
            case 87:
            case 100:
            case 101:
            case 102:
            case 103:
               while(true) {
                  this.parseVariableInitializer();
                  if (!this.lookaheadArrayInitializerTail(2)) {
                     break;
                  }

                  this.consumeToken(79);
               }
               break;
            default:
               this.errorPositions[14] = this.tokenIndex;
               break;
         }

         int trailingKind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         if (trailingKind != 79) {
            this.errorPositions[15] = this.tokenIndex;
         } else {
            this.consumeToken(79);
         }

         this.consumeToken(75);
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * 15 reads an expression and 89, and the node is closed in the finally. 20 reads 89, closes the
    * node early and sets withoutExpression.
    */
   public final void parseSwitchLabel() throws ParseException {
      CaseScope node = new CaseScope(28);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         if (kind != 15) {
            if (kind != 20) {
               this.errorPositions[74] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
            }

            this.consumeToken(20);
            this.consumeToken(89);
            // this form closes its node early and then marks it
            this.nodeBuilder.closeNodeScope(node, true);
            scopeOpen = false;
            this.setEndToken(node);
            node.withoutExpression = true;
         } else {
            this.consumeToken(15);
            this.parseExpression();
            this.consumeToken(89);
         }
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.nodeBuilder.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.nodeBuilder.popNode();
         }
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseAssignment() throws ParseException {
      AssignScope node = new AssignScope(13);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.parsePrimaryExpression();
         // The operator kind returned by parseAssignmentOperator is stored on the node between the two
         // operand parses.
         node.operator = this.parseAssignmentOperator();
         this.parseExpression();
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * The body is any sequence of labels, each followed by block statements, and then 75.
    */
   public final void parseSwitchStatement() throws ParseException {
      SwitchScope node = new SwitchScope(27);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(50);
         this.consumeToken(72);
         this.parseExpression();
         this.consumeToken(73);
         this.consumeToken(74);

         while(true) {
            int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            switch (kind) {
               case 15:
               case 20:
                  this.parseSwitchLabel();

                  // Each case label is followed by zero or more block statements. The loop ends
                  // when the next kind is neither 15 nor 20, and then 75 must close the switch.
                  while(this.lookaheadBlockStatementInSwitch(1)) {
                     this.parseBlockStatement();
                  }
                  continue;
            }

            this.errorPositions[73] = this.tokenIndex;
            this.consumeToken(75);
            return;
         }
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * Returns the kind of the consumed operator, read back through getToken(0). A kind outside the
    * fifteen cases fails with slot 24.
    */
   public final int parseAssignmentOperator() throws ParseException {
      int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
      switch (kind) {
         case 81:
            this.consumeToken(81);
            break;
         case 118:
            this.consumeToken(118);
            break;
         case 119:
            this.consumeToken(119);
            break;
         case 120:
            this.consumeToken(120);
            break;
         case 121:
            this.consumeToken(121);
            break;
         case 122:
            this.consumeToken(122);
            break;
         case 124:
            this.consumeToken(124);
            break;
         case 126:
            this.consumeToken(126);
            break;
         case 127:
            this.consumeToken(127);
            break;
         case 128:
            this.consumeToken(128);
            break;
         case 129:
            this.consumeToken(129);
            break;
         case 130:
            this.consumeToken(130);
            break;
         case 131:
            this.consumeToken(131);
            break;
         case 132:
            this.consumeToken(132);
            break;
         case 133:
            this.consumeToken(133);
            break;
         default:
            this.errorPositions[24] = this.tokenIndex;
            this.consumeToken(-1);
            throw new ParseException();
      }

      return this.getToken(0).kind;
   }

   /**
    * Builds the same TryScope as parseBlock, with hasParenExpression set to tell this form apart.
    */
   public final void parseSynchronizedStatement() throws ParseException {
      TryScope node = new TryScope(25);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(51);
         this.consumeToken(72);
         this.parseExpression();
         this.consumeToken(73);
         this.parseBlock();
         this.nodeBuilder.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         node.hasParenExpression = true;
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.nodeBuilder.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.nodeBuilder.popNode();
         }
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * An optional 48 before 74 sets hasLeadingToken. Statements are read while a one-token
    * lookahead says one can start, and then 75 must close the block.
    */
   public final void parseBlock() throws ParseException {
      TryScope node = new TryScope(25);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         Token leadingToken;
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         if (kind == 48) {
            leadingToken = this.consumeToken(48);
         } else {
            this.errorPositions[71] = this.tokenIndex;
            leadingToken = null;
         }

         this.consumeToken(74);

         while(this.lookaheadBlockStatementInBlock(1)) {
            this.parseBlockStatement();
         }

         this.consumeToken(75);
         this.nodeBuilder.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         if (leadingToken != null) {
            node.hasLeadingToken = true;
         }
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.nodeBuilder.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.nodeBuilder.popNode();
         }
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseThrowStatement() throws ParseException {
      ReturnScope node = new ReturnScope(36);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(53);
         this.parseExpression();
         this.consumeToken(78);
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * Tries, in order: a class declaration, a method with or without a result type, a local
    * variable declaration with its 78, and a statement; after those, 34, 42 or 68 are decided by
    * one token. All of these checks except the statement check scan with no limit.
    */
   public final void parseBlockStatement() throws ParseException {
      if (this.lookaheadClassDeclaration(Integer.MAX_VALUE)) {
         this.parseClassDeclaration();
      } else if (!this.lookaheadTypedMethodDeclaration(Integer.MAX_VALUE) && !this.lookaheadUntypedMethodDeclaration(Integer.MAX_VALUE)) {
         if (this.lookaheadVariableDeclarationStatement(Integer.MAX_VALUE)) {
            this.parseLocalVariableDeclaration();
            this.consumeToken(78);
         } else if (this.lookaheadStatement(1)) {
            this.parseStatement();
         } else {
            int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            switch (kind) {
               case 34:
                  this.parseImportDeclaration();
                  break;
               case 42:
                  this.parsePackageDeclaration();
                  break;
               case 68:
                  this.parseFormalComment();
                  break;
               default:
                  this.errorPositions[72] = this.tokenIndex;
                  this.consumeToken(-1);
                  throw new ParseException();
            }

         }
      } else {
         this.parseMethodDeclaration();
      }
   }

   /**
    * Reads 56 and a block, any number of clauses led by 16, and an optional clause led by 28. When
    * neither kind of clause is present, it throws only after closing the node, so the catch pops
    * it.
    */
   public final void parseTryStatement() throws ParseException {
      ThrowScope node = new ThrowScope(37);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(56);
         this.parseBlock();
         boolean hasClause = false;

         int kind;
         // This loop takes zero or more kind 16 clauses, each made of 72, a formal parameter, 73
         // and a block. One optional kind 28 clause may follow.
         do {
            kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            if (kind != 16) {
               break;
            }

            this.consumeToken(16);
            this.consumeToken(72);
            this.parseFormalParameter();
            this.consumeToken(73);
            this.parseBlock();
            hasClause = true;
         } while(true);

         this.errorPositions[86] = this.tokenIndex;
         kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         // A 28 clause is optional, with or without clauses led by 16 before it.
         if (kind != 28) {
            this.errorPositions[87] = this.tokenIndex;
         } else {
            this.consumeToken(28);
            this.parseBlock();
            hasClause = true;
         }

         this.nodeBuilder.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         // at least one trailing clause is required
         if (!hasClause) {
            throw this.generateParseException();
         }
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.nodeBuilder.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.nodeBuilder.popNode();
         }
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * Returns false for 26 and true for 55; parseLiteral maps this result to its two boolean
    * values.
    */
   public final boolean parseBooleanLiteral() throws ParseException {
      int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
      switch (kind) {
         case 26:
            this.consumeToken(26);
            return false;
         case 55:
            this.consumeToken(55);
            return true;
         default:
            this.errorPositions[62] = this.tokenIndex;
            this.consumeToken(-1);
            throw new ParseException();
      }
   }

   /**
    * A primitive type or a name, then 76 77 pairs while a limit-2 lookahead finds both tokens.
    * Each pair adds an empty pair to the node.
    */
   public final void parseType() throws ParseException {
      ArgumentScope node = new ArgumentScope(9);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         switch (kind) {
            case 11:
            case 14:
            case 17:
            case 22:
            case 29:
            case 36:
            case 38:
            case 47:
               this.parsePrimitiveType();
               break;
            case 69:
               this.parseName();
               break;
            default:
               this.errorPositions[19] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
         }

         while(this.lookaheadArrayTypeBrackets(2)) {
            this.consumeToken(76);
            this.consumeToken(77);
            node.addEmptyPair();
         }
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * An optional 69, then 78. There is no catch block, so on failure the finally closes the scope
    * that is still open.
    */
   public final void parseBreakStatement() throws ParseException {
      OptionNode node = new OptionNode(35);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(12);
         int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
         if (kind != 69) {
            this.errorPositions[83] = this.tokenIndex;
         } else {
            this.consumeToken(69);
         }

         this.consumeToken(78);
         this.nodeBuilder.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         node.keyword = 12;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * The node is closed as soon as no 79 follows a declarator, before setEndToken. A failure after
    * that point reaches the catch with scopeOpen false and pops the node.
    */
   public final void parseLocalVariableDeclaration() throws ParseException {
      IdentifierScope node = new IdentifierScope(33);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // The result of parseModifiers is held and attached to the node only after the whole
         // 79-separated list has parsed.
         ExpressionResult leading = this.parseModifiers(2, false);
         this.parseType();

         while(true) {
            this.parseVariableDeclarator();
            int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            if (kind != 79) {
               this.errorPositions[81] = this.tokenIndex;
               this.nodeBuilder.closeNodeScope(node, true);
               scopeOpen = false;
               break;
            }

            this.consumeToken(79);
         }

         this.setEndToken(node);
         node.result = leading;
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.nodeBuilder.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.nodeBuilder.popNode();
         }
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseCastExpression() throws ParseException {
      ParenScope node = new ParenScope(17);
      this.nodeBuilder.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // Both branches read 72, a type and 73. The unbounded speculation alone decides
         // whether parseUnaryExpression or parseUnaryExpressionNotPlusMinus follows.
         if (this.lookaheadPrimitiveTypeCast(Integer.MAX_VALUE)) {
            this.consumeToken(72);
            this.parseType();
            this.consumeToken(73);
            this.parseUnaryExpression();
         } else {
            int kind = this.cachedNextKind == -1 ? this.peekNextKind() : this.cachedNextKind;
            if (kind != 72) {
               this.errorPositions[55] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
            }

            this.consumeToken(72);
            this.parseType();
            this.consumeToken(73);
            this.parseUnaryExpressionNotPlusMinus();
         }
      } catch (Throwable thrown) {
         this.nodeBuilder.clearNodeScope(node);
         scopeOpen = false;
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         if (scopeOpen) {
            this.nodeBuilder.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

    public final void parseUnaryExpression() throws ParseException {
        int kind = this.cachedNextKind;
        // A cachedNextKind of -1 is resolved through peekNextKind; any other value is used directly.
        // The same test comes before every token choice in this class.
        switch (kind == -1 ? peekNextKind() : kind) {
            // These kinds lead into parseUnaryExpressionNotPlusMinus. parseExpression adds 100 to
            // 103, and parseVariableInitializer also 74, so these case lists change together.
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
                parseUnaryExpressionNotPlusMinus();
                break;
            case 100:
                parsePreIncrementExpression();
                break;
            case 101:
                parsePreDecrementExpression();
                break;
            case 102:
            case 103: {
                int operatorKind = this.cachedNextKind;
                if (operatorKind == -1) {
                    operatorKind = peekNextKind();
                }
                Token operator;
                switch (operatorKind) {
                    case 102:
                        operator = consumeToken(102);
                        break;
                    case 103:
                        operator = consumeToken(103);
                        break;
                    default:
                        errorPositions[46] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                }
                // The operand may itself start with 102 or 103; for example, 102 102 60 builds two
                // nested operator nodes.
                parseUnaryExpression();
                ChoiceNode node = new ChoiceNode(16);
                nodeBuilder.openNodeScope(node);
                setStartToken(node);
                boolean scopeOpen = true;
                try {
                    nodeBuilder.closeNodeScope(node, 1);
                    scopeOpen = false;
                    setEndToken(node);
                    node.operator = operator.kind;
                } finally {
                    if (scopeOpen) {
                        nodeBuilder.closeNodeScope(node, 1);
                        setEndToken(node);
                    }
                }
                break;
            }
            default:
                errorPositions[47] = tokenIndex;
                consumeToken(-1);
                throw new ParseException();
        }
    }

    /**
     * Reads modifiers for target 0, then 13 or 37 (37 sets isInterface), 69 as the name, an
     * optional superclass name after 25, an optional name list after 33 counted into typeCount,
     * and a block. The name and modifiers are set on the node after it is closed.
     */
    public final void parseClassDeclaration() throws ParseException {
        ClassNode node = new ClassNode(1);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            ExpressionResult modifiers = parseModifiers(0, false);
            int kind = cachedNextKind == -1 ? peekNextKind() : cachedNextKind;
            if (kind != 13) {
                if (kind != 37) {
                    errorPositions[3] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
                }
                consumeToken(37);
                node.isInterface = true;
            } else {
                consumeToken(13);
            }
            Token name = consumeToken(69);
            if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) != 25) {
                errorPositions[4] = tokenIndex;
            } else {
                consumeToken(25);
                parseName();
                node.hasSuperclass = true;
            }
            if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) != 33) {
                errorPositions[5] = tokenIndex;
            } else {
                consumeToken(33);
                node.typeCount = parseNameList();
            }
            parseBlock();
            nodeBuilder.closeNodeScope(node, true);
            scopeOpen = false;
            setEndToken(node);
            node.modifiers = modifiers;
            node.name = name.image;
        } catch (Throwable e) {
            // If scopeOpen is still true, the scope was never closed and is cleared. Otherwise the
            // node was already closed onto the stack and is popped.
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * 86 or 87 takes an operator and a unary operand. Otherwise a cast lookahead with no limit
     * runs before the postfix form.
     */
    public final void parseUnaryExpressionNotPlusMinus() throws ParseException {
        int kind = this.cachedNextKind;
        if (kind == -1) {
            kind = peekNextKind();
        }
        if (kind != 86 && kind != 87) {
            // This stamp is made before the cast check, so it matters only if a consume fails at
            // this same tokenIndex.
            errorPositions[49] = tokenIndex;
            if (lookaheadCastExpression(Integer.MAX_VALUE)) {
                parseCastExpression();
            } else {
                int primaryKind = this.cachedNextKind;
                switch (primaryKind == -1 ? peekNextKind() : primaryKind) {
                    // This is parseUnaryExpression's first case list without 86 and 87, which the branch
                    // above already handles.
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
                        parsePostfixExpression();
                        break;
                    default:
                        errorPositions[50] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                }
            }
        } else {
            int operatorKind = this.cachedNextKind;
            if (operatorKind == -1) {
                operatorKind = peekNextKind();
            }
            Token operator;
            switch (operatorKind) {
                case 86:
                    operator = consumeToken(86);
                    break;
                case 87:
                    operator = consumeToken(87);
                    break;
                default:
                    errorPositions[48] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
            parseUnaryExpression();
            ChoiceNode node = new ChoiceNode(16);
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            boolean scopeOpen = true;
            try {
                nodeBuilder.closeNodeScope(node, 1);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 1);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseConditionalAndExpression() throws ParseException {
        parseInclusiveOrExpression();
        while (true) {
            int kind = this.cachedNextKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 98 && kind != 99) {
                errorPositions[28] = tokenIndex;
                return;
            }
            int operatorKind = this.cachedNextKind;
            if (operatorKind == -1) {
                operatorKind = peekNextKind();
            }
            Token operator;
            switch (operatorKind) {
                case 98:
                    operator = consumeToken(98);
                    break;
                case 99:
                    operator = consumeToken(99);
                    break;
                default:
                    errorPositions[29] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
            parseInclusiveOrExpression();
            SequenceNode node = new SequenceNode(15);
            boolean scopeOpen = true;
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            try {
                nodeBuilder.closeNodeScope(node, 2);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseVariableDeclarator() throws ParseException {
        DeclaratorNode node = new DeclaratorNode(5);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            Token name = consumeToken(69);
            // The part after kind 81 is optional. parseVariableInitializer also accepts an array initializer
            // starting with kind 74.
            if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) != 81) {
                errorPositions[12] = tokenIndex;
            } else {
                consumeToken(81);
                parseVariableInitializer();
            }
            nodeBuilder.closeNodeScope(node, true);
            scopeOpen = false;
            setEndToken(node);
            node.name = name.image;
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * The conditional node is opened after the condition and the branch between 88 and 89 are
     * parsed, and it is closed with 3 after the last branch. That branch is itself a conditional
     * expression, so a 88 b 89 c 88 d 89 e nests to the right.
     */
    public final void parseConditionalExpression() throws ParseException {
        parseConditionalOrExpression();
        int kind = this.cachedNextKind;
        if ((kind == -1 ? peekNextKind() : kind) != 88) {
            errorPositions[25] = tokenIndex;
        } else {
            consumeToken(88);
            parseExpression();
            consumeToken(89);
            ConditionalNode node = new ConditionalNode(14);
            boolean scopeOpen = true;
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            try {
                parseConditionalExpression();
            } catch (Throwable e) {
                // On failure the node is discarded and scopeOpen is cleared, so finally does not
                // close it.
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                if (e instanceof ParseException) {
                    throw (ParseException) e;
                }
                throw (Error) e;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 3);
                    setEndToken(node);
                }
            }
        }
    }

    /**
     * An expression, or an array initializer that starts with 74.
     */
    public final void parseVariableInitializer() throws ParseException {
        int kind = this.cachedNextKind;
        switch (kind == -1 ? peekNextKind() : kind) {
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
                break;
            case 74:
                parseArrayInitializer();
                break;
            default:
                errorPositions[13] = tokenIndex;
                consumeToken(-1);
                throw new ParseException();
        }
    }

    public final void parseConditionalOrExpression() throws ParseException {
        parseConditionalAndExpression();
        while (true) {
            int kind = this.cachedNextKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 96 && kind != 97) {
                errorPositions[26] = tokenIndex;
                return;
            }
            int operatorKind = this.cachedNextKind;
            if (operatorKind == -1) {
                operatorKind = peekNextKind();
            }
            Token operator;
            switch (operatorKind) {
                case 96:
                    operator = consumeToken(96);
                    break;
                case 97:
                    operator = consumeToken(97);
                    break;
                default:
                    errorPositions[27] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
            parseConditionalAndExpression();
            // Same pairing as parseConditionalAndExpression: each node takes the two topmost nodes,
            // left-associative.
            SequenceNode node = new SequenceNode(15);
            boolean scopeOpen = true;
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            try {
                nodeBuilder.closeNodeScope(node, 2);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseVoidLiteral() throws ParseException {
        consumeToken(57);
    }

    /**
     * Same shape as parseBreakStatement, with 19 in place of 12.
     */
    public final void parseContinueStatement() throws ParseException {
        OptionNode node = new OptionNode(35);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            consumeToken(19);
            if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) != 69) {
                errorPositions[84] = tokenIndex;
            } else {
                consumeToken(69);
            }
            consumeToken(78);
            nodeBuilder.closeNodeScope(node, true);
            scopeOpen = false;
            setEndToken(node);
            node.keyword = 19;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseWhileStatement() throws ParseException {
        RuleNode node = new RuleNode(30);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            consumeToken(59);
            consumeToken(72);
            parseExpression();
            consumeToken(73);
            parseStatement();
        } catch (Throwable e) {
            // Clearing the scope and resetting scopeOpen keeps finally from closing a partial
            // node.
            nodeBuilder.clearNodeScope(node);
            scopeOpen = false;
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseDoStatement() throws ParseException {
        RuleNode node = new RuleNode(30);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            consumeToken(21);
            parseStatement();
            consumeToken(59);
            consumeToken(72);
            parseExpression();
            consumeToken(73);
            consumeToken(78);
            nodeBuilder.closeNodeScope(node, true);
            scopeOpen = false;
            setEndToken(node);
            // Both loop forms build a RuleNode of kind 30. isDoLoop tells this form, with its body
            // before kind 59, from the form parsed by parseWhileStatement.
            node.isDoLoop = true;
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /** Builds the exception for a syntax error from the token kinds expected at the failing point. */
    public ParseException generateParseException() {
        // Clears the paths of any earlier report, so this one starts fresh.
        expectedPaths.removeAllElements();
        boolean[] expectedKinds = new boolean[tokenImage.length];
        int i = 0;
        for (int kind = 0; kind < expectedKinds.length; kind++) {
            expectedKinds[kind] = false;
        }
        int expectedKind = this.expectedKind;
        // A kind stored in expectedKind is reported once and then reset to -1, so a later report does
        // not repeat it.
        if (expectedKind >= 0) {
            expectedKinds[expectedKind] = true;
            this.expectedKind = -1;
        }
        for (int position = 0; position < errorPositions.length; position++) {
            if (errorPositions[position] == tokenIndex) {
                // Bit b of the mask in array n marks token kind b + 32 * n. For example, bit 5 of
                // kindMask2 marks kind 69.
                for (int bit = 0; bit < 32; bit++) {
                    int mask = 1 << bit;
                    if ((kindMask0[position] & mask) != 0) {
                        expectedKinds[bit] = true;
                    }
                    if ((kindMask1[position] & mask) != 0) {
                        expectedKinds[bit + 32] = true;
                    }
                    if ((kindMask2[position] & mask) != 0) {
                        expectedKinds[bit + 64] = true;
                    }
                    if ((kindMask3[position] & mask) != 0) {
                        expectedKinds[bit + 96] = true;
                    }
                    // expectedKinds holds 134 entries, so kindMask4 may only set its low
                    // six bits (kinds 128 to 133). Any higher bit would index past the end of the
                    // array.
                    if ((kindMask4[position] & mask) != 0) {
                        expectedKinds[bit + 128] = true;
                    }
                }
            }
        }
        // Each expected kind becomes a path of one token.
        for (int kind = 0; kind < expectedKinds.length; kind++) {
            if (expectedKinds[kind]) {
                this.expectedPath = new int[1];
                int[] entry = this.expectedPath;
                entry[0] = kind;
                expectedPaths.addElement(entry);
            }
        }
        pathLength = 0;
        // The replay adds paths of several tokens from the saved lookaheads, starting from an
        // empty path.
        rescanLookaheads();
        // Index 0 stores any path the replay was still building and leaves pathLength unchanged.
        recordPathStep(0, 0);
        // The array is sized only after rescanLookaheads and recordPathStep have run, from the vector's
        // size at that moment.
        int[][] expectedSequences = new int[expectedPaths.size()][];
        for (; i < expectedPaths.size(); i++) {
            expectedSequences[i] = (int[]) expectedPaths.elementAt(i);
        }
        return new ParseException(currentToken, expectedSequences, ParserConstants.tokenImage);
    }

    public final void parseEmptyStatement() throws ParseException {
        consumeToken(78);
    }

    /**
     * Scans ahead past the two leading tokens: true if token kind 78 comes
     * before kind 89, false if kind 89 or the end of input comes first.
     */
    boolean isForStatementAhead() {
        if (getToken(1).kind != 30) {
            return false;
        }
        int index = 3;
        if (getToken(2).kind != 72) {
            return false;
        }
        // Only the first 78 or 89 after the two leading tokens matters; other kinds in between are
        // passed over. Example: 30 72 69 81 60 78 gives true at the sixth token, while 30 72 69 69
        // 89 gives false.
        while (true) {
            int kind = getToken(index++).kind;
            if (kind == 0) {
                return false;
            }
            if (kind == 78) {
                return true;
            }
            if (kind == 89) {
                return false;
            }
        }
    }

    /**
     * A limit-4 check on 30 72 69 89 picks the form without a type. Otherwise 30 is required and a
     * type comes before the name. Both forms store the name in variableName.
     */
    public final void parseEnhancedForStatement() throws ParseException {
        CallNode node = new CallNode(32);
        nodeBuilder.openNodeScope(node);
        setStartToken(node);
        boolean scopeOpen = true;
        try {
            Token name;
            if (lookaheadUntypedEnhancedForStatement(4)) {
                consumeToken(30);
                consumeToken(72);
                name = consumeToken(69);
                consumeToken(89);
                parseExpression();
                consumeToken(73);
                parseStatement();
            } else {
                if ((cachedNextKind == -1 ? peekNextKind() : cachedNextKind) != 30) {
                    errorPositions[79] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
                }
                consumeToken(30);
                consumeToken(72);
                parseType();
                name = consumeToken(69);
                consumeToken(89);
                parseExpression();
                consumeToken(73);
                parseStatement();
            }
            nodeBuilder.closeNodeScope(node, true);
            scopeOpen = false;
            setEndToken(node);
            node.variableName = name.image;
        } catch (Throwable e) {
            if (scopeOpen) {
                nodeBuilder.clearNodeScope(node);
                scopeOpen = false;
            } else {
                nodeBuilder.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (scopeOpen) {
                nodeBuilder.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseEqualityExpression() throws ParseException {
        parseInstanceOfExpression();
        while (true) {
            int kind = this.cachedNextKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 90 && kind != 95) {
                errorPositions[35] = tokenIndex;
                return;
            }
            int operatorKind = this.cachedNextKind;
            if (operatorKind == -1) {
                operatorKind = peekNextKind();
            }
            Token operator;
            switch (operatorKind) {
                case 90:
                    operator = consumeToken(90);
                    break;
                case 95:
                    operator = consumeToken(95);
                    break;
                default:
                    errorPositions[36] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
            parseInstanceOfExpression();
            SequenceNode node = new SequenceNode(15);
            boolean scopeOpen = true;
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            try {
                nodeBuilder.closeNodeScope(node, 2);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    /**
     * There is only one operator, 110, so it is consumed directly without a second switch.
     */
    public final void parseExclusiveOrExpression() throws ParseException {
        parseAndExpression();
        while (true) {
            int kind = this.cachedNextKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 110) {
                errorPositions[32] = tokenIndex;
                return;
            }
            Token operator = consumeToken(110);
            parseAndExpression();
            SequenceNode node = new SequenceNode(15);
            boolean scopeOpen = true;
            nodeBuilder.openNodeScope(node);
            setStartToken(node);
            try {
                nodeBuilder.closeNodeScope(node, 2);
                scopeOpen = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (scopeOpen) {
                    nodeBuilder.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseExpression() throws ParseException {
        // The unbounded assignment lookahead is tried first. Only when it fails is the conditional
        // chain through parseConditionalExpression used.
        if (lookaheadAssignment(Integer.MAX_VALUE)) {
            parseAssignment();
        } else {
            int kind = this.cachedNextKind;
            switch (kind == -1 ? peekNextKind() : kind) {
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
                    parseConditionalExpression();
                    break;
                default:
                    errorPositions[23] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    /**
     * Throws thrown unchanged while declaring only T. At the call in atEnd, T is inferred as
     * RuntimeException, so the compiler requires no throws clause there. The cast is unchecked and
     * does nothing at run time, so a ParseException leaves as itself, and the RuntimeException
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
