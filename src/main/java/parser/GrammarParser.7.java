package parser;
import java.util.Vector;

public class GrammarParser implements GrammarConstants, ParserContext {
    /** Bit masks of the tokens expected at each choice point, 32 token kinds per array. */
    private static int[] expectedTokenMask0;
    private static int[] expectedTokenMask1;
    private static int[] expectedTokenMask2;
    private static int[] expectedTokenMask3;
    private static int[] expectedTokenMask4;
    private int endPosition;
    public Token currentToken;
    private int lookaheadLimit;
    private boolean semanticLookahead;
    private int[] expectedEntry;

    /** Stack of nodes under construction. */
    protected NodeBuilder tokenBuffer = new NodeBuilder();

    public boolean debugEnabled;
    /**
     * Indexed by choice point, 0 to 87. Each entry holds the tokenIndex at which that point last
     * took none of its listed alternatives; generateParseException compares it with the current
     * index.
     */
    private final int[] errorPositions;
    private final Choice[] lookaheadCalls;
    private boolean rescanning;
    private int callCount;
    private final LookaheadError lookaheadError;
    private Vector expectedEntries;
    private int errorKind;

    /** The source character stream being scanned. */
    TokenSource charStream;

    /** The token manager that produces tokens from the stream. */
    public TokenManager tokenManager;

    public Token lastToken;
    private int currentKind;
    private int tokenIndex;

    public final void parseTerm() throws ParseException {
        int kind = this.currentKind;
        // A currentKind of -1 is resolved through peekNextKind; any other value is used directly.
        // The same test comes before every token choice in this class.
        switch (kind == -1 ? peekNextKind() : kind) {
            // These kinds lead into parseAlternative. parsePrimary and parseExpression2 accept the
            // same set plus 100 to 103, so these case lists change together.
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
                parseAlternative();
                break;
            case 100:
                parseThen();
                break;
            case 101:
                parseElse();
                break;
            case 102:
            case 103: {
                int operatorKind = this.currentKind;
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
                parseTerm();
                // The node is opened only after the operand has been parsed. Closing it over 1
                // makes that operand, already on the stack, its single child.
                FieldNode node = new FieldNode(16);
                tokenBuffer.openNodeScope(node);
                setStartToken(node);
                boolean committed = true;
                try {
                    tokenBuffer.closeNodeScope(node, 1);
                    committed = false;
                    setEndToken(node);
                    node.operator = operator.kind;
                } finally {
                    if (committed) {
                        tokenBuffer.closeNodeScope(node, 1);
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

    public final void parseClassDeclaration() throws ParseException {
        ClassNode node = new ClassNode(1);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean committed = true;
        try {
            Modifiers modifiers = parseModifiers(0, false);
            int kind = currentKind == -1 ? peekNextKind() : currentKind;
            // Kind 13 or kind 37 must follow the modifiers; 37 marks the node as an interface.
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
            // The part introduced by kind 25 is optional. When it is absent, only the choice point
            // position is recorded.
            if ((currentKind == -1 ? peekNextKind() : currentKind) != 25) {
                errorPositions[4] = tokenIndex;
            } else {
                consumeToken(25);
                parseSupertype();
                node.hasSuperclass = true;
            }
            if ((currentKind == -1 ? peekNextKind() : currentKind) != 33) {
                errorPositions[5] = tokenIndex;
            } else {
                consumeToken(33);
                node.typeCount = parseTypeList();
            }
            parseBody();
            tokenBuffer.closeNodeScope(node, true);
            committed = false;
            setEndToken(node);
            // Modifiers and name are stored after the scope closes, so a failure before this point
            // leaves them unset.
            node.modifiers = modifiers;
            node.name = name.image;
        } catch (Throwable e) {
            // If committed is still true, the scope was never closed and is cleared. Otherwise the
            // node was already closed onto the stack and is popped.
            if (committed) {
                tokenBuffer.clearNodeScope(node);
                committed = false;
            } else {
                tokenBuffer.popNode();
            }
            // The casts keep the original type, so the caller sees the same exception object.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (committed) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseAlternative() throws ParseException {
        int kind = this.currentKind;
        if (kind == -1) {
            kind = peekNextKind();
        }
        // Kinds 86 and 87 start a prefix form; every other kind is tried as a cast, then as a
        // postfix expression.
        if (kind != 86 && kind != 87) {
            errorPositions[49] = tokenIndex;
            // Integer.MAX_VALUE puts no bound on how far the cast lookahead may scan, so a cast is
            // always tried before the postfix form.
            if (lookaheadCast(Integer.MAX_VALUE)) {
                parseCast();
            } else {
                int primaryKind = this.currentKind;
                switch (primaryKind == -1 ? peekNextKind() : primaryKind) {
                    // This is parseTerm's first case list without 86 and 87, which the branch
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
                        parsePostfix();
                        break;
                    default:
                        errorPositions[50] = tokenIndex;
                        consumeToken(-1);
                        throw new ParseException();
                }
            }
        } else {
            int operatorKind = this.currentKind;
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
            parseTerm();
            FieldNode node = new FieldNode(16);
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            boolean committed = true;
            try {
                tokenBuffer.closeNodeScope(node, 1);
                committed = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (committed) {
                    tokenBuffer.closeNodeScope(node, 1);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseAddition() throws ParseException {
        parseComparison();
        while (true) {
            int kind = this.currentKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            // Any other kind ends the chain. The recorded position lets an error report at this
            // token include this choice point.
            if (kind != 98 && kind != 99) {
                errorPositions[28] = tokenIndex;
                return;
            }
            int operatorKind = this.currentKind;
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
            parseComparison();
            // This node is opened after both operands are parsed and closed over 2, so it takes
            // the previous result and the new right operand. With three operands and two
            // operators, the first node holds operands one and two and the second holds that node
            // and operand three, so the chain is left-associative.
            BinaryNode node = new BinaryNode(15);
            boolean committed = true;
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            try {
                tokenBuffer.closeNodeScope(node, 2);
                committed = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (committed) {
                    tokenBuffer.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseMultiplication() throws ParseException {
        DeclaratorNode node = new DeclaratorNode(5);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean committed = true;
        try {
            Token name = consumeToken(69);
            // The part after kind 81 is optional. parsePrimary also accepts an array initializer
            // starting with kind 74.
            if ((currentKind == -1 ? peekNextKind() : currentKind) != 81) {
                errorPositions[12] = tokenIndex;
            } else {
                consumeToken(81);
                parsePrimary();
            }
            tokenBuffer.closeNodeScope(node, true);
            committed = false;
            setEndToken(node);
            node.name = name.image;
        } catch (Throwable e) {
            if (committed) {
                tokenBuffer.clearNodeScope(node);
                committed = false;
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
            if (committed) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseUnary() throws ParseException {
        parseGroup();
        int kind = this.currentKind;
        if ((kind == -1 ? peekNextKind() : kind) != 88) {
            errorPositions[25] = tokenIndex;
        } else {
            consumeToken(88);
            parseExpression2();
            consumeToken(89);
            // The node is opened after the condition and middle part are parsed, and it is closed
            // over 3 after the recursive call. It therefore holds the part before kind 88, the
            // part between 88 and 89, and the part after 89.
            ConditionalNode node = new ConditionalNode(14);
            boolean committed = true;
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            try {
                // Recursing here nests these right to left: the last part may itself be another
                // conditional.
                parseUnary();
            } catch (Throwable e) {
                // On failure the node is discarded and committed is cleared, so finally does not
                // close it.
                tokenBuffer.clearNodeScope(node);
                committed = false;
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                if (e instanceof ParseException) {
                    throw (ParseException) e;
                }
                throw (Error) e;
            } finally {
                if (committed) {
                    tokenBuffer.closeNodeScope(node, 3);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parsePrimary() throws ParseException {
        int kind = this.currentKind;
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
                parseExpression2();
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

    public final void parseGroup() throws ParseException {
        parseAddition();
        while (true) {
            int kind = this.currentKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 96 && kind != 97) {
                errorPositions[26] = tokenIndex;
                return;
            }
            int operatorKind = this.currentKind;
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
            parseAddition();
            // Same pairing as parseAddition: each node takes the two topmost nodes,
            // left-associative.
            BinaryNode node = new BinaryNode(15);
            boolean committed = true;
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            try {
                tokenBuffer.closeNodeScope(node, 2);
                committed = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (committed) {
                    tokenBuffer.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseEnd() throws ParseException {
        consumeToken(57);
    }

    public final void parseOptional() throws ParseException {
        OptionNode node = new OptionNode(35);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean committed = true;
        try {
            consumeToken(19);
            // The kind 69 token between 19 and 78 is optional.
            if ((currentKind == -1 ? peekNextKind() : currentKind) != 69) {
                errorPositions[84] = tokenIndex;
            } else {
                consumeToken(69);
            }
            consumeToken(78);
            tokenBuffer.closeNodeScope(node, true);
            committed = false;
            setEndToken(node);
            // keyword records the kind consumed at the start of this rule.
            node.keyword = 19;
        } finally {
            if (committed) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseRepeat() throws ParseException {
        RuleNode node = new RuleNode(30);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean committed = true;
        try {
            consumeToken(59);
            consumeToken(72);
            parseExpression2();
            consumeToken(73);
            // Nothing closes the scope inside the try. On success, finally closes it over all
            // nodes pushed since it was opened.
            parseMember();
        } catch (Throwable e) {
            // Clearing the scope and resetting committed keeps finally from closing a partial
            // node.
            tokenBuffer.clearNodeScope(node);
            committed = false;
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof ParseException) {
                throw (ParseException) e;
            }
            throw (Error) e;
        } finally {
            if (committed) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseRepeatPlus() throws ParseException {
        RuleNode node = new RuleNode(30);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean committed = true;
        try {
            consumeToken(21);
            parseMember();
            consumeToken(59);
            consumeToken(72);
            parseExpression2();
            consumeToken(73);
            consumeToken(78);
            tokenBuffer.closeNodeScope(node, true);
            committed = false;
            setEndToken(node);
            // Both loop forms build a RuleNode of kind 30. isDoLoop tells this form, with its body
            // before kind 59, from the form parsed by parseRepeat.
            node.isDoLoop = true;
        } catch (Throwable e) {
            if (committed) {
                tokenBuffer.clearNodeScope(node);
                committed = false;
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
            if (committed) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    /** Builds the exception for a syntax error from the token kinds expected at the failing point. */
    public ParseException generateParseException() {
        expectedEntries.removeAllElements();
        boolean[] expectedKinds = new boolean[134];
        int i = 0;
        for (int kind = 0; kind < 134; kind++) {
            expectedKinds[kind] = false;
        }
        int errorKind = this.errorKind;
        // A kind stored in errorKind is reported once and then reset to -1, so a later report does
        // not repeat it.
        if (errorKind >= 0) {
            expectedKinds[errorKind] = true;
            this.errorKind = -1;
        }
        // A choice point whose recorded position equals the current tokenIndex was passed over at
        // the failing token, so its masks name kinds that would have been accepted there.
        for (int position = 0; position < 88; position++) {
            if (errorPositions[position] == tokenIndex) {
                // Bit b of the mask in array n marks token kind b + 32 * n. For example, bit 5 of
                // expectedTokenMask2 marks kind 69.
                for (int bit = 0; bit < 32; bit++) {
                    int mask = 1 << bit;
                    if ((expectedTokenMask0[position] & mask) != 0) {
                        expectedKinds[bit] = true;
                    }
                    if ((expectedTokenMask1[position] & mask) != 0) {
                        expectedKinds[bit + 32] = true;
                    }
                    if ((expectedTokenMask2[position] & mask) != 0) {
                        expectedKinds[bit + 64] = true;
                    }
                    if ((expectedTokenMask3[position] & mask) != 0) {
                        expectedKinds[bit + 96] = true;
                    }
                    // expectedKinds holds 134 entries, so expectedTokenMask4 may only set its low
                    // six bits (kinds 128 to 133). Any higher bit would index past the end of the
                    // array.
                    if ((expectedTokenMask4[position] & mask) != 0) {
                        expectedKinds[bit + 128] = true;
                    }
                }
            }
        }
        for (int kind = 0; kind < 134; kind++) {
            if (expectedKinds[kind]) {
                // Every expected kind becomes its own one-element sequence, in order of kind
                // number.
                this.expectedEntry = new int[1];
                int[] entry = this.expectedEntry;
                entry[0] = kind;
                expectedEntries.addElement(entry);
            }
        }
        endPosition = 0;
        rescanTokens();
        addErrorToken(0, 0);
        // The array is sized only after rescanTokens and addErrorToken have run, from the vector's
        // size at that moment.
        int[][] expectedSequences = new int[expectedEntries.size()][];
        for (; i < expectedEntries.size(); i++) {
            expectedSequences[i] = (int[]) expectedEntries.elementAt(i);
        }
        return new ParseException(lastToken, expectedSequences, ParserContext.tokenImage);
    }

    public final void parseSkip() throws ParseException {
        consumeToken(78);
    }

    /**
     * Scans ahead past the two leading tokens: true if token kind 78 comes
     * before kind 89, false if kind 89 or the end of input comes first.
     */
    boolean isLookaheadChoice() {
        if (getToken(1).kind != 30) {
            return false;
        }
        // Scanning starts at the third token because the first two were checked above.
        int index = 3;
        if (getToken(2).kind != 72) {
            return false;
        }
        while (true) {
            int kind = getToken(index++).kind;
            // Kind 0 is taken as end of input and ends the scan with false.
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

    public final void parseBracket2() throws ParseException {
        CallNode node = new CallNode(32);
        tokenBuffer.openNodeScope(node);
        setStartToken(node);
        boolean committed = true;
        try {
            Token name;
            // Four tokens tell the untyped form, kinds 30 72 69 89, from the typed form, which has
            // a type between 72 and the name.
            if (lookaheadForEachWithoutType(4)) {
                consumeToken(30);
                consumeToken(72);
                name = consumeToken(69);
                consumeToken(89);
                parseExpression2();
                consumeToken(73);
                parseMember();
            } else {
                if ((currentKind == -1 ? peekNextKind() : currentKind) != 30) {
                    errorPositions[79] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
                }
                consumeToken(30);
                consumeToken(72);
                parseType();
                name = consumeToken(69);
                consumeToken(89);
                parseExpression2();
                consumeToken(73);
                parseMember();
            }
            tokenBuffer.closeNodeScope(node, true);
            committed = false;
            setEndToken(node);
            // Both forms store the kind 69 token read just before kind 89.
            node.variableName = name.image;
        } catch (Throwable e) {
            if (committed) {
                tokenBuffer.clearNodeScope(node);
                committed = false;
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
            if (committed) {
                tokenBuffer.closeNodeScope(node, true);
                setEndToken(node);
            }
        }
    }

    public final void parseStar() throws ParseException {
        parseRelation();
        while (true) {
            int kind = this.currentKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 90 && kind != 95) {
                errorPositions[35] = tokenIndex;
                return;
            }
            int operatorKind = this.currentKind;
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
            parseRelation();
            // Same left-associative pairing over the two topmost nodes.
            BinaryNode node = new BinaryNode(15);
            boolean committed = true;
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            try {
                tokenBuffer.closeNodeScope(node, 2);
                committed = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (committed) {
                    tokenBuffer.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseCall() throws ParseException {
        parseShift();
        while (true) {
            int kind = this.currentKind;
            if (kind == -1) {
                kind = peekNextKind();
            }
            if (kind != 110) {
                errorPositions[32] = tokenIndex;
                return;
            }
            Token operator = consumeToken(110);
            parseShift();
            // Same left-associative pairing over the two topmost nodes.
            BinaryNode node = new BinaryNode(15);
            boolean committed = true;
            tokenBuffer.openNodeScope(node);
            setStartToken(node);
            try {
                tokenBuffer.closeNodeScope(node, 2);
                committed = false;
                setEndToken(node);
                node.operator = operator.kind;
            } finally {
                if (committed) {
                    tokenBuffer.closeNodeScope(node, 2);
                    setEndToken(node);
                }
            }
        }
    }

    public final void parseExpression2() throws ParseException {
        // The unbounded assignment lookahead is tried first. Only when it fails is the conditional
        // chain through parseUnary used.
        if (lookaheadAssignment(Integer.MAX_VALUE)) {
            parseAssignment();
        } else {
            int kind = this.currentKind;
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
                    parseUnary();
                    break;
                default:
                    errorPositions[23] = tokenIndex;
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, leaves as is
     * without being declared. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class Choice {
        int endIndex;
        Token token;
        int depth;
        Choice next;
    }

    /**
     * As an Error it passes through the catch blocks above, which rethrow anything that is neither
     * a RuntimeException nor a ParseException as Error.
     */
    private static final class LookaheadError extends Error {
    }
}
