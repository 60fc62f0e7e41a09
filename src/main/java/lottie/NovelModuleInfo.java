package lottie;

/**
 * The novel module a user picked; passed to NovelModuleListener.
 */
public class NovelModuleInfo {
}
