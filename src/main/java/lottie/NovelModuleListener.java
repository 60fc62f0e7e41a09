/*
 * Single-method callback that hands a NovelModuleInfo to the implementer; it can be written as a
 * lambda.
 */
package lottie;

public interface NovelModuleListener {
    void onNovelModuleSelected(NovelModuleInfo novelModuleInfo);
}
