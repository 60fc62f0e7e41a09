/*
 * Parses a template expression once into a node kind (literal, variable, numeric expression,
 * concatenation or ifelse chain), then keeps its string value current. Variable nodes register
 * with the resolver, and expression spans report to this node. Child nodes notify their parent
 * through refreshListener, so a change re-runs refresh up the tree. Each refresh recomputes the
 * value from scratch and passes it to the node's own callback.
 */
package template;

import java.util.ArrayList;

import observer.ValueObserver;
import script.TemplateResolver;

/**
 * 模板节点
 */
public class TemplateNode implements ValueObserver, CoinSpan.ChangeListener {

    private final static int TYPE_VAR = 0;
    private final static int TYPE_STRING = 1;
    private final static int TYPE_EXPR = 3;
    private final static int TYPE_IF_ELSE = 2;
    private final static int TYPE_CONCAT = 4;
    private String expression;
    private TemplateResolver resolver;
    private String value;
    private ArrayList<CoinSpan> conditions;
    private ArrayList<Object> results;
    private CoinSpan operand;
    /**
     * Left at its default 0, which equals TYPE_VAR, when no branch below assigns a kind.
     */
    private int type;
    private ArrayList<TemplateNode> parts;
    private ValueListener callback;
    /**
     * Stays false until parsing ends, so callbacks that arrive mid-constructor are ignored, such
     * as a child's first refresh reaching this node through refreshListener.
     */
    private boolean ready;

    public TemplateNode(TemplateResolver creator, String expression, ValueListener callbackChild) {

        resolver = creator;
        this.expression = expression;
        callback = callbackChild;


        if (expression.isEmpty()) {
            value = "";
        } else {
            char first;
            first = expression.charAt(0);
            if (expression.startsWith("ifelse")) {
                int id = expression.indexOf('(');
                String command = expression.substring(0, id);
                // Takes everything between the first '(' and the final character, which is assumed
                // to close the call.
                String arguments = expression.substring(id + 1, expression.length() - 1);
                ArrayList<String> argList = CoinSpan.splitArgs(arguments);
                if (command.equals("ifelse")) {
                    type = TYPE_IF_ELSE;

                    conditions = new ArrayList<>();
                    results = new ArrayList<>();

                    // Arguments pair up as condition then result, and the last one is always the
                    // fallback. With three arguments c, 'x', y, n is 2, so the one pair (c, 'x')
                    // is read and y becomes the default. Either way, results ends with one more
                    // entry than conditions, which resolveIfElse relies on.
                    for (int i = 0, n = argList.size() - 1; i < n; i += 2) {
                        conditions.add(new CoinSpan(resolver, null, argList.get(i), 0, this, false));

                        String trueValue = argList.get(i + 1);
                        // A quote marks a literal whose first and last characters are stripped;
                        // anything else becomes a child node.
                        if (trueValue.contains("'")) {
                            results.add(trueValue.substring(1, trueValue.length() - 1));
                        } else {
                            results.add(new TemplateNode(resolver, trueValue, refreshListener));
                        }
                    }

                    String trueValue = argList.get(argList.size() - 1);
                    if (trueValue.contains("'")) {
                        results.add(trueValue.substring(1, trueValue.length() - 1));
                    } else {
                        results.add(new TemplateNode(resolver, trueValue, refreshListener));
                    }

                }
            } else if (expression.contains("+")) {
                type = TYPE_CONCAT;
                // 字符串操作
                parts = splitParts(expression.replace(" ", "").replace("+", "~"));
            } else {
                if (first == '\'') {
                    type = TYPE_STRING;
                    value = expression.substring(1, expression.length() - 1);
                } else if (first == '#' || first == '@') {
                    type = TYPE_VAR;
                    this.expression = expression.substring(1);
                    resolver.register(this.expression, this);
                } else if (expression.contains("#")) {
                    type = TYPE_EXPR;
                    operand = new CoinSpan(this.resolver, null, expression, 0, this, false);
                } else {
                    type = TYPE_STRING;
                    value = expression;
                }
            }
        }
        ready = true;
        refresh();

    }

    public static void refreshNode(TemplateNode coinslot4) {
        coinslot4.refresh();
    }

    private ArrayList<TemplateNode> splitParts(String expression) {
        ArrayList<TemplateNode> list = new ArrayList<>();
        String[] fragments = expression.split("~");
        for (int i = 0; i < fragments.length; i++) {
            list.add(new TemplateNode(resolver, fragments[i], refreshListener));
        }
        return list;
    }

    private void refresh() {
        if (!ready) {
            return;
        }

        switch (type) {
            case TYPE_VAR:
                value = resolver.engine.resolve(expression);
                break;
            case TYPE_EXPR:
                // The float result is truncated toward zero, so 2.7 shows as 2 and -2.7 as -2.
                value = "" + (int) operand.evaluate();
                break;
            case TYPE_CONCAT:
                value = "";
                for (TemplateNode node : parts) {
                    value += node.getValue();
                }
                break;
            case TYPE_IF_ELSE:
                resolveIfElse();
                break;
        }
        if (value == null) {
            value = "";
        }
        if (callback != null) {
            callback.onValueChanged(value);
        }

    }

    private void resolveIfElse() {
        int length = conditions.size();
        Object obj = results.get(length);
        if (obj instanceof String) {
            value = (String) obj;
        } else {
            value = ((TemplateNode) obj).getValue();
        }
        // The first non-zero condition wins and later ones are not evaluated; if all are zero, the
        // fallback set above stays. Conditions evaluating to 0, 1, 1 select results[1].
        for (int i = 0; i < length; i++) {
            float result = conditions.get(i).evaluate();
            if (result != 0) {
                obj = results.get(i);
                if (obj instanceof String) {
                    value = (String) obj;
                } else {
                    value = ((TemplateNode) obj).getValue();
                }
                break;
            }
        }


    }

    @Override
    public void onChanged(String key, float value) {
        refresh();
    }

    @Override
    public void onChanged(String key, String value) {
        refresh();
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public interface ValueListener {
        void onValueChanged(String value);
    }

    /**
     * Initialized before the constructor body runs, so it is already set when handed to children.
     */
    private ValueListener refreshListener = new ValueListener() {
        @Override
        public void onValueChanged(String value) {
            TemplateNode.refreshNode(TemplateNode.this);
        }
    };
}
