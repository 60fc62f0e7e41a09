/*
 * Evaluates a numeric expression by recursive descent, where each level calls the next tighter
 * one: or, and, comparison, sum, product, unary. All arithmetic is in float. A malformed
 * expression or an unparseable value yields the fallback instead of an exception. The constructor
 * strips spaces and, unless fixed, registers the listener with the resolver under each #/@ name.
 */
package template;

import java.util.ArrayList;
import java.util.Map;

import observer.ValueObserver;
import script.TemplateResolver;

/**
 * A numeric template expression: numbers, values named #name or @name, + - * / %, comparisons
 * (== != &lt; &lt;= &gt; &gt;=), &amp;&amp;, ||, ! and parentheses. True is 1, false 0. The listener
 * is told when a value the expression reads changes.
 */
public class CoinSpan {

    /** Told when an input of the expression changes. */
    public interface ChangeListener extends ValueObserver {
    }

    private final TemplateResolver resolver;
    private final Map<String, Float> constants;
    private final String expression;
    private final float fallback;
    /**
     * Cursor state of one evaluation; evaluate is synchronized because parallel calls would share
     * text and pos.
     */
    private String text;
    private int pos;

    /**
     * @param constants extra named values, or null
     * @param fallback  the result when the expression can't be evaluated
     * @param fixed     true when the inputs are not watched
     */
    public CoinSpan(TemplateResolver resolver, Map<String, Float> constants, String expression, float fallback,
                    ChangeListener listener, boolean fixed) {
        this.resolver = resolver;
        this.constants = constants;
        this.expression = expression.replace(" ", "");
        this.fallback = fallback;
        if (!fixed && listener != null) {
            for (int i = 0; i < this.expression.length(); i++) {
                char c = this.expression.charAt(i);
                if (c == '#' || c == '@') {
                    int end = nameEnd(this.expression, i + 1);
                    resolver.register(this.expression.substring(i + 1, end), listener);
                    // Jump past the name so its letters are not scanned again; "#a+@b" registers a
                    // and b.
                    i = end - 1;
                }
            }
        }
    }

    /** Splits "a, f(b, c), 'x,y'" at the top-level commas: [a, f(b, c), 'x,y']. */
    public static ArrayList<String> splitArgs(String arguments) {
        ArrayList<String> args = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < arguments.length(); i++) {
            char c = arguments.charAt(i);
            // A quote toggles quoted mode, so commas and parentheses inside quotes are kept; text
            // without a top-level comma comes back as one entry.
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                depth--;
            } else if (!quoted && depth == 0 && c == ',') {
                args.add(arguments.substring(start, i).trim());
                start = i + 1;
            }
        }
        // The part after the last comma is always added, so "a," gives [a, ""].
        args.add(arguments.substring(start).trim());
        return args;
    }

    public synchronized float evaluate() {
        text = expression;
        pos = 0;
        try {
            float value = or();
            // Leftover text means the parse stopped early: "1|2" reads 1, cannot eat "||" and
            // returns the fallback.
            return pos == text.length() ? value : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private float or() {
        float value = and();
        while (eat("||")) {
            float right = and();
            // Both sides are always parsed, so there is no short-circuit; the result is 1 or 0,
            // never an operand's value.
            value = value != 0 || right != 0 ? 1 : 0;
        }
        return value;
    }

    private float and() {
        float value = comparison();
        while (eat("&&")) {
            float right = comparison();
            value = value != 0 && right != 0 ? 1 : 0;
        }
        return value;
    }

    private float comparison() {
        float value = sum();
        // Comparisons chain left to right: "1<2<3" is (1<2)<3, that is 1<3, giving 1. ">=" and
        // "<=" are tried before ">" and "<" so the = is not left over.
        while (true) {
            if (eat("==")) {
                value = value == sum() ? 1 : 0;
            } else if (eat("!=")) {
                value = value != sum() ? 1 : 0;
            } else if (eat(">=")) {
                value = value >= sum() ? 1 : 0;
            } else if (eat("<=")) {
                value = value <= sum() ? 1 : 0;
            } else if (eat(">")) {
                value = value > sum() ? 1 : 0;
            } else if (eat("<")) {
                value = value < sum() ? 1 : 0;
            } else {
                return value;
            }
        }
    }

    private float sum() {
        float value = product();
        while (true) {
            if (eat("+")) {
                value += product();
            } else if (eat("-")) {
                value -= product();
            } else {
                return value;
            }
        }
    }

    private float product() {
        float value = unary();
        while (true) {
            // Binds tighter than sum: "2+3*#a" with a = 4 is 2 + 12 = 14.
            if (eat("*")) {
                value *= unary();
            } else if (eat("/")) {
                value /= unary();
            } else if (eat("%")) {
                value %= unary();
            } else {
                return value;
            }
        }
    }

    private float unary() {
        // A leading minus here is negation, so "2--3" is 2 - (-3) = 5.
        if (eat("-")) {
            return -unary();
        }
        if (eat("!")) {
            return unary() == 0 ? 1 : 0;
        }
        if (eat("(")) {
            float value = or();
            if (!eat(")")) {
                throw new IllegalArgumentException("missing ) in " + text);
            }
            return value;
        }
        char c = text.charAt(pos);
        if (c == '#' || c == '@') {
            int end = nameEnd(text, pos + 1);
            String name = text.substring(pos + 1, end);
            pos = end;
            return lookup(name);
        }
        // Digits and dots only; an empty match, as in "2+*3", makes parseFloat throw.
        int end = pos;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        float value = Float.parseFloat(text.substring(pos, end));
        pos = end;
        return value;
    }

    private float lookup(String name) {
        // Constants shadow resolver values of the same name.
        if (constants != null && constants.containsKey(name)) {
            return constants.get(name);
        }
        String value = resolver.engine.resolve(name);
        // An unset or empty value counts as 0; any other text that is not a number throws, and
        // evaluate returns the fallback.
        if (value == null || value.isEmpty()) {
            return 0;
        }
        if (value.equals("true")) {
            return 1;
        }
        if (value.equals("false")) {
            return 0;
        }
        return Float.parseFloat(value);
    }

    private boolean eat(String token) {
        if (text.startsWith(token, pos)) {
            pos += token.length();
            return true;
        }
        return false;
    }

    private static int nameEnd(String s, int from) {
        int end = from;
        // Names take letters, digits, _ and ., so "#a.b+1" reads the name a.b.
        while (end < s.length() && (Character.isLetterOrDigit(s.charAt(end)) || s.charAt(end) == '_' || s.charAt(end) == '.')) {
            end++;
        }
        return end;
    }
}
