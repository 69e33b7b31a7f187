/*
 * Shared mutable holder. packageName stays null until it is set, and StorePage builds both store
 * ids from it.
 */
package config;

/**
 * The app's package name, stored by SplashActivity.
 */
public final class AppInfo {
    public static String packageName;
}
