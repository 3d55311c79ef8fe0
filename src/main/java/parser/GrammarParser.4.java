package parser;

/**
 * Each node-building method follows one pattern. It opens a node scope, and the flag c stays true
 * while that scope is open. On any throwable, a still-open scope is cleared; a node already closed
 * is popped, so a failed rule leaves nothing behind on the builder. The finally block closes the
 * scope only when c is still true.
 */
public class GrammarParser implements GrammarConstants, ParserContext {

    private static int[] firstSet0;
    private static int[] firstSet2;
    private static int[] firstSet1;
    private static int[] firstSet4;
    public Token lastToken;
    private Token currentToken2;
    private int[] currentExpansion;
    protected NodeBuilder tokenBuffer = new NodeBuilder();
    private final int[] errorPositions;
    private int callDepth;
    private int pendingKind;
    TokenSource charStream;
    private int currentKind;
    private int tokenIndex;

    public final void parseBlock() throws ParseException {
        ArgsNode node = new ArgsNode(7);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            consumeToken(72);
            // When currentKind is -1 the next kind comes from peekNextKind instead. Every choice
            // point below reads the kind this way.
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
                        // Items separated by kind 79 repeat until no separator follows. The list
                        // may also be empty, falling through to the closing 73.
                        while (true) {
                            parseNamedItem();
                            if ((currentKind == -1 ? peekNextKind() : currentKind) != 79) {
                                // Each slot of errorPositions belongs to one choice point and
                                // records the token index where its optional part was skipped.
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
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            // Only ParseException is declared, so any other throwable reaching here is unchecked.
            // That is why the last cast is to Error.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseFunction() throws ParseException {
        BlockNode node = new BlockNode(29);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            consumeToken(32);
            consumeToken(72);
            parseExpression2();
            consumeToken(73);
            parseMember();
            // The branch after kind 23 is optional. Without it the node holds the condition and a
            // single member.
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 23:
                    {
                        consumeToken(23);
                        parseMember();
                        break;
                    }
                default:
                    {
                        errorPositions[75] = tokenIndex;
                    }
            }
        } catch (Throwable e) {
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseDeclaration() throws ParseException {
        DeclNode node = new DeclNode(4);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            // Unbounded lookahead picks the full form. Otherwise only the short form 34, 104, 78
            // is accepted, and it is marked bareStar.
            if (speculateTwelfth(Integer.MAX_VALUE)) {
                // Full form: optional modifier token, a qualified name and an optional trailing wildcard
                Token modifier = null;
                Token star = null;
                consumeToken(34);
                switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
                parseQualifiedName();
                switch(currentKind == -1 ? peekNextKind() : currentKind) {
                    case 80:
                        {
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
                // The node is closed before its flags are set. From here on a failure pops the
                // finished node instead of clearing an open scope.
                tokenBuffer.closeNodeScope(node, true);
                c = false;
                setEndToken(node);
                // The tokens themselves are not stored, only whether they were present.
                if (modifier != null) {
                    node.hasModifier = true;
                }
                if (star != null) {
                    node.hasStar = true;
                }
            } else {
                switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
                tokenBuffer.closeNodeScope(node, true);
                c = false;
                setEndToken(node);
                node.bareStar = true;
            }
        } catch (Throwable e) {
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Operators of kind 108 and 109 chain to the left. For a op b op c the first pass builds (a op
     * b), and the next pass uses that as its left child.
     */
    public final void parseComparison() throws ParseException {
        Token t;
        parseComparisonOperand();

        while (true) {
            // This first switch only tests whether another operator follows. The second one can
            // therefore not reach its default.
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 108:
                    {
                        t = consumeToken(108);
                        break;
                    }
                case 109:
                    {
                        t = consumeToken(109);
                        break;
                    }
                default:
                    {
                        errorPositions[31] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
            parseComparisonOperand();
            // The node is created after both operands are parsed. The count 2 makes it take those
            // two results as children.
            SequenceNode node = new SequenceNode(15);
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            boolean c = true;
            try {
                tokenBuffer.closeNodeScope(node, 2);
                c = false;
                setEndToken(node);
                // Only the operator kind is kept. Its token is not attached to the node.
                node.operator = t.kind;
            } finally {
                if (c) {
                    tokenBuffer.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    /**
     * At most one operator of kind 35 is handled here. No loop repeats it at this level.
     */
    public final void parseAssignment() throws ParseException {
        Token t;
        parseEquality2();
        switch(currentKind == -1 ? peekNextKind() : currentKind) {
            case 35:
                {
                    t = consumeToken(35);
                    break;
                }
            default:
                {
                    errorPositions[37] = tokenIndex;
                    return;
                }
        }
        parseArguments();
        SequenceNode node = new SequenceNode(15);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            tokenBuffer.closeNodeScope(node, 2);
            c = false;
            setEndToken(node);
            node.operator = t.kind;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, 2);
                setEndToken(node);
            }
        }
    }

    public final void parseReturn() throws ParseException {
        consumeToken(69);
        consumeToken(89);
        parseMember();
    }

    // Returns true at the end of input, otherwise parses one statement list and returns false.
    public final boolean atEnd() {
        try {
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 0:
                    {
                        consumeToken(0);

                        ExpressionEvaluator.trace("End of File!");

                        return true;
                    }
                default:
                    errorPositions[0] = tokenIndex;
            }
            // A single token of lookahead decides whether a statement list can start. If not, the
            // input is rejected.
            if (speculateBlock(1)) {
                parseStatementList();
                return false;
            } else {
                consumeToken(-1);
                throw new ParseException();
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public final void parseLiteral() throws ParseException {
        AssignNode node = new AssignNode(21);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 26:
                case 55:
                {
                    // Every branch closes the node before computing its value. A parse error
                    // raised while converting the image therefore goes to the popNode path.
                    boolean b = parseFlag();
                    tokenBuffer.closeNodeScope(node, true);
                    c = false;
                    setEndToken(node);
                    node.value = b ? Literal.TRUE : Literal.FALSE;
                    break;
                }
                case 41:
                    {
                        parseKeyword();
                        tokenBuffer.closeNodeScope(node, true);
                        c = false;
                        setEndToken(node);

                        node.value = Literal.KEYWORD;
                        break;
                    }
                case 57:
                    {
                        parseEnd();
                        tokenBuffer.closeNodeScope(node, true);
                        c = false;
                        setEndToken(node);

                        node.value = Literal.END;
                        break;
                    }
                case 60:
                    {
                        Token token = consumeToken(60);
                        tokenBuffer.closeNodeScope(node, true);
                        c = false;
                        setEndToken(node);

                        String number = token.image;
                        // The image is assumed non-empty, and its last character selects the type.
                        final char last = number.charAt(number.length() - 1);

                        // A trailing l or L is stripped and the rest is decoded as a long, so
                        // "0x1FL" gives 31. Long.decode failures here are not wrapped and leave as
                        // NumberFormatException.
                        if (last == 'l' || last == 'L') {
                            String num = number.substring(0, number.length() - 1);
                            node.value = new Literal(Long.decode(num).longValue());
                        } else {
                            // Integer.decode also reads hex and leading-zero octal: "010" gives 8.
                            // A value such as 3000000000 does not fit an int and becomes a parse
                            // error.
                            try {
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
                        tokenBuffer.closeNodeScope(node, true);
                        c = false;
                        setEndToken(node);

                        try {
                            // The first and last characters (the quotes) are dropped, so the image
                            // 'a' passes a. Any exception from the conversion becomes a parse
                            // error naming the token.
                            node.setCharValue(token.image.substring(1, token.image.length() - 1));
                        } catch (Exception e) {
                            throw generateParseError("Error parsing character: " + token.image);
                        }
                        break;
                    }
                case 67:
                    {
                        Token token = consumeToken(67);
                        tokenBuffer.closeNodeScope(node, true);
                        c = false;
                        setEndToken(node);

                        try {
                            // The surrounding quotes are stripped the same way as for characters.
                            node.setStringValue(token.image.substring(1, token.image.length() - 1));
                        } catch (Exception e) {
                            throw generateParseError("Error parsing string: " + token.image);
                        }
                        break;
                    }
                case 64:
                    {
                        Token token = consumeToken(64);
                        tokenBuffer.closeNodeScope(node, true);
                        c = false;
                        setEndToken(node);

                        final String number = token.image;
                        final char last = number.charAt(number.length() - 1);

                        // A trailing f or F makes a float, so "1.5f" gives 1.5f. A trailing d or D
                        // is stripped and anything else is read as a double, so "2d" and "2.0"
                        // both give 2.0.
                        if (last == 'f' || last == 'F') {
                            String num = number.substring(0, number.length() - 1);
                            node.value = new Literal(new Float(num).floatValue());
                        } else  {
                            String num;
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
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseArgument() throws ParseException {
        ExprNode node = new ExprNode(2);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            // The metadata is fetched before any token of this node is consumed.
            node.metadata = fetchMetadata(1, false);
            String s;
            // Unbounded lookahead chooses the bare-name form. Otherwise a type or value must come
            // before the name.
            if (speculateFirst2(Integer.MAX_VALUE)) {
                s = consumeToken(69).image;
            } else {
                switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
                            parseTypeOrValue();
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
            parseBlock();
            // An optional kind 54 clause counts the qualified names that follow it.
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 54:
                    {
                        consumeToken(54);
                        node.argumentCount = parseArgumentCount();
                        break;
                    }
                default:
                    errorPositions[7] = tokenIndex;
            }
            // The declaration must end with either a label (kinds 48 or 74) or kind 78. Anything
            // else fails.
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 48:
                case 74:
                    {
                        parseOptionalLabel();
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
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseStatement() throws ParseException {
        StmtNode node = new StmtNode(19);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            parseQualifiedName();
            parseBlock2();
        } catch (Throwable e) {
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Operators 104, 105 and 111 chain to the left in the same way as in parseComparison: each new
     * node takes the previous result and the next term.
     */
    public final void parseEquality() throws ParseException {
        Token t;
        parseTerm();

        while (true) {
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 104:
                    {
                        t = consumeToken(104);
                        break;
                    }
                case 105:
                    {
                        t = consumeToken(105);
                        break;
                    }
                case 111:
                    {
                        t = consumeToken(111);
                        break;
                    }
                default:
                    {
                        errorPositions[45] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
            parseTerm();

            SequenceNode node = new SequenceNode(15);
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            boolean c = true;
            try {
                tokenBuffer.closeNodeScope(node, 2);
                c = false;
                setEndToken(node);
                node.operator = t.kind;
            } finally {
                if (c) {
                    tokenBuffer.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    /**
     * Returns how many names were read. The count is at least 1, so three names with two
     * separators give 3.
     */
    public final int parseArgumentCount() throws ParseException {
        parseQualifiedName();
        int n = 1;
        while (true) {
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 79:
                    break;
                default:
                    {
                        errorPositions[22] = tokenIndex;
                        return n;
                    }
            }
            consumeToken(79);
            parseQualifiedName();
            n++;
        }
    }

    public final void parseKeyword() throws ParseException {
        consumeToken(41);
    }

    public final void parseBracket() throws ParseException {
        ListNode node = new ListNode(3);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            consumeToken(42);
            parseQualifiedName();
        } catch (Throwable e) {
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseExpression() throws ParseException {
        Token t;
        // Unbounded lookahead detects a sequence followed by a postfix 100 or 101. That node takes
        // only the sequence as its single child and is marked postfix.
        if (speculateCast(Integer.MAX_VALUE)) {
            parseSequence();
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
                case 100:
                {
                    t = consumeToken(100);
                    break;
                }
                case 101:
                {
                    t = consumeToken(101);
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
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            boolean c = true;
            try {
                tokenBuffer.closeNodeScope(node, 1);
                c = false;
                setEndToken(node);
                node.operator = t.kind;
                node.postfix = true;
            } finally {
                if (c) {
                    tokenBuffer.closeNodeScope(node, 1);
                    setEndToken(node);
                }
            }
        } else {
            // These are exactly the kinds parseSequence can start with. Anything else fails here
            // rather than deeper down.
            switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
                    parseSequence();
                    break;
                default:
                    errorPositions[54] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseElse() throws ParseException {
        Token t;
        t = consumeToken(101);
        parseSequence();

        // The prefix form wraps the sequence just parsed as the single child. Unlike the postfix
        // form in parseExpression, postfix is left unset.
        ChoiceNode node = new ChoiceNode(16);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            tokenBuffer.closeNodeScope(node, 1);
            c = false;
            setEndToken(node);
            node.operator = t.kind;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, 1);
                setEndToken(node);
            }
        }
    }

    public final void parseThen() throws ParseException {
        Token t;
        t = consumeToken(100);
        parseSequence();

        ChoiceNode node = new ChoiceNode(16);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            tokenBuffer.closeNodeScope(node, 1);
            c = false;
            setEndToken(node);
            node.operator = t.kind;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, 1);
                setEndToken(node);
            }
        }
    }

    public final void parseSequence() throws ParseException {
        BodyNode node = new BodyNode(18);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean c = true;
        try {
            parseStart();
            // Selectors attach while the next kind is 74, 76 or 80. Returning from inside the try
            // still runs the finally, which closes the node over the start and all its selectors.
            while (true) {
                switch(currentKind == -1 ? peekNextKind() : currentKind) {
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
                parseSelector();
            }
        } catch (Throwable e) {
            if (c) {
                tokenBuffer.clearNodeScope(node);
                c = false;
            } else {
                tokenBuffer.popNode();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (c) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /**
     * Literal kinds and the bracketed case are chosen by one token. Only the remaining inputs need
     * the speculative checks.
     */
    public final void parseStart() throws ParseException {
        switch(currentKind == -1 ? peekNextKind() : currentKind) {
            case 26:
            case 55:
            case 57:
            case 60:
            case 64:
                parseLiteral();
                break;
            case 72:
                consumeToken(72);
                parseExpression2();
                consumeToken(73);
                break;
            case 40:
                parseCallOrNew();
                break;
            case 41:
            case 66:
            case 67:
                parseLiteral();
                break;
            default:
                errorPositions[57] = tokenIndex;
                // No literal or bracket start: choose the alternative by lookahead
                if (speculateExpression(Integer.MAX_VALUE)) {
                    parseStatement();
                } else {
                    if (speculateStatement(Integer.MAX_VALUE)) {
                        parseArguments();
                    } else {
                        switch(currentKind == -1 ? peekNextKind() : currentKind) {
                            case 69:
                                parseQualifiedName();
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

}
