package gs.grapestudio.frozenwings;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
