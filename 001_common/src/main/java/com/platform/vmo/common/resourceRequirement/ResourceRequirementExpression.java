/*
 * Splits a resource requirement string into a select part and an order part, and rebuilds text
 * from them. The String constructor first runs parseResReqExpression, which finds the order clause
 * and then looks for a select clause in the text before it. Only when no select clause is found
 * does the constructor fall back to legacy quoted, parenthesised or bare forms. equals, hashCode,
 * compareTo and toString all work on the two stored strings.
 */
package com.platform.vmo.common.resourceRequirement;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceRequirementExpression
        implements Comparable<ResourceRequirementExpression>,
        Serializable {

    private static final long serialVersionUID = 3;

    public static final char REQUIREMENT_OPEN = '(';
    public static final char REQUIREMENT_CLOSE = ')';
    public static final String REQUIREMENT_SELECT = "select";
    public static final String REQUIREMENT_ORDER = "order";

    /**
     * Keeps the select condition with its parentheses but without its keyword, e.g. (a<b).
     * order_expression keeps its keyword, e.g. order (b), and toString relies on this difference.
     */
    private String select_expression;
    private String order_expression;

    /**
     * This constructor is used for translate the old select expression to
     * ResourceRequirementExpression
     * 
     * @param expression
     *            :Select expression or old version expression
     * 
     */
    public ResourceRequirementExpression(String expression) {

        // Because both parts start empty, null, blank or unmatched input leaves the getters
        // returning empty strings, not null.
        this.select_expression = "";
        this.order_expression = "";
        if ((expression == null) || (expression.length() <= 0))
            return;

        String tempStr1 = expression.trim();
        if ((tempStr1 == null) || (tempStr1.length() <= 0))
            return;

        // Any order clause found here is kept even when the legacy branches below then build the
        // select part.
        this.parseResReqExpression(tempStr1);

        // remove unused part, only get the select expression
        if (this.select_expression.equals("")) {

            char doubleQuoteChar = '"';
            // Quoted legacy form: "mem>100" becomes (mem>100). An empty pair of quotes or a lone
            // quote is at most 2 characters long and leaves the select part empty.
            if ((tempStr1.charAt(0) == doubleQuoteChar)
                    && (tempStr1.charAt(tempStr1.length() - 1) == doubleQuoteChar)) {

                if (tempStr1.length() <= 2) // nothing between the quotes
                    return;

                // get the old select expression
                String tempStr2 = tempStr1.substring(1, tempStr1.length() - 1).trim();
                if ((tempStr2 == null) || (tempStr2.length() <= 0))
                    return;

                this.select_expression = REQUIREMENT_OPEN + tempStr2 + REQUIREMENT_CLOSE;
                return;
            }

            // For (mem>100) order(cpu), parsing has already stored order(cpu); this branch strips
            // it from the text, leaving (mem>100).
            if ((tempStr1.charAt(0) == REQUIREMENT_OPEN)
                    && (tempStr1.charAt(tempStr1.length() - 1) == REQUIREMENT_CLOSE)) {
                // get the old select expression, without the order part if exist
                this.select_expression = tempStr1.replaceAll("order[ ]*\\(.*\\)", "").trim();
                return;
            }

            // don't find the old expression -- delete the part belong the
            // order expression if exist.
            tempStr1 = tempStr1.replaceAll("order[ ]*\\(.*\\)", "");
            // Bare form: mem>100 order(cpu) leaves mem>100 plus a trailing space, which is wrapped
            // untrimmed as (mem>100 ). Input that holds only an order clause ends here with an
            // empty select part.
            if ((tempStr1 == null) || (tempStr1.length() < 1))
                return;

            // Make the delete part to be a select item to ensure all of the old
            // select expression in ()
            this.select_expression = REQUIREMENT_OPEN + tempStr1 + REQUIREMENT_CLOSE;
        }
    }

    /**
     * Both patterns are greedy up to the last ')', so select must come before order. In order(x)
     * select(y), the order match takes everything, the text before it is empty, and no select part
     * is found.
     */
    private void parseResReqExpression(String expression) {
        boolean containsSelect = expression.contains(REQUIREMENT_SELECT);
        boolean containsOrder = expression.contains(REQUIREMENT_ORDER);

        if (containsOrder) {
            // The keyword must be followed by optional spaces and '(', so select_order is skipped.
            // In the first sample in main this matches order (test2+(abc)*100).
            Pattern p = Pattern.compile("order[ ]*\\(.*\\)"); // the order expression
            Matcher m = p.matcher(expression);
            boolean result = m.find();

            if (result) {
                this.order_expression = m.group().trim();
            }
        }

        if (containsSelect) {
            String selectExprStr = "";

            if (!ResourceRequirementExpression.isEmptyString(this.order_expression)) // if the order expression exists
            {
                selectExprStr = expression.substring(0, expression.indexOf(this.order_expression));
            } else {
                selectExprStr = expression;
            }

            Pattern p = Pattern.compile("select[ ]*\\(.*\\)"); // the expression
            // in the select
            // string
            Matcher m = p.matcher(selectExprStr);
            boolean result = m.find();

            if (result) {
                // remove the "select" string
                int selectBeginIndex = m.group().indexOf(REQUIREMENT_SELECT)
                        + REQUIREMENT_SELECT.length();
                this.select_expression = m.group().substring(selectBeginIndex).trim();
            }
        }
    }

    /**
     * Prints the parse of three samples. The order-only sample yields an empty select part rather
     * than null, so its else branch runs.
     */
    public static void main(String args[]) {
        String expression;
        ResourceRequirementExpression test;

        // SELECT + ORDER
        expression = " select (testselect==select_order) order (test2+(abc)*100)";
        test = new ResourceRequirementExpression(expression);
        System.out.println("select string is: " + test.getSelectExpression());
        System.out.println("order string is: " + test.getOrderExpression());

        expression = "select" + "(testselect==select_order&&(a<b)&&test<2||(abc>2))"
                + "order(" + "(abc)*100 + test2)";
        test = new ResourceRequirementExpression(expression);
        System.out.println("select string is: " + test.getSelectExpression());
        System.out.println("order string is: " + test.getOrderExpression());

        // Only Order expression
        expression = "order(test2&&(abc))";
        test = new ResourceRequirementExpression(expression);

        if (test.getSelectExpression() == null) {
            System.out.println("----- select string is null -----");
        } else {
            System.out.println("select string is: " + test.getSelectExpression());
        }
        System.out.println("order string is: " + test.getOrderExpression());
    }

    public ResourceRequirementExpression(
            ResourceRequirementExpression other) {
        super();
        this.select_expression = other.select_expression;
        this.order_expression = other.order_expression;
    }

    public String getSelectExpression() {
        return this.select_expression;
    }

    public void setSelectExpression(String expression) {
        this.select_expression = expression;
    }

    public String getOrderExpression() {
        return this.order_expression;
    }

    public void setOrderExpression(String expression) {
        this.order_expression = expression;
    }

    @Override
    public String toString() {
        // The select keyword, select part and order part are joined without spaces: (a<b) with
        // order (b) gives select(a<b)order (b), which the String constructor parses back to the
        // same parts.
        StringBuilder sb = new StringBuilder();

        if (!ResourceRequirementExpression.isEmptyString(this.select_expression)) {
            sb.append(REQUIREMENT_SELECT).append(this.select_expression);
        }

        if (!ResourceRequirementExpression.isEmptyString(this.order_expression)) {
            sb.append(this.order_expression);
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Both string hashes are added to 31, with null counted as 0, matching the null-safe
        // comparison in equals.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((this.select_expression == null) ? 0 : this.select_expression.hashCode())
                + ((this.order_expression == null) ? 0 : this.order_expression.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;

        ResourceRequirementExpression other = (ResourceRequirementExpression) obj;

        if (!isStringEquals(this.select_expression, other.select_expression))
            return false;

        if (!isStringEquals(this.order_expression, other.order_expression))
            return false;

        return true;
    }

    @Override
    public int compareTo(ResourceRequirementExpression other) {
        // Only select_expression is compared; null sorts first, and a null other is treated as a
        // null part. Objects that differ only in their order part compare as 0 while equals
        // returns false.
        boolean isOtherNull = (other == null || other.select_expression == null);

        if (this.select_expression == null) {
            if (!isOtherNull)
                return -1;
        } else {
            if (!isOtherNull)
                return this.select_expression.compareTo(other.select_expression);
            else if (this.select_expression != null)
                return 1;
        }

        return 0;
    }

    /**
     * A string of spaces counts as non-empty.
     */
    private static boolean isEmptyString(String str) {
        return ((str == null) || (str.length() == 0));
    }

    private static boolean isStringEquals(String str1, String str2) {
        if (str1 == null && str2 == null)
            return true;

        if (str1 == null)
            return false;

        return str1.equals(str2);
    }

}
