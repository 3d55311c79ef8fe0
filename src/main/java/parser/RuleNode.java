package parser;

/** Node 30: A while or do loop. */
public class RuleNode extends SimpleNode {
    public boolean isDoLoop;

    public RuleNode(int id) {
        super(id);
    }
}
