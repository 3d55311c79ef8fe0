package parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The modifiers in front of a class (target 0), a method (1) or a variable declaration (2). */
public class ExpressionResult {
    private static final List<List<String>> ALLOWED = Arrays.asList(
            Arrays.asList("public", "protected", "private", "abstract", "static", "final", "strictfp"),
            Arrays.asList("public", "protected", "private", "abstract", "static", "final", "strictfp",
                    "synchronized", "native"),
            Arrays.asList("public", "protected", "private", "static", "final", "transient", "volatile"));

    private final List<String> modifiers = new ArrayList<>();

    /** Adds a modifier; a repeated one, or one that the target does not take, is rejected. */
    public void add(int target, String image) {
        if (modifiers.contains(image)) {
            throw new IllegalStateException("Duplicate modifier: " + image);
        }
        if (!ALLOWED.get(target).contains(image)) {
            throw new IllegalStateException("Modifier not allowed here: " + image);
        }
        modifiers.add(image);
    }
}
