package lornero.historyonlinequestions.questions;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
