package parser;

import java.io.Reader;
import java.util.Vector;

/**
 * Recursive-descent parser. Each rule opens a node scope on tokenBuffer, consumes tokens and
 * closes the scope on success. At every decision point where no alternative applies,
 * errorPositions records the tokenIndex of that point.
 */
public class GrammarParser implements GrammarConstants, ParserConstants {
	private final int[] errorPositions;
	private static int[] firstSet0;
	private static int[] firstSet1;
	private static int[] firstSet2;
	private static int[] firstSet3;
	private static int[] firstSet4;
	private final Choice[] choiceStack;
	boolean lookingAhead;
	private Vector errorList;
	private int depth;
	private int lookaheadLimit;
	TokenSource charStream;
	public ParseTree tokenManager;
	public Token currentToken;
	private Token currentToken2;
	private int currentKind;
	private int tokenIndex;
	protected NodeBuilder tokenBuffer;
	public Token lastToken;
	public boolean debugEnabled;
	static final class Choice {
		int position;
		Token token;
		int count;
		Choice next;
	}

	{
		// Runs before any constructor body, so the node builder exists before the first scope is
		// opened.
		tokenBuffer = new NodeBuilder();
	}

	public final void parseTypeSpec() throws ParseException {
		ValueNode node = new ValueNode(20);
		tokenBuffer.openNodeScope(node);
		setStartToken(node);
		boolean pending = true;
		try {
			// Both this alternative and case 80 below start with kind 80, so two tokens of
			// lookahead must decide first. Otherwise the sequence 80, 13 would fall into the case
			// 80 branch and fail on consumeToken(69).
			if (speculateTypeDecl(2)) {
				consumeToken(80);
				consumeToken(13);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.variant = 0;
			} else {
				int kind;
				if (currentKind == -1) {
					kind = peekNextKind();
				} else {
					kind = currentKind;
				}
				Token name;
				switch (kind) {
				case 74:
					consumeToken(74);
					parseExpression2();
					consumeToken(75);
					tokenBuffer.closeNodeScope(node, true);
					pending = false;
					setEndToken(node);
					node.variant = 3;
					break;
				case 76:
					consumeToken(76);
					parseExpression2();
					consumeToken(77);
					tokenBuffer.closeNodeScope(node, true);
					pending = false;
					setEndToken(node);
					node.variant = 1;
					break;
				case 80:
					consumeToken(80);
					name = consumeToken(69);
					kind = currentKind == -1 ? peekNextKind() : currentKind;
					switch (kind) {
					case 72:
						parseBlock2();
						break;
					default:
						// The trailing block is optional. Its absence is recorded, not thrown.
						errorPositions[59] = tokenIndex;
					}
					tokenBuffer.closeNodeScope(node, true);
					pending = false;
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
			// If the scope is still open, clearing it discards the node and its partial children.
			// If it was already closed, the node sits on the stack and has to be popped instead.
			if (pending) {
				tokenBuffer.clearNodeScope(node);
				pending = false;
			} else {
				tokenBuffer.popNode();
			}
			// Only unchecked exceptions, ParseException and Error can reach this point, so the
			// final cast to Error cannot fail.
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			// Closes the node only when neither the success path nor the catch has already dealt
			// with it.
			if (pending) {
				tokenBuffer.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * This rule has no catch. On failure the finally block closes the node, and it stays on the
	 * stack.
	 */
	public final void parsePrimitiveType() throws ParseException {
		PrimitiveNode node = new PrimitiveNode(11);
		tokenBuffer.openNodeScope(node);
		setStartToken(node);
		boolean pending = true;
		try {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
			}
			switch (kind) {
			case 11:
				consumeToken(11);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = boolean.class;
				break;
			case 14:
				consumeToken(14);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = byte.class;
				break;
			case 17:
				consumeToken(17);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = char.class;
				break;
			case 22:
				consumeToken(22);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = double.class;
				break;
			case 29:
				consumeToken(29);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = float.class;
				break;
			case 36:
				consumeToken(36);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = int.class;
				break;
			case 38:
				consumeToken(38);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = long.class;
				break;
			case 47:
				consumeToken(47);
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.type = short.class;
				break;
			default:
				errorPositions[21] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
		} finally {
			if (pending) {
				tokenBuffer.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Index 0 is the most recently consumed token and 1 is the next one. Missing tokens are pulled
	 * from tokenManager and linked in, so a later call reuses them. For example, getToken(2) with
	 * nothing cached pulls two tokens. With debugEnabled set, counting starts from currentToken2.
	 */
	public final Token getToken(int index) {
		Token token = currentToken2;
		if (!debugEnabled) {
			token = currentToken;
		}
		for (int i = 0; i < index; i++) {
			if (token.next != null) {
				token = token.next;
			} else {
				token = token.next = tokenManager.nextToken();
			}
		}
		return token;
	}

	/**
	 * Consumes a run of tokens from the set below and returns null if the first token is not in
	 * it. Unless discard is set, each consumed image is added under target.
	 */
	public final ExpressionResult parseAdditive(int target, boolean discard)
			throws ParseException {
		ExpressionResult result = null;
		while (true) {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
			if (currentKind == -1) {
				next = peekNextKind();
			} else {
				next = currentKind;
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
			if (!discard) {
				try {
					if (result == null) {
						result = new ExpressionResult();
					}
					// getToken(0) is the token just consumed above.
					result.add(target, getToken(0).image);
				} catch (IllegalStateException ex) {
					// Turns a rejected add into a ParseException that carries the current
					// position.
					throw generateParseError(ex.getMessage());
				}
			}
		}
	}

	/**
	 * The position reported is that of currentToken, the last consumed token.
	 */
	ParseException generateParseError(String message) {
		Token currentToken = this.currentToken;
		int line = currentToken.line;
		int column = currentToken.column;
		String tokenText;
		if (currentToken.kind == 0)
			tokenText = ParserConstants.tokenNames[0];
		else {
			tokenText = currentToken.image;
		}
		return new ParseException("Parse error at line " + line + ", column "
				+ column + " : " + message);
	}

	/**
	 * Left-associative loop. For a 102 b 103 c the tree is ((a b) c), because each pass wraps the
	 * previous result and the new operand.
	 */
	public final void parseRelational() throws ParseException {
		parseEquality();
		while (true) {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
			if (currentKind == -1) {
				next = peekNextKind();
			} else {
				next = currentKind;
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
			parseEquality();
			SequenceNode node = new SequenceNode(15);
			boolean pending = true;
			tokenBuffer.openNodeScope(node);
			setStartToken(node);
			try {
				// Takes the two most recent nodes, the left side and the right operand just
				// parsed, as children.
				tokenBuffer.closeNodeScopeWithArity(node, 2);
				pending = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (pending) {
					tokenBuffer.closeNodeScopeWithArity(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * Must be called after the node's last token is consumed.
	 */
	void setEndToken(Visitor node) {
		SimpleNode simpleNode = (SimpleNode) node;
		simpleNode.lastToken = getToken(0);
	}

	public void initStream(Reader reader) {
		charStream.init(reader, 1, 1);
		tokenManager.setInput(charStream);
		currentToken = new Token();
		currentKind = -1;
		tokenBuffer.reset();
		tokenIndex = 0;
		// Writes 88 entries, so errorPositions must hold at least that many.
		for (int i = 0; i < 88; i++) {
			errorPositions[i] = -1;
		}
		// Fresh entries each time, so no lookahead state survives into a new input.
		for (int i = 0; i < choiceStack.length; i++) {
			choiceStack[i] = new Choice();
		}
	}

	/**
	 * Loosest of these binary levels. It builds on parseAssignmentOps, which builds on
	 * parseRelational, which builds on parseEquality.
	 */
	public final void parseEquality2() throws ParseException {
		parseAssignmentOps();
		while (true) {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
			if (currentKind == -1) {
				next = peekNextKind();
			} else {
				next = currentKind;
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
			parseAssignmentOps();
			SequenceNode node = new SequenceNode(15);
			boolean pending = true;
			tokenBuffer.openNodeScope(node);
			setStartToken(node);
			try {
				tokenBuffer.closeNodeScopeWithArity(node, 2);
				pending = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (pending) {
					tokenBuffer.closeNodeScopeWithArity(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * Kind 40 may be followed by a primitive type or a qualified name. The two-token speculation
	 * picks the primitive form first.
	 */
	public final void parseUnitOrBlock() throws ParseException {
		ChoiceEntry node = new ChoiceEntry(23);
		tokenBuffer.openNodeScope(node);
		setStartToken(node);
		boolean pending = true;
		try {
			int kind;
			if (speculateMember(2)) {
				consumeToken(40);
				parsePrimitiveType();
				parseArguments();
			} else {
				if (currentKind == -1) {
					kind = peekNextKind();
				} else {
					kind = currentKind;
				}
				switch (kind) {
				case 40:
					consumeToken(40);
					parseQualifiedName();
					int next;
					if (currentKind == -1) {
						next = peekNextKind();
					} else {
						next = currentKind;
					}
					switch (next) {
					case 72:
						parseBlock2();
						// The label is parsed only when the speculation succeeds.
						if (!speculateLiteral(2)) {
						} else
							parseOptionalLabel();
						break;
					case 76:
						parseArguments();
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
			// Unlike the other rules, this one always clears the scope on failure and never pops.
			tokenBuffer.clearNodeScope(node);
			pending = false;
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (pending) {
				tokenBuffer.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	/**
	 * Must be called before the node's first token is consumed, since it reads the next unconsumed
	 * token.
	 */
	void setStartToken(Visitor node) {
		SimpleNode simpleNode = (SimpleNode) node;
		simpleNode.firstToken = getToken(1);
	}

	void resetStream(Reader reader) {
		initStream(reader);
	}

	/**
	 * Form is 46, an optional expression, then 78. The expression is parsed only when the next
	 * kind can start one, so 46 followed directly by 78 is accepted.
	 */
	public final void parseOptionalType() throws ParseException {
		OptionNode node = new OptionNode(35);
		tokenBuffer.openNodeScope(node);
		setStartToken(node);
		boolean pending = true;
		try {
			consumeToken(46);
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
			}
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
				parseExpression2();
				break;
			default:
				errorPositions[85] = tokenIndex;
			}
			consumeToken(78);
			tokenBuffer.closeNodeScope(node, true);
			pending = false;
			setEndToken(node);
			node.tokenKind = 46;
		} catch (Throwable thrown) {
			if (pending) {
				tokenBuffer.clearNodeScope(node);
				pending = false;
			} else {
				tokenBuffer.popNode();
			}
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (pending) {
				tokenBuffer.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	public final void parseQualifiedName() throws ParseException {
		CharStream node = new CharStream(12);
		tokenBuffer.openNodeScope(node);
		setStartToken(node);
		boolean pending = true;
		try {
			Token first = consumeToken(69);
			StringBuffer buffer = new StringBuffer(first.image);
			while (true) {
				// Two-token lookahead stops before a trailing 80 that is not followed by 69. Such
				// a token is left for the caller.
				if (!speculateSecond(2)) {
					break;
				}
				consumeToken(80);
				Token part = consumeToken(69);
				// For example, a 80 b 80 c yields "a.b.c".
				buffer.append("." + part.image);
			}
			tokenBuffer.closeNodeScope(node, true);
			pending = false;
			setEndToken(node);
			node.name = buffer.toString();
		} finally {
			if (pending) {
				tokenBuffer.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	void changeStream(Reader reader) {
		// Keeps the current line and column so positions continue across the switch of reader.
		charStream.init(reader, charStream.getLine(), charStream.getColumn());
	}

	/**
	 * Only the kind 57 alternative sets flag. Along the parseType path the node is closed by the
	 * finally block.
	 */
	public final void parseTypeOrValue() throws ParseException {
		FlagNode node = new FlagNode(10);
		tokenBuffer.openNodeScope(node);
		setStartToken(node);
		boolean pending = true;
		try {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
				tokenBuffer.closeNodeScope(node, true);
				pending = false;
				setEndToken(node);
				node.flag = true;
				break;
			default:
				errorPositions[20] = tokenIndex;
				consumeToken(-1);
				throw new ParseException();
			}
		} catch (Throwable thrown) {
			if (pending) {
				tokenBuffer.clearNodeScope(node);
				pending = false;
			} else {
				tokenBuffer.popNode();
			}
			if (thrown instanceof RuntimeException) {
				throw (RuntimeException) thrown;
			}
			if (thrown instanceof ParseException) {
				throw (ParseException) thrown;
			}
			throw (Error) thrown;
		} finally {
			if (pending) {
				tokenBuffer.closeNodeScope(node, true);
				setEndToken(node);
			}
		}
	}

	public final void parseShift() throws ParseException {
		parseStar();
		while (true) {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
			if (currentKind == -1) {
				next = peekNextKind();
			} else {
				next = currentKind;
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
			parseStar();
			SequenceNode node = new SequenceNode(15);
			boolean pending = true;
			tokenBuffer.openNodeScope(node);
			setStartToken(node);
			try {
				tokenBuffer.closeNodeScopeWithArity(node, 2);
				pending = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (pending) {
					tokenBuffer.closeNodeScopeWithArity(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	public final void parseAssignmentOps() throws ParseException {
		parseRelational();
		while (true) {
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
			if (currentKind == -1) {
				next = peekNextKind();
			} else {
				next = currentKind;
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
			parseRelational();
			SequenceNode node = new SequenceNode(15);
			boolean pending = true;
			tokenBuffer.openNodeScope(node);
			setStartToken(node);
			try {
				tokenBuffer.closeNodeScopeWithArity(node, 2);
				pending = false;
				setEndToken(node);
				node.operator = operator.kind;
			} finally {
				if (pending) {
					tokenBuffer.closeNodeScopeWithArity(node, 2);
					setEndToken(node);
				}
			}
		}
	}

	/**
	 * One or more expressions separated by kind 79. A 79 is consumed only when another expression
	 * follows it.
	 */
	public final void parseStatementEnd() throws ParseException {
		while (true) {
			parseExpression2();
			int kind;
			if (currentKind == -1) {
				kind = peekNextKind();
			} else {
				kind = currentKind;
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
}
