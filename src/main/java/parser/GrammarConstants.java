package parser;

/** Constants of the grammar that the parser implements; it reads none of its own. */
public interface GrammarConstants {
}
