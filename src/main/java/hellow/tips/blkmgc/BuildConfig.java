package hellow.tips.blkmgc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
