package parser;

/** Node 35: A return, break or continue statement; keyword is the token kind of the keyword. */
public class OptionNode extends SimpleNode {
    public int keyword;

    public OptionNode(int id) {
        super(id);
    }
}
