/* Stand-in for the desugar runtime (not served): com.google.devtools.build.android.desugar.runtime.ThrowableExtension,
 * written from the project's callers. On Java 7+ the Throwable methods exist, so it hands on to them. */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void addSuppressed(Throwable receiver, Throwable suppressed) {
        receiver.addSuppressed(suppressed);
    }
}
