package parser;

/** Node 26: A doc comment, with its text. */
public class TokenTextScope extends SimpleNode {
    public String text;

    public TokenTextScope(int id) {
        super(id);
    }
}
