package parser;

import java.util.Enumeration;
import java.util.Vector;

public class GrammarParser
  implements GrammarConstants, ParserContext
{
  /**
   * One node in a per-choice-point chain: endIndex is where a lookahead attempt ended, token is
   * the token current when it was recorded, and depth is the lookahead amount it used.
   */
  static final class Choice
  {
    int depth;
    int endIndex;
    Token token;

    Choice next;
  }

  /**
   * Thrown and caught only within lookahead. It extends Error rather than Exception, so it is
   * unchecked and handlers written for Exception do not catch it while it unwinds the scan
   * methods.
   */
  private static final class LookaheadError extends Error
  {
  }

  protected NodeBuilder tokenBuffer = new NodeBuilder();

  public ParseTree tokenManager;

  boolean lookingAhead;
  public Token currentToken;
  /**
   * Scan position during lookahead. The speculate methods start it at currentToken, and
   * alternatives rewind it to a saved token, so lookahead never consumes currentToken.
   */
  private Token currentToken2;
  /**
   * Token where the current lookahead started; set together with currentToken2 in every speculate
   * method.
   */
  private Token backtrackNode;

  private static int[] firstSet0;

  private static int[] firstSet1;

  private static int[] firstSet2;

  private static int[] firstSet3;

  private static int[] firstSet4;

  private int lookaheadLimit;
  private int[] currentExpansion;
  TokenSource charStream;
  /**
   * Holds int[] token-kind paths collected by recordPathStep; no two entries have the same length
   * and contents.
   */
  private Vector errorList;
  private int[] currentPath;
  private int depth;
  private int tokenIndex;
  public boolean debugEnabled;
  private boolean errorPending;
  /**
   * Indexed by choice-point number; recordJump dereferences the slot directly, so any slot it is
   * called with must already hold a Choice.
   */
  private final Choice[] choiceStack;

  /**
   * In these scan methods, true means the input did not match and false means it did. A sequence
   * stops at the first element that returns true. An alternative saves currentToken2, and only
   * after a true does it restore it and try the next choice. The construct fails only if every
   * choice fails.
   */
  private final boolean scanArguments()
  {
    Token xsp = this.currentToken2;
    if (tryWhileKeyword()) {
      this.currentToken2 = xsp;
      if (scanMethodHeader()) {
        return true;
      }
    }
    return false;
  }

  private final boolean scanLabelStatement()
  {
    Token xsp = this.currentToken2;
    if (scanTokenMatch(90)) {
      this.currentToken2 = xsp;
      if (scanTokenMatch(95)) {
        return true;
      }
    }
    if (scanSeqOptional())
      return true;
    return false;
  }

  private final boolean scanForLoop()
  {
    Token xsp = this.currentToken2;
    if (tryIdentifierAlt()) {
      this.currentToken2 = xsp;
      if (tryIndexSuffix())
        return true;
    }
    // Zero or more repetitions. Each pass saves the position before trying, and the attempt that
    // fails is undone by the restore below, so this part always succeeds.
    do
      xsp = this.currentToken2;
    while (!scanEqualityOp());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanPrefixExpr()
  {
    if (scanDimension())
      return true;
    return false;
  }

  private final boolean scanDimension()
  {
    if (scanTokenMatch(12)) {
      return true;
    }
    // Optional element: when token 69 is absent, the position rewinds and the sequence goes on to
    // 78.
    Token xsp = this.currentToken2;
    if (scanTokenMatch(69))
      this.currentToken2 = xsp;
    if (scanTokenMatch(78))
      return true;
    return false;
  }

  private final boolean scanModifiers()
  {
    if (scanTokenMatch(25))
      return true;
    if (scanTerminatorLoop())
      return true;
    return false;
  }

  private final boolean scanSwitchBody2()
  {
    if (tryStatementPrefix())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!tryNameAlt());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanCastSuffix()
  {
    if (scanArrayDims()) {
      return true;
    }
    return false;
  }

  private final boolean scanArrayDims()
  {
    if (scanTokenMatch(19))
      return true;
    Token xsp = this.currentToken2;
    if (scanTokenMatch(69))
      this.currentToken2 = xsp;
    if (scanTokenMatch(78))
      return true;
    return false;
  }

  private final boolean scanAnnotationArgs()
  {
    if (scanTokenMatch(33))
      return true;
    if (scanSequenceLoop())
      return true;
    return false;
  }

  private final boolean scanOperatorChain()
  {
    // Fifteen single-token alternatives. Each failed try rewinds to the same saved token, so every
    // choice starts at the same position.
    Token xsp = this.currentToken2;
    if (scanTokenMatch(81)) {
      this.currentToken2 = xsp;
      if (scanTokenMatch(120)) {
        this.currentToken2 = xsp;
        if (scanTokenMatch(121)) {
          this.currentToken2 = xsp;
          if (scanTokenMatch(127)) {
            this.currentToken2 = xsp;
            if (scanTokenMatch(118)) {
              this.currentToken2 = xsp;
              if (scanTokenMatch(119)) {
                this.currentToken2 = xsp;
                if (scanTokenMatch(122)) {
                  this.currentToken2 = xsp;
                  if (scanTokenMatch(126)) {
                    this.currentToken2 = xsp;
                    if (scanTokenMatch(124)) {
                      this.currentToken2 = xsp;
                      if (scanTokenMatch(128)) {
                        this.currentToken2 = xsp;
                        if (scanTokenMatch(129)) {
                          this.currentToken2 = xsp;
                          if (scanTokenMatch(130)) {
                            this.currentToken2 = xsp;
                            if (scanTokenMatch(131)) {
                              this.currentToken2 = xsp;
                              if (scanTokenMatch(132)) {
                                this.currentToken2 = xsp;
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

  private final boolean scanInstanceCreation()
  {
    if (scanTypeArgs()) {
      return true;
    }
    return false;
  }

  private final boolean scanTypeArgs()
  {
    if (scanTokenMatch(46)) {
      return true;
    }
    Token xsp = this.currentToken2;
    if (scanCastTarget())
      this.currentToken2 = xsp;
    if (scanTokenMatch(78))
      return true;
    return false;
  }

  private final boolean scanQualifiedName()
  {
    if (scanTokenMatch(54)) {
      return true;
    }
    if (scanSequenceLoop()) {
      return true;
    }
    return false;
  }

  private final boolean scanTernaryTail()
  {
    Token xsp = this.currentToken2;
    if (scanNewArray()) {
      this.currentToken2 = xsp;
      if (tryMultiplicativeTail()) {
        this.currentToken2 = xsp;
        if (tryAdditiveTail()) {
          return true;
        }
      }
    }
    return false;
  }

  private final boolean scanAssignmentOp()
  {
    if (scanLiteralList()) {
      return true;
    }
    return false;
  }

  private final boolean scanLiteralList()
  {
    if (scanTokenMatch(51))
      return true;
    if (scanTokenMatch(72))
      return true;
    if (scanPrimaryBracket())
      return true;
    if (scanTokenMatch(73))
      return true;
    if (scanIdentifierPath()) {
      return true;
    }
    return false;
  }

  private final boolean scanCallSuffix()
  {
    if (scanIdentifierPath()) {
      return true;
    }
    return false;
  }

  private final boolean scanAccessChain()
  {
    Token xsp = this.currentToken2;
    if (tryModifier()) {
      this.currentToken2 = xsp;
      if (tryAnnotation()) {
        this.currentToken2 = xsp;
        if (tryEmptyStatement()) {
          this.currentToken2 = xsp;
          if (tryStringLiteral()) {
            this.currentToken2 = xsp;
            if (tryNewKeyword()) {
              this.currentToken2 = xsp;
              if (tryThisRef()) {
                this.currentToken2 = xsp;
                if (tryBreakKeyword()) {
                  this.currentToken2 = xsp;
                  if (tryContinueKeyword()) {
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

  private final boolean scanTypeSuffix()
  {
    if (scanArrayType()) {
      return true;
    }
    return false;
  }

  private final boolean scanArrayType()
  {
    if (scanTokenMatch(53)) {
      return true;
    }
    if (scanPrimaryBracket()) {
      return true;
    }
    if (scanTokenMatch(78)) {
      return true;
    }
    return false;
  }

  private final boolean scanEmptyInit()
  {
    if (scanTokenMatch(69))
      return true;
    // Optional trailing scanTypeParamBound; the method matches whether or not it is present.
    Token xsp = this.currentToken2;
    if (scanTypeParamBound())
      this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanStatementTail()
  {
    if (scanTerminatorLoop()) {
      return true;
    }
    if (tryDefaultValue()) {
      return true;
    }
    return false;
  }

  private final boolean scanPostfixOp()
  {
    if (scanCatchClause()) {
      return true;
    }
    return false;
  }

  private final boolean scanCatchClause()
  {
    if (scanTokenMatch(56))
      return true;
    if (scanIdentifierPath())
      return true;
    // Zero or more scanMethodDeclarator, then an optional scanThrowsTail. The second save on the
    // following lines starts the optional part from the position left by the loop.
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!scanMethodDeclarator());
    this.currentToken2 = xsp;
    xsp = this.currentToken2;
    if (scanThrowsTail())
      this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanFieldAccess()
  {
    if (scanTokenMatch(79)) {
      return true;
    }
    if (scanEmptyInit()) {
      return true;
    }
    return false;
  }

  private final boolean scanIdentifierPath()
  {
    // Sequence: optional 48, then 74, then any number of tryLiteralValue matches, then 75.
    Token xsp = this.currentToken2;
    if (scanTokenMatch(48))
      this.currentToken2 = xsp;
    if (scanTokenMatch(74))
      return true;
    do
      xsp = this.currentToken2;
    while (!tryLiteralValue());
    this.currentToken2 = xsp;
    if (scanTokenMatch(75))
      return true;
    return false;
  }

  private final boolean scanLocalVarDecl()
  {
    // scanSkippable never returns true, so this test never stops the sequence here.
    if (scanSkippable())
      return true;
    Token xsp = this.currentToken2;
    if (scanTokenMatch(13)) {
      this.currentToken2 = xsp;
      if (scanFinalKeyword())
        return true;
    }
    if (scanTokenMatch(69))
      return true;
    xsp = this.currentToken2;
    if (scanModifiers())
      this.currentToken2 = xsp;
    xsp = this.currentToken2;
    if (scanAnnotationArgs())
      this.currentToken2 = xsp;
    if (scanIdentifierPath()) {
      return true;
    }
    return false;
  }

  private final boolean scanFinalKeyword()
  {
    if (scanTokenMatch(37)) {
      return true;
    }
    return false;
  }

  private final boolean scanNumericLiteral()
  {
    if (scanStringLiteral())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!tryCastPrefix());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanPrimaryBracket()
  {
    Token xsp = this.currentToken2;
    if (tryIfKeyword()) {
      this.currentToken2 = xsp;
      if (scanTrailingOp()) {
        return true;
      }
    }
    return false;
  }

  private final boolean scanConstructorCall()
  {
    if (scanSkippable())
      return true;
    Token xsp = this.currentToken2;
    // Either scanSemiOptional or scanDoubleColon; a failure of both ends the sequence.
    if (scanSemiOptional()) {
      this.currentToken2 = xsp;
      if (scanDoubleColon())
        return true;
    }
    if (scanRelativeBlock())
      return true;
    xsp = this.currentToken2;
    if (scanQualifiedName())
      this.currentToken2 = xsp;
    // Either scanCallSuffix or token 78 must come last.
    xsp = this.currentToken2;
    if (scanCallSuffix()) {
      this.currentToken2 = xsp;
      if (scanTokenMatch(78))
        return true;
    }
    return false;
  }

  private final boolean scanSemiOptional()
  {
    if (scanTokenMatch(69)) {
      return true;
    }
    return false;
  }

  private final boolean scanImportStatement()
  {
    if (scanTokenMatch(35)) {
      return true;
    }
    if (scanForLoop()) {
      return true;
    }
    return false;
  }

  private final boolean scanAnnotationMember()
  {
    if (scanTokenMatch(69)) {
      return true;
    }
    if (scanTokenMatch(89)) {
      return true;
    }
    if (scanExpression()) {
      return true;
    }
    return false;
  }

  private final boolean scanClassBody()
  {
    if (scanSkippable())
      return true;
    if (scanForLoop())
      return true;
    if (scanEmptyInit())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!scanFieldAccess());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanDoubleColon()
  {
    if (scanWildcard2()) {
      return true;
    }
    if (scanTokenMatch(69)) {
      return true;
    }
    return false;
  }

  private final boolean scanTypeParamBound()
  {
    if (scanTokenMatch(81)) {
      return true;
    }
    if (scanDeclarator()) {
      return true;
    }
    return false;
  }

  /**
   * Only a zero-or-more loop, so it always returns false (match), even when nothing repeats.
   */
  private final boolean scanSkippable()
  {
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!scanModifierSet());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanEnumConstant()
  {
    Token xsp = this.currentToken2;
    if (tryParameterTail()) {
      this.currentToken2 = xsp;
      if (scanEllipsis())
        return true;
    }
    return false;
  }

  private final boolean scanEllipsis()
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

  private final boolean scanStringLiteral()
  {
    if (scanModifierTail())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!tryAnonymousBody());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanWildcard2()
  {
    Token xsp = this.currentToken2;
    if (scanKeywordTail()) {
      this.currentToken2 = xsp;
      if (scanParenTail()) {
        return true;
      }
    }
    return false;
  }

  private final boolean scanCharLiteral()
  {
    if (scanTokenMatch(42))
      return true;
    if (scanTerminatorLoop()) {
      return true;
    }
    return false;
  }

  private final boolean scanIntegerLiteral()
  {
    Token xsp = this.currentToken2;
    if (scanAtSign()) {
      this.currentToken2 = xsp;
      if (scanPublicKeyword()) {
        this.currentToken2 = xsp;
        if (tryParenthesized()) {
          this.currentToken2 = xsp;
          if (tryLiteralToken()) {
            this.currentToken2 = xsp;
            if (tryQualifiedName()) {
              this.currentToken2 = xsp;
              if (tryOperatorToken()) {
                this.currentToken2 = xsp;
                if (tryKeywordToken()) {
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

  private final boolean scanBooleanLiteral()
  {
    // Eight single-token alternatives. When one matches, scanAltLoop must follow for the sequence
    // to match.
    Token xsp = this.currentToken2;
    if (scanTokenMatch(84)) {
      this.currentToken2 = xsp;
      if (scanTokenMatch(85)) {
        this.currentToken2 = xsp;
        if (scanTokenMatch(82)) {
          this.currentToken2 = xsp;
          if (scanTokenMatch(83)) {
            this.currentToken2 = xsp;
            if (scanTokenMatch(91)) {
              this.currentToken2 = xsp;
              if (scanTokenMatch(92)) {
                this.currentToken2 = xsp;
                if (scanTokenMatch(93)) {
                  this.currentToken2 = xsp;
                  if (scanTokenMatch(94))
                    return true;
                }
              }
            }
          }
        }
      }
    }
    if (scanAltLoop())
      return true;
    return false;
  }

  private final boolean scanRelativeBlock()
  {
    if (scanTokenMatch(72))
      return true;
    Token xsp = this.currentToken2;
    if (scanBracketGroup())
      this.currentToken2 = xsp;
    if (scanTokenMatch(73))
      return true;
    return false;
  }

  private final boolean scanNullLiteral()
  {
    if (scanTokenMatch(68)) {
      return true;
    }
    return false;
  }

  private final boolean scanOptionalExpr2()
  {
    Token xsp = this.currentToken2;
    if (tryAssignmentTail()) {
      this.currentToken2 = xsp;
      if (tryConditionalTail())
        return true;
    }
    return false;
  }

  private final boolean scanStatementList()
  {
    if (tryStatementHead())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!tryConstructor());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanTypeReference()
  {
    if (scanTokenMatch(54)) {
      return true;
    }
    if (scanSequenceLoop()) {
      return true;
    }
    return false;
  }

  private final boolean scanLabeledBlock()
  {
    if (scanTokenMatch(74))
      return true;
    Token xsp = this.currentToken2;
    // Both middle parts are optional. The block needs only 74 and 75, in that order.
    if (scanArgsLoop())
      this.currentToken2 = xsp;
    xsp = this.currentToken2;
    if (scanTokenMatch(79))
      this.currentToken2 = xsp;
    if (scanTokenMatch(75)) {
      return true;
    }
    return false;
  }

  // Tracks the token kinds along the current path; each distinct finished path is kept once in errorList.
  private void recordPathStep(int level, int index)
  {
    // An index of 100 or more is ignored, so path lengths are capped below 100.
    int i;
    if (index >= 100) {
      return;
    }if (index == this.depth + 1) {
      this.currentPath[(this.depth++)] = level;
      return;
    }
    // An empty path has nothing to record.
    if (this.depth == 0)
      return;
    // A copy is needed because currentPath is reused; errorList keeps this array itself.
    this.currentExpansion = new int[this.depth];
    for (i = 0; i < this.depth; i++)
      this.currentExpansion[i] = this.currentPath[i];
    Enumeration e = this.errorList.elements();
    boolean exists = false;
    while (e.hasMoreElements()) {
      int[] oldExpansion = (int[])e.nextElement();
      // Entries match only with the same length and identical contents, so a prefix of a stored
      // path counts as a new path.
      if (oldExpansion.length == this.currentExpansion.length) {
        for (i = 0; i < this.currentExpansion.length; i++) {
          if (oldExpansion[i] != this.currentExpansion[i])
            break;
        }
        if (i == this.currentExpansion.length) {
          exists = true;
          break;
        }
      }
    }
    if (!exists)
      this.errorList.addElement(this.currentExpansion);
    // Truncates the path to index and puts the new level at its end. For example, path [5,7,9] at
    // depth 3 with level 4 and index 2 stores [5,7,9] and becomes [5,4] at depth 2. An index of 0
    // leaves the path and depth as they are.
    if (index != 0)
      this.currentPath[(this.depth = index) - 1] = level;
  }

  private final boolean scanLambda()
  {
    if (scanTokenMatch(76)) {
      return true;
    }
    if (scanPrimaryBracket()) {
      return true;
    }
    if (scanTokenMatch(77)) {
      return true;
    }
    return false;
  }

  private final boolean scanPrimaryExpr()
  {
    if (scanTokenMatch(23))
      return true;
    if (scanExpression()) {
      return true;
    }
    return false;
  }

  private final boolean scanExpression()
  {
    Token xsp = this.currentToken2;
    if (tryExpressionTail()) {
      this.currentToken2 = xsp;
      if (scanUnionTail()) {
        this.currentToken2 = xsp;
        if (scanTokenMatch(78)) {
          this.currentToken2 = xsp;
          if (scanAltTerminal()) {
            this.currentToken2 = xsp;
            if (scanTupleTail()) {
              this.currentToken2 = xsp;
              if (scanFunctionTail()) {
                this.currentToken2 = xsp;
                if (scanNewTail()) {
                  this.currentToken2 = xsp;
                  if (scanThrowTail()) {
                    this.currentToken2 = xsp;
                    // debugEnabled is true only while isLookaheadChoice runs, and it is reset
                    // before any further scanning.
                    this.debugEnabled = true;
                    this.errorPending = isLookaheadChoice();
                    this.debugEnabled = false;
                    // When the check holds and scanAnnotationTail matches, this alternative
                    // succeeds at once. Otherwise the position rewinds and the remaining
                    // alternatives are tried.
                    if ((this.errorPending) && (!scanAnnotationTail())) {
                      return false;
                    }
                    this.currentToken2 = xsp;
                    if (scanEndTail()) {
                      this.currentToken2 = xsp;
                      if (scanPrefixExpr()) {
                        this.currentToken2 = xsp;
                        if (scanCastSuffix()) {
                          this.currentToken2 = xsp;
                          if (scanInstanceCreation()) {
                            this.currentToken2 = xsp;
                            if (scanAssignmentOp()) {
                              this.currentToken2 = xsp;
                              if (scanTypeSuffix()) {
                                this.currentToken2 = xsp;
                                if (scanPostfixOp()) {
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

  private final boolean scanUnaryExpr()
  {
    if (scanIntegerLiteral())
      return true;
    return false;
  }

  // Stores where a lookahead attempt for the given choice point ended, reusing or extending its chain.
  private final void recordJump(int index, int amount)
  {
    // Reuses the first node whose endIndex is at or before tokenIndex. Nodes still ending ahead
    // are kept, and a new node is appended only when the whole chain ends ahead. The head itself
    // is reused when its end is not past tokenIndex.
    Choice p = this.choiceStack[index];
    while (p.endIndex > this.tokenIndex) {
      if (p.next == null) {
        p = p.next = new Choice();
        break;
      }
      p = p.next;
    }

    // If lookaheadLimit still equals amount, this gives tokenIndex. Each unit lookaheadLimit has
    // dropped during the scan adds one. For example, tokenIndex 40, amount 3 and lookaheadLimit 1
    // give 42.
    p.endIndex = (this.tokenIndex + amount - this.lookaheadLimit);
    p.token = this.currentToken;
    p.depth = amount;
  }

  /**
   * Returns true when the scan matched, and also when it ended with LookaheadError; it returns
   * false only when the scan reports a mismatch. Slot 0 of choiceStack belongs to this check. The
   * other speculate methods use slots 11 to 18, one each, so sharing a number would mix their
   * chains.
   */
  private final boolean speculateBlock(int paramInt)
  {
    this.lookaheadLimit = paramInt;
    // Both positions restart at currentToken, so the check leaves currentToken unchanged.
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !scanCompilationUnit();

      // The scan result is inverted: false from the scan means a match and becomes true here.
      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      // Runs on a normal return and after LookaheadError alike, so every attempt is recorded.
      recordJump(0, paramInt);
    }

    return true;
  }

  private final boolean scanThrows()
  {
    // Sequence 80, 69, then an optional trySimpleTerm.
    if (scanTokenMatch(80))
      return true;
    if (scanTokenMatch(69))
      return true;
    Token xsp = this.currentToken2;
    if (trySimpleTerm())
      this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanClassLiteral()
  {
    if (tryCallChain()) {
      return true;
    }
    return false;
  }

  private final boolean scanConditional()
  {
    if (scanLocalVarDecl()) {
      return true;
    }
    return false;
  }

  private final boolean scanMethodRef()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanPrimaryBracket())
      return true;
    if (scanTokenMatch(73)) {
      return true;
    }
    return false;
  }

  private final boolean speculateCast(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in scanClassMember and slot 11.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !scanClassMember();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(11, paramInt);
    }

    return true;
  }

  private final boolean scanParenthesized()
  {
    if (scanTokenMatch(74)) {
      return true;
    }
    if (scanPrimaryBracket()) {
      return true;
    }
    if (scanTokenMatch(75)) {
      return true;
    }
    return false;
  }

  private final boolean scanStatementExpr()
  {
    if (scanPrimaryBracket()) {
      return true;
    }
    return false;
  }

  private final boolean scanAssignment()
  {
    if (scanConstructorCall()) {
      return true;
    }
    return false;
  }

  private final boolean scanCompilationUnit()
  {
    if (scanModifierChain()) {
      return true;
    }
    return false;
  }

  private final boolean speculateDeclaration(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in scanSuperclassRef and slot 12.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !scanSuperclassRef();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(12, paramInt);
    }

    return true;
  }

  private final boolean scanCaseLabel()
  {
    if (scanPrimaryBracket())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!tryBracketed());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanArrayAccess()
  {
    if (tryArgumentList()) {
      return true;
    }
    return false;
  }

  private final boolean scanBinaryTail()
  {
    if (scanConstructorCall()) {
      return true;
    }
    return false;
  }

  private final boolean scanNewArray()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanAccessChain()) {
      return true;
    }
    return false;
  }

  private final boolean speculateExpression(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in scanAssertion and slot 13.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !scanAssertion();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(13, paramInt);
    }

    return true;
  }

  private final boolean scanSwitchLabel()
  {
    if (tryRepeatedItems())
      return true;
    Token xsp;
    do
      xsp = this.currentToken2;
    while (!scanSignPrefix());
    this.currentToken2 = xsp;
    return false;
  }

  private final boolean scanCastTarget()
  {
    if (scanPrimaryBracket()) {
      return true;
    }
    return false;
  }

  private final boolean scanLambdaBody()
  {
    if (scanClassBody())
      return true;
    if (scanTokenMatch(78)) {
      return true;
    }
    return false;
  }

  private final boolean scanSuperCall()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanTerminatorLoop())
      return true;
    if (scanTokenMatch(76)) {
      return true;
    }
    return false;
  }

  private final boolean speculateStatement(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in scanConstructorBody and slot 14.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !scanConstructorBody();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(14, paramInt);
    }

    return true;
  }

  private final boolean scanSemicolonEnd()
  {
    if (scanTokenMatch(69)) {
      return true;
    }
    return false;
  }

  private final boolean scanMethodDeclarator()
  {
    if (scanTokenMatch(16))
      return true;
    if (scanTokenMatch(72))
      return true;
    if (scanOptionalFollow())
      return true;
    if (scanTokenMatch(73))
      return true;
    if (scanIdentifierPath()) {
      return true;
    }
    return false;
  }

  private final boolean scanThisCall()
  {
    if (scanEnumConstant()) {
      return true;
    }
    return false;
  }

  private final boolean scanClassMember()
  {
    if (scanSwitchBody2())
      return true;
    // After scanSwitchBody2, either token 100 or token 101 must follow.
    Token xsp = this.currentToken2;
    if (scanTokenMatch(100)) {
      this.currentToken2 = xsp;
      if (scanTokenMatch(101))
        return true;
    }
    return false;
  }

  private final boolean speculateTypeDecl(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in tryTypeDeclaration and slot 15.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !tryTypeDeclaration();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(15, paramInt);
    }

    return true;
  }

  private final boolean scanMethodHeader()
  {
    if (scanTokenMatch(30))
      return true;
    if (scanTokenMatch(72))
      return true;
    if (scanForLoop())
      return true;
    if (scanTokenMatch(69))
      return true;
    if (scanTokenMatch(89))
      return true;
    if (scanPrimaryBracket())
      return true;
    if (scanTokenMatch(73))
      return true;
    if (scanExpression()) {
      return true;
    }
    return false;
  }

  private final boolean scanThrowsTail()
  {
    if (scanTokenMatch(28))
      return true;
    if (scanIdentifierPath()) {
      return true;
    }
    return false;
  }

  private final boolean scanGenericMethod()
  {
    if (scanCharLiteral()) {
      return true;
    }
    return false;
  }

  private final boolean scanSuperclassRef()
  {
    if (scanTokenMatch(72))
      return true;
    if (scanAccessChain()) {
      return true;
    }
    return false;
  }

  private final boolean speculateLiteral(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in trySuffixOperator and slot 16.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !trySuffixOperator();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(16, paramInt);
    }

    return true;
  }

  private final boolean scanAtSign()
  {
    if (scanTokenMatch(60)) {
      return true;
    }
    return false;
  }

  private final boolean scanModifierTail()
  {
    Token xsp = this.currentToken2;
    if (tryDeclarator()) {
      this.currentToken2 = xsp;
      if (tryTypeSpec()) {
        this.currentToken2 = xsp;
        if (tryLabelRef()) {
          this.currentToken2 = xsp;
          if (tryTernaryTail()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private final boolean scanEllipsisParam()
  {
    if (scanNullLiteral()) {
      return true;
    }
    return false;
  }

  private final boolean scanAssertion()
  {
    if (scanStatementTail()) {
      return true;
    }
    return false;
  }

  private final boolean speculateMember(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in tryAssignmentTail and slot 17.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !tryAssignmentTail();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(17, paramInt);
    }

    return true;
  }

  private final boolean scanPublicKeyword()
  {
    if (scanTokenMatch(64)) {
      return true;
    }
    return false;
  }

  private final boolean scanInterfaceBody()
  {
    // Six single-token alternatives, each starting from the saved position. If none matches, the
    // sequence fails without trying scanNumericLiteral.
    Token xsp = this.currentToken2;
    if (scanTokenMatch(112)) {
      this.currentToken2 = xsp;
      if (scanTokenMatch(113)) {
        this.currentToken2 = xsp;
        if (scanTokenMatch(114)) {
          this.currentToken2 = xsp;
          if (scanTokenMatch(115)) {
            this.currentToken2 = xsp;
            if (scanTokenMatch(116)) {
              this.currentToken2 = xsp;
              if (scanTokenMatch(117)) {
                return true;
              }
            }
          }
        }
      }
    }
    if (scanNumericLiteral()) {
      return true;
    }
    return false;
  }

  private final boolean scanBraceBlock()
  {
    if (scanLabeledBlock()) {
      return true;
    }
    return false;
  }

  private final boolean scanConstructorBody()
  {
    if (scanForLoop()) {
      return true;
    }
    if (scanTokenMatch(80))
      return true;
    if (scanTokenMatch(13)) {
      return true;
    }
    return false;
  }

  private final boolean speculateBody(int paramInt)
  {
    // Same protocol as speculateBlock, with the scan in tryBlockTail and slot 18.
    this.lookaheadLimit = paramInt;
    this.backtrackNode = (this.currentToken2 = this.currentToken);
    try {
      boolean cancelFlag = !tryBlockTail();

      return cancelFlag; } catch (LookaheadError le) {
    }
    finally
    {
      recordJump(18, paramInt);
    }

    return true;
  }

}
