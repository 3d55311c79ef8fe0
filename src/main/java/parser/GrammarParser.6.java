package parser;

public class GrammarParser implements GrammarConstants, ParserContext {
  private static int[] firstSet0;
  private static int[] firstSet1;
  private static int[] firstSet2;
  private static int[] firstSet3;
  private static int[] firstSet4;
  private int depth;
  public Token lastToken;
  private Token currentToken2;
  private Token backtrackNode;
  private int lookaheadLimit;
  private boolean errorPending;
  private int[] currentExpansion;
  protected NodeBuilder tokenBuffer = new NodeBuilder();
  boolean lookingAhead;
  public boolean debugEnabled;
  private final int[] errorPositions;
  private final ChoiceEntry[] choiceStack;
  private boolean inChoice;
  private int callDepth;
  private final CharStream lookaheadSignal;
  private int pendingKind;
  private int[] currentPath;
  TokenSource charStream;
  public ParseTree tokenManager;
  public Token currentToken;
  private int currentKind;
  private int tokenIndex;

   public final void parseMember() throws ParseException {
      // The two-token speculation runs before the switch, so a prefix it accepts is parsed as a
      // header even when its first kind also appears in a case list.
      if (this.speculateSecond2(2)) {
         this.parseHeader2();
      } else {
         // A currentKind of -1 means the next kind has not been read yet, so peekNextKind fetches
         // it; any other value is used as it is. The same pattern recurs throughout.
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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
               this.parseOperand();
               this.consumeToken(78);
               break;
            case 21:
               this.parseRepeatPlus();
               break;
            case 32:
               this.parseFunction();
               break;
            case 48:
            case 74:
               this.parseOptionalLabel();
               break;
            case 50:
               this.parseSwitch();
               break;
            case 59:
               this.parseRepeat();
               break;
            case 78:
               this.parseSkip();
               break;
            default:
               // This records the token position at which choice slot 69 was passed over. Slot 70
               // below is set only when every fallback kind also fails.
               this.errorPositions[69] = this.tokenIndex;
               if (!this.isLookaheadChoice()) {
                  // The nested tests send kinds 12, 19, 30, 46, 51, 53 and 56 to their own rules.
                  // Any other kind records slot 70, consumes with -1 and fails.
                  int nextKind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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

                                    this.parseThrow();
                                 } else {
                                    this.parseReturn2();
                                 }
                              } else {
                                 this.parseTry();
                              }
                           } else {
                              this.parseExpressionStatement();
                           }
                        } else {
                           this.parseSequence2b();
                        }
                     } else {
                        this.parseOptional();
                     }
                  } else {
                     this.parseHeader();
                  }
               } else {
                  this.parseBracket2();
               }
         }
      }
   }

   public final void parseBlock2() throws ParseException {
      BlockScope node = new BlockScope(22);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // The body between 72 and 73 is optional. If the next kind starts no body, slot 63 is
         // recorded and 73 must follow directly.
         this.consumeToken(72);
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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
               this.parseBlockEnd();
               break;
            default:
               this.errorPositions[63] = this.tokenIndex;
               break;
         }

         this.consumeToken(73);
      } catch (Throwable thrown) {
         // discard the partially built node before passing the failure on
         this.tokenBuffer.clearNodeScope(node);
         scopeOpen = false;
         // The try body can throw no checked type but ParseException, so anything that passes both
         // tests is an unchecked Error and the final cast cannot fail. Each type is rethrown
         // unchanged.
         if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
         }
         if (thrown instanceof ParseException) {
            throw (ParseException) thrown;
         }
         throw (Error) thrown;
      } finally {
         // The catch sets scopeOpen to false, so this block closes the node only on normal
         // completion and never closes a node that was just cleared.
         if (scopeOpen) {
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseOperand() throws ParseException {
      this.parseExpression2();
   }

   public final void parseSequence2() throws ParseException {
      RepeatScope node = new RepeatScope(24);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         if (this.speculateThird2(2)) {
            // In form one, one or more filled 76/77 pairs come first, then only empty pairs. For
            // example, 76 e 77 76 77 76 77 adds one filled pair and two empty pairs. Once an empty
            // pair is taken, no filled pair may follow.
            while(true) {
               this.consumeToken(76);
               this.parseExpression2();
               this.consumeToken(77);
               node.addFilledPair();
               if (!this.speculateBody(2)) {
                  while(this.speculateEmptyPair(2)) {
                     this.consumeToken(76);
                     this.consumeToken(77);
                     node.addEmptyPair();
                  }
                  break;
               }
            }
         } else {
            int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            if (kind != 76) {
               this.errorPositions[68] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
            }

            // In form two, at least one empty pair is required, and a parameter group must follow
            // the last one.
            do {
               this.consumeToken(76);
               this.consumeToken(77);
               node.addEmptyPair();
               kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            } while(kind == 76);

            this.errorPositions[67] = this.tokenIndex;
            this.parseParameters();
         }
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseList() throws ParseException {
      ListScope node = new ListScope(34);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // This reads one operand, then any number of operands each preceded by 79. The loop stops
         // at the first other kind and records slot 82.
         this.parseOperand();

         while(true) {
            int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            if (kind != 79) {
               this.errorPositions[82] = this.tokenIndex;
               break;
            }

            this.consumeToken(79);
            this.parseOperand();
         }
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseParameters() throws ParseException {
      GroupScope node = new GroupScope(6);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(74);
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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
            // Unlike the first-kind lists in parseMember and parseBlock2, this list also admits
            // 74.
            case 74:
            case 86:
            case 87:
            case 100:
            case 101:
            case 102:
            case 103:
               while(true) {
                  this.parseArgument();
                  // A 79 is consumed as a separator only when the two-token speculation accepts
                  // it. Otherwise the trailing-79 check below handles it.
                  if (!this.speculateFourth2(2)) {
                     break;
                  }

                  this.consumeToken(79);
               }
               break;
            default:
               this.errorPositions[14] = this.tokenIndex;
               break;
         }

         // A single trailing 79 is accepted before 75, so 74 a 79 b 79 75 parses. An empty group,
         // 74 75, is also accepted.
         int trailingKind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
         if (trailingKind != 79) {
            this.errorPositions[15] = this.tokenIndex;
         } else {
            this.consumeToken(79);
         }

         this.consumeToken(75);
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseCase() throws ParseException {
      CaseScope node = new CaseScope(28);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
         if (kind != 15) {
            if (kind != 20) {
               this.errorPositions[74] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
            }

            this.consumeToken(20);
            this.consumeToken(89);
            // this form closes its node early and then marks it
            this.tokenBuffer.closeNodeScope(node, true);
            scopeOpen = false;
            this.setEndToken(node);
            // The flag is set only after the node is closed. The kind 15 form leaves it unset, and
            // that node is closed by the finally block.
            node.withoutExpression = true;
         } else {
            this.consumeToken(15);
            this.parseExpression2();
            this.consumeToken(89);
         }
      } catch (Throwable thrown) {
         // Once the kind 20 form has closed the node, clearing no longer applies, so a later
         // failure pops the closed node instead.
         if (scopeOpen) {
            this.tokenBuffer.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.tokenBuffer.popNode();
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseAssignment2() throws ParseException {
      AssignScope node = new AssignScope(13);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.parseDeclaration2();
         // The operator kind returned by parseOperator is stored on the node between the two
         // operand parses.
         node.operator = this.parseOperator();
         this.parseExpression2();
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseSwitch() throws ParseException {
      SwitchScope node = new SwitchScope(27);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(50);
         this.consumeToken(72);
         this.parseExpression2();
         this.consumeToken(73);
         this.consumeToken(74);

         while(true) {
            int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            switch (kind) {
               case 15:
               case 20:
                  this.parseCase();

                  // Each case label is followed by zero or more statement lists. The loop ends
                  // when the next kind is neither 15 nor 20, and then 75 must close the switch.
                  while(this.speculateFifth(1)) {
                     this.parseStatementList();
                  }
                  continue;
            }

            this.errorPositions[73] = this.tokenIndex;
            this.consumeToken(75);
            return;
         }
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final int parseOperator() throws ParseException {
      int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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

      // Each case consumes exactly the kind it matched, so the kind of the just-consumed token
      // equals the switched kind. For example, 118 in gives 118 back.
      return this.getToken(0).kind;
   }

   public final void parseTry() throws ParseException {
      TryScope node = new TryScope(25);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(51);
         this.consumeToken(72);
         this.parseExpression2();
         this.consumeToken(73);
         this.parseOptionalLabel();
         // The node is closed before the flag is set, so a failure past this point pops the closed
         // node.
         this.tokenBuffer.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         node.hasParenExpression = true;
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.tokenBuffer.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.tokenBuffer.popNode();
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseOptionalLabel() throws ParseException {
      TryScope node = new TryScope(25);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         Token leadingToken;
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
         // The leading 48 is optional. hasLeadingToken is set only when it was present, and only
         // after the node has been closed.
         if (kind == 48) {
            leadingToken = this.consumeToken(48);
         } else {
            this.errorPositions[71] = this.tokenIndex;
            leadingToken = null;
         }

         this.consumeToken(74);

         while(this.speculateBlock(1)) {
            this.parseStatementList();
         }

         this.consumeToken(75);
         this.tokenBuffer.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         if (leadingToken != null) {
            node.hasLeadingToken = true;
         }
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.tokenBuffer.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.tokenBuffer.popNode();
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseReturn2() throws ParseException {
      ReturnScope node = new ReturnScope(36);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(53);
         this.parseExpression2();
         this.consumeToken(78);
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseStatementList() throws ParseException {
      // Order matters because the first unbounded speculation that succeeds wins, so moving a test
      // changes which rule takes an ambiguous prefix. Integer.MAX_VALUE puts no limit on how far
      // each one may look.
      if (this.speculateTenth(Integer.MAX_VALUE)) {
         this.parseSequence3();
      } else if (!this.speculateSixth(Integer.MAX_VALUE) && !this.speculateSeventh(Integer.MAX_VALUE)) {
         if (this.speculateEighth(Integer.MAX_VALUE)) {
            this.parseVariableDecl();
            this.consumeToken(78);
         } else if (this.speculateEleventh(1)) {
            this.parseMember();
         } else {
            int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            switch (kind) {
               case 34:
                  this.parseDeclaration();
                  break;
               case 42:
                  this.parseBracket();
                  break;
               case 68:
                  this.parseTerminal();
                  break;
               default:
                  this.errorPositions[72] = this.tokenIndex;
                  this.consumeToken(-1);
                  throw new ParseException();
            }

         }
      } else {
         this.parseLookaheadStatement();
      }
   }

   public final void parseThrow() throws ParseException {
      ThrowScope node = new ThrowScope(37);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(56);
         this.parseOptionalLabel();
         boolean hasClause = false;

         int kind;
         // This loop takes zero or more kind 16 clauses, each made of 72, a named item, 73 and a
         // labelled block. One optional kind 28 clause may follow.
         do {
            kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            if (kind != 16) {
               break;
            }

            this.consumeToken(16);
            this.consumeToken(72);
            this.parseNamedItem();
            this.consumeToken(73);
            this.parseOptionalLabel();
            hasClause = true;
         } while(true);

         this.errorPositions[86] = this.tokenIndex;
         kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
         if (kind != 28) {
            this.errorPositions[87] = this.tokenIndex;
         } else {
            this.consumeToken(28);
            this.parseOptionalLabel();
            hasClause = true;
         }

         // The node is closed before the clause check, so the exception thrown below reaches the
         // catch with scopeOpen false and the closed node is popped.
         this.tokenBuffer.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         // at least one trailing clause is required
         if (!hasClause) {
            throw this.generateParseException();
         }
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.tokenBuffer.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.tokenBuffer.popNode();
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   /**
    * Kind 26 yields false and 55 yields true, and both consume the token. Any other kind records
    * slot 62 and fails.
    */
   public final boolean parseFlag() throws ParseException {
      int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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

   public final void parseArguments() throws ParseException {
      ArgumentScope node = new ArgumentScope(9);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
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
               this.parseQualifiedName();
               break;
            default:
               this.errorPositions[19] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
         }

         // Zero or more empty 76/77 pairs may follow the base type, and each one is recorded with
         // addEmptyPair.
         while(this.speculateFirst(2)) {
            this.consumeToken(76);
            this.consumeToken(77);
            node.addEmptyPair();
         }
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseHeader() throws ParseException {
      HeaderScope node = new HeaderScope(35);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         this.consumeToken(12);
         int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
         if (kind != 69) {
            this.errorPositions[83] = this.tokenIndex;
         } else {
            this.consumeToken(69);
         }

         this.consumeToken(78);
         this.tokenBuffer.closeNodeScope(node, true);
         scopeOpen = false;
         this.setEndToken(node);
         // The kind is set only on success and only after the node has been closed.
         node.kind = 12;
      } finally {
         if (scopeOpen) {
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseVariableDecl() throws ParseException {
      IdentifierScope node = new IdentifierScope(33);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // The result of parseAdditive is held and attached to the node only after the whole
         // 79-separated list has parsed.
         ExpressionResult leading = this.parseAdditive(2, false);
         this.parseArguments();

         while(true) {
            this.parseMultiplication();
            int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            // The scope is closed at loop exit, so the setEndToken below acts on a closed node,
            // and any failure after this point pops it rather than clearing it.
            if (kind != 79) {
               this.errorPositions[81] = this.tokenIndex;
               this.tokenBuffer.closeNodeScope(node, true);
               scopeOpen = false;
               break;
            }

            this.consumeToken(79);
         }

         this.setEndToken(node);
         node.result = leading;
      } catch (Throwable thrown) {
         if (scopeOpen) {
            this.tokenBuffer.clearNodeScope(node);
            scopeOpen = false;
         } else {
            this.tokenBuffer.popNode();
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }

   public final void parseParenthesized() throws ParseException {
      ParenScope node = new ParenScope(17);
      this.tokenBuffer.openNodeScope(node);
      this.setStartToken(node);
      boolean scopeOpen = true;

      try {
         // Both branches read 72, arguments and 73. The unbounded speculation alone decides
         // whether parseTerm or parseAlternative follows.
         if (this.speculateDeclaration(Integer.MAX_VALUE)) {
            this.consumeToken(72);
            this.parseArguments();
            this.consumeToken(73);
            this.parseTerm();
         } else {
            int kind = this.currentKind == -1 ? this.peekNextKind() : this.currentKind;
            if (kind != 72) {
               this.errorPositions[55] = this.tokenIndex;
               this.consumeToken(-1);
               throw new ParseException();
            }

            this.consumeToken(72);
            this.parseArguments();
            this.consumeToken(73);
            this.parseAlternative();
         }
      } catch (Throwable thrown) {
         this.tokenBuffer.clearNodeScope(node);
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
            this.tokenBuffer.closeNodeScope(node, true);
            this.setEndToken(node);
         }
      }
   }
}
