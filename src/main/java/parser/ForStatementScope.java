package parser;

/** Node 31: A for statement, with the header parts that are present. */
public class ForStatementScope extends SimpleNode {
    public boolean hasInit;
    public boolean hasCondition;
    public boolean hasUpdate;

    public ForStatementScope(int id) {
        super(id);
    }
}
