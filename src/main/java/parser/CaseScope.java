package parser;

/** Node 28: A switch label; withoutExpression marks default. */
public class CaseScope extends SimpleNode {
    public boolean withoutExpression;

    public CaseScope(int id) {
        super(id);
    }
}
