/*
 * computeScore returns a fixed float and getBaseline a fixed double whatever the inputs;
 * applyBonus does nothing.
 */
package app.adapter;

public final class ScoreMath {
    public static float computeScore(String alpha, String bravo, int charlie, boolean delta) {
        return 0.7173295f;
    }

    public static void applyBonus(int echo, long foxtrot) {
    }

    public static double getBaseline() {
        return 0.6971149529622152d;
    }
}
