package parser;

import java.io.Reader;
import java.util.Vector;

public class GrammarParser implements GrammarConstants, ParserConstants {

    // Speculative lookahead support
    private static final class LookaheadError extends Error {}

    static final class Choice {
        int endIndex;
        Token token;
        int depth;
        Choice next;
    }

    private static int[] kindMask0;
    private static int[] kindMask1;
    private static int[] kindMask2;
    private static int[] kindMask3;
    private static int[] kindMask4;

    private int depth;
    public Token lastToken;
    private Token currentToken2;
    private Token backtrackNode;
    private int lookaheadLimit;
    private boolean errorPending;
    private int[] currentExpansion;
    protected NodeBuilder tokenBuffer = new NodeBuilder();
    boolean lookingAhead = false;
    public boolean debugEnabled = false;

    private final int[] errorPositions = new int[88];
    private final Choice[] choiceStack = new Choice[31];

    private boolean inChoice = false;
    private int callDepth = 0;
    private final LookaheadError lookaheadSignal = new LookaheadError();

    private Vector errorList = new Vector();
    private int pendingKind = -1;
    private int[] lastTokens = new int[100];

    CharStream charStream;
    public TokenManager tokenManager;
    public Token currentToken;
    private int currentKind;

    private int tokenIndex;

    static {
        initKindMask0();
        initKindMask1();
        initKindMask2();
        initKindMask3();
        initKindMask4();
    }

    public GrammarParser(Reader reader) {
        charStream = new CharStream(reader, 1, 1);
        tokenManager = new TokenManager(charStream);
        currentToken = new Token();
        currentKind = -1;
        tokenIndex = 0;
        for (int i = 0; i < 88; i++) {
            errorPositions[i] = -1;
        }
        for (int i = 0; i < choiceStack.length; i++) {
            choiceStack[i] = new Choice();
        }
    }

    private final boolean speculateFirst(int limit) {
        lookaheadLimit = limit;
        currentToken2 = currentToken; backtrackNode = currentToken;        try {            return !(scanEqualityOp());        } catch(LookaheadError signal) {
          return true;
        } finally {
          recordJump(5, limit);
        }    }private final boolean scanLeadingChain() {      Token saved = currentToken2;    if (tryRelationalTail()) {      currentToken2 = saved;    if (scanBinaryTail()) {      currentToken2 = saved;    if (scanConditional()) {      currentToken2 = saved;    if (scanLambda()) return true;          }        }        }        return false;    }private final boolean scanRepeatedGroup() {      if (scanAssignOp()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanAssignOp()));    currentToken2 = saved;    if (scanLabeledBlock()) return true;        return false;    }private final boolean scanCallArguments() {      if (scanTokenMatch(79)) return true;    if (scanPrimaryNoOp()) return true;        return false;    }final private boolean scanTrailingOp() {      if (scanOptionalSemi()) return true;    return false;    }final private boolean scanDeclTail() {      if (scanSkippable()) return true;    if (scanForLoop()) return true;    if (scanTokenMatch(69)) return true;    return false;    }private final boolean speculateSecond(int limit) {
        lookaheadLimit = limit;
        currentToken2 = currentToken; backtrackNode = currentToken;        try {            return !(scanBinaryOpTail());        } catch(LookaheadError signal) {
          return true;
        } finally {
          recordJump(6, limit);
        }    }final private boolean scanDottedName() {      if (scanIntegerLiteral()) return true;    return false;    }private final boolean scanStarGroup() {      if (scanLoopBody()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanEitherTail()));    currentToken2 = saved;    return false;    }private final boolean scanTypePrefix() {      Token saved = currentToken2;    if (scanTokenMatch(87)) {      currentToken2 = saved;    if (scanTokenMatch(86)) return true;        }        if (scanModifierTail()) return true;    return false;    }private final boolean scanModifierSet() {      Token saved = currentToken2;    if (scanTokenMatch(43)) {      currentToken2 = saved;    if (scanTokenMatch(44)) {      currentToken2 = saved;    if (scanTokenMatch(45)) {      currentToken2 = saved;    if (scanTokenMatch(51)) {      currentToken2 = saved;    if (scanTokenMatch(27)) {      currentToken2 = saved;    if (scanTokenMatch(39)) {      currentToken2 = saved;    if (scanTokenMatch(52)) {      currentToken2 = saved;    if (scanTokenMatch(58)) {      currentToken2 = saved;    if (scanTokenMatch(10)) {      currentToken2 = saved;    if (scanTokenMatch(48)) {      currentToken2 = saved;    if (scanTokenMatch(49)) return true;                }                }                }                }                }                }                }        }        }        }        return false;    }private final boolean scanListItem() {      if (scanTokenMatch(79)) return true;    if (scanDeclarator()) return true;    return false;    }private final boolean speculateThird(int limit) {
        lookaheadLimit = limit;
        currentToken2 = currentToken; backtrackNode = currentToken;        try {            return !(scanAdditiveBody());        } catch(LookaheadError signal) {
          return true;
        } finally {
          recordJump(7, limit);
        }    }private final boolean scanDelimitedBlock() {      if (scanCaseLabel()) return true;    return false;    }final private boolean scanSignPrefix() {      Token saved = currentToken2;    if (scanTokenMatch(96)) {      currentToken2 = saved;    if (scanTokenMatch(97)) return true;        }        if (scanUnaryPrefix()) return true;    return false;    }private final boolean scanQualified() {      if (scanOptionalPair()) return true;    return false;    }final private boolean scanKeywordTail() {      if (scanTokenMatch(57)) return true;    return false;    }private final boolean scanUnaryTail() {      if (scanForLoop()) return true;    if (scanTokenMatch(69)) return true;    return false;    }private final boolean speculateFourth(int limit) {
        lookaheadLimit = limit;
        currentToken2 = currentToken; backtrackNode = currentToken;        try {            return !(scanReturnTail());        } catch(LookaheadError signal) {
          return true;
        } finally {
          recordJump(8, limit);
        }    }private final boolean scanPrimaryAlternatives() {      if (scanSwitchBody2()) return true;    if (scanOperatorChain()) return true;    if (scanPrimaryBracket()) return true;    return false;    }private final boolean scanAssignOp() {      if (scanTokenMatch(76)) return true;    if (scanTokenMatch(77)) return true;    return false;    }private final boolean scanPostfixChain() {      if (scanIndexedChain()) return true;    return false;    }private final boolean scanParenTail() {      if (scanForLoop()) return true;    return false;    }private final boolean scanEqualityOp() {      if (scanTokenMatch(76)) return true;    if (scanTokenMatch(77)) return true;    return false;    }private final Token consumeToken(int kind) throws ParseException {
      Token previous = currentToken;
      Token next = previous.next;
      if (next == null) {
        next = tokenManager.getNextToken();
        previous.next = next;
      }
      currentToken = next;
      currentKind = -1;
      if (currentToken.kind != kind) {
        currentToken = previous;
        pendingKind = kind;
        throw generateParseException();
      }
      tokenIndex++;
      // Periodically drop cached lookahead tokens that are no longer reachable
      if (++callDepth > 100) {
        callDepth = 0;
        for (int i = 0; i < choiceStack.length; i++) {
          for (Choice c = choiceStack[i]; c != null; c = c.next) {
            if (c.endIndex < tokenIndex) {
              c.token = null;
            }
          }
        }
      }
      return currentToken;
    }private final boolean scanOptionalSemi() {      if (scanPrimaryExpr()) return true;    Token saved = currentToken2;    if (scanLabelStatement()) currentToken2 = saved;    return false;    }private final boolean scanLoopBody() {      if (scanOrderedGroup()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanTermLoop()));    currentToken2 = saved;    return false;    }private final boolean scanOptionalPair() {      Token saved = currentToken2;    if (scanBracedTail()) {      currentToken2 = saved;    if (scanOptionalExpr()) return true;        }        return false;    }final private boolean scanBracketGroup() {      if (scanOptionalFollow()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanRepeatedOp()));    currentToken2 = saved;    return false;    }private final boolean scanBinaryOpTail() {      if (scanTokenMatch(80)) return true;    if (scanTokenMatch(69)) return true;    return false;    }private final boolean scanTokenMatch(int kind) {
      Token scanPos = currentToken2;
      if (scanPos == backtrackNode) {
        lookaheadLimit--;
        Token next = scanPos.next;
        if (next == null) {
          next = tokenManager.getNextToken();
          scanPos.next = next;
        }
        currentToken2 = next;
        backtrackNode = next;
      } else {
        currentToken2 = scanPos.next;
      }
      if (inChoice) {
        Token tok = currentToken;
        int position = 0;
        for (; tok != null && tok != currentToken2; tok = tok.next) {
          position++;
        }
        if (tok != null) {
          recordPathStep(kind, position);
        }
      }
      Token scanned = currentToken2;
      if (scanned.kind != kind) {
        return true;
      }
      if (lookaheadLimit == 0 && scanned == backtrackNode) {
        throw lookaheadSignal;
      }
      return false;
    }private final boolean scanOptionalFollow() {      Token saved = currentToken2;    if (scanUnaryTail()) {      currentToken2 = saved;    if (scanSemicolonEnd()) return true;        }        return false;    }private final boolean scanSignedTail() {      Token saved = currentToken2;    if (scanTokenMatch(98)) {      currentToken2 = saved;    if (scanTokenMatch(99)) return true;        }        if (scanTypeSuffix()) return true;    return false;    }private final boolean scanIndexedChain() {      Token saved = currentToken2;    if (scanPrefixedToken()) {      currentToken2 = saved;    if (scanArrayTail()) return true;        }        return false;    }private final boolean scanSequenceLoop() {      if (scanTerminatorLoop()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanCommaList()));    currentToken2 = saved;    return false;    }private final boolean scanAdditiveBody() {      if (scanSwitchBody2()) return true;    if (scanOperatorChain()) return true;    return false;    }final private boolean scanRepeatedOp() {      if (scanTokenMatch(79)) return true;    if (scanOptionalFollow()) return true;    return false;    }private final boolean scanArgsLoop() {      if (scanDeclarator()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanListItem()));    currentToken2 = saved;    return false;    }final private boolean scanBracedTail() {      if (scanTokenMatch(72)) return true;    if (scanForLoop()) return true;    if (scanTokenMatch(73)) return true;    if (scanModifierTail()) return true;    return false;    }private final boolean scanUnionTail() {      if (scanIdentifierPath()) return true;    return false;    }private final boolean scanReturnTail() {      if (scanTernaryTail()) return true;    return false;    }final private boolean scanCommaList() {      if (scanTokenMatch(79)) return true;    if (scanTerminatorLoop()) return true;    return false;    }private final boolean scanOrderedGroup() {      if (scanSeqOptional()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanSwitchLabel()));    currentToken2 = saved;    return false;    }private final boolean scanOptionalExpr() {      if (scanTokenMatch(72)) return true;    if (scanForLoop()) return true;    if (scanTokenMatch(73)) return true;    if (scanBraceBlock()) return true;    return false;    }final private boolean scanAltTerminal() {      if (scanPrimaryNoOp()) return true;    if (scanTokenMatch(78)) return true;    return false;    }private static void initKindMask0() {
      kindMask0 = new int[]{};
    }final private boolean scanPrimaryNoOp() {      if (scanPrimaryBracket()) return true;    return false;    }final private boolean scanPairTail() {      Token saved = currentToken2;    if (scanTokenMatch(108)) {      currentToken2 = saved;    if (scanTokenMatch(109)) return true;        }        if (scanStarGroup()) return true;    return false;    }private final boolean scanPrefixedToken() {      if (scanSwitchBody2()) return true;    Token saved = currentToken2;    if (scanTokenMatch(100)) {      currentToken2 = saved;    if (scanTokenMatch(101)) return true;        }        return false;    }private final boolean scanTupleTail() {      if (scanSwitchBody()) return true;    return false;    }private static void initKindMask1() {
      kindMask1 = new int[]{};
    }private final boolean scanSwitchBody() {      if (scanTokenMatch(50)) return true;    if (scanTokenMatch(72)) return true;    if (scanPrimaryBracket()) return true;    if (scanTokenMatch(73)) return true;    if (scanTokenMatch(74)) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanStatementList()));    currentToken2 = saved;    if (scanTokenMatch(75)) return true;        return false;    }private final boolean scanSeqOptional() {      if (scanPostfixGroup()) return true;    Token saved = currentToken2;    if (scanSeqOptionalTail()) currentToken2 = saved;    return false;    }final private boolean scanArrayTail() {      if (scanSwitchBody2()) return true;    return false;    }final private boolean scanFunctionTail() {      if (scanForClause()) return true;    return false;    }private static void initKindMask2() {
      kindMask2 = new int[]{};
    }final private boolean scanForClause() {      if (scanTokenMatch(32)) return true;    if (scanTokenMatch(72)) return true;    if (scanPrimaryBracket()) return true;    if (scanTokenMatch(73)) return true;    if (scanExpression()) return true;    Token saved = currentToken2;    if (scanLambdaBody()) currentToken2 = saved;    return false;    }private final boolean scanEitherTail() {      if (scanTokenMatch(110)) return true;    if (scanLoopBody()) return true;    return false;    }private final boolean scanModifierChain() {      Token saved = currentToken2;    if (scanParenthesized()) {      currentToken2 = saved;    if (scanAssignment()) {      currentToken2 = saved;    if (scanThisCall()) {      currentToken2 = saved;    if (scanThrows()) {      currentToken2 = saved;    if (tryCommentEnd()) {      currentToken2 = saved;    if (scanInterfaceBody()) {      currentToken2 = saved;    if (scanGenericMethod()) {      currentToken2 = saved;    if (scanEllipsisParam()) return true;                }                }                }                }                }                }        }        return false;    }private final boolean scanNewTail() {      if (scanCastTail()) return true;    return false;    }private static void initKindMask3() {
      kindMask3 = new int[]{};
    }final private boolean scanCastTail() {      if (scanTokenMatch(59)) return true;    if (scanTokenMatch(72)) return true;    if (scanPrimaryBracket()) return true;    if (scanTokenMatch(73)) return true;    if (scanExpression()) return true;    return false;    }final private boolean scanPostfixGroup() {      if (scanAltLoop()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanBooleanLiteral()));    currentToken2 = saved;    return false;    }private final boolean scanTerminatorLoop() {      if (scanTokenMatch(69)) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanBinaryOpTail()));    currentToken2 = saved;    return false;    }private final boolean scanThrowTail() {      if (scanAssertTail()) return true;    return false;    }private static void initKindMask4() {
      kindMask4 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 63, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }private final boolean scanAssertTail() {      if (scanTokenMatch(21)) return true;    if (scanExpression()) return true;    if (scanTokenMatch(59)) return true;    if (scanTokenMatch(72)) return true;    if (scanPrimaryBracket()) return true;    if (scanTokenMatch(73)) return true;    if (scanTokenMatch(78)) return true;    return false;    }private final boolean scanTermLoop() {      Token saved = currentToken2;    if (scanTokenMatch(106)) {      currentToken2 = saved;    if (scanTokenMatch(107)) return true;        }        if (scanOrderedGroup()) return true;    return false;    }private final boolean scanWildcard() {      if (scanTokenMatch(80)) return true;    if (scanTokenMatch(104)) return true;    return false;    }final private boolean scanAnnotationTail() {      if (scanForHeader()) return true;    return false;    }private final int peekNextKind() {      int lookaheadKind;
      Token peekToken = currentToken;
      if ((lastToken = peekToken.next) == null) {
        lookaheadKind = (peekToken.next = tokenManager.getNextToken()).kind;
      } else {
        lookaheadKind = lastToken.kind;
      }      currentKind = lookaheadKind;
      return lookaheadKind;
    }private final boolean scanForHeader() {      if (scanTokenMatch(30)) return true;    if (scanTokenMatch(72)) return true;    Token saved = currentToken2;    if (scanClassLiteral()) currentToken2 = saved;    if (scanTokenMatch(78)) return true;    Token saved1 = currentToken2;    if (scanStatementExpr()) currentToken2 = saved1;    if (scanTokenMatch(78)) return true;    Token saved2 = currentToken2;    if (scanArrayAccess()) currentToken2 = saved2;    if (scanTokenMatch(73)) return true;    if (scanExpression()) return true;    return false;    }private final boolean scanAltLoop() {      if (scanNumericLiteral()) return true;    Token saved;    do {      saved = currentToken2;    } while (!(scanStatementLoopBody()));    currentToken2 = saved;    return false;    }private final boolean scanDeclarator() {      Token saved = currentToken2;    if (tryDeclKeyword()) {      currentToken2 = saved;    if (tryDefaultCase()) return true;        }        return false;    }private final boolean scanEndTail() {      if (scanArguments()) return true;    return false;    }private final void rescanLookaheads() {
       inChoice = true;
       for (int i = 0; i < 31; i++) {
         Choice c = choiceStack[i];
         do {
           if (c.endIndex > tokenIndex) {
             lookaheadLimit = c.depth;
             currentToken2 = c.token; backtrackNode = currentToken2;
             switch (i) {
               case 0: scanCompilationUnit(); break;
               case 1: tryEqualityTail(); break;
               case 2: tryParameterTail(); break;
               case 3: scanListItem(); break;
               case 4: scanUnaryTail(); break;
               case 5: scanEqualityOp(); break;
               case 6: scanBinaryOpTail(); break;
               case 7: scanAdditiveBody(); break;
               case 8: scanReturnTail(); break;
               case 9: scanNewArray(); break;
               case 10: scanSuperCall(); break;
               case 11: scanClassMember(); break;
               case 12: scanSuperclassRef(); break;
               case 13: scanAssertion(); break;
               case 14: scanConstructorBody(); break;
               case 15: tryRelationalTail(); break;
               case 16: trySuffixOperator(); break;
               case 17: tryAssignmentTail(); break;
               case 18: tryBlockTail(); break;
               case 19: tryClosingDelims(); break;
               case 20: tryStatementList(); break;
               case 21: tryExpressionTail(); break;
               case 22: tryLiteralValue(); break;
               case 23: tryUnaryTail(); break;
               case 24: tryInfixTail(); break;
               case 25: tryReturnTail(); break;
               case 26: tryCompareOp(); break;
               case 27: tryCommentEnd(); break;
               case 28: tryConstructor(); break;
               case 29: tryWhileKeyword(); break;
               case 30: scanDeclTail(); break;
               default: break;
             }
           }
           c = c.next;
         } while (c != null);
       }
       inChoice = false;
    }}
